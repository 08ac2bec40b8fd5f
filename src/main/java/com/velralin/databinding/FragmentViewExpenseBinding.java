/*
 * Typed handle for the fragment_view_expense layout. It exposes one field per significant child,
 * including five included bindings and three view stubs that inflate lazily, along with two
 * bindable values: an ExpenseModel and a currency string. Concrete subclasses supply the setters.
 * This class stores the values read back by the getters, and every inflate and bind overload
 * resolves to ViewDataBinding with this layout id.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velralin.R;
import com.velralin.modules.expense.edit.data.ExpenseModel;

public abstract class FragmentViewExpenseBinding extends ViewDataBinding {
  @NonNull
  public final ViewAddToClaimButtonBinding addToClaim;

  @NonNull
  public final LinearLayout approve;

  @NonNull
  public final ViewAttachmentForExpenseBinding attachment;

  @NonNull
  public final ViewControlDeleteBinding delete;

  @NonNull
  public final LinearLayout expenseTypeDetailsContainer;

  @NonNull
  public final ViewExpenseTypeDetailsBinding expenseTypeDetailsCostType;

  /**
   * The currency, extra-description and VAT detail views exist only after their stub is inflated,
   * and each proxy's binding is null until then.
   */
  @NonNull
  public final ViewStubProxy expenseTypeDetailsCurrencyViewStub;

  @NonNull
  public final ViewStubProxy expenseTypeDetailsExtraDescriptionViewStub;

  @NonNull
  public final ViewStubProxy expenseTypeDetailsVatViewStub;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  /**
   * This is a second ViewLoadingStateBinding, separate from loadingView, so each can show its own
   * state.
   */
  @NonNull
  public final ViewLoadingStateBinding imageLoadingView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * It is written only by the subclass's setExpense, and getExpense returns it as is, which means
   * null until a value has been set.
   */
  @Bindable
  protected ExpenseModel mExpense;

  /**
   * It is written only by the subclass's setCurrency, and getCurrency returns it as is, which
   * means null until set.
   */
  @Bindable
  protected String mCurrency;

  /**
   * Each final field is assigned once from the views that the subclass mapped out of the inflated
   * tree.
   */
  protected FragmentViewExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAddToClaimButtonBinding addToClaim, LinearLayout approve,
      ViewAttachmentForExpenseBinding attachment, ViewControlDeleteBinding delete,
      LinearLayout expenseTypeDetailsContainer,
      ViewExpenseTypeDetailsBinding expenseTypeDetailsCostType,
      ViewStubProxy expenseTypeDetailsCurrencyViewStub,
      ViewStubProxy expenseTypeDetailsExtraDescriptionViewStub,
      ViewStubProxy expenseTypeDetailsVatViewStub, Button helpButton, AppCompatImageView image,
      ConstraintLayout imageContainer, ViewLoadingStateBinding imageLoadingView,
      ViewLoadingStateBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToClaim = addToClaim;
    this.approve = approve;
    this.attachment = attachment;
    this.delete = delete;
    this.expenseTypeDetailsContainer = expenseTypeDetailsContainer;
    this.expenseTypeDetailsCostType = expenseTypeDetailsCostType;
    this.expenseTypeDetailsCurrencyViewStub = expenseTypeDetailsCurrencyViewStub;
    this.expenseTypeDetailsExtraDescriptionViewStub = expenseTypeDetailsExtraDescriptionViewStub;
    this.expenseTypeDetailsVatViewStub = expenseTypeDetailsVatViewStub;
    this.helpButton = helpButton;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageLoadingView = imageLoadingView;
    this.loadingView = loadingView;
  }

  /**
   * The body is left to the subclass, which decides how a new expense schedules a rebind.
   */
  public abstract void setExpense(@Nullable ExpenseModel expense);

  @Nullable
  public ExpenseModel getExpense() {
    return mExpense;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static FragmentViewExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload using the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_expense, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied and the view is left detached.
    return ViewDataBinding.<FragmentViewExpenseBinding>inflateInternal(inflater, R.layout.fragment_view_expense, null, false, component);
  }

  public static FragmentViewExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns whichever binding is mapped for this layout id, and the result is cast to this
    // type.
    return (FragmentViewExpenseBinding)bind(component, view, R.layout.fragment_view_expense);
  }
}
