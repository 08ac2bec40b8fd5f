/*
 * Bottom sheet offering two ways to pick a new avatar: taking a photo or choosing an image. Each
 * option closes the sheet and hands off to a permission helper.
 */
package com.velralin.modules.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.permissions.CameraPermissionsHelper;
import com.velralin.utils.permissions.GalleryPermissionHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PickAvatarBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Created lazily so getParentFragment is read at click time, when the sheet is attached. The
     * helpers act for the parent fragment, so the sheet must be shown as a child fragment or the
     * assertion fails.
     */
    private final Lazy<GalleryPermissionHelper> mGalleryPermissionsHelper =
            new Lazy<>(() -> new GalleryPermissionHelper(AssertionUtils.assertNonNull(getParentFragment())));
    private final Lazy<CameraPermissionsHelper> mCameraPermissionsHelper =
            new Lazy<>(() -> new CameraPermissionsHelper(AssertionUtils.assertNonNull(getParentFragment())));

    public static PickAvatarBottomSheetFragment newInstance() {
        return new PickAvatarBottomSheetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_picture_botoom_sheet, container, false);
        root.findViewById(R.id.take_new_picture)
                .setOnClickListener(v -> {
                    // The sheet is dismissed first, so it is gone before any permission prompt or
                    // picker appears.
                    dismiss();
                    mCameraPermissionsHelper.get().checkPermissions();
                });
        root.findViewById(R.id.choose_image)
                .setOnClickListener(v -> {
                    dismiss();
                    mGalleryPermissionsHelper.get().checkPermissions();
                });

        return root;
    }
}
