// Stand-in for CropIwa's CropIwaSaveConfig (com.steelkiwi:cropiwa, not served): where and how the
// cropped image is written.
package com.steelkiwi.cropiwa.config;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

public class CropIwaSaveConfig {
    private final Uri mDstUri;
    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.PNG;
    private int mQuality = 90;

    private CropIwaSaveConfig(Uri dstUri) {
        mDstUri = dstUri;
    }

    @NonNull
    public Uri getDstUri() {
        return mDstUri;
    }

    @NonNull
    public Bitmap.CompressFormat getCompressFormat() {
        return mCompressFormat;
    }

    public int getQuality() {
        return mQuality;
    }

    public static class Builder {
        private final CropIwaSaveConfig mConfig;

        public Builder(@NonNull Uri dstUri) {
            mConfig = new CropIwaSaveConfig(dstUri);
        }

        @NonNull
        public Builder setCompressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
            mConfig.mCompressFormat = compressFormat;
            return this;
        }

        @NonNull
        public Builder setQuality(int quality) {
            mConfig.mQuality = quality;
            return this;
        }

        @NonNull
        public CropIwaSaveConfig build() {
            return mConfig;
        }
    }
}
