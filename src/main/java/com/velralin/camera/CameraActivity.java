/*
 * Full-screen photo capture screen built on CameraView. The user takes a snapshot and sees it in a
 * preview, then either confirms or undoes and shoots again. Confirming writes the JPEG through
 * PhotoHelper and returns its URI as the activity result. A two-value viewState decides what the
 * same three buttons do and show, and updateControlButtons with setFlashButtonImage redraw them
 * after every state change. mCapturingPicture is set on tap and cleared by onPicture,
 * onCameraError or onRetry, and while set it blocks repeat snapshots and camera or flash changes.
 * onResume always calls onRetry, so a previewed but unsaved photo is dropped whenever the screen
 * comes back.
 */
package com.velralin.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velralin.R;
import com.velralin.databinding.ActivityCameraBinding;
import com.velralin.utils.PhotoHelper;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;

public class CameraActivity extends AppCompatActivity {

    //INTENT KEYS
    public static final String IS_CAMERA_FACING_FRONT_EXTRA_KEY = "isCameraFacingFrontKey";
    /**
     * Custom result code for a failed save, distinct from RESULT_OK (-1) and RESULT_CANCELED (0).
     * A caller gets RESULT_CANCELED when the user backs out from capture state or no picture data
     * arrives, since setResult is never called then.
     */
    public static final int RESULT_FAILURE = 2;
    public static final String EXTRA_ERROR_MESSAGE_KEY = "errorMessage";

    private ActivityCameraBinding mBinding;
    /**
     * True from the capture tap until the snapshot result or error arrives; while set, further
     * capture taps, camera toggles and flash changes are ignored.
     */
    private boolean mCapturingPicture;
    private ViewState viewState;
    /**
     * JPEG bytes of the picture being previewed, read by onSavePhoto; null in capture state.
     */
    private byte[] jpegPhoto;

    /**
     * Builds the launch intent; the result set in onSavePhoto only reaches a caller that starts
     * this intent for a result.
     */
    public static Intent open(final Context context, final boolean isFront) {
        final Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(IS_CAMERA_FACING_FRONT_EXTRA_KEY, isFront);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //enable hardware acceleration for this window
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // The binding must exist before setupCamera and setupListeners run, since they reach every
        // view through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera);

        getSupportActionBar().setTitle("");

        setupCamera();

        setupListeners();

        // viewState is still null while setupListeners runs, so its setFlashButtonImage call draws
        // the undo image; updateControlButtons then redraws every control for capture state.
        viewState = ViewState.CAPTURE_STATE;
        updateControlButtons();
    }

    /**
     * Returns to capture state: hides the preview, drops the held photo and clears the capture
     * flag, which also lets a new snapshot start if an earlier one is still pending. Used by the
     * undo button, back press and onResume.
     */
    public void onRetry() {
        mBinding.photoPreviewLayout.setVisibility(View.GONE);
        jpegPhoto = null;
        mBinding.photoPreview.setImageDrawable(null);
        mCapturingPicture = false;
        viewState = ViewState.CAPTURE_STATE;
        updateControlButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRetry();
    }

