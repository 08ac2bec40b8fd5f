/*
 * Keeps the state of one image preview: a properties value set once in the constructor, and a
 * loading flag. The flag is false at first, posted true on creation, and posted false when the
 * image loads or fails. cancel and remove run the current navigation callback on the main thread
 * through ThreadingUtils, and setNavigation replaces that callback.
 */
package com.velralin.modules.preview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velralin.utils.ThreadingUtils;

public class ImagePreviewViewModel extends ViewModel {
    private final MutableLiveData<Properties> mProperties = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>(false);
    private Navigation mNavigation;

    public ImagePreviewViewModel(
            boolean removable,
            boolean skipMemoryCache,
            String imageUri,
            Navigation navigation
    ) {
        // setValue is synchronous, so observers see the properties at once; LiveData requires it
        // to be called on the main thread.
        mProperties.setValue(new Properties(removable, skipMemoryCache, imageUri));
        mNavigation = navigation;
        // Posted rather than set, so an early observer may first see false and then true once the
        // post runs.
        mLoading.postValue(true);
    }

    public final LiveData<Properties> getProperties() {
        return mProperties;
    }

    public final LiveData<Boolean> getLoading() {
        return mLoading;
    }

    public void onImageLoaded() {
        mLoading.postValue(false);
    }

    public void onImageLoadFailed() {
        // A failed load also ends loading, so the progress state clears whether or not the image
        // appears.
        mLoading.postValue(false);
    }

    /**
     * A view model kept across recreation is handed the new host here, so navigation never goes
     * to a destroyed fragment.
     */
    public void setNavigation(Navigation navigation) {
        mNavigation = navigation;
    }

    public void cancel() {
        ThreadingUtils.executeOnMain(mNavigation::cancel);
    }

    public void remove() {
        ThreadingUtils.executeOnMain(mNavigation::remove);
    }

    /**
     * Implemented by the host fragment: cancel goes back, remove goes back with an OK result.
     */
    public interface Navigation {
        void cancel();

        void remove();
    }

    /**
     * Immutable once built; a change of image or flags needs a new Properties value.
     */
    public static class Properties {
        private final boolean mRemovable;
        private final boolean mSkipMemoryCache;
        private final String mImageUri;

        public Properties(
                boolean removable,
                boolean skipMemoryCache,
                String imageUri
        ) {
            mRemovable = removable;
            mSkipMemoryCache = skipMemoryCache;
            mImageUri = imageUri;
        }

        public boolean isRemovable() {
            return mRemovable;
        }

        public boolean isSkipMemoryCache() {
            return mSkipMemoryCache;
        }

        public String getImageUri() {
            return mImageUri;
        }
    }
}
