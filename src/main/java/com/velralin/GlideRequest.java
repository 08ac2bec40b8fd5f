/*
 * Extends Glide's RequestBuilder so that each option, listener, thumbnail, load and clone call
 * returns this subclass, typed to the same transcode type, instead of the base builder. Each
 * override hands its arguments to the superclass method and casts the result, so callers can keep
 * chaining without losing the subclass type. Instances come from two package-private constructors.
 * One starts from a Glide instance and a request manager. The other carries an existing builder's
 * settings over to a new transcode class, which is how the download-only path turns a request into
 * a File request.
 */
package com.velralin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * The request builder that will be used to build a request to load a resource.
 *
 * @param <TranscodeType> The type of resource that will be loaded.
 * @see GlideOptions
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Builds a request for transcodeClass that starts from the settings of other;
     * getDownloadOnlyRequest uses it to derive a File request from this builder.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Starting point for a fresh request; GlideRequests.as supplies its Glide instance, itself as
     * the manager, the target class and its context.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // The copy takes File as its transcode type before DOWNLOAD_ONLY_OPTIONS from the base
        // class is applied; the apply override in this class keeps the result typed as
        // GlideRequest.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float value) {
        // The cast relies on the superclass returning a builder of this runtime class, and every
        // override below follows the same pattern. The value must lie between 0 and 1; for
        // example, 0.5 with a 400 by 300 target loads at 200 by 150.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When true, a resource found in neither cache makes the load fail rather than fetching it
        // from its source.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(
            @NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // The placeholder is shown while the load is in progress.
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>) super.placeholder(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        // The fallback is shown when the model is null, whereas error covers loads that fail.
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>) super.fallback(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>) super.error(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Width and height are in pixels and replace the size measured from the target.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        // Uses size for both dimensions, so override(200) requests 200 by 200.
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        // The key becomes part of the cache key, so a different key misses entries cached under
        // the old one.
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> set(
            @NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int value) {
        // Quality runs from 0 to 100 and applies when a bitmap is encoded in a lossy format.
        return (GlideRequest<TranscodeType>) super.encodeQuality(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> frame(long value) {
        // Selects the video frame to decode, given as a time in microseconds.
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(
            @NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> timeout(int value) {
        // Timeout in milliseconds for fetching the data.
        return (GlideRequest<TranscodeType>) super.timeout(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // The optional form is skipped for resource types it cannot transform, while centerCrop
        // requires a matching transformation.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(
            @NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(
            @NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap>... transformations) {
        // The transformations run in the order given, each working on the previous one's output.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> transforms(
            @NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap>... transformations) {
        // Deprecated in favour of the varargs transform, which takes the same arguments.
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalTransform(
            @NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> clazz,
                                                             com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> transform(Class<Y> clazz,
                                                     com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(
            @NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Merges options into this builder's current options; getDownloadOnlyRequest also relies
        // on this override for its return type.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(
            @NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> listener) {
        // Replaces any listeners set earlier with this one; null leaves no listener.
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> addListener(
            RequestListener<TranscodeType> listener) {
        // Appends to the listeners already set instead of replacing them.
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> builder) {
        // The given builder starts only if this request fails, and its result takes this request's
        // place.
        return (GlideRequest<TranscodeType>) super.error(builder);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> builder) {
        // The thumbnail builder loads alongside the main request, and its result is shown until
        // the main resource is ready.
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }

    @NonNull
    @SafeVarargs
    @Override
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... builders) {
        // @SafeVarargs is allowed only on methods that cannot be overridden, which is why this
        // override is final.
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model at a fraction of the target size; for example, 0.25 with a 400 by
        // 400 target gives a 100 by 100 thumbnail.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // The model's type selects the loader; a null model leads to the fallback or error
        // drawable.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer id) {
        // Accepts raw or drawable resource ids from the app's resources.
        return (GlideRequest<TranscodeType>) super.load(id);
    }

    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        // Cloning keeps the runtime class, so the cast holds, and the copy can be changed without
        // affecting this builder.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
