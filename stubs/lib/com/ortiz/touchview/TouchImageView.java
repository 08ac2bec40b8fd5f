// Stand-in for TouchImageView (com.github.MikeOrtiz:TouchImageView, not served): an ImageView that
// shows its image fitted to the view and lets the user pinch-zoom it (1x to 4x), pan it while
// zoomed, and double-tap to zoom in or back out.
package com.ortiz.touchview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    /**
     * Fixed here, while the library's maximum zoom can be changed with setMaxZoom.
     */
    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private final Matrix mMatrix = new Matrix();
    private final RectF mImageRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    /** Zoom relative to the fitted image. */
    private float mZoom = 1f;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(mZoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // No onFling is handled, so a pan stops as soon as the finger lifts, while the library
            // keeps the image moving with a fling.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScaleDetector.isInProgress()) {
                    return false;
                }
                mMatrix.postTranslate(-distanceX, -distanceY);
                fixTranslation();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(mZoom > 1f ? 1f : DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (mZoom > 1f && getParent() != null) {
            // While zoomed in, a pan must not scroll a pager or list around the image.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** Centres the whole image in the view (fit centre) at zoom 1. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (mMatrix == null) {
            return; // called from the super constructor
        }
        mMatrix.reset();
        mZoom = 1f;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && width > 0 && height > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            mMatrix.setRectToRect(
                    new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(mMatrix);
    }

    private void zoomTo(float zoom, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom));
        float factor = target / mZoom;
        mZoom = target;
        mMatrix.postScale(factor, factor, focusX, focusY);
        fixTranslation();
    }

    /** Keeps the image inside the view: no gap at an edge, centred where smaller than the view. */
    private void fixTranslation() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        mImageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(mImageRect);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        mMatrix.postTranslate(shift(mImageRect.left, mImageRect.right, width),
                shift(mImageRect.top, mImageRect.bottom, height));
        setImageMatrix(mMatrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (start + end)) / 2f;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
