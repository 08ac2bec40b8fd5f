// Stand-in for CropIwa's CropIwaImageViewConfig (com.steelkiwi:cropiwa, not served): whether the
// image can be pinch-zoomed, and between which scales (relative to the scale at which the image
// just covers the crop area).
package com.steelkiwi.cropiwa.config;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CropIwaImageViewConfig {
    private final List<ConfigChangeListener> mListeners = new ArrayList<>();
    private boolean mImageScaleEnabled = true;
    private float mMinScale = 0.7f;
    private float mMaxScale = 3f;

    @NonNull
    public static CropIwaImageViewConfig createDefault() {
        return new CropIwaImageViewConfig();
    }

    public boolean isImageScaleEnabled() {
        return mImageScaleEnabled;
    }

    public float getMinScale() {
        return mMinScale;
    }

    public float getMaxScale() {
        return mMaxScale;
    }

    @NonNull
    public CropIwaImageViewConfig setImageScaleEnabled(boolean imageScaleEnabled) {
        mImageScaleEnabled = imageScaleEnabled;
        return this;
    }

    @NonNull
    public CropIwaImageViewConfig setMinScale(float minScale) {
        mMinScale = minScale;
        return this;
    }

    @NonNull
    public CropIwaImageViewConfig setMaxScale(float maxScale) {
        mMaxScale = maxScale;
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
