/*
 * Displays one person's profile with a data-bound layout. onCreateView inflates the binding and
 * wires the toolbar. onActivityCreated gets a ProfileViewModel keyed by the person id from the
 * arguments and links its loading, error and person LiveData to the views. Each person update
 * fills the header, makes the avatar open a preview, and enables the email, call and SMS buttons
 * according to which contact fields are non-empty and whether any activity handles a dial intent.
 * onCreateView must run before onActivityCreated, because the observer writes to mBinding.
 */
package com.velralin.modules.people.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.databinding.FragmentProfileBinding;
import com.velralin.db.entities.PersonFull;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.preview.ImagePreviewActivity;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.Utils;
import com.velralin.view.ProfileAppBarLayoutOffsetChangedListener;
import com.velralin.view.models.PersonViewModel;
import com.velralin.view.models.ProfileToolbarViewModel;

public class ProfileFragment extends Fragment {

    /**
     * The key must match the one read in onActivityCreated.
     */
    private static final String ARGUMENTS_KEY_PERSON_ID = "person.id";

    private FragmentProfileBinding mBinding;
    private ProfileViewModel mViewModel;

    public static ProfileFragment newInstance(@NonNull String personId) {
        final ProfileFragment fragment = new ProfileFragment();
        final Bundle args = new Bundle();
        args.putString(ARGUMENTS_KEY_PERSON_ID, personId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // With the view lifecycle as owner, LiveData bound in the layout stops updating the views
        // once they are destroyed, even though the fragment lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.appbarLayout.addOnOffsetChangedListener(new ProfileAppBarLayoutOffsetChangedListener(mBinding.container, mBinding.toolbar));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = AssertionUtils.assertNonNull(getArguments());
        String personId = AssertionUtils.assertNonNull(args.getString(ARGUMENTS_KEY_PERSON_ID));

        // ViewModelProviders returns the same instance for this fragment across configuration
        // changes, so the load started in the constructor runs once, not on every rotation.
        mViewModel = ViewModelProviders.of(this,
                new ProfileViewModel.Factory(requireActivity().getApplication(), personId))
                .get(ProfileViewModel.class);

        // The LiveData objects themselves are passed, so these views follow later loading and
        // error changes.
        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.errorView.setMessage(mViewModel.getErrorMessage());
        // Retry starts a new request, and that request clears the previous error message.
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());

        // Scoping the observer to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not add a second observer.
        mViewModel.getPerson().observe(getViewLifecycleOwner(), new Observer<PersonFull>() {
            @Override
            public void onChanged(@Nullable PersonFull personFull) {
                if (personFull != null) {

                    // The URL may be null; it feeds both the header and the avatar preview.
                    @Nullable final String imageUrl = PersonViewModel.createImageUrl(personFull.id);
                    mBinding.setPerson(personFull);

                    final UserPersonLoader userPersonLoader = UserPersonLoader.getInstance(requireContext());
                    // The ids are compared case-insensitively, so "ab12" and "AB12" mark the
                    // profile as the user's own.
                    final boolean isMe = personId.equalsIgnoreCase(userPersonLoader.requirePerson().id);
                    mBinding.setHeaderModel(new ProfileToolbarViewModel(
                            ProfileToolbarViewModel.formatFullName(personFull.firstName, personFull.lastName, -1),
                            ProfileToolbarViewModel.formatTitleAndDepartment(personFull.title, personFull.department),
                            PersonViewModel.extractInitials(personFull.firstName, personFull.lastName),
                            imageUrl,
                            isMe));

                    // The avatar becomes clickable only when a picture exists, and the URL is then
                    // asserted non-null. The preview bypasses the memory cache.
                    if (personFull.hasProfilePicture) {
                        mBinding.profileToolbar.avatarContainer.setOnClickListener(v -> {
                            startActivity(new ImagePreviewActivity.Builder(
                                    requireContext(), AssertionUtils.assertNonNull(imageUrl))
                                    .setSkipMemoryCache(true)
                                    .build());
                        });
                    }

                    // Counts the activities that can handle a bare ACTION_DIAL intent. Zero
                    // disables calling and SMS, and no phone listeners are attached.
                    final Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    final int callingActivities = requireContext().getPackageManager()
                            .queryIntentActivities(callIntent, 0).size();

                    final boolean hasWorkPhone = !TextUtils.isEmpty(personFull.workPhone);
                    final boolean hasMobilePhone = !TextUtils.isEmpty(personFull.mobilePhone);
                    final boolean hasEmail = !TextUtils.isEmpty(personFull.email);

                    mBinding.setEmailFabEnabled(hasEmail);
                    // For example, with only a work phone and a dialer present, the call button is
                    // enabled and SMS stays disabled, because SMS needs a mobile number.
                    mBinding.setPhoneFabEnabled(callingActivities > 0 && (hasWorkPhone || hasMobilePhone));
                    mBinding.setSmsFabEnabled(callingActivities > 0 && hasMobilePhone);

                    if (hasEmail) {
                        mBinding.fabEmail.setOnClickListener(v -> Utils.sendEmail(requireContext(), personFull.email));
                        mBinding.email.getRoot().setOnClickListener(v -> Utils.sendEmail(requireContext(), personFull.email));
                    }

                    if (callingActivities > 0) {
                        // With both numbers, the call button opens the picker with mobile first
                        // and work second, and dials the chosen one. The child fragment manager
                        // ties the sheet to this fragment.
                        if (hasWorkPhone && hasMobilePhone) {
                            mBinding.fabPhone.setOnClickListener(v -> {
                                BottomSheetPickNumberFragment.newInstance(
                                        personFull.mobilePhone, personFull.workPhone, number -> {
                                    Utils.doPhoneCall(requireContext(), number);
                                }).show(getChildFragmentManager(), BottomSheetPickNumberFragment.class.getSimpleName());
                            });

                        } else if (hasMobilePhone) {
                            mBinding.fabPhone.setOnClickListener(v -> Utils.doPhoneCall(requireContext(), personFull.mobilePhone));

                        } else if (hasWorkPhone) {
                            mBinding.fabPhone.setOnClickListener(v -> Utils.doPhoneCall(requireContext(), personFull.workPhone));

                        }

                        // The mobile row and the SMS button both use the mobile number; the work
                        // row gets a listener only when a work number exists.
                        if (hasMobilePhone) {
                            mBinding.mobilePhone.getRoot().setOnClickListener(v -> Utils.doPhoneCall(requireContext(), personFull.mobilePhone));
                            mBinding.fabSms.setOnClickListener(v -> Utils.sendSms(requireContext(), personFull.mobilePhone));
                        }
                        if (hasWorkPhone) {
                            mBinding.workPhone.getRoot().setOnClickListener(v -> Utils.doPhoneCall(requireContext(), personFull.workPhone));
                        }
                    }

                    // The manager row opens another ProfileActivity for the manager's id, so
                    // profiles stack up as the user follows the chain.
                    if (!TextUtils.isEmpty(personFull.managerId)) {
                        mBinding.manager.getRoot().setOnClickListener(v ->
                                startActivity(ProfileActivity.open(requireContext(), personFull.managerId)));
                    }

                } else {
                    // A null person disables all three action buttons.
                    mBinding.setEmailFabEnabled(false);
                    mBinding.setPhoneFabEnabled(false);
                    mBinding.setSmsFabEnabled(false);
                }
            }
        });

    }
}
