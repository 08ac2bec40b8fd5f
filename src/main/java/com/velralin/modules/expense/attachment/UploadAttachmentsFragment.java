/*
 * Lets the user pick or shoot one image, preview or remove it, add a description and upload it as
 * a stand-alone attachment. Views are bound in onCreateView, while the view model and its
 * observers are attached in onActivityCreated, so the click handlers rely on mViewModel being set
 * by the time the user taps. Picker and camera results arrive in onActivityResult and set the
 * image URI. A successful upload finishes the host activity with RESULT_OK and a message.
 */
package com.velralin.modules.expense.attachment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.databinding.FragmentUploadAttachmentBinding;
import com.velralin.modules.preview.ImagePreviewActivity;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.utils.permissions.CameraPermissionsHelper;
import com.velralin.utils.permissions.GalleryPermissionHelper;
import com.velralin.utils.permissions.PermissionsHelper;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

public class UploadAttachmentsFragment extends Fragment {

    /**
     * Request code for the preview screen, kept apart from 205 and the camera code in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_IMAGE_PREVIEW = 210;

    private FragmentUploadAttachmentBinding mBinding;
    private UploadAttachmentViewModel mViewModel;

    /**
     * Each helper takes this fragment and is created on first tap or first permission result, not
     * when the field is initialised.
     */
    private final Lazy<CameraPermissionsHelper> mCameraPermissionsHelper =
            new Lazy<>(() -> new CameraPermissionsHelper(this));
    private final Lazy<GalleryPermissionHelper> mGalleryPermissionsHelper =
            new Lazy<>(() -> new GalleryPermissionHelper(this));

    public static UploadAttachmentsFragment newInstance() {
        return new UploadAttachmentsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_attachment,
                container, false);
        // Lets data-bound LiveData in the layout follow the view's lifecycle.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

        mBinding.itemEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // The Done action hides the keyboard and consumes the event; other actions fall through to
        // default handling.
        mBinding.itemEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardHelper.hideKeyboard(mBinding.itemEditText);
                return true;
            }
            return false;
        });

        mBinding.pickImage.galleryButton.setOnClickListener(v -> mGalleryPermissionsHelper.get().checkPermissions());

        mBinding.pickImage.cameraButton.setOnClickListener(v -> mCameraPermissionsHelper.get().checkPermissions());

        // Assumes an image is set. The preview opens as removable, and its result comes back under
        // REQUEST_CODE_IMAGE_PREVIEW.
        mBinding.pickImage.image.setOnClickListener(v -> {
            final Intent intent = new ImagePreviewActivity.Builder(requireContext(),
                    AssertionUtils.assertNonNull(mViewModel.getImage().getValue()).toString())
                    .setRemovable(true)
                    .build();
            startActivityForResult(intent, REQUEST_CODE_IMAGE_PREVIEW);
        });

        // A null description becomes an empty string. The success action checks that the activity
        // still exists and is not finishing, then returns RESULT_OK with the uploaded message and
        // closes it.
        mBinding.submitButton.setOnClickListener(v -> mViewModel.upload(
                AppTextUtils.emptyIfNullString(mBinding.itemEditText.getText()),
                () -> {
                    final FragmentActivity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        final Intent intent = new Intent();
                        intent.putExtra(UploadAttachmentActivity.EXTRA_KEY_RESULT_MESSAGE,
                                getString(R.string.expense_attachment_uploaded_message));
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }));

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the state lives as long as the fragment does.
        mViewModel = ViewModelProviders.of(this).get(UploadAttachmentViewModel.class);

        // A non-empty error shows a long snackbar. Null or empty, as set when a new upload starts,
        // dismisses it.
        mViewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (!TextUtils.isEmpty(error)) {
                SnackbarHelper.getInstance()
                .make(AssertionUtils.assertNonNull(getView()), error, Snackbar.LENGTH_LONG)
                .show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });

        // The layout receives the LiveData objects themselves and updates as they change.
        mBinding.setImage(mViewModel.getImage());
        mBinding.loadingView.setVisibility(mViewModel.isSubmitting());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // General handling runs first, then the helper matching the request code gets the result;
        // other codes are ignored.
        PermissionsHelper.handleRequestPermissionsResult(
                AssertionUtils.assertNonNull(getActivity()),
                permissions, grantResults);
        switch (requestCode) {
            case PermissionsHelper.PERMISSIONS_REQUEST_CAMERA:
                mCameraPermissionsHelper.get().handlePermissionsRequestResult(requestCode,
                        permissions, grantResults);
                break;
            case PermissionsHelper.PERMISSIONS_REQUEST_EXTERNAL_STORAGE:
                mGalleryPermissionsHelper.get().handlePermissionsRequestResult(requestCode,
                        permissions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // Here the result code is not checked: any intent with data sets the image, and
            // anything else shows a short toast.
            case 205:
                if (intent != null && intent.getData() != null) {
                    mViewModel.setImage(intent.getDataString());
                } else {
                    Toast.makeText(getContext(), R.string.expense_no_image_selected,
                            Toast.LENGTH_SHORT).show();
                }
                break;
            // The camera flow reuses the permission request code. On failure, an errorMessage
            // extra in the intent is shown if present, otherwise the default no-image text, as a
            // long toast.
            case PermissionsHelper.PERMISSIONS_REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null && intent.getData() != null) {
                        mViewModel.setImage(intent.getDataString());
                    } else {
                        Toast.makeText(getContext(), R.string.expense_no_image_selected,
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    final String message = intent != null ? intent.getStringExtra("errorMessage") : null;
                    Toast.makeText(getContext(), message != null ? message :
                            getString(R.string.expense_no_image_selected), Toast.LENGTH_LONG).show();
                }
                break;
            case REQUEST_CODE_IMAGE_PREVIEW:
                // The preview was opened as removable, and RESULT_OK from it clears the chosen
                // image.
                if (resultCode == Activity.RESULT_OK) {
                    mViewModel.setImage(null);
                }
                break;
        }
    }
}
