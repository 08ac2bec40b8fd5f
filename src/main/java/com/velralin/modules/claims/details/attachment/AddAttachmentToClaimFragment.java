/*
 * Lets the user pick one file for a claim through three buttons, each backed by its own permission
 * helper, then preview or remove it, add a description and upload it. Picked URIs return through
 * onActivityResult, are wrapped by AttachmentModel.create and stored in an activity-scoped view
 * model. That view model's LiveData drives the bound attachment view and the submit button. The
 * click handlers set in onCreateView use mViewModel, which is only assigned in onActivityCreated.
 * Submit loads the allowed extensions when needed, validates size and extension, uploads, and
 * finishes the activity on success.
 */
package com.velralin.modules.claims.details.attachment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.databinding.FragmentAddAttachmentToClaimBinding;
import com.velralin.modules.claims.data.ClaimBasic;
import com.velralin.modules.claims.details.AttachmentInClaimManager;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.preview.ImagePreviewActivity;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.FileUtils;
import com.velralin.utils.Predicate;
import com.velralin.utils.permissions.CameraPermissionsHelper;
import com.velralin.utils.permissions.ExplorerPermissionHelper;
import com.velralin.utils.permissions.GalleryPermissionHelper;
import com.velralin.utils.permissions.PermissionsHelper;
import com.velralin.view.snackbar.SnackbarHelper;

import java.util.List;

public class AddAttachmentToClaimFragment extends Fragment {

