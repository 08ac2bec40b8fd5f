/*
 * Declares the binding surface for the view_summary_title_amount layout. An info ImageView and a
 * title text view are exposed as final fields. Title, amount and currency strings and two nullable
 * Boolean flags, for bold text and visibility, are held in protected bindable fields. Every setter
 * is abstract, so a subclass pushes the values into views, and each getter returns the last stored
 * value. The static inflate and bind methods obtain the concrete instance through ViewDataBinding
 * with R.layout.view_summary_title_amount.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewSummaryTitleAmountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView info;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected String mTitle;

  /**
   * Amount and currency are kept as separate strings; nothing here joins or formats them.
   */
  @Bindable
  protected String mAmount;

  @Bindable
  protected String mCurrency;

  /**
   * Boxed Booleans, so both flags can be null until set, and callers that unbox the getters must
   * allow for that.
   */
  @Bindable
  protected Boolean mIsBold;

  @Bindable
  protected Boolean mGoneVisibility;

  protected ViewSummaryTitleAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView info, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.title = title;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setAmount(String Amount);

  public String getAmount() {
    return mAmount;
  }

  public abstract void setCurrency(String Currency);

  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setIsBold(Boolean IsBold);

  public Boolean getIsBold() {
    return mIsBold;
  }

  public abstract void setGoneVisibility(Boolean GoneVisibility);

  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  @NonNull
  public static ViewSummaryTitleAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSummaryTitleAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSummaryTitleAmountBinding>inflateInternal(inflater, R.layout.view_summary_title_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSummaryTitleAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSummaryTitleAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached anywhere, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ViewSummaryTitleAmountBinding>inflateInternal(inflater, R.layout.view_summary_title_amount, null, false, component);
  }

  public static ViewSummaryTitleAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSummaryTitleAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSummaryTitleAmountBinding) bind(component, view, R.layout.view_summary_title_amount);
  }
}
