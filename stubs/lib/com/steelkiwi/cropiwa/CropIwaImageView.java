// Stand-in for CropIwa's image view (com.steelkiwi:cropiwa, not served): shows the image so that
// it first just covers the crop area, then follows pinch-zoom (between the image config's scales)
// and drag, never leaving a gap in the crop area while the image is large enough to cover it.
package com.steelkiwi.cropiwa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.steelkiwi.cropiwa.config.CropIwaImageViewConfig;

@SuppressLint({"ViewConstructor", "AppCompatCustomView"})
class CropIwaImageView extends ImageView {
    private final CropIwaImageViewConfig mConfig;
    private final Matrix mMatrix = new Matrix();
    private final RectF mCropRect = new RectF();
    private final RectF mImageRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final float mMargin;
    private Bitmap mBitmap;
    /** Current scale relative to the base scale (image just covering the crop area). */
    private float mRelativeScale = 1f;
    private float mLastX;
    private float mLastY;
    private int mActivePointerId = MotionEvent.INVALID_POINTER_ID;

    CropIwaImageView(Context context, CropIwaImageViewConfig config) {
        super(context);
        mConfig = config;
        mMargin = 16 * context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mConfig.isImageScaleEnabled()) {
                    return false;
                }
                float target = clamp(mRelativeScale * detector.getScaleFactor());
                float factor = target / mRelativeScale;
                mRelativeScale = target;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepCropAreaCovered();
                return true;
            }
        });
        config.addConfigChangeListener(() -> {
            float target = clamp(mRelativeScale);
            if (target != mRelativeScale && mBitmap != null) {
                float factor = target / mRelativeScale;
                mRelativeScale = target;
                mMatrix.postScale(factor, factor, mCropRect.centerX(), mCropRect.centerY());
                keepCropAreaCovered();
            }
        });
    }

    /** Maps the bitmap's pixels to this view. */
    Matrix getImageToViewMatrix() {
        return mMatrix;
    }

    @Nullable
    Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        CropIwaView.computeCropRect(w, h, mMargin, mCropRect);
        resetMatrix();
    }

    private void resetMatrix() {
        mMatrix.reset();
        mRelativeScale = 1f;
        if (mBitmap != null && mCropRect.width() > 0) {
            float scale = Math.max(mCropRect.width() / mBitmap.getWidth(),
                    mCropRect.height() / mBitmap.getHeight());
            mMatrix.postScale(scale, scale);
            mMatrix.postTranslate(mCropRect.centerX() - mBitmap.getWidth() * scale / 2f,
                    mCropRect.centerY() - mBitmap.getHeight() * scale / 2f);
        }
        setImageMatrix(mMatrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = event.getPointerId(0);
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            // Dragging always moves the image, as the image config's translation setting is never
            // read here, while CropIwa checks it as this class checks the scale setting.
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(mActivePointerId);
                if (index >= 0) {
                    float x = event.getX(index);
                    float y = event.getY(index);
                    if (!mScaleDetector.isInProgress()) {
                        mMatrix.postTranslate(x - mLastX, y - mLastY);
                        keepCropAreaCovered();
                    }
                    mLastX = x;
                    mLastY = y;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == mActivePointerId) {
                    int other = index == 0 ? 1 : 0;
                    mActivePointerId = event.getPointerId(other);
                    mLastX = event.getX(other);
                    mLastY = event.getY(other);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
        }
        return true;
    }

    private float clamp(float scale) {
        return Math.max(mConfig.getMinScale(), Math.min(mConfig.getMaxScale(), scale));
    }

    /** Moves the image back so it covers the crop area, or centres it there when smaller. */
    private void keepCropAreaCovered() {
        mImageRect.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.mapRect(mImageRect);
        float dx = shift(mImageRect.left, mImageRect.right, mCropRect.left, mCropRect.right);
        float dy = shift(mImageRect.top, mImageRect.bottom, mCropRect.top, mCropRect.bottom);
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    private static float shift(float start, float end, float cropStart, float cropEnd) {
        if (end - start < cropEnd - cropStart) {
            return (cropStart + cropEnd) / 2f - (start + end) / 2f;
        }
        if (start > cropStart) {
            return cropStart - start;
        }
        if (end < cropEnd) {
            return cropEnd - end;
        }
        return 0;
    }
}