    /**
     * Sets up the camera view to use the custom controls
     */
    private void setupCamera() {
        // Binding the view to this activity's lifecycle lets CameraView open and close the camera
        // as the activity resumes and pauses.
        mBinding.camera.setLifecycleOwner(this);
        mBinding.camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Snapshot bytes arrive here, and onPicture switches the screen to preview.
                onPicture(result.getData());
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                // A failed snapshot ends here instead of in onPicture, so capture is allowed again.
                mCapturingPicture = false;
            }
        });

        mBinding.camera.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);

        // Set the default camera (front or back)
        boolean isFacingFrontCamera = getIntent().getBooleanExtra(IS_CAMERA_FACING_FRONT_EXTRA_KEY, false);
        // Uses the back camera when the extra is absent.
        final Facing cameraFacing = isFacingFrontCamera ? Facing.FRONT : Facing.BACK;
        mBinding.camera.setFacing(cameraFacing);
    }

    /**
     * Camera input controls listeners
     */
    private void setupListeners() {
        // In capture state the button starts a snapshot unless one is already in flight; in
        // preview state it confirms and saves.
        mBinding.capturePhoto.setOnClickListener(v -> {
            if(viewState == ViewState.CAPTURE_STATE) {
                if (!mCapturingPicture) {
                    mCapturingPicture = true;
                    mBinding.camera.takePictureSnapshot();
                }
            }
            else
                onSavePhoto();
        });

        // The flash button doubles as undo in preview state, matching the undo image
        // setFlashButtonImage shows there.
        mBinding.flashToggle.setOnClickListener(v -> {
               if(viewState == ViewState.CAPTURE_STATE)
                       toggleFlash();
               else
                   onRetry();
        });
        setFlashButtonImage();

        // Toggle camera
        mBinding.cameraToggle.setOnClickListener(v -> toggleCamera());
        setToggleCameraButtonImage();
    }

    private void onPicture(byte[] jpegData) {
        mBinding.photoPreviewLayout.setVisibility(View.VISIBLE);
        mCapturingPicture = false;
        viewState = ViewState.PREVIEW_STATE;
        updateControlButtons();
        jpegPhoto = jpegData;

        // The state has already switched to preview; null data ends the activity with no result
        // set, so the caller sees RESULT_CANCELED.
        if (jpegPhoto == null) {
            finish();
        } else {
            Size pictureSize = mBinding.camera.getPictureSize();
            // Without a picture size no preview is decoded, but the bytes are kept and can still
            // be saved. When a size is present, it bounds the decoded bitmap and the callback sets
            // it on the preview image.
            if (pictureSize != null)
                //show picture preview
                CameraUtils.decodeBitmap(jpegPhoto, pictureSize.getWidth(), pictureSize.getHeight(), bitmap -> mBinding.photoPreview.setImageBitmap(bitmap));
        }
    }

    /**
     * Toggle the current camera between the front and back cameras
     */
    private void toggleCamera() {
        // Ignored while a snapshot is in flight. Redrawing the toggle also redraws the flash
        // button, which is hidden for the front camera.
        if (!mCapturingPicture) {
            mBinding.camera.toggleFacing();
            setToggleCameraButtonImage();
        }
    }

    /**
     * Sets the toggle camera button image to match the current camera facing
     */
    private void setToggleCameraButtonImage() {
        Facing cameraFacing = mBinding.camera.getFacing();
        mBinding.cameraToggle.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), cameraFacing == Facing.BACK ?
                R.drawable.ic_camera_rear_white_24dp : R.drawable.ic_camera_front_white_24dp));
        setFlashButtonImage();
    }

    /**
     * Cycles the flash mode: off, auto, on, then back to off
     */
    private void toggleFlash() {
        if (!mCapturingPicture) {

            // Cycles OFF to AUTO to ON to OFF; any mode other than OFF or AUTO goes to OFF.
            switch (mBinding.camera.getFlash()) {
                case OFF:
                    mBinding.camera.setFlash(Flash.AUTO);
                    break;
                case AUTO:
                    mBinding.camera.setFlash(Flash.ON);
                    break;
                case ON:
                default:
                    mBinding.camera.setFlash(Flash.OFF);
            }
            setFlashButtonImage();
        }
    }

    /**
     * Sets the flash button image to the default button image
     * The button shows the options such as "Auto", "On" and "Off"
     * Note: The flash button is not visible for front facing camera
     * In preview state the button shows the undo image instead
     */
    private void setFlashButtonImage() {
        int newImage = 0;
        // In capture state the back camera shows the icon of the current flash mode, and the front
        // camera makes the button INVISIBLE so it keeps its layout space. Preview state shows the
        // undo image.
        if(viewState == ViewState.CAPTURE_STATE) {
            if (mBinding.camera.getFacing() == Facing.BACK) {
                Flash currentFlash = mBinding.camera.getFlash();
                if (currentFlash == Flash.OFF)
                    newImage = R.drawable.ic_flash_off_white_24dp;
                if (currentFlash == Flash.AUTO)
                    newImage = R.drawable.ic_flash_auto_white_24dp;
                else if (currentFlash == Flash.ON)
                    newImage = R.drawable.ic_flash_on_white_24dp;
                mBinding.flashToggle.setVisibility(View.VISIBLE);
                mBinding.flashToggle.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), newImage));
            } else
                //Hidden but still takes up its space
                mBinding.flashToggle.setVisibility(View.INVISIBLE);
        }
        else {
            mBinding.flashToggle.setVisibility(View.VISIBLE);
            mBinding.flashToggle.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_undo_white_24dp));
        }
    }

    /**
     * Saves the captured photo, and if successful, returns to the invoking activity with its URI.
     */
    private void onSavePhoto() {
        // A null URI from PhotoHelper marks a failed write and yields RESULT_FAILURE with a
        // message extra. On success the URI goes back as the intent data, with read permission
        // granted to the receiver. Either way the activity finishes.
        Uri fullPath = PhotoHelper.createOutputMedia(getBaseContext(), jpegPhoto);
        Intent returnIntent = new Intent();

        if (fullPath != null) {
            returnIntent.setData(fullPath);
            returnIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            setResult(RESULT_OK, returnIntent);
        } else {
            returnIntent.putExtra(EXTRA_ERROR_MESSAGE_KEY, "Could not save photo");
            setResult(RESULT_FAILURE, returnIntent);
        }
        finish();
    }

    /*
     * When user pushes back button in preview, return to capture instead of leaving the activity
     */
    @Override
    public void onBackPressed() {
        // Back in preview discards the photo and returns to capture instead of leaving the screen.
        if(viewState == ViewState.PREVIEW_STATE) {
            onRetry();
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Swaps the capture button between camera and check icons, and hides the camera view and
     * toggle in preview so the preview layout is what is seen. It ends by redrawing the flash
     * button for the new state.
     */
    private void updateControlButtons() {
        if(viewState == ViewState.CAPTURE_STATE) {
            mBinding.capturePhoto.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_photo_camera_white_48dp));
            mBinding.cameraToggle.setVisibility(View.VISIBLE);
            mBinding.camera.setVisibility(View.VISIBLE);
        }
        else{
            mBinding.capturePhoto.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_check_white_48dp));
            mBinding.cameraToggle.setVisibility(View.INVISIBLE);
            mBinding.camera.setVisibility(View.INVISIBLE);
        }
        setFlashButtonImage();
    }

    enum ViewState {CAPTURE_STATE, PREVIEW_STATE}
}
