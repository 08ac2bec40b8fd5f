/*
 * Declares the binding for the expense form layout: public final references to its views, included
 * layouts and two view stubs, plus the bindable variables the layout reads. Those variables cover
 * the expense, the attachment, currency data and flags that hide fields. A subclass implements
 * each abstract setter, and each getter returns the value last stored, or null or false before any
 * set. Instances come from the static inflate and bind methods, which pass the form's layout id to
 * ViewDataBinding. The constructor receives views already located in the inflated tree.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.view.controls.DatePickerView;

public abstract class FragmentExpenseFormBinding extends ViewDataBinding {
  @NonNull
  public final ViewAttachmentForExpenseBinding attachment;

  @NonNull
  public final View catchFocus;

  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final ViewExpenseSelectableValueBinding employment;

  @NonNull
  public final ViewErrorStateBinding errorView;

  /**
   * This has the same binding type as employment; the two fields are separate instances of one
   * included layout.
   */
  @NonNull
  public final ViewExpenseSelectableValueBinding expenseCostType;

  @NonNull
  public final FrameLayout expenseCostTypeContainer;

  /**
   * The proxy stands in for the stub until it is inflated, and its binding is null before that, so
   * callers must inflate it or check first.
   */
  @NonNull
  public final ViewStubProxy expenseSingleViewStub;

  @NonNull
  public final ViewInfoMessageBinding infoMessage;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final ViewPickAttachmentBinding pickImage;

  @NonNull
  public final ViewStubProxy recentCostTypesViewStub;

  @NonNull
  public final FrameLayout recentCostTypesViewStubContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitButton;

  /**
   * This has the same binding type as loadingView; one shows the form loading, the other the
   * submit in progress.
   */
  @NonNull
  public final ViewLoadingStateBinding submittingView;

  @NonNull
  public final ActionbarCloseTitleBinding toolbar;

  @NonNull
  public final ViewValidationErrorBinding validationError;

  @Bindable
  protected ExpenseModel mData;

  @Bindable
  protected AttachmentModel mAttachment;

  @Bindable
  protected String mCostTypeDescription;

  /**
   * A LiveData variable is observed only after a lifecycle owner is set on the binding. Without
   * one, the layout reads the value once but does not follow later changes.
   */
  @Bindable
  protected LiveData<String> mHomeCurrency;

  @Bindable
  protected String mCurrencyInfo;

  /**
   * This is a primitive, so it reads false until set and has no null state, unlike the reference
   * variables.
   */
  @Bindable
  protected boolean mIsVatHidden;

  @Bindable
  protected boolean mIsCostTypeHidden;

  @Bindable
  protected LiveData<Boolean> mIsSeveralEmployment;

  protected FragmentExpenseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAttachmentForExpenseBinding attachment, View catchFocus, DatePickerView datePicker,
      ViewExpenseSelectableValueBinding employment, ViewErrorStateBinding errorView,
      ViewExpenseSelectableValueBinding expenseCostType, FrameLayout expenseCostTypeContainer,
      ViewStubProxy expenseSingleViewStub, ViewInfoMessageBinding infoMessage,
      ViewLoadingStateBinding loadingView, ViewPickAttachmentBinding pickImage,
      ViewStubProxy recentCostTypesViewStub, FrameLayout recentCostTypesViewStubContainer,
      ScrollView scrollView, Button submitButton, ViewLoadingStateBinding submittingView,
      ActionbarCloseTitleBinding toolbar, ViewValidationErrorBinding validationError) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; every
    // other argument is stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = attachment;
    this.catchFocus = catchFocus;
    this.datePicker = datePicker;
    this.employment = employment;
    this.errorView = errorView;
    this.expenseCostType = expenseCostType;
    this.expenseCostTypeContainer = expenseCostTypeContainer;
    this.expenseSingleViewStub = expenseSingleViewStub;
    this.infoMessage = infoMessage;
    this.loadingView = loadingView;
    this.pickImage = pickImage;
    this.recentCostTypesViewStub = recentCostTypesViewStub;
    this.recentCostTypesViewStubContainer = recentCostTypesViewStubContainer;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.submittingView = submittingView;
    this.toolbar = toolbar;
    this.validationError = validationError;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and request a rebind; getData only
   * returns what was stored.
   */
  public abstract void setData(@Nullable ExpenseModel data);

  @Nullable
  public ExpenseModel getData() {
    return mData;
  }

  public abstract void setAttachment(@Nullable AttachmentModel attachment);

  @Nullable
  public AttachmentModel getAttachment() {
    return mAttachment;
  }

  public abstract void setCostTypeDescription(@Nullable String costTypeDescription);

  @Nullable
  public String getCostTypeDescription() {
    return mCostTypeDescription;
  }

  public abstract void setHomeCurrency(@Nullable LiveData<String> homeCurrency);

  @Nullable
  public LiveData<String> getHomeCurrency() {
    return mHomeCurrency;
  }

  public abstract void setCurrencyInfo(@Nullable String currencyInfo);

  @Nullable
  public String getCurrencyInfo() {
    return mCurrencyInfo;
  }

  public abstract void setIsVatHidden(boolean isVatHidden);

  public boolean getIsVatHidden() {
    return mIsVatHidden;
  }

  public abstract void setIsCostTypeHidden(boolean isCostTypeHidden);

  public boolean getIsCostTypeHidden() {
    return mIsCostTypeHidden;
  }

  public abstract void setIsSeveralEmployment(@Nullable LiveData<Boolean> isSeveralEmployment);

  @Nullable
  public LiveData<Boolean> getIsSeveralEmployment() {
    return mIsSeveralEmployment;
  }

  @NonNull
  public static FragmentExpenseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, the inflated view is
    // not added to root until the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpenseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpenseFormBinding>inflateInternal(inflater, R.layout.fragment_expense_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpenseFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpenseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpenseFormBinding>inflateInternal(inflater, R.layout.fragment_expense_form, null, false, component);
  }

  @NonNull
  public static FragmentExpenseFormBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast below expects it to come from
    // fragment_expense_form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpenseFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this layout, and the cast then
    // narrows the result to this type.
    return (FragmentExpenseFormBinding)bind(component, view, R.layout.fragment_expense_form);
  }
}
