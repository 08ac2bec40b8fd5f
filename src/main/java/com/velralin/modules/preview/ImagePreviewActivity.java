/*
 * Opens a full-screen image preview. Builder packs the source string, the removable flag, the
 * skip-memory-cache flag and an optional signature into an Intent, and createFragment reads them
 * back into ImagePreviewFragment.newInstance. The defaults differ: a Builder sends
 * skip-memory-cache as false unless it is set, while an intent without that extra is read as true.
 */
package com.velralin.modules.preview;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;
import com.velralin.modules.common.data.AttachmentSignature;

public class ImagePreviewActivity extends ActivityFragment {
    private static final String EXTRA_KEY_IMAGE_URI = "image.uri";
    private static final String EXTRA_KEY_IS_REMOVABLE = "is.removable";
    private static final String EXTRA_KEY_IMAGE_SIGNATURE = "image.signature";
    private static final String EXTRA_KEY_SKIP_MEMORY_CACHE = "skip.memory.cache";

    @Override
    protected Fragment createFragment() {
        return ImagePreviewFragment.newInstance(
                getIntent().getStringExtra(EXTRA_KEY_IMAGE_URI),
                (AttachmentSignature) getIntent().getSerializableExtra(EXTRA_KEY_IMAGE_SIGNATURE),
                getIntent().getBooleanExtra(EXTRA_KEY_IS_REMOVABLE, false),
                getIntent().getBooleanExtra(EXTRA_KEY_SKIP_MEMORY_CACHE, true)
        );
    }

    public static class Builder {
        private final Context mContext;
        private final String mSource;

        private boolean mIsRemovable;
        private boolean mSkipMemoryCache;
        private AttachmentSignature mSignature;

        public Builder(Context context, String source) {
            mContext = context;
            mSource = source;
        }

        public Builder setRemovable(boolean isRemovable) {
            mIsRemovable = isRemovable;
            return this;
        }

        public Builder setSkipMemoryCache(boolean skip) {
            mSkipMemoryCache = skip;
            return this;
        }

        public Builder setSignature(AttachmentSignature signature) {
            mSignature = signature;
            return this;
        }

        /**
         * Every flag is always written, so through a Builder both booleans arrive explicitly,
         * false unless set.
         */
        public Intent build() {
            Intent intent = new Intent(mContext, ImagePreviewActivity.class);
            intent.putExtra(ImagePreviewActivity.EXTRA_KEY_IMAGE_URI, mSource);
            intent.putExtra(ImagePreviewActivity.EXTRA_KEY_IS_REMOVABLE, mIsRemovable);
            intent.putExtra(ImagePreviewActivity.EXTRA_KEY_SKIP_MEMORY_CACHE, mSkipMemoryCache);
            if (mSignature != null) {
                intent.putExtra(ImagePreviewActivity.EXTRA_KEY_IMAGE_SIGNATURE, mSignature);
            }
            return intent;
        }
    }
}
