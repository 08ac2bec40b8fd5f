/*
 * Declares the bindable state for an amount-with-currency layout as seven nullable properties:
 * amount and currency strings, an Integer color, a Boolean goneVisibility, two Float text sizes
 * and a font family string. Each property has an abstract setter for a subclass to implement and a
 * getter that returns the stored field unchanged. The binding exposes no view fields. Its static
 * inflate and bind methods wrap ViewDataBinding calls with R.layout.view_amount_with_currency and
 * use DataBindingUtil's default component when the caller gives none.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewAmountWithCurrencyBinding extends ViewDataBinding {
  /**
   * The fields are protected so the implementing subclass can read them when it rebinds. All of
   * them use wrapper or reference types, so any of them can be null.
   */
  @Bindable
  protected String mAmount;
  @Bindable
  protected String mCurrency;
  /**
   * Integer rather than int, so an unset color is null and differs from 0.
   */
  @Bindable
  protected Integer mColor;
  @Bindable
  protected Boolean mGoneVisibility;
  /**
   * Float wrappers, so null means no size was given, while 0f is an actual value.
   */
  @Bindable
  protected Float mAmountTextSize;
  @Bindable
  protected Float mCurrencyTextSize;
  @Bindable
  protected String mFontFamily;

  /**
   * Passes through the component, the root view and the number of observed fields; with no view
   * references to store, nothing else is kept.
   */
  protected ViewAmountWithCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Because each setter is abstract, the subclass decides how a change is recorded and when the
   * views refresh.
   */
  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setGoneVisibility(@Nullable Boolean goneVisibility);

  @Nullable
  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  public abstract void setAmountTextSize(@Nullable Float amountTextSize);

  @Nullable
  public Float getAmountTextSize() {
    return mAmountTextSize;
  }

  public abstract void setCurrencyTextSize(@Nullable Float currencyTextSize);

  @Nullable
  public Float getCurrencyTextSize() {
    return mCurrencyTextSize;
  }

  public abstract void setFontFamily(@Nullable String fontFamily);

  @Nullable
  public String getFontFamily() {
    return mFontFamily;
  }

  @NonNull
  public static ViewAmountWithCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers can avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAmountWithCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAmountWithCurrencyBinding>inflateInternal(inflater, R.layout.view_amount_with_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAmountWithCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAmountWithCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false leaves the returned root unattached until the caller
    // adds getRoot().
    return ViewDataBinding.<ViewAmountWithCurrencyBinding>inflateInternal(inflater, R.layout.view_amount_with_currency, null, false, component);
  }

  public static ViewAmountWithCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAmountWithCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_amount_with_currency.
    return (ViewAmountWithCurrencyBinding)bind(component, view, R.layout.view_amount_with_currency);
  }
}
