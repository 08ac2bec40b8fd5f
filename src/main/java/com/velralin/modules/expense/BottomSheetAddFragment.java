/*
 * Bottom-sheet menu of creation actions; each item closes the sheet and then has the parent
 * fragment start the matching screen. The receipt-capture item instead runs a camera permission
 * check without dismissing. The sheet must be shown as a child of another fragment, because
 * onCreateView asserts that a parent exists. The attachment request code given to newInstance is
 * kept in the arguments and read back when the upload item is tapped. Permission results reaching
 * this sheet go first to the shared helper with the host activity, then to the camera helper.
 */
package com.velralin.modules.expense;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.common.functional.Function;
import com.velralin.modules.claims.edit.CreateClaimActivity;
import com.velralin.modules.expense.attachment.UploadAttachmentActivity;
import com.velralin.modules.expense.edit.ExpenseDetailsActivity;
import com.velralin.modules.milages.edit.MileageDetailsActivity;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.permissions.CameraPermissionsHelper;
import com.velralin.utils.permissions.PermissionsHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetAddFragment extends BottomSheetDialogFragment {

    public static BottomSheetAddFragment newInstance(int attachmentRequestCode) {
        BottomSheetAddFragment fragment = new BottomSheetAddFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENTS_KEY_ATTACHMENT_REQUEST_CODE, attachmentRequestCode);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARGUMENTS_KEY_ATTACHMENT_REQUEST_CODE = "attachment.request.code";

    /**
     * Built on first get rather than at construction, because the parent fragment and its view are
     * only reachable once the sheet is attached; a null parent view is passed on as is.
     */
    private final Lazy<CameraPermissionsHelper> mCameraPermissionsHelper =
            new Lazy<>(() -> {
                Fragment parent = getParentFragment();
                return new CameraPermissionsHelper(this, parent != null ? parent.getView() : null);
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_expense_bottom_sheet, container, false);

        Context context = requireContext();
        // The context and parent are captured once here and used by the click lambdas when items
        // are tapped later.
        Fragment parent = AssertionUtils.assertNonNull(getParentFragment());

        v.findViewById(R.id.new_claim).setOnClickListener(newDismissClickListener(() ->
                parent.startActivity(CreateClaimActivity.create(context)))
        );

        v.findViewById(R.id.new_drive).setOnClickListener(newDismissClickListener(() ->
                parent.startActivity(MileageDetailsActivity.create(context)))
        );

        v.findViewById(R.id.new_expense).setOnClickListener(newDismissClickListener(() ->
                parent.startActivity(ExpenseDetailsActivity.create(context)))
        );

        // The sheet is not dismissed here, so it is still alive to receive
        // onRequestPermissionsResult and pass it to this same helper.
        v.findViewById(R.id.capture_receipt).setOnClickListener(v1 ->
                mCameraPermissionsHelper.get().checkPermissions()
        );

        // The parent starts the upload screen, so the result returns to the parent under the code
        // stored by newInstance, not to this sheet.
        v.findViewById(R.id.upload_attachments).setOnClickListener(newDismissClickListener(() ->
                parent.startActivityForResult(new Intent(context, UploadAttachmentActivity.class),
                        AssertionUtils.assertNonNull(getArguments()).getInt(ARGUMENTS_KEY_ATTACHMENT_REQUEST_CODE)))
        );

        return v;
    }

    /**
     * dismiss runs before the event, so the sheet is closed before the new screen starts.
     */
    private View.OnClickListener newDismissClickListener(Function event) {
        return v -> {
            dismiss();
            event.call();
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsHelper.handleRequestPermissionsResult(AssertionUtils.assertNonNull(getActivity()), permissions, grantResults);
        // Reuses the helper that made the request, so it can match requestCode to the check it
        // started.
        mCameraPermissionsHelper.get().handlePermissionsRequestResult(requestCode, permissions, grantResults);
    }
}
