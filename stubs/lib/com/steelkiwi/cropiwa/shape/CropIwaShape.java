// Stand-in for CropIwa's CropIwaShape (com.steelkiwi:cropiwa, not served): draws the crop area
// on the overlay (clears it, then draws its border) and gives the mask applied on saving.
package com.steelkiwi.cropiwa.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;

public abstract class CropIwaShape {
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final CropIwaOverlayConfig overlayConfig;

    public CropIwaShape(@NonNull CropIwaOverlayConfig config) {
        overlayConfig = config;
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Only clears the area and draws the border in this stub; CropIwa's shape also draws grid
     * lines when the overlay config asks for them.
     */
    public final void draw(@NonNull Canvas canvas, @NonNull RectF cropBounds) {
        mBorderPaint.setColor(overlayConfig.getBorderColor());
        mBorderPaint.setStrokeWidth(overlayConfig.getBorderStrokeWidth());
        clearArea(canvas, cropBounds, mClearPaint);
        drawBorders(canvas, cropBounds, mBorderPaint);
    }

    protected abstract void clearArea(@NonNull Canvas canvas, @NonNull RectF cropBounds, @NonNull Paint clearPaint);

    protected abstract void drawBorders(@NonNull Canvas canvas, @NonNull RectF cropBounds, @NonNull Paint paint);

    @NonNull
    public abstract CropIwaShapeMask getMask();
}