    /**
     * Stores the claim under "claim.basic" in the arguments, the same key onCreate reads back, so
     * renaming one side means renaming both. Arguments are restored when the fragment is
     * recreated, unlike a constructor parameter.
     */
    public static AddAttachmentToClaimFragment newInstance(ClaimBasic claimBasic) {
        final AddAttachmentToClaimFragment fragment = new AddAttachmentToClaimFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("claim.basic", claimBasic);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final int REQUEST_CODE_IMAGE_PREVIEW = 210;

    // 10 MB
    private static final long MAX_ATTACHMENT_SIZE = 10485760L;

    /**
     * Lazy defers building each helper until its first get(), which happens on a button tap or
     * when a permission result arrives.
     */
    private final Lazy<GalleryPermissionHelper> mGalleryPermissionsHelper = new Lazy<>(() -> new GalleryPermissionHelper(this));

    private final Lazy<CameraPermissionsHelper> mCameraPermissionsHelper = new Lazy<>(() -> new CameraPermissionsHelper(this));

    private final Lazy<ExplorerPermissionHelper> mExplorerPermissionHelper = new Lazy<>(() -> new ExplorerPermissionHelper(this));

    private FragmentAddAttachmentToClaimBinding mBinding;
    private AddAttachmentToClaimViewModel mViewModel;

    private ClaimBasic mClaimBasic;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mClaimBasic = (ClaimBasic) requireArguments().getSerializable("claim.basic");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentAddAttachmentToClaimBinding.inflate(inflater, container, false);
        // Binding to the view lifecycle lets LiveData expressions in the layout follow and stop
        // with this fragment's view.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());


        mBinding.pickImage.galleryButton.setOnClickListener(v -> openGallery());
        mBinding.pickImage.cameraButton.setOnClickListener(v -> openCamera());
        mBinding.pickImage.attachmentButton.setOnClickListener(v -> openExplorer());
        mBinding.pickImage.label.setText(R.string.claim_add_attachment_select_file);
        // Preview opens only when an attachment with a non-null URI is set. It is marked
        // removable, and a RESULT_OK from it clears the attachment in onActivityResult.
        mBinding.pickImage.image.setOnClickListener(v -> {
            final AttachmentModel model = mViewModel.getAttachment().getValue();
            if (model != null && model.getUri() != null) {
                startActivityForResult(new ImagePreviewActivity.Builder(requireContext(), model.url)
                        .setSignature(model.getSignature())
                        .setRemovable(true)
                        .build(), REQUEST_CODE_IMAGE_PREVIEW);
            }
        });

        // The order is: ensure the extension list is loaded (images skip this), validate, then
        // upload with the description, where an empty field becomes "". The activity is finished
        // on success only if the fragment is still attached. While a configuration request is
        // already running, the callback is not run and the tap does nothing.
        mBinding.submitButton.setOnClickListener(v -> mViewModel.loadConfigurationFileExtensionsIfNeed(() -> {
            if (validateAttachment()) {
                final String description = TextUtils.isEmpty(mBinding.descriptionEditText.getText()) ? "" : mBinding.descriptionEditText.getText().toString();
                mViewModel.addAttachmentToClaim(mClaimBasic, description, () -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                });
            }
        }));
        mBinding.attachment.removeButton.setOnClickListener(v -> setAttachment(null));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.toolbar.getRoot().setBackgroundColor(ContextCompat.getColor(AssertionUtils.assertNonNull(getContext()), R.color.baseDark));
        mBinding.toolbar.setTitle(getString(R.string.claim_add_attachment_title));
        mBinding.toolbar.backButton.setImageResource(R.drawable.ic_arrow_back_black_24dp);
        mBinding.toolbar.backButton.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity keeps the view model and its picked attachment alive beyond this
        // fragment's view. The factory is needed because the view model takes the upload manager
        // as a constructor argument.
        mViewModel = new ViewModelProvider(getActivity(), new AddAttachmentToClaimViewModel.Factory(requireActivity().getApplication(), new AttachmentInClaimManager(requireContext(), AppApiServiceHolder.getApiService()))).get(AddAttachmentToClaimViewModel.class);
        mViewModel.getAttachment().observe(getViewLifecycleOwner(), model -> {
            mBinding.setAttachment(model);
            mBinding.submitButton.setEnabled(model != null);
        });

        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.loadingView.setTransparent(mViewModel.isTransparent());
        // A non-empty error shows a snackbar; a null or empty one dismisses the current snackbar.
        mViewModel.getActionError().observe(getViewLifecycleOwner(), error -> {
            if (!TextUtils.isEmpty(error)) {
                SnackbarHelper.getInstance().make(mBinding.getRoot(), error, 0).show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The shared handler runs for every request first; then only the camera and
        // external-storage codes are forwarded to a helper.
        PermissionsHelper.handleRequestPermissionsResult(AssertionUtils.assertNonNull(getActivity()), permissions, grantResults);
        switch (requestCode) {
            case PermissionsHelper.PERMISSIONS_REQUEST_CAMERA: {
                mCameraPermissionsHelper.get().handlePermissionsRequestResult(requestCode, permissions, grantResults);
            }
            break;
            case PermissionsHelper.PERMISSIONS_REQUEST_EXTERNAL_STORAGE: {
                mGalleryPermissionsHelper.get().handlePermissionsRequestResult(requestCode, permissions, grantResults);
            }
            break;
        }
    }

    /**
     * Returns true when upload may go ahead. An attachment larger than MAX_ATTACHMENT_SIZE fails
     * first; the test is strictly greater, so exactly 10485760 bytes passes. With both an
     * attachment and a loaded list, the extension must match an entry ignoring case: "PDF" passes
     * against ["pdf"], while an empty extension never matches. With no attachment or no list, the
     * check passes. Every failure shows the same message naming the attachments field, and every
     * pass clears it.
     */
    private boolean validateAttachment() {
        final List<String> allowedExtensions = mViewModel.getFileExtensions().getValue();
        final AttachmentModel attachmentModel = mViewModel.getAttachment().getValue();
        if (attachmentModel != null && FileUtils.getSize(requireContext(), Uri.parse(attachmentModel.url)) > MAX_ATTACHMENT_SIZE) {
            mBinding.validationError.setMessage(getString(R.string.form_validation_error_message, getString(R.string.claim_expense_details_attachments)));
            return false;
        } else if (attachmentModel != null && allowedExtensions != null) {
            final String attachmentExtension = attachmentModel.extension;
            final String extension = TextUtils.isEmpty(attachmentExtension) ? null : Predicate.find(allowedExtensions,
                    item -> item.equalsIgnoreCase(attachmentExtension));
            if (extension != null) {
                mBinding.validationError.setMessage(null);
                return true;
            }
        } else {
            mBinding.validationError.setMessage(null);
            return true;
        }


        mBinding.validationError.setMessage(getString(R.string.form_validation_error_message, getString(R.string.claim_expense_details_attachments)));
        return false;
    }

    /**
     * Each open method only asks its helper to check permissions; the picking continues from that
     * helper.
     */
    private void openCamera() {
        mCameraPermissionsHelper.get().checkPermissions();
    }

    private void openGallery() {
        mGalleryPermissionsHelper.get().checkPermissions();
    }

    private void openExplorer() {
        mExplorerPermissionHelper.get().checkPermissions();
    }

    /**
     * The remove button and the preview result pass null here. Whatever AttachmentModel.create
     * returns becomes the view model value, which drives the bound view and the submit button.
     */
    protected void setAttachment(@Nullable Uri attachmentUri) {
        mViewModel.setAttachment(AttachmentModel.create(requireContext(), attachmentUri));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 205 and 207 share one branch, and the result code is not checked there. A result
        // without data or a data URI shows a toast; otherwise the data string is parsed back into
        // a URI and stored.
        switch (requestCode) {
            case 205:
            case 207: {
                if (data == null || data.getData() == null) {
                    Toast.makeText(getContext(), R.string.expense_no_image_selected, Toast.LENGTH_SHORT).show();
                } else {
                    setAttachment(Uri.parse(data.getDataString()));
                }
            }
            break;
            // The camera result arrives under the camera permission request code. On RESULT_OK it
            // behaves like the branch above. Otherwise an "errorMessage" extra is shown as a long
            // toast, falling back to the no-image text.
            case PermissionsHelper.PERMISSIONS_REQUEST_CAMERA: {
                if (resultCode == Activity.RESULT_OK) {
                    if ((data == null) || (data.getData() == null)) {
                        Toast.makeText(getContext(), R.string.expense_no_image_selected, Toast.LENGTH_SHORT).show();
                    } else {
                        setAttachment(Uri.parse(data.getDataString()));
                    }
                } else {
                    if (data != null) {
                        String errorMsg = data.getStringExtra("errorMessage");
                        if (errorMsg == null) {
                            errorMsg = getString(R.string.expense_no_image_selected);
                        }
                        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(), R.string.expense_no_image_selected, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
            case REQUEST_CODE_IMAGE_PREVIEW: {
                if (resultCode == Activity.RESULT_OK) {
                    setAttachment(null);
                }
            }
        }
    }
}
