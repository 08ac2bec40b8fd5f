/*
 * Builds the profile menu: a header from the signed-in person, links to support, payslips and
 * personal info, and logout. onCreateView inflates mBinding, onViewCreated wires the click
 * targets, and onActivityCreated gets ProfileMenuViewModel through its Factory and observes it.
 * Each later callback relies on mBinding set by onCreateView.
 */
package com.velralin.modules.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentProfileMenuBinding;
import com.velralin.modules.auth.AuthManager;
import com.velralin.modules.profile.payslips.PayslipsActivity;
import com.velralin.view.BindingAdapters;
import com.velralin.view.models.PersonViewModel;
import com.velralin.view.models.ProfileToolbarViewModel;

public class ProfileMenuFragment extends Fragment {

    public static ProfileMenuFragment newInstance() {
        return new ProfileMenuFragment();
    }

    /**
     * Set in onCreateView and used by the click setup and the observers that run after it.
     */
    private FragmentProfileMenuBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_menu, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupClickListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The factory supplies the application and the AuthManager singleton that the view model's
        // constructor needs; the provider scopes the model to this fragment.
        ProfileMenuViewModel.Factory factory = new ProfileMenuViewModel.Factory(
                requireActivity().getApplication(), AuthManager.getInstance());
        ProfileMenuViewModel viewModel = new ViewModelProvider(this, factory).get(ProfileMenuViewModel.class);
        mBinding.setViewModel(viewModel);

        // Rebuilds the whole header model on every person, with full name, title and department,
        // initials and an image URL from the person id; the view model forwards only non-null
        // people.
        viewModel.getPerson().observe(getViewLifecycleOwner(), person -> {
            mBinding.setHeaderModel(new ProfileToolbarViewModel(
                    ProfileToolbarViewModel.formatFullName(person.firstName, person.lastName, -1),
                    ProfileToolbarViewModel.formatTitleAndDepartment(person.title, person.department),
                    PersonViewModel.extractInitials(person.firstName, person.lastName),
                    PersonViewModel.createImageUrl(person.id),
                    false
            ));
        });

        // The avatar value exists only after an avatar-updated broadcast, so this observer first
        // fires then; it loads the new picture straight into the header avatar view.
        viewModel.getProfileAvatar().observe(getViewLifecycleOwner(), profileAvatar -> {
            BindingAdapters.loadAvatar(mBinding.actionBar.avatar, profileAvatar.avatarUrl, profileAvatar.avatarInitials,
                    getResources().getDimension(R.dimen.f1), true);
        });
    }

    private void setupClickListener() {
        mBinding.support.getRoot()
                .setOnClickListener(view -> startActivity(new Intent(requireContext(), SupportActivity.class)));
        mBinding.payslip.getRoot()
                .setOnClickListener(view -> startActivity(new Intent(requireContext(), PayslipsActivity.class)));

        // One listener serves both the personal info row and the header avatar, so both open
        // ProfileInfoActivity.
        View.OnClickListener profileInfoClickListener = view -> startActivity(new Intent(requireContext(), ProfileInfoActivity.class));
        mBinding.personalInfo.getRoot().setOnClickListener(profileInfoClickListener);
        mBinding.actionBar.avatarContainer.setOnClickListener(profileInfoClickListener);

        mBinding.logout.setOnClickListener(view -> {
            // Logs out through the AuthManager singleton, then finishes the hosting activity.
            AuthManager.getInstance().logout();
            requireActivity().finish();
        });
    }

}
