/*
 * Declares the binding type for the extra-description layout. It holds the text input and the
 * layout wrapping it, and stores the ExpenseModel variable. Static factories either inflate the
 * layout or attach to a view that already exists. The concrete subclass fills the two view fields
 * through the protected constructor and implements setData. getData returns whatever was last
 * stored in the field, or null before that. The plain inflate and bind overloads forward to their
 * deprecated counterparts, passing the default binding component.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velralin.R;
import com.velralin.modules.expense.edit.data.ExpenseModel;

/**
 * Binding for view_expense_type_extra_description.
 */
public abstract class ViewExpenseTypeExtraDescriptionBinding extends ViewDataBinding {
  /**
   * Edit text whose content comes from the model's extraDescription on each rebind. It is final,
   * so the reference set in the constructor stays fixed for the life of the binding.
   */
  @NonNull
  public final TextInputEditText expenseExtraDescription;

  @NonNull
  public final TextInputLayout expenseExtraDescriptionTextInputLayout;

  /**
   * Marked bindable so property-change notifications can name this variable. The subclass's
   * setData writes it, and getData reads it back unchanged.
   */
  @Bindable
  protected ExpenseModel mData;

  protected ViewExpenseTypeExtraDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText expenseExtraDescription,
      TextInputLayout expenseExtraDescriptionTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseExtraDescription = expenseExtraDescription;
    this.expenseExtraDescriptionTextInputLayout = expenseExtraDescriptionTextInputLayout;
  }

  public abstract void setData(@Nullable ExpenseModel data);

  @Nullable
  public ExpenseModel getData() {
    return mData;
  }

  @NonNull
  public static ViewExpenseTypeExtraDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the app-wide default, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeExtraDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here, so every factory overload ends up inflating the same
    // layout.
    return ViewDataBinding.<ViewExpenseTypeExtraDescriptionBinding>inflateInternal(inflater, R.layout.view_expense_type_extra_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseTypeExtraDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and must be
    // added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeExtraDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExpenseTypeExtraDescriptionBinding>inflateInternal(inflater, R.layout.view_expense_type_extra_description, null, false, component);
  }

  public static ViewExpenseTypeExtraDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseTypeExtraDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, then the view and the layout id, matching the argument order of
    // the inherited static bind. The result is cast to this type.
    return (ViewExpenseTypeExtraDescriptionBinding)bind(component, view, R.layout.view_expense_type_extra_description);
  }
}
