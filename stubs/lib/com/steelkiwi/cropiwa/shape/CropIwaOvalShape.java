// Stand-in for CropIwa's CropIwaOvalShape (com.steelkiwi:cropiwa, not served): an oval crop area;
// its mask keeps the oval and makes the corners transparent.
package com.steelkiwi.cropiwa.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;

public class CropIwaOvalShape extends CropIwaShape {

    public CropIwaOvalShape(@NonNull CropIwaOverlayConfig config) {
        super(config);
    }

    @Override
    protected void clearArea(@NonNull Canvas canvas, @NonNull RectF cropBounds, @NonNull Paint clearPaint) {
        canvas.drawOval(cropBounds, clearPaint);
    }

    @Override
    protected void drawBorders(@NonNull Canvas canvas, @NonNull RectF cropBounds, @NonNull Paint paint) {
        canvas.drawOval(cropBounds, paint);
    }

    @NonNull
    @Override
    public CropIwaShapeMask getMask() {
        return croppedRegion -> {
            Bitmap result = Bitmap.createBitmap(croppedRegion.getWidth(), croppedRegion.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawOval(new RectF(0, 0, result.getWidth(), result.getHeight()), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(croppedRegion, 0, 0, paint);
            return result;
        };
    }
}
