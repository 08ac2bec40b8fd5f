/*
 * Declares the typed handle for the view_expense_type_vat layout. It holds three public view
 * references, which the constructor fills once, and a bindable ExpenseModel slot that subclasses
 * fill through setData. The inflate and bind overloads that take no component argument pass the
 * default binding component to the overloads that do. Those overloads give this layout id to
 * ViewDataBinding, which creates and returns the concrete subclass.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.view.TextViewWithTypeface;

public abstract class ViewExpenseTypeVatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout costTypeContainer;

  @NonNull
  public final AppCompatTextView selectableNameTextView;

  @NonNull
  public final TextViewWithTypeface selectableValueTextView;

  /**
   * Written only by the subclass setData; getData reads it back as is, possibly null, without
   * scheduling any rebind.
   */
  @Bindable
  protected ExpenseModel mData;

  protected ViewExpenseTypeVatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout costTypeContainer, AppCompatTextView selectableNameTextView,
      TextViewWithTypeface selectableValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costTypeContainer = costTypeContainer;
    this.selectableNameTextView = selectableNameTextView;
    this.selectableValueTextView = selectableValueTextView;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies id 36 and requests a rebind; a null
   * model is accepted and yields default view values.
   */
  public abstract void setData(@Nullable ExpenseModel data);

  @Nullable
  public ExpenseModel getData() {
    return mData;
  }

  @NonNull
  public static ViewExpenseTypeVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout id; root only supplies layout parameters
    // unless attachToRoot is true, in which case the inflated tree is added to it.
    return ViewDataBinding.<ViewExpenseTypeVatBinding>inflateInternal(inflater, R.layout.view_expense_type_vat, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseTypeVatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExpenseTypeVatBinding>inflateInternal(inflater, R.layout.view_expense_type_vat, null, false, component);
  }

  public static ViewExpenseTypeVatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseTypeVatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of creating a new tree, casting the
    // looked-up binding to this type.
    return (ViewExpenseTypeVatBinding)bind(component, view, R.layout.view_expense_type_vat);
  }
}
