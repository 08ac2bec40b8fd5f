// Stand-in for CropIwa's overlay view (com.steelkiwi:cropiwa, not served): dims the image outside
// the crop area and lets the crop shape draw its border.
package com.steelkiwi.cropiwa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;

@SuppressLint("ViewConstructor")
class CropIwaOverlayView extends View {
    private final CropIwaOverlayConfig mConfig;
    private final RectF mCropRect = new RectF();
    private final float mMargin;

    CropIwaOverlayView(Context context, CropIwaOverlayConfig config) {
        super(context);
        mConfig = config;
        mMargin = 16 * context.getResources().getDisplayMetrics().density;
        config.addConfigChangeListener(this::invalidate);
    }

    @NonNull
    RectF getCropRect() {
        return mCropRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        CropIwaView.computeCropRect(w, h, mMargin, mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No grid or corner marks are drawn, unlike CropIwa, which draws them as the overlay
        // config sets.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(mConfig.getOverlayColor());
        mConfig.getCropShape().draw(canvas, mCropRect);
        canvas.restoreToCount(layer);
    }
}
