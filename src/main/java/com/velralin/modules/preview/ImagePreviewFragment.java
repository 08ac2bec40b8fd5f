/*
 * Displays one image with Glide in a touch image view and passes the load result and the user's
 * navigation to ImagePreviewViewModel. newInstance stores the arguments in a Bundle through
 * ImagePreviewNavArgs, and onCreateView parses them back. onViewCreated then gets the view model,
 * points its navigation at this fragment and observes its properties. Each properties value starts
 * a Glide request whose listener tells the view model that loading has ended, whether it succeeded
 * or failed. cancel goes back without a result, and remove sets RESULT_OK on the activity first.
 * The Glide signature comes from the navigation arguments, not from the view model's properties.
 */
package com.velralin.modules.preview;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.databinding.FragmentImagePreviewBinding;
import com.velralin.modules.common.data.AttachmentSignature;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.Serializable;
import java.util.Objects;

public class ImagePreviewFragment
        extends Fragment
        implements ImagePreviewViewModel.Navigation, RequestListener<Drawable> {
    /**
     * Glide first loads a thumbnail at 0.4 of the full size and shows it until the full image is
     * ready.
     */
    private static final float IMAGE_THUMBNAIL_QUALITY = .4f;

    /**
     * These keys tie toBundle to fromBundle; renaming one side alone loses that argument.
     */
    private static final String ARGUMENTS_KEY_IMAGE_URI = "image.uri";
    private static final String ARGUMENTS_KEY_IS_REMOVABLE = "can.remove";
    private static final String ARGUMENTS_KEY_IMAGE_SIGNATURE = "image.signature";
    private static final String ARGUMENTS_KEY_SKIP_MEMORY_CACHE = "skip.memory.cache";

    private ImagePreviewViewModel mViewModel;
    private FragmentImagePreviewBinding mBinding;
    private ImagePreviewNavArgs mNavArgs;

    public static ImagePreviewFragment newInstance(
            String imageUri,
            AttachmentSignature signature,
            boolean removable,
            boolean skipMemoryCache
    ) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.setArguments(
                new ImagePreviewNavArgs(imageUri, signature, removable, skipMemoryCache)
                        .toBundle()
        );
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        mBinding = FragmentImagePreviewBinding.inflate(inflater, container, false);
        // Parsed here, before onViewCreated uses mNavArgs; requireArguments throws if the fragment
        // was created without arguments.
        mNavArgs = ImagePreviewNavArgs.fromBundle(requireArguments());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Factory is used only when this fragment's store has no ImagePreviewViewModel yet, so
        // a view model kept from before a recreation is given this fragment as its navigation.
        mViewModel = new ViewModelProvider(
                getViewModelStore(),
                new Factory(
                        mNavArgs.isRemovable(),
                        this,
                        mNavArgs.isSkipMemoryCache(),
                        mNavArgs.getImageUri()
                )
        ).get(ImagePreviewViewModel.class);
        mViewModel.setNavigation(this);

        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // LiveData sends its current value when the observer becomes active, so the first image
        // load starts without an extra trigger.
        mViewModel.getProperties().observe(getViewLifecycleOwner(),
                this::onImagePropertiesChanged);
    }

    private void onImagePropertiesChanged(@Nullable ImagePreviewViewModel.Properties properties) {
        if (properties == null) {
            return;
        }
        String path = properties.getImageUri();
        if (path == null) {
            return;
        }

        // The skip flag skips the memory cache and chooses the disk cache strategy: NONE when set,
        // AUTOMATIC otherwise.
        DiskCacheStrategy strategy = properties.isSkipMemoryCache()
                ? DiskCacheStrategy.NONE
                : DiskCacheStrategy.AUTOMATIC;

        RequestBuilder<Drawable> builder = Glide.with(requireContext())
                .load(path)
                .skipMemoryCache(properties.isSkipMemoryCache())
                .diskCacheStrategy(strategy)
                .thumbnail(IMAGE_THUMBNAIL_QUALITY)
                .transition(DrawableTransitionOptions.withCrossFade());

        // A signature becomes part of Glide's cache key, so the same path with a different
        // signature is fetched again instead of served from cache.
        AttachmentSignature signature = mNavArgs.getImageSignature();
        if (signature != null) {
            builder.signature(signature);
        }

        // The listener is added before into() so that it receives the outcome of this request.
        builder.addListener(this)
                .into(mBinding.touchImageView);
    }

    @Override
    public boolean onLoadFailed(
            @Nullable GlideException e,
            Object model,
            Target<Drawable> target,
            boolean isFirstResource
    ) {
        mViewModel.onImageLoadFailed();
        // Returning false lets Glide go on with its normal failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(
            Drawable resource,
            Object model,
            Target<Drawable> target,
            DataSource dataSource,
            boolean isFirstResource
    ) {
        mViewModel.onImageLoaded();
        // Returning false lets Glide set the drawable on the touch image view itself.
        return false;
    }

    @Override
    public void cancel() {
        requireActivity().onBackPressed();
    }

    @Override
    public void remove() {
        FragmentActivity activity = requireActivity();
        // The result is set before the back press, so the caller receives RESULT_OK when the
        // activity closes.
        activity.setResult(Activity.RESULT_OK);
        activity.onBackPressed();
    }

    /**
     * Captures the constructor arguments for a view model that does not exist yet;
     * ViewModelProvider calls create only when the store has none.
     */
    private static final class Factory implements ViewModelProvider.Factory {
        private final boolean mRemovable;
        private final ImagePreviewViewModel.Navigation mNavigation;
        private final String mImageUri;
        private final boolean mSkipCache;

        /**
         * The Boolean parameters are unboxed into primitive fields, so a null would throw here;
         * the callers pass the navigation argument values.
         */
        private Factory(
                Boolean removable,
                ImagePreviewViewModel.Navigation navigation,
                Boolean skipMemoryCache,
                String imageUri
        ) {
            mRemovable = removable;
            mNavigation = navigation;
            mSkipCache = skipMemoryCache;
            mImageUri = imageUri;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new ImagePreviewViewModel(mRemovable, mSkipCache, mImageUri, mNavigation);
        }
    }

    /**
     * Typed form of the fragment arguments, read back in the same order and with the same keys as
     * they were written.
     */
    private static class ImagePreviewNavArgs {
        private final String imageUri;
        private final AttachmentSignature imageSignature;
        private final boolean removable;
        private final boolean skipMemoryCache;

        private ImagePreviewNavArgs(
                String imageUri,
                AttachmentSignature imageSignature,
                boolean removable,
                boolean skipMemoryCache
        ) {
            this.imageUri = imageUri;
            this.imageSignature = imageSignature;
            this.removable = removable;
            this.skipMemoryCache = skipMemoryCache;
        }

        public static ImagePreviewNavArgs fromBundle(Bundle bundle) {
            Serializable signatureSerializable = bundle.getSerializable(ARGUMENTS_KEY_IMAGE_SIGNATURE);
            return new ImagePreviewNavArgs(
                    Objects.requireNonNull(bundle.getString(ARGUMENTS_KEY_IMAGE_URI)),
                    signatureSerializable != null
                            ? (AttachmentSignature) signatureSerializable
                            : null,
                    bundle.getBoolean(ARGUMENTS_KEY_IS_REMOVABLE),
                    bundle.getBoolean(ARGUMENTS_KEY_SKIP_MEMORY_CACHE)
            );
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString(ARGUMENTS_KEY_IMAGE_URI, imageUri);
            bundle.putSerializable(ARGUMENTS_KEY_IMAGE_SIGNATURE, imageSignature);
            bundle.putBoolean(ARGUMENTS_KEY_IS_REMOVABLE, removable);
            bundle.putBoolean(ARGUMENTS_KEY_SKIP_MEMORY_CACHE, skipMemoryCache);
            return bundle;
        }

        public String getImageUri() {
            return imageUri;
        }

        public AttachmentSignature getImageSignature() {
            return imageSignature;
        }

        public boolean isRemovable() {
            return removable;
        }

        public boolean isSkipMemoryCache() {
            return skipMemoryCache;
        }
    }
}
