/*
 * Implements the single-expense binding with a bit mask of pending changes, so only view
 * properties whose inputs changed are recomputed. Setters and nested-binding callbacks set bits
 * under a lock and request a rebind. executeBindings later snapshots and clears the mask. It
 * derives display values from the expense model, the currency text and the VAT flag, then pushes
 * them into the seven nested bindings and toggles the two inner containers. Last, it flushes each
 * nested binding. Invalidation, pending-binding checks and the lifecycle owner are forwarded to
 * all seven nested bindings, so the tree acts as one unit.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.modules.cost.CostTypeOption;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.NumberFormatter;
import com.velralin.view.BindingAdapters;

public class ViewSingleExpenseBindingImpl extends ViewSingleExpenseBinding {

  /**
   * Maps each parent view index to the included layouts it hosts. Index 0, the outer container,
   * holds slots 3 and 9. Index 1 holds slots 4, 5 and 6, and index 2 holds slots 7 and 8.
   * mapBindings fills those slots with nested bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"view_expense_type_with_currency", "view_expense_type_extra_description"},
        new int[] {3, 9},
        new int[] {R.layout.view_expense_type_with_currency, R.layout.view_expense_type_extra_description});
    sIncludes.setIncludes(1, 
        new String[] {"view_expense_type_exchange_rate", "view_currency_info", "view_expense_type_value"},
        new int[] {4, 5, 6},
        new int[] {R.layout.view_expense_type_exchange_rate, R.layout.view_currency_info, R.layout.view_expense_type_value});
    sIncludes.setIncludes(2, 
        new String[] {"view_expense_type_vat", "view_expense_type_vat_of_cost"},
        new int[] {7, 8},
        new int[] {R.layout.view_expense_type_vat, R.layout.view_expense_type_vat_of_cost});
    sViewsWithIds = null;
  }

  /**
   * Bit layout: 0x1 to 0x20 are the six observed nested bindings, 0x40 the VAT flag, 0x80 data,
   * 0x100 currency info, 0x200 currency and 0x400 full invalidation. The constructor's
   * invalidateAll replaces this all-ones start value with 0x400.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView2;

  public ViewSingleExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewSingleExpenseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The six local fields match the six cases in onFieldChange, and the array indices used here
    // must agree with the slot numbers in sIncludes.
    super(bindingComponent, root, 6
        , (com.velralin.databinding.ViewCurrencyInfoBinding) bindings[5]
        , (com.velralin.databinding.ViewExpenseTypeValueBinding) bindings[6]
        , (com.velralin.databinding.ViewExpenseTypeExchangeRateBinding) bindings[4]
        , (com.velralin.databinding.ViewExpenseTypeExtraDescriptionBinding) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (com.velralin.databinding.ViewExpenseTypeVatBinding) bindings[7]
        , (com.velralin.databinding.ViewExpenseTypeVatOfCostBinding) bindings[8]
        , (com.velralin.databinding.ViewExpenseTypeWithCurrencyBinding) bindings[3]
        );
    setContainedBinding(this.currencyInfo);
    setContainedBinding(this.expenseAmountCalculated);
    setContainedBinding(this.expenseExchangeRate);
    setContainedBinding(this.expenseExtraDescription);
    this.expenseTypeContainer.setTag(null);
    setContainedBinding(this.expenseVat);
    setContainedBinding(this.expenseVatOfCost);
    setContainedBinding(this.expenseWithCurrency);
    // mboundView1 is slot 1, which holds the exchange rate, currency info and calculated amount
    // includes; mboundView2 is slot 2, which holds the two VAT includes.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings compute every value, because 0x400 is part of each mask
    // built from input bits.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, since 0x400 alone already triggers every recomputation.
        mDirtyFlags = 0x400L;
    }
    expenseWithCurrency.invalidateAll();
    expenseExchangeRate.invalidateAll();
    currencyInfo.invalidateAll();
    expenseAmountCalculated.invalidateAll();
    expenseVat.invalidateAll();
    expenseVatOfCost.invalidateAll();
    expenseExtraDescription.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own pending bits are checked first; after that, any nested binding with pending work
        // also makes this return true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (expenseWithCurrency.hasPendingBindings()) {
        return true;
    }
    if (expenseExchangeRate.hasPendingBindings()) {
        return true;
    }
    if (currencyInfo.hasPendingBindings()) {
        return true;
    }
    if (expenseAmountCalculated.hasPendingBindings()) {
        return true;
    }
    if (expenseVat.hasPendingBindings()) {
        return true;
    }
    if (expenseVatOfCost.hasPendingBindings()) {
        return true;
    }
    if (expenseExtraDescription.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (110 == variableId) {
      setIsVatHidden((java.lang.Boolean) variable);
    }
    else if (36 == variableId) {
      setData((com.velralin.modules.expense.edit.data.ExpenseModel) variable);
    }
    else if (34 == variableId) {
      setCurrencyInfo((java.lang.String) variable);
    }
    else if (33 == variableId) {
      setCurrency((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVatHidden(boolean IsVatHidden) {
    // Stores the value, marks its dirty bit under the lock, notifies observers and schedules a
    // rebind. The views only change later, in executeBindings.
    this.mIsVatHidden = IsVatHidden;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.velralin.modules.expense.edit.data.ExpenseModel Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setCurrencyInfo(@Nullable java.lang.String CurrencyInfo) {
    this.mCurrencyInfo = CurrencyInfo;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setCurrency(@Nullable java.lang.String Currency) {
    this.mCurrency = Currency;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    expenseWithCurrency.setLifecycleOwner(lifecycleOwner);
    expenseExchangeRate.setLifecycleOwner(lifecycleOwner);
    currencyInfo.setLifecycleOwner(lifecycleOwner);
    expenseAmountCalculated.setLifecycleOwner(lifecycleOwner);
    expenseVat.setLifecycleOwner(lifecycleOwner);
    expenseVatOfCost.setLifecycleOwner(lifecycleOwner);
    expenseExtraDescription.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeExpenseAmountCalculated((com.velralin.databinding.ViewExpenseTypeValueBinding) object, fieldId);
      case 1 :
        return onChangeExpenseWithCurrency((com.velralin.databinding.ViewExpenseTypeWithCurrencyBinding) object, fieldId);
      case 2 :
        return onChangeExpenseVat((com.velralin.databinding.ViewExpenseTypeVatBinding) object, fieldId);
      case 3 :
        return onChangeExpenseExchangeRate((com.velralin.databinding.ViewExpenseTypeExchangeRateBinding) object, fieldId);
      case 4 :
        return onChangeExpenseExtraDescription((com.velralin.databinding.ViewExpenseTypeExtraDescriptionBinding) object, fieldId);
      case 5 :
        return onChangeExpenseVatOfCost((com.velralin.databinding.ViewExpenseTypeVatOfCostBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExpenseAmountCalculated(
      com.velralin.databinding.ViewExpenseTypeValueBinding ExpenseAmountCalculated, int fieldId) {
    // Only fieldId 0 marks the bit; any other id returns false and leaves the mask unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpenseWithCurrency(
      com.velralin.databinding.ViewExpenseTypeWithCurrencyBinding ExpenseWithCurrency, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpenseVat(com.velralin.databinding.ViewExpenseTypeVatBinding ExpenseVat,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpenseExchangeRate(
      com.velralin.databinding.ViewExpenseTypeExchangeRateBinding ExpenseExchangeRate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpenseExtraDescription(
      com.velralin.databinding.ViewExpenseTypeExtraDescriptionBinding ExpenseExtraDescription,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpenseVatOfCost(
      com.velralin.databinding.ViewExpenseTypeVatOfCostBinding ExpenseVatOfCost, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the mask under the lock, so changes that arrive during this pass set
    // fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isVatHidden = mIsVatHidden;
    ExpenseModel data = mData;
    java.lang.String amount = null;
    java.lang.String amountWithCurrency = null;
    int dataCostTypeOption = 0;
    boolean dataIsCurrencyCost = false;
    java.lang.String currencyInfo = mCurrencyInfo;
    java.lang.String currency = mCurrency;
    java.lang.String titleExpenseAmountCalculatedAndroidStringExpensesFormAmountCalculated = null;
    boolean viewIsGoneIsVatHidden = false;
    boolean hasCostType = false;
    CostType dataCostType = null;
    boolean dataCostTypeIsVatCost = false;

    // 0x6c0 combines the VAT flag, data, currency and full-invalidation bits, which are the inputs
    // for the values derived below.
    if ((dirtyFlags & 0x6c0L) != 0) {


        if ((dirtyFlags & 0x480L) != 0) {
            if (data != null) {
                // read data.isCurrencyCost
                dataIsCurrencyCost = data.isCurrencyCost();
            }
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

                if (data != null) {
                    // read data.costType
                    dataCostType = data.costType;
                }
            // Branch bits 0x1000 (cost type present) and 0x800 (absent) pick the VAT-cost path
            // later in this pass; they exist only in the local copy.
            hasCostType = dataCostType != null;

            if((dirtyFlags & 0x4c0L) != 0) {
                if(hasCostType) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // read NumberFormatter.formatTwoDigitDecimalOrWhole(data.amount)
                amount = NumberFormatter.formatTwoDigitDecimalOrWhole(data != null ? data.amount : null);
        }
    }
    // Joins the formatted amount, a space and the currency through AppTextUtils.concat; a change
    // to either data or currency recomputes it.
    if ((dirtyFlags & 0x680L) != 0) {
        // read AppTextUtils.concat(NumberFormatter.formatTwoDigitDecimalOrWhole(data.amount), " ", currency)
        amountWithCurrency = AppTextUtils.concat(amount, " ", currency);
    }
    // The option is tested against CostTypeOption.VAT_COST only when a cost type exists; otherwise
    // the option stays 0 and no test runs.
    if ((dirtyFlags & 0x1000L) != 0) {

            if (dataCostType != null) {
                // read data.costType.option
                dataCostTypeOption = dataCostType.option;
            }

            // read CostTypeOption.VAT_COST.isOption(data.costType.option)
            dataCostTypeIsVatCost = CostTypeOption.VAT_COST.isOption(dataCostTypeOption);
    }
    if ((dirtyFlags & 0x4c0L) != 0) {

        // A missing cost type forces the VAT-cost result to false.
        if (!hasCostType) {
            dataCostTypeIsVatCost = false;
        }
        if((dirtyFlags & 0x4c0L) != 0) {
            if(dataCostTypeIsVatCost) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
    }
    if ((dirtyFlags & 0x4c0L) != 0) {

            // The result is true only for a VAT cost with the flag false. For example, VAT_COST
            // with isVatHidden false gives true, and with isVatHidden true gives false. A non-VAT
            // or missing cost type gives false.
            viewIsGoneIsVatHidden = ((dataCostTypeIsVatCost) ? (!isVatHidden) : (false));
    }
    if ((dirtyFlags & 0x500L) != 0) {

        this.currencyInfo.setInfo(currencyInfo);
    }
    // The title comes from a fixed string resource, so it is set only on full invalidation.
    if ((dirtyFlags & 0x400L) != 0) {

        // read @string/expenses_form_amount_calculated
        titleExpenseAmountCalculatedAndroidStringExpensesFormAmountCalculated = getRoot().getResources().getString(R.string.expenses_form_amount_calculated);
        this.expenseAmountCalculated.setTitle(titleExpenseAmountCalculatedAndroidStringExpensesFormAmountCalculated);
    }
    if ((dirtyFlags & 0x680L) != 0) {

        this.expenseAmountCalculated.setValue(amountWithCurrency);
    }
    // A new model goes to five nested bindings; currency info and the calculated amount get
    // derived strings instead. The first inner container follows data.isCurrencyCost, which counts
    // as false when data is null.
    if ((dirtyFlags & 0x480L) != 0) {

        this.expenseExchangeRate.setData(data);
        this.expenseExtraDescription.setData(data);
        this.expenseVat.setData(data);
        this.expenseVatOfCost.setData(data);
        this.expenseWithCurrency.setData(data);
        BindingAdapters.setGoneVisibility(this.mboundView1, dataIsCurrencyCost);
    }
    if ((dirtyFlags & 0x4c0L) != 0) {

        BindingAdapters.setGoneVisibility(this.mboundView2, viewIsGoneIsVatHidden);
    }
        // Nested bindings are flushed at the end of every pass, even when this mask was empty, so
        // values just set on them reach their views now.
        executeBindingsOn(expenseWithCurrency);
        executeBindingsOn(expenseExchangeRate);
        executeBindingsOn(this.currencyInfo);
        executeBindingsOn(expenseAmountCalculated);
        executeBindingsOn(expenseVat);
        executeBindingsOn(expenseVatOfCost);
        executeBindingsOn(expenseExtraDescription);
  }
}
