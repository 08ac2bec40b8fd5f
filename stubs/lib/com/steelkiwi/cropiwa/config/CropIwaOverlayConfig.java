// Stand-in for CropIwa's CropIwaOverlayConfig (com.steelkiwi:cropiwa, not served): colours of the
// overlay and the crop shape; apply() redraws the crop view.
package com.steelkiwi.cropiwa.config;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.steelkiwi.cropiwa.shape.CropIwaOvalShape;
import com.steelkiwi.cropiwa.shape.CropIwaShape;

import java.util.ArrayList;
import java.util.List;

public class CropIwaOverlayConfig {
    private final List<ConfigChangeListener> mListeners = new ArrayList<>();
    private int mOverlayColor = 0x99000000;
    private int mBorderColor = Color.WHITE;
    private float mBorderStrokeWidth;
    private CropIwaShape mCropShape;

    @NonNull
    public static CropIwaOverlayConfig createDefault(@NonNull Context context) {
        CropIwaOverlayConfig config = new CropIwaOverlayConfig();
        config.mBorderStrokeWidth = 2 * context.getResources().getDisplayMetrics().density;
        // The default crop shape is an oval in this stub, unlike CropIwa, whose default overlay
        // config uses a rectangle (CropIwaRectShape).
        config.mCropShape = new CropIwaOvalShape(config);
        return config;
    }

    public int getOverlayColor() {
        return mOverlayColor;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public float getBorderStrokeWidth() {
        return mBorderStrokeWidth;
    }

    @NonNull
    public CropIwaShape getCropShape() {
        return mCropShape;
    }

    @NonNull
    public CropIwaOverlayConfig setCropShape(@NonNull CropIwaShape cropShape) {
        mCropShape = cropShape;
        return this;
    }

    public void addConfigChangeListener(@NonNull ConfigChangeListener listener) {
        mListeners.add(listener);
    }

    public void apply() {
        for (ConfigChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onConfigChanged();
        }
    }
}
