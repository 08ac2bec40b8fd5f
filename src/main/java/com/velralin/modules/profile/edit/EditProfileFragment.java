/*
 * Main profile editing screen. It shows the current user and avatar, opens per-section field
 * editors and lets the user replace the avatar. The pick button opens a bottom sheet. Image
 * results arriving in onActivityResult are forwarded to CropAvatarActivity, and the cropped result
 * comes back through a CropIwaResultReceiver registered in onCreate, which marks the avatar as
 * changed and previews it. Save uploads the avatar through the view model only when it changed,
 * then closes the activity. The view model is obtained in onActivityCreated, after onCreateView,
 * and its LiveData drives the field list, loading, error and update-error views.
 */
package com.velralin.modules.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.GlideApp;
import com.velralin.R;
import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.databinding.FragmentEditPersonalInfoBinding;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.permissions.PermissionsHelper;
import com.velralin.view.models.AvatarViewModel;
import com.velralin.view.snackbar.SnackbarHelper;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.steelkiwi.cropiwa.image.CropIwaResultReceiver;

import java.util.ArrayList;
import java.util.HashMap;

public class EditProfileFragment extends Fragment {
    /**
     * Lives from onCreate to onDestroy, longer than the view, so a crop that finishes while
     * CropAvatarActivity is in front is still delivered here.
     */
    private final CropIwaResultReceiver mAvatarReceiver = new CropIwaResultReceiver();
    /**
     * One cross-fade factory is shared by every avatar load. With cross-fade enabled, the old
     * image fades out while the new one fades in.
     */
    private final DrawableCrossFadeFactory mCrossFadeFactoryLazy = new DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build();

    private EditProfileViewModel mViewModel;
    private FragmentEditPersonalInfoBinding mBinding;

    /**
     * Uri of the last successfully cropped avatar. It is null until a crop succeeds and becomes
     * null again after a crop fails.
     */
    private Uri mAvatarUri;

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Lazy<ThrowableDisplayAdapter> throwableAdapterLazy = new AndroidLazy<>(requireActivity(), DefaultThrowableDisplayAdapter::new);

