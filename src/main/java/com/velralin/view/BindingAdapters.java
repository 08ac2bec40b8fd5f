/*
 * Static data-binding adapters that turn layout attributes into view calls: visibility and
 * typeface switches, Glide image loads into ImageViews, enabled styling for a floating action
 * button, and the format, title and date of a DatePickerView. Generated binding code calls each
 * method with the view and the bound value. The only state they share is sCrossFadeFactoryLazy.
 * Four of the image adapters take their crossfade from that shared factory, while attachment loads
 * with no transition and keys Glide's cache on an AttachmentSignature instead.
 */
package com.velralin.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;

import com.velralin.GlideApp;
import com.velralin.GlideRequest;
import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.modules.common.data.AttachmentSignature;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.view.controls.DatePickerView;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.joda.time.DateTime;

public class BindingAdapters {

    /**
     * One crossfade factory is shared through Lazy by the image adapters; with cross-fade enabled,
     * the previous drawable fades out while the new one fades in, rather than the new one simply
     * drawing over it.
     */
    static final Lazy<DrawableCrossFadeFactory> sCrossFadeFactoryLazy = new Lazy<>(() -> new DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build());

    /**
     * GONE takes the view out of layout so its siblings close the gap, whereas invisibleUnless
     * below keeps the space with INVISIBLE.
     */
    @BindingAdapter("goneUnless")
    public static void setGoneVisibility(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("invisibleUnless")
    public static void setInvisibleVisibility(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("bold")
    public static void setTypeface(TextView view, boolean isBold) {
        int typefaceStyle = isBold ? Typeface.BOLD : Typeface.NORMAL;
        // With a null typeface TextView falls back to the default family in the given style, so
        // any font family set earlier on this view is replaced, not just made bold.
        view.setTypeface(null, typefaceStyle);
    }

    @BindingAdapter("srcCompat")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter("imageUri")
    public static void loadImage(ImageView imageView, Uri uri) {
        GlideApp.with(imageView)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade(sCrossFadeFactoryLazy.get()))
                .into(imageView);
    }


    /**
     * The array form requires all four attributes to be bound before this adapter applies; a null
     * initialsSize falls back to R.dimen.small. The initials circle is the placeholder shown while
     * the URL loads, and the loaded image is circle-cropped to match it. A true
     * avatarSkipMemoryCache makes Glide skip its memory cache for this request.
     */
    @BindingAdapter({"imageUrl", "initials", "initialsSize", "avatarSkipMemoryCache"})
    public static void loadAvatar(ImageView imageView, String url, String initials, Float initialsSize, Boolean avatarSkipMemoryCache) {
        GlideApp.with(imageView)
                .load(url)
                .fitCenter()
                .placeholder(new InitialsDrawable(
                        imageView.getContext(),
                        initials,
                        initialsSize == null
                                ? imageView.getContext().getResources().getDimension(R.dimen.small)
                                : initialsSize
                ))
                .transition(DrawableTransitionOptions.withCrossFade(sCrossFadeFactoryLazy.get()))
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(BoxUtils.unbox(avatarSkipMemoryCache))
                .into(imageView);
    }

    @BindingAdapter({"attachmentUrl", "model"})
    public static void attachment(ImageView imageView, String url, AttachmentSignature signature) {
        final GlideRequest<Drawable> glideRequest = GlideApp.with(imageView)
                .load(url);
        (signature != null ? glideRequest.signature(signature) : glideRequest).into(imageView);
    }

    @BindingAdapter("fabStyle")
    public static void setFabEnabled(FloatingActionButton floatingActionButton, boolean enabled){
        Context context = floatingActionButton.getContext();
        // Enabled gives a primary fill with a white icon; disabled gives a white fill with a light
        // tint on the icon.
        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, enabled ? R.color.primary : R.color.white)));
        ImageViewCompat.setImageTintList(
                floatingActionButton,
                ColorStateList.valueOf(ContextCompat.getColor(context,
                        enabled ? R.color.white : R.color.baseLightest30
                ))
        );
        floatingActionButton.setEnabled(enabled);
        floatingActionButton.setClickable(enabled);
        // setElevation exists only from API 21, so older devices skip the elevation change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            floatingActionButton.setElevation(context.getResources().getDimension(enabled ? R.dimen.activity_margin_zero : R.dimen.activity_margin_nano));
        }
    }

    @BindingAdapter("fontFromString")
    public static void setFontFromString(AppCompatTextView appCompatTextView, String fontFamily){
        // A null font family falls back to the medium family name from resources; Typeface.create
        // resolves the name in normal style.
        appCompatTextView.setTypeface(Typeface.create(
                fontFamily == null ? appCompatTextView.getContext().getString(R.string.font_family_medium) : fontFamily,
                Typeface.NORMAL)
        );
    }

    @BindingAdapter("imageUrlCircle")
    public static void loadImageCircle(ImageView imageView, String imageUrl) {
        GlideApp.with(imageView)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade(sCrossFadeFactoryLazy.get()))
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * The failure text view and the loading indicator are passed in as views. The indicator is
     * shown as the request starts, and each callback hides it before making either the image or
     * the failure text visible.
     */
    @BindingAdapter({"imageLinkUrl", "imageInvalidLinkText", "imagePlaceHolder", "imageIndicator"})
    public static void loadImageLink(ImageView imageView, String imageUrl, String invalidLinkText, TextView invalidLinkTextView, LottieAnimationView indicator) {
        indicator.setVisibility(View.VISIBLE);
        GlideApp.with(imageView)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade(sCrossFadeFactoryLazy.get()))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        indicator.setVisibility(View.INVISIBLE);
                        imageView.setVisibility(View.INVISIBLE);
                        invalidLinkTextView.setText(invalidLinkText);
                        // Fits the message to the height the view already has: a height of 120 px
                        // with a line height of 40 gives 3 lines, the last cut with an ellipsis.
                        invalidLinkTextView.setMaxLines(invalidLinkTextView.getHeight() / invalidLinkTextView.getLineHeight());
                        invalidLinkTextView.setEllipsize(TextUtils.TruncateAt.END);
                        invalidLinkTextView.setVisibility(View.VISIBLE);
                        // Returning false lets Glide still update the target as usual after this
                        // callback.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        indicator.setVisibility(View.INVISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        invalidLinkTextView.setVisibility(View.INVISIBLE);
                        return false;
                    }
                })
                .into(imageView);
    }

    @BindingAdapter("android:format")
    public static void setDateFormat(DatePickerView view, String newFormat) {
        view.setDateFormat(newFormat);
    }

    @BindingAdapter("android:title")
    public static void setTitle(DatePickerView view, String title) {
        view.setTitle(title);
    }

    @BindingAdapter("customDateField")
    public static void showCustomDateField(DatePickerView view, String customDateField) {
        // Shows the given text as it is, with no Date behind it.
        view.setDate(customDateField, null);
    }

    @BindingAdapter("android:date")
    public static void setDate(DatePickerView view, String newDate) {
        if (newDate != null) {
            // Joda's DateTime parses the string as ISO 8601 and throws IllegalArgumentException
            // for text it can't parse; the picker then gets both the formatted label and the Date.
            final DateTime dateTime = new DateTime(newDate);
            view.setDate(DateFormatter.formatDateShortMonthFullYearFull(dateTime.toDate()), dateTime.toDate());
        } else {
            // A null date shows the empty-field label and passes no Date.
            view.setDate(view.getContext().getString(R.string.expenses_form_empty_field_label), null);
        }
    }
}
