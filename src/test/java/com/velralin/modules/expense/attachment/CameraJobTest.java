package com.velralin.modules.expense.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.camera.CameraActivity;
import com.velralin.databinding.FragmentUploadAttachmentBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** X12 and E12: the camera permission flow; once granted, the receipt camera opens. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void asksForCameraAndOpensItOnceGranted() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(UploadAttachmentActivity.class).setup().get();
        UploadAttachmentsFragment fragment = (UploadAttachmentsFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().getFragments().get(0);
        FragmentUploadAttachmentBinding form = DataBindingUtil.getBinding(fragment.requireView());

        form.pickImage.cameraButton.performClick();
        TestBackend.idle();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        fragment.onRequestPermissionsResult(206, asked, denied);
        TestBackend.idle();
        assertEquals(activity.getString(R.string.permission_camera_denied), ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getApplication()).grantPermissions(asked);
        form.pickImage.cameraButton.performClick();
        TestBackend.idle();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        Activity cameraScreen = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        assertNotNull(cameraScreen.findViewById(R.id.capture_photo));
    }
}
