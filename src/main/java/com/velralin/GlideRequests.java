/*
 * Extends Glide's RequestManager so that the requests it starts come back as GlideRequest and its
 * default-option setters return GlideRequests, keeping typed chaining from the manager onward. The
 * request factories and load overloads delegate to the superclass and cast, relying on it to
 * create requests through as, which is overridden here to build GlideRequest. Default options
 * stored on the manager are kept as GlideOptions by the setRequestOptions override.
 */
package com.velralin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.RestrictTo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Passing this ties each new request to this manager and its lifecycle.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @SuppressLint ("CheckResult")
    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull RequestOptions options) {
        // Merges options into the current defaults; it shares the monitor with
        // setDefaultRequestOptions, so a merge and a replacement cannot overlap.
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
            RequestOptions options) {
        // Replaces the defaults entirely rather than merging them.
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    @NonNull
    @Override public GlideRequests addDefaultRequestListener(
            @NonNull RequestListener<Object> listener) {
        // The listener receives events for requests started from this manager.
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        // Requests an animated GIF decode, so non-GIF sources fail to load.
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Plain load calls produce Drawable requests, so each load overload here is typed to
        // Drawable.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer id) {
        return (GlideRequest<Drawable>) super.load(id);
    }

    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        // A File request carrying the download-only options, which fetches data without decoding
        // it.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        // Equivalent to downloadOnly followed by load with the given model.
        return (GlideRequest<File>) super.download(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @RestrictTo (RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Wrap plain options so the stored options are always GlideOptions.
        if (toSet instanceof GlideOptions) {
            // Options that are already GlideOptions are stored as they are.
            super.setRequestOptions(toSet);
        } else {
            // A new GlideOptions receives toSet's settings through apply, and that instance is
            // stored in place of toSet.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
