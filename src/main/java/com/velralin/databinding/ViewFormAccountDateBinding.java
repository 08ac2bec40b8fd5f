/*
 * Gives typed access to the views of the account-date form layout and to two bindable values: the
 * open state and the account date. Callers get an instance from inflate, which creates the layout,
 * or from bind, which wraps a view that already exists. Every overload ends in the library's
 * inflateInternal or bind call with the view_form_account_date resource. The setters are abstract
 * and the subclass supplies them, so each getter returns only what the matching setter last
 * stored.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.view.controls.DatePickerView;

import java.util.Date;

public abstract class ViewFormAccountDateBinding extends ViewDataBinding {
  @NonNull
  public final DatePickerView accountDate;

  @NonNull
  public final AppCompatTextView accountDateInfo;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View dividerAccountDate;

  @NonNull
  public final View dividerInfo;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final LinearLayout moreOptionsTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Backing value for getIsOpen. The subclass's setIsOpen writes it and also schedules the view
   * update.
   */
  @Bindable
  protected boolean mIsOpen;

  @Bindable
  protected Date mAccountDate;

  /**
   * Receives the views the subclass has already located and keeps them as final fields.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ViewFormAccountDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePickerView accountDate, AppCompatTextView accountDateInfo, AppCompatImageView arrow,
      View dividerAccountDate, View dividerInfo, View dividerTitle, LinearLayout moreOptionsTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDate = accountDate;
    this.accountDateInfo = accountDateInfo;
    this.arrow = arrow;
    this.dividerAccountDate = dividerAccountDate;
    this.dividerInfo = dividerInfo;
    this.dividerTitle = dividerTitle;
    this.moreOptionsTitle = moreOptionsTitle;
    this.title = title;
  }

  public abstract void setIsOpen(boolean isOpen);

  public boolean getIsOpen() {
    return mIsOpen;
  }

  public abstract void setAccountDate(Date accountDate);

  public Date getAccountDate() {
    return mAccountDate;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ViewFormAccountDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormAccountDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormAccountDateBinding>inflateInternal(inflater, R.layout.view_form_account_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned binding's root is detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ViewFormAccountDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormAccountDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormAccountDateBinding>inflateInternal(inflater, R.layout.view_form_account_date, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_form_account_date instead of creating a new one, using
   * the default component.
   */
  public static ViewFormAccountDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormAccountDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormAccountDateBinding)bind(component, view, R.layout.view_form_account_date);
  }
}