        mAvatarReceiver.register(requireContext());
        mAvatarReceiver.setListener(new CropIwaResultReceiver.Listener() {
            @Override
            public void onCropSuccess(Uri croppedUri) {
                mAvatarUri = croppedUri;
                // Marks the avatar as changed so Save uploads it, and previews the cropped file in
                // place of the server image.
                mViewModel.setAvatarChanged(true);
                loadAvatar(mAvatarUri);
            }

            @Override
            public void onCropFailed(Throwable e) {
                // A failed crop drops any earlier cropped image, so Save will not upload it.
                mAvatarUri = null;
                mViewModel.setAvatarChanged(false);
                SnackbarHelper.getInstance()
                    .make(mBinding.getRoot(), throwableAdapterLazy.get().adapt(e), 0)
                    .show();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_personal_info, container, false);

        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.actionBar.backButton.setOnClickListener((v) -> requireActivity().onBackPressed());
        UserPersonLoader.Person person = UserPersonLoader.getInstance(requireContext()).requirePerson();
        mBinding.setModel(person);

        // Starts with the server avatar URL built from the user's id.
        loadAvatar(Uri.parse(AvatarViewModel.createImageUrl(person.id)));

        // The pick button stays activated until an avatar image loads; the success listener in
        // loadAvatar deactivates it.
        mBinding.avatarHolder.pickImage.setActivated(true);

        mBinding.avatarHolder.pickImage.setOnClickListener((v) -> PickAvatarBottomSheetFragment.newInstance()
            .show(getChildFragmentManager(), PickAvatarBottomSheetFragment.class.getSimpleName()));

        setupEditFieldsListeners();

        // mViewModel is read when the button is clicked, by which time onActivityCreated has set
        // it.
        mBinding.save.button.setOnClickListener((v) -> {
            if (mViewModel.isAvatarChanged()) {
                // Only the avatar is sent: the field map is empty, and the activity closes once
                // the update succeeds.
                mViewModel.update(new HashMap<>(), mAvatarUri, this::finishActivity);
            } else {
                finishActivity();
            }
        });

        return mBinding.getRoot();
    }

    private void finishActivity() {
        // getActivity can be null if the fragment was detached before an asynchronous result
        // arrives.
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Each section row opens the field editor with its own type index from 0 to 5, which
     * EditProfileFieldsActivity passes on.
     */
    private void setupEditFieldsListeners() {
        mBinding.profileEditAddress.getRoot().setOnClickListener(v -> editFields(0));
        mBinding.profileEditContact.getRoot().setOnClickListener(v -> editFields(1));
        mBinding.profileEditBankinformation.getRoot().setOnClickListener(v -> editFields(2));
        mBinding.profileEditNextofkin.getRoot().setOnClickListener(v -> editFields(3));
        mBinding.profileEditChildren.getRoot().setOnClickListener(v -> editFields(4));
        mBinding.profileEditExpense.getRoot().setOnClickListener(v -> editFields(5));
    }

    private void editFields(int type) {
        // Until the field list has loaded, the value is null and the tap does nothing.
        ArrayList<ProfileField> fields = mViewModel.getFields().getValue();
        if (fields != null) {
            final Intent intent = new Intent(getContext(), EditProfileFieldsActivity.class);
            intent.putExtra(EditProfileFieldsActivity.TYPE, type);
            // The whole field list is passed, not only the fields of the chosen section.
            intent.putParcelableArrayListExtra(EditProfileFieldsActivity.FIELD_PERMISSIONS, fields);
            startActivity(intent);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = ViewModelProviders.of(this).get(EditProfileViewModel.class);

        // Collects the names of editable fields for the layout. A null or empty list sets null
        // instead of an empty list.
        mViewModel.getFields().observe(getViewLifecycleOwner(), (fields) -> {
            if (fields != null && fields.size() > 0) {
                ArrayList<String> refs = new ArrayList<>();
                for (ProfileField field : fields) {
                    if (field.isEditable) {
                        refs.add(field.name);
                    }
                }
                mBinding.setFields(refs);
                // Applies the new list immediately instead of waiting for the next frame.
                mBinding.executePendingBindings();
            } else {
                mBinding.setFields(null);
            }
        });

        // The loading and error views bind directly to the view model's LiveData through the view
        // lifecycle owner set in onCreateView.
        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.loadingView.setTransparent(mViewModel.isUpdating());
        mBinding.errorView.setMessage(mViewModel.getError());
        mBinding.errorView.retryButton.setOnClickListener((v) -> mViewModel.retry());

        // A non-empty update error shows a snackbar, while a null or empty one dismisses the
        // current snackbar.
        mViewModel.getUpdatingError().observe(getViewLifecycleOwner(), (error) -> {
            if (!TextUtils.isEmpty(error)) {
                SnackbarHelper.getInstance()
                    .make(mBinding.getRoot(), error, 0)
                    .show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 205:
                // The image Uri is passed as a string, and CropAvatarActivity parses it back.
                if (data != null && data.getData() != null) {
                    startActivity(CropAvatarActivity.open(requireContext(), AssertionUtils.assertNonNull(data.getDataString())));
                } else {
                    Toast.makeText(getContext(), R.string.expense_no_image_selected, Toast.LENGTH_SHORT).show();
                }
                break;
            case PermissionsHelper.PERMISSIONS_REQUEST_CAMERA:
                // Success requires RESULT_OK and a data Uri. Otherwise a toast explains the
                // failure.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        startActivity(CropAvatarActivity.open(requireContext(), AssertionUtils.assertNonNull(data.getDataString())));
                    } else {
                        Toast.makeText(getContext(), R.string.expense_no_image_selected, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Uses the errorMessage extra from the result if present, and falls back to
                    // the no-image text.
                    String message = null;

                    if (data != null) {
                        message = data.getStringExtra("errorMessage");
                    }
                    if (message == null) {
                        message = getString(R.string.expense_no_image_selected);
                    }

                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register call in onCreate.
        mAvatarReceiver.unregister(requireContext());
        super.onDestroy();
    }

    private void loadAvatar(Uri uri) {
        GlideApp.with(this)
            .load(uri)
            .fitCenter()
            .transition(DrawableTransitionOptions.withCrossFade(mCrossFadeFactoryLazy))
            .apply(RequestOptions.circleCropTransform())
            .skipMemoryCache(true)
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide carry on with its default handling in both
                    // callbacks.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // A loaded image clears the activated state set in onCreateView, while a
                    // failed load leaves it activated.
                    mBinding.avatarHolder.pickImage.setActivated(false);
                    return false;
                }
            })
            .into(mBinding.avatarHolder.image);
    }
}
