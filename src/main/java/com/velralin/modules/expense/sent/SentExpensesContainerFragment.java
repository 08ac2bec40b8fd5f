/*
 * Builds the screen frame: it inflates an action-bar layout, sets its title and back button, and
 * hosts the paging list fragment in its container. The list fragment does the loading and display.
 */
package com.velralin.modules.expense.sent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;

public class SentExpensesContainerFragment extends Fragment {

    private FragmentActionbarContainerBinding mBinding;

    public SentExpensesContainerFragment() {
    }

    public static SentExpensesContainerFragment newInstance() {
        return new SentExpensesContainerFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_actionbar_container, container, false);
        // The view lifecycle owner is used so that bindings stop observing when the view is
        // destroyed, even if the fragment itself survives.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // The back arrow goes through the activity's normal back handling instead of closing
        // anything itself.
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.actionBar.setTitle(getString(R.string.expenses_sent_for_approval));

        // After a configuration change, the child fragment manager restores the list fragment on
        // its own. Adding it again would stack a second copy in the container.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, SentExpensesPagingListFragment.newInstance())
                    .commit();
        }

        return mBinding.getRoot();
    }
}
