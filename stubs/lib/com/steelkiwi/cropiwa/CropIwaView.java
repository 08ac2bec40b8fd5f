// Stand-in for CropIwa's CropIwaView (com.steelkiwi:cropiwa, not served): shows an image (child
// 0, pinch-zoom and drag) under an overlay with the crop shape (child 1); crop() cuts the part of
// the image inside the crop area, applies the shape's mask, writes it to the save config's Uri and
// reports the result to the listeners and, by broadcast, to CropIwaResultReceiver.
package com.steelkiwi.cropiwa;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.steelkiwi.cropiwa.config.CropIwaImageViewConfig;
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;
import com.steelkiwi.cropiwa.image.CropIwaResultReceiver;
import com.steelkiwi.cropiwa.shape.CropIwaShapeMask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropIwaView extends FrameLayout {
    /** Longest side of the image as loaded, so large photos do not exhaust memory. */
    private static final int MAX_IMAGE_SIDE = 2048;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private CropIwaOverlayConfig mOverlayConfig;
    private CropIwaImageViewConfig mImageConfig;
    private CropIwaImageView mImageView;
    private CropIwaOverlayView mOverlayView;
    private CropSaveCompleteListener mCropSaveCompleteListener;
    private ErrorListener mErrorListener;
    private Uri mImageUri;

    public CropIwaView(Context context) {
        super(context);
        init();
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view's own XML attributes are not read, so both configs always start from their
        // defaults, while CropIwa builds them from the layout's attributes.
        init();
    }

    public CropIwaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mOverlayConfig = CropIwaOverlayConfig.createDefault(getContext());
        mImageConfig = CropIwaImageViewConfig.createDefault();
        mImageView = new CropIwaImageView(getContext(), mImageConfig);
        mOverlayView = new CropIwaOverlayView(getContext(), mOverlayConfig);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mOverlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public CropIwaOverlayConfig configureOverlay() {
        return mOverlayConfig;
    }

    @NonNull
    public CropIwaImageViewConfig configureImage() {
        return mImageConfig;
    }

    /** Loads the image off the main thread; a failure goes to the error listener. */
    public void setImageUri(@NonNull Uri uri) {
        mImageUri = uri;
        final Context context = getContext().getApplicationContext();
        new Thread(() -> {
            try {
                final Bitmap bitmap = loadBitmap(context, uri);
                mMainHandler.post(() -> {
                    if (uri.equals(mImageUri)) {
                        mImageView.setImageBitmap(bitmap);
                    }
                });
            } catch (IOException | RuntimeException e) {
                mMainHandler.post(() -> notifyError(e));
            }
        }, "CropIwaLoad").start();
    }

    public void setCropSaveCompleteListener(@Nullable CropSaveCompleteListener listener) {
        mCropSaveCompleteListener = listener;
    }

    public void setErrorListener(@Nullable ErrorListener listener) {
        mErrorListener = listener;
    }

    public void crop(@NonNull CropIwaSaveConfig saveConfig) {
        final Context context = getContext().getApplicationContext();
        final Bitmap bitmap = mImageView.getBitmap();
        if (bitmap == null) {
            notifyCropFailed(context, new IllegalStateException("No image to crop"));
            return;
        }
        // The crop area in the bitmap's own pixels, limited to the bitmap.
        final Matrix inverse = new Matrix();
        mImageView.getImageToViewMatrix().invert(inverse);
        final RectF area = new RectF(mOverlayView.getCropRect());
        inverse.mapRect(area);
        final Rect region = new Rect();
        area.round(region);
        if (!region.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            notifyCropFailed(context, new IllegalStateException("The crop area is outside the image"));
            return;
        }
        final CropIwaShapeMask mask = mOverlayConfig.getCropShape().getMask();

        new Thread(() -> {
            try {
                // The save config's output size is not applied, so the file keeps the bitmap's
                // pixel size, while CropIwa scales the result to the size set on the save config.
                Bitmap cropped = Bitmap.createBitmap(bitmap, region.left, region.top,
                        region.width(), region.height());
                Bitmap masked = mask.applyMaskTo(cropped);
                try (OutputStream out = openOutput(context, saveConfig.getDstUri())) {
                    if (out == null || !masked.compress(saveConfig.getCompressFormat(),
                            saveConfig.getQuality(), out)) {
                        throw new IOException("Cannot write " + saveConfig.getDstUri());
                    }
                }
                mMainHandler.post(() -> {
                    if (mCropSaveCompleteListener != null) {
                        mCropSaveCompleteListener.onCroppedRegionSaved(saveConfig.getDstUri());
                    }
                    CropIwaResultReceiver.onCropCompleted(context, saveConfig.getDstUri());
                });
            } catch (IOException | RuntimeException e) {
                mMainHandler.post(() -> notifyCropFailed(context, e));
            }
        }, "CropIwaSave").start();
    }

    private void notifyCropFailed(Context context, Throwable e) {
        notifyError(e);
        CropIwaResultReceiver.onCropFailed(context, e);
    }

    private void notifyError(Throwable e) {
        if (mErrorListener != null) {
            mErrorListener.onError(e);
        }
    }

    /** The crop area of a view of the given size: a centred square with a margin around it. */
    static void computeCropRect(int width, int height, float margin, RectF out) {
        // The crop area here is always a centred square with a fixed margin, and no aspect ratio
        // or dynamic crop setting is read, while CropIwa takes its shape from the overlay config's
        // aspect ratio and, with dynamic crop, lets the user resize it.
        float side = Math.max(0, Math.min(width, height) - 2 * margin);
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        out.set(left, top, left + side, top + side);
    }

    private static Bitmap loadBitmap(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        int degrees = 0;
        try (InputStream in = open(context, uri)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException e) {
            // no orientation: keep the image as decoded
        }
        if (degrees != 0) {
            Matrix rotation = new Matrix();
            rotation.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        }
        return bitmap;
    }

    /** A file Uri is written directly, as ContentResolver reads one; others through the resolver. */
    private static OutputStream openOutput(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new FileOutputStream(uri.getPath());
        }
        return context.getContentResolver().openOutputStream(uri);
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public interface ErrorListener {
        void onError(Throwable e);
    }
}
