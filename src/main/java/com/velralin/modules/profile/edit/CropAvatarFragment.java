/*
 * Lets the user crop a chosen image into an avatar and saves the crop as a JPEG file. newInstance
 * stores the source Uri string in the arguments. onCreateView loads that image into the crop view,
 * sets an oval overlay and the zoom range, and wires the use-photo button. The button sets the
 * crop view's success and error listeners, shows the loading overlay and starts the crop into a
 * new temporary file. Success closes the host activity, while a failure hides the overlay and
 * shows a snackbar. The nested shape class controls how the oval outline is drawn and what the
 * saved bitmap keeps.
 */
package com.velralin.modules.profile.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.velralin.R;
import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.databinding.FragmentCropAvatarBinding;
import com.velralin.utils.AssertionUtils;
import com.velralin.view.snackbar.SnackbarHelper;
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;
import com.steelkiwi.cropiwa.shape.CropIwaOvalShape;
import com.steelkiwi.cropiwa.shape.CropIwaShapeMask;

import java.io.File;
import java.io.IOException;

public class CropAvatarFragment extends Fragment {
    private static final String ARGUMENTS_KEY_URI = "image.uri";
    /**
     * Zoom limits passed to the crop view: the image can shrink to a tenth of its size or grow to
     * ten times its size.
     */
    private static final float MAX_ZOOM = 10f;
    private static final float MIN_ZOOM = 0.1f;

    public static CropAvatarFragment newInstance(String uri) {
        final CropAvatarFragment fragment = new CropAvatarFragment();

        final Bundle bundle = new Bundle();
        // Stored as a Serializable String. onCreateView reads it back with getString, which works
        // because the stored value is a String.
        bundle.putSerializable(ARGUMENTS_KEY_URI, uri);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentCropAvatarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crop_avatar, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.backButton.setOnClickListener((v) -> requireActivity().onBackPressed());
        // Colors the crop view's first child, so the area behind the image is painted with the
        // dark base color.
        binding.cropView.getChildAt(0).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.baseDark));
        // The overlay shape receives the same overlay config and the padding in pixels, so its
        // oval outline is drawn inset from the crop bounds.
        binding.cropView.configureOverlay()
            .setCropShape(new OvalWithRectMask(
                binding.cropView.configureOverlay(),
                (int) getResources().getDimension(R.dimen.avatar_crop_padding)
            ))
            .apply();
        binding.cropView.configureImage()
            .setImageScaleEnabled(true)
            .setMinScale(MIN_ZOOM)
            .setMaxScale(MAX_ZOOM)
            .apply();

        // These flags belong to this view only. Loading is shown when saving starts and hidden
        // again only on failure, because success closes the screen.
        final MutableLiveData<Boolean> loadingVisible = new MutableLiveData<>(false);
        final MutableLiveData<Boolean> loadingTransparent = new MutableLiveData<>(false);

        binding.loadingView.setVisibility(loadingVisible);
        binding.loadingView.setTransparent(loadingTransparent);

        // assertNonNull guards the arguments bundle. A fragment made through newInstance always
        // has one.
        binding.cropView.setImageUri(Uri.parse(AssertionUtils.assertNonNull(getArguments()).getString(ARGUMENTS_KEY_URI)));
        // The throwable adapter is only built when the first error has to be shown.
        final Lazy<ThrowableDisplayAdapter> lazyThrowableAdapter = new AndroidLazy<>(requireContext(), DefaultThrowableDisplayAdapter::new);

        binding.usePhoto.getRoot().setOnClickListener((v) -> {
            // Listeners are set on each click, just before the crop starts. On success the saved
            // Uri is not used here and the screen only closes; the result receiver registered in
            // EditProfileFragment receives the cropped Uri.
            binding.cropView.setCropSaveCompleteListener((bitmapUri) -> {
                final Activity activity = getActivity();
                // The save can finish after the user has left, so finish is only called on an
                // activity that still exists and is not already finishing.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            });

            binding.cropView.setErrorListener((throwable) -> {
                // Hides the overlay so the user can try again. The transparent flag keeps its
                // value.
                loadingVisible.setValue(false);
                SnackbarHelper.getInstance()
                    .make(binding.getRoot(), lazyThrowableAdapter.get().adapt(throwable), 0)
                    .show();
            });

            // Shows the loading overlay in its transparent mode before the crop starts.
            loadingVisible.setValue(true);
            loadingTransparent.setValue(true);

            try {
                // The current time in milliseconds becomes the name prefix. It is well over the
                // three characters File.createTempFile requires, and that method adds its own
                // random part, so repeated saves get distinct files in the app's private files
                // directory.
                final String fileName = String.valueOf(System.currentTimeMillis());
                final File file = File.createTempFile(fileName, ".jpg", requireContext().getFilesDir());

                // JPEG at quality 100 keeps the most detail the format allows. The outcome is
                // reported through the listeners set above.
                binding.cropView.crop(new CropIwaSaveConfig.Builder(Uri.fromFile(file))
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setQuality(100)
                    .build());
            } catch (IOException e) {
                // Only reached when the temporary file cannot be created. The crop never starts in
                // that case, so the overlay has to be hidden here directly.
                loadingVisible.setValue(false);
                SnackbarHelper.getInstance()
                    .make(binding.getRoot(), lazyThrowableAdapter.get().adapt(e), 0)
                    .show();
            }
        });

        return binding.getRoot();
    }

    /**
     * Oval overlay shape whose outline is drawn inset by a fixed padding and whose mask leaves the
     * cropped bitmap unchanged.
     */
    private static class OvalWithRectMask extends CropIwaOvalShape {
        /**
         * Reused on every draw, so drawBorders allocates no new rectangle per frame.
         */
        private final RectF mFixedBounds = new RectF();
        private final int mPadding;

        OvalWithRectMask(@NonNull CropIwaOverlayConfig config, int padding) {
            super(config);
            mPadding = padding;
        }

        @NonNull
        @Override
        public CropIwaShapeMask getMask() {
            // Identity mask: the saved bitmap is the full rectangular crop region and is not cut
            // to the oval.
            return (croppedRegion) -> croppedRegion;
        }

        @Override
        protected void drawBorders(@NonNull Canvas canvas, @NonNull RectF bounds, @NonNull Paint paint) {
            // Shrinks the bounds by the padding on each side before the parent draws the oval. For
            // example, bounds from 0 to 400 with a padding of 16 become 16 to 384 on both axes.
            mFixedBounds.set(
                bounds.left + mPadding,
                bounds.top + mPadding,
                bounds.right - mPadding,
                bounds.bottom - mPadding
            );
            super.drawBorders(canvas, mFixedBounds, paint);
        }
    }
}
