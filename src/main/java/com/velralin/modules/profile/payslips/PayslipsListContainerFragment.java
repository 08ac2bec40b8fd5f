/*
 * Frames the payslip list with an action bar that has a title and a back button. The paging list
 * fragment goes into a child container.
 */
package com.velralin.modules.profile.payslips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;

public class PayslipsListContainerFragment extends Fragment {

    public static PayslipsListContainerFragment newInstance() {
        return new PayslipsListContainerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentActionbarContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_actionbar_container, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.actionBar.setTitle(getString(R.string.profile_payslip_list_title));

        // After recreation, the child fragment manager restores the existing list fragment. This
        // check stops a second copy from being added on top of it.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, PayslipsPagingListFragment.newInstance())
                    .commit();
        }

        return binding.getRoot();
    }
}
