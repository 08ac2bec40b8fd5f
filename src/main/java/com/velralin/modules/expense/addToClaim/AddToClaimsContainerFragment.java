/*
 * Hosts the add-to-claim list under an action bar whose close icon triggers the activity's back
 * handling. Both factories set the mode flag, the item id and the employment id. The expense
 * factory adds a cost type and the drive factory adds a date. The arguments bundle is handed
 * unchanged to the paging list fragment, which reads these keys itself.
 */
package com.velralin.modules.expense.addToClaim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;
import com.velralin.utils.AssertionUtils;

public class AddToClaimsContainerFragment extends Fragment {

    private static final String ARGUMENTS_KEY_IS_EXPENSE = "is_expense";
    private static final String ARGUMENTS_KEY_COST_TYPE = "cost_type";
    private static final String ARGUMENTS_KEY_ID = "id";
    /**
     * Only the drive factory fills this key, and only the expense factory fills the cost type key,
     * so a reader must check the mode flag first.
     */
    private static final String ARGUMENTS_KEY_DATE = "date";
    private static final String ARGUMENTS_KEY_EMPLOYMENT_ID = "employment_id";

    public static AddToClaimsContainerFragment newInstanceForExpenses(int id, String type, String employmentId) {
        AddToClaimsContainerFragment fragment = new AddToClaimsContainerFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARGUMENTS_KEY_IS_EXPENSE, true);
        args.putInt(ARGUMENTS_KEY_ID, id);
        args.putString(ARGUMENTS_KEY_COST_TYPE, type);
        args.putString(ARGUMENTS_KEY_EMPLOYMENT_ID, employmentId);
        fragment.setArguments(args);
        return fragment;
    }

    public static AddToClaimsContainerFragment newInstanceForDrives(int id, String date, String employmentId) {
        AddToClaimsContainerFragment fragment = new AddToClaimsContainerFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARGUMENTS_KEY_IS_EXPENSE, false);
        args.putInt(ARGUMENTS_KEY_ID, id);
        args.putString(ARGUMENTS_KEY_DATE, date);
        args.putString(ARGUMENTS_KEY_EMPLOYMENT_ID, employmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActionbarContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_actionbar_container, container, false);
        // Ties binding updates to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.setTitle(getString(R.string.claim_add_to_claim));
        binding.actionBar.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_blue_24dp, null));
        binding.actionBar.backButton.setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        Bundle args = AssertionUtils.assertNonNull(getArguments());
        // After recreation the child fragment manager restores the earlier list, so adding only
        // into an empty container avoids stacking a second list on top.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.container, AddToClaimsPagingListFragment.newInstance(args)).commit();
        }

        return binding.getRoot();
    }
}
