/*
 * Drives the receipt camera under Robolectric. One test follows the camera button from the
 * permission request, through a refusal that shows a toast, to a grant that starts CameraActivity
 * for a result. The other test hands CameraActivity a JPEG as if a picture had been taken, then
 * checks that confirming it returns RESULT_OK with a Uri that decodes as an image. Each click is
 * followed by TestBackend.idle() so that posted work finishes before the assertions.
 */
package com.velralin.modules.expense.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.camera.CameraActivity;
import com.velralin.databinding.FragmentUploadAttachmentBinding;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.engine.CameraEngine;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/** X12 and E12: the camera permission flow; once granted, the receipt camera opens and saves a photo. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobTest {
    /**
     * Each test gets the backend replacement through this rule, and the first test signs in
     * through it before opening the upload screen.
     */
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void asksForCameraAndOpensItOnceGranted() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(UploadAttachmentActivity.class).setup().get();
        // The reference is typed as Activity, so it is cast back to reach the support fragment
        // manager, and the attachment fragment is expected at index 0.
        UploadAttachmentsFragment fragment = (UploadAttachmentsFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().getFragments().get(0);
        FragmentUploadAttachmentBinding form = DataBindingUtil.getBinding(fragment.requireView());

        form.pickImage.cameraButton.performClick();
        TestBackend.idle();
        // Robolectric records the last permission request instead of showing a dialog, and CAMERA
        // must be the first permission asked.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // A refusal is simulated by answering every requested permission with PERMISSION_DENIED,
        // delivered straight to the fragment.
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        fragment.onRequestPermissionsResult(206, asked, denied);
        TestBackend.idle();
        assertEquals(activity.getString(R.string.permission_camera_denied), ShadowToast.getTextOfLatestToast());

        // With the permissions granted at application level, the next click starts the camera
        // screen for a result, which Robolectric captures instead of launching.
        shadowOf(activity.getApplication()).grantPermissions(asked);
        form.pickImage.cameraButton.performClick();
        TestBackend.idle();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        Activity cameraScreen = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        assertNotNull(cameraScreen.findViewById(R.id.capture_photo));
    }

    @Test
    public void aConfirmedPhotoIsSavedToTheGalleryAndReturned() throws Exception {
        Activity camera = Robolectric.buildActivity(CameraActivity.class,
                CameraActivity.open(RuntimeEnvironment.getApplication(), false)).setup().get();
        // No camera here: the camera library hands over a taken JPEG as it would after a capture.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8x8 bitmap compressed at quality 90 gives a small JPEG that can be decoded again
        // after saving.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The no-argument constructor of PictureResult.Stub is not public, so it is opened by
        // reflection to build a result that carries the JPEG bytes.
        Constructor<PictureResult.Stub> stub = PictureResult.Stub.class.getDeclaredConstructor();
        stub.setAccessible(true);
        PictureResult.Stub taken = stub.newInstance();
        taken.data = jpeg.toByteArray();
        // The private callbacks field of the CameraView is read by reflection, and
        // dispatchOnPictureTaken is called on it, taking the same path a real capture takes.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(camera.findViewById(R.id.camera))).dispatchOnPictureTaken(taken);
        TestBackend.idle();

        camera.findViewById(R.id.capture_photo).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Uri saved = shadowOf(camera).getResultIntent().getData();
        // Decoding the stream through the content resolver proves that the returned Uri points at
        // real image bytes.
        assertNotNull(BitmapFactory.decodeStream(camera.getContentResolver().openInputStream(saved)));
    }
}
