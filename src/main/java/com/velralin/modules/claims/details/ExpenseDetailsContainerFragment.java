/*
 * Hosts the expense details screen under an action bar whose back button forwards to the
 * activity's back handling. The two factories differ only in the voucher type they accept, and
 * both fill the same argument bundle through ExpenseDetailsFragment.createArguments. onCreateView
 * then hands that bundle unchanged to one ExpenseDetailsFragment child, which does all reading and
 * rendering of the voucher.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentClaimExpenseDetailsContainerBinding;
import com.velralin.modules.claims.details.data.ExpenseVoucher;
import com.velralin.modules.claims.details.data.RepresentationVoucher;
import com.velralin.utils.AssertionUtils;

public class ExpenseDetailsContainerFragment extends Fragment {

    public static ExpenseDetailsContainerFragment newInstance(ExpenseVoucher expense, String travelTypeId, int claimId, String tripHeader, String employmentId) {
        ExpenseDetailsContainerFragment fragment = new ExpenseDetailsContainerFragment();
        fragment.setArguments(ExpenseDetailsFragment.createArguments(expense, travelTypeId, claimId, tripHeader, employmentId));
        return fragment;
    }

    public static ExpenseDetailsContainerFragment newInstance(RepresentationVoucher representation, String tripHeader) {
        ExpenseDetailsContainerFragment fragment = new ExpenseDetailsContainerFragment();
        // A representation has no travel type, claim or employment, so null, 0 and null fill those
        // slots; the child reads the is-representation flag and skips cost-type loading.
        fragment.setArguments(ExpenseDetailsFragment.createArguments(representation, null, 0, tripHeader, null));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentClaimExpenseDetailsContainerBinding binding = FragmentClaimExpenseDetailsContainerBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.setTitle(getString(R.string.expenses_expense_form_title_details));
        binding.actionBar.backButton.setOnClickListener((v) -> requireActivity().onBackPressed());

        final String fragmentTag = ExpenseDetailsFragment.class.getSimpleName();
        // After recreation the child fragment manager restores the child under this tag itself, so
        // adding again would stack a second details fragment over the first.
        if (getChildFragmentManager().findFragmentByTag(fragmentTag) == null) {
            // The child gets the container's own bundle, so it reads exactly the keys
            // createArguments wrote.
            getChildFragmentManager().beginTransaction().add(R.id.container, ExpenseDetailsFragment.newInstance(AssertionUtils.assertNonNull(getArguments())), fragmentTag).commit();
        }

        return binding.getRoot();
    }

}
