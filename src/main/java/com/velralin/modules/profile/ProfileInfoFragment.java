/*
 * Shows the signed-in user's profile from the shared UserPersonLoader, with avatar, picture
 * preview and tappable emergency contacts. onCreate registers a local receiver for person and
 * avatar updates and starts a refresh, and onDestroy unregisters it. onCreateView binds the
 * loader's loading state, errors and person to the layout. The person observer stores the avatar
 * model in mAvatar, and the receiver reuses it to reload the picture after an avatar update.
 */
package com.velralin.modules.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
import com.velralin.databinding.FragmentProfileInfoBinding;
import com.velralin.databinding.ViewTitleSubtitleAttributeBinding;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.preview.ImagePreviewActivity;
import com.velralin.modules.profile.edit.EditProfileActivity;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.Utils;
import com.velralin.view.models.AvatarViewModel;
import com.velralin.view.models.PersonViewModel;
import com.velralin.view.snackbar.SnackbarHelper;

import java.util.List;

public class ProfileInfoFragment extends Fragment {

    public static ProfileInfoFragment newInstance() {
        return new ProfileInfoFragment();
    }

    /**
     * Binding of the current view, set in onCreateView; the receiver also uses it to rebind the
     * avatar.
     */
    private FragmentProfileInfoBinding binding;

    /**
     * Avatar model built from the last non-null person; it stays null until the first person
     * arrives, and while it is null the receiver skips the reload.
     */
    private AvatarViewModel mAvatar;

    /**
     * Handles both registered actions, and may run while no view exists, since registration spans
     * onCreate to onDestroy.
     */
    private final BroadcastReceiver mPersonBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            View view = getView();
            if (view != null) {
                // The confirmation appears for both actions, and only when a view is attached to
                // show it on.
                SnackbarHelper.getInstance().make(view, R.string.edit_profile_updated_personal_information,
                        0).show();
            }

            // Only "person.avatar.updated" goes on to reload the image; "person.updated" ends
            // after the snackbar.
            if (!intent.getAction().equals("person.avatar.updated") || mAvatar == null) {
                return;
            }

            binding.setAvatar(null); // reset avatar to force the image to reload
            binding.setAvatar(mAvatar);
            // Applies the rebinding now instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One filter covers both actions, so a single receiver serves data and picture updates.
        IntentFilter filter = new IntentFilter("person.updated");
        filter.addAction("person.avatar.updated");
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(mPersonBroadcastReceiver, filter);

        UserPersonLoader.getInstance(requireContext()).refresh(); // always refresh profile when opened
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_profile_info, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.backButton.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.editButton.setOnClickListener(view -> startActivity(new Intent(getContext(), EditProfileActivity.class)));

        // The same shared loader serves the refresh, loading, error and person bindings below.
        UserPersonLoader loader = UserPersonLoader.getInstance(requireContext());

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Hides the swipe spinner at once; progress is shown through the loader's loading
            // state bound on the next line instead.
            binding.swipeRefreshLayout.setRefreshing(false);
            loader.refresh();
        });

        binding.setIsLoading(loader.isLoading());
        // A null or empty error shows nothing; any other text shows a snackbar that cannot be
        // swiped away, whose retry action refreshes the loader and dismisses it.
        loader.getError().observe(getViewLifecycleOwner(), error -> {
            View view = getView();
            if (view != null) {
                if (!TextUtils.isEmpty(error)) {
                    SnackbarHelper.getInstance().make(view, error, -2)
                            .disableSwipeToDismiss()
                            .setAction(getString(R.string.button_retry).toUpperCase(), (v) -> {
                                loader.refresh();
                                SnackbarHelper.getInstance().dismiss();
                            })
                            .show();
                }
            }
        });

        // Runs on each person the loader publishes; a null person clears the model and the avatar.
        loader.getPerson().observe(getViewLifecycleOwner(), person -> {
            binding.setModel(person);

            if (person != null) {
                String imageUrl = PersonViewModel.createImageUrl(person.id);

                binding.setAvatar(null); // reset avatar to force the image to reload
                // Initials come from the first and last name, and the image URL from the person
                // id; mAvatar keeps this model for the broadcast receiver.
                mAvatar = new AvatarViewModel(PersonViewModel.extractInitials(person.firstName, person.lastName), imageUrl);
                binding.setAvatar(mAvatar);

                // The preview opens only when the person has a picture; otherwise the listener is
                // cleared, so a listener left from an earlier person does not linger.
                if (person.hasProfilePicture) {
                    binding.avatarContainer.setOnClickListener(view -> {
                        startActivity(new ImagePreviewActivity.Builder(requireContext(), AssertionUtils.assertNonNull(imageUrl))
                                .setSkipMemoryCache(true).build()); // skip memory cache so an updated picture is shown
                    });
                } else {
                    binding.avatarContainer.setOnClickListener(null);
                }

                // Both contact rows are set up again on every emission, so a changed or removed
                // number takes effect.
                setupEmergencyCallListener(person.emergencyContactPhone, binding.emergencyContactPhone);
                setupEmergencyCallListener(person.emergencyContact2Phone, binding.emergencyContact2Phone);
            } else {
                binding.setAvatar(null);
            }
        });

        return binding.getRoot();
    }

    /**
     * Clears the row's listener first, then returns, leaving the row inert, when the number is
     * null or empty or when no app answers ACTION_DIAL. Only when both checks pass does a tap
     * start the call through Utils.doPhoneCall.
     */
    private void setupEmergencyCallListener(String emergencyContactPhone,
                                            ViewTitleSubtitleAttributeBinding view) {
        view.getRoot().setOnClickListener(null);
        if (TextUtils.isEmpty(emergencyContactPhone)) {
            return;
        }

        // handle case when phone dialer application is not available
        PackageManager packageManager = requireContext().getPackageManager();
        List<ResolveInfo> activities = packageManager
                .queryIntentActivities(new Intent(Intent.ACTION_DIAL), 0);
        if (activities.size() == 0) {
            return;
        }

        view.getRoot().setOnClickListener(v -> Utils.doPhoneCall(requireContext(), emergencyContactPhone));
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, which also outlives the view.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mPersonBroadcastReceiver);
        super.onDestroy();
    }

}
