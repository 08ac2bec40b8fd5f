/*
 * Declares the binding for the sums_header layout, which exposes one TextView and five bindable
 * variables: title, count and currency strings, a LiveData expansion flag and a Drawable. Each
 * variable has a setter left to a subclass and a getter that returns the stored field. Every
 * static inflate and bind overload resolves the sums_header layout through ViewDataBinding; the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;

public abstract class SumsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textStart;

  /**
   * Each bindable field below holds only what its subclass setter stored; the getters return it as
   * is.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCount;

  @Bindable
  protected String mCurrency;

  /**
   * Stores the LiveData itself, not its current value, so getIsExpanded can return null even when
   * a flag has been set on a LiveData elsewhere.
   */
  @Bindable
  protected LiveData<Boolean> mIsExpanded;

  @Bindable
  protected Drawable mImageResource;

  /**
   * The local field count is chosen by the subclass and fixes how many observables this binding
   * can track.
   */
  protected SumsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStart = textStart;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCount(@Nullable String Count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  public abstract void setCurrency(@Nullable String Currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  /**
   * Takes the LiveData holder rather than a Boolean, so a subclass can track later changes to the
   * value.
   */
  public abstract void setIsExpanded(@Nullable LiveData<Boolean> IsExpanded);

  @Nullable
  public LiveData<Boolean> getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setImageResource(@Nullable Drawable ImageResource);

  @Nullable
  public Drawable getImageResource() {
    return mImageResource;
  }

  @NonNull
  public static SumsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SumsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return (SumsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sums_header, root, attachToRoot, component);
  }

  @NonNull
  public static SumsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SumsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return (SumsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sums_header, null, false, component);
  }

  public static SumsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SumsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which has to come from the sums_header layout.
    return (SumsHeaderBinding)bind(component, view, R.layout.sums_header);
  }
}
