// Stand-in for CropIwa's CropIwaShapeMask (com.steelkiwi:cropiwa, not served): turns the cropped
// rectangle into the image that is saved.
package com.steelkiwi.cropiwa.shape;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface CropIwaShapeMask {
    @NonNull
    Bitmap applyMaskTo(@NonNull Bitmap croppedRegion);
}
