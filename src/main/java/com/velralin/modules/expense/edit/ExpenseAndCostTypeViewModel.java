/*
 * Combines an expense with its cost type and that cost type's tax rates into one LiveData, loading
 * the last two after the expense is set. setExpense posts the expense and starts fetchCostType.
 * The cost type result is posted and then either triggers fetchCostTypeTaxRates or posts an empty
 * list. A MediatorLiveData watches all three sources and emits a rebuilt expense once all three
 * are non-null. Failures at any stage go to one error LiveData, and retry resumes from the first
 * missing piece.
 */
package com.velralin.modules.expense.edit;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.cost.CostTypeOption;
import com.velralin.modules.expense.cost.CostTypesManager;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.expense.cost.data.TaxRate;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.modules.expense.edit.data.ExpenseModelBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ExpenseAndCostTypeViewModel extends AndroidViewModel {

    protected CostTypesManager mCostTypesManager;
    private final MutableLiveData<ExpenseModel> mExpense;
    private final MutableLiveData<CostType> mCostType;
    /**
     * Emits copies of the expense that carry the resolved cost type, and is set only by
     * updateExpenseData.
     */
    private final MediatorLiveData<ExpenseModel> mZipExpenseAndCostType;

    private final MutableLiveData<List<TaxRate>> mTaxRates;

    private final MutableLiveData<String> mLoadingErrorLiveData;

    protected ExpenseAndCostTypeViewModel(
            @NonNull Application application, CostTypesManager costTypesManager) {
        super(application);
        mCostTypesManager = costTypesManager;

        mLoadingErrorLiveData = new MutableLiveData<>();

        mExpense = new MutableLiveData<>();
        mCostType = new MutableLiveData<>();
        mTaxRates = new MutableLiveData<>();
        mZipExpenseAndCostType = new MediatorLiveData<>();

        // Latest values of each source; the combined expense is emitted once all three are known.
        final AtomicReference<ExpenseModel> expenseRef = new AtomicReference<>();
        final AtomicReference<CostType> costTypeRef = new AtomicReference<>();
        final AtomicReference<List<TaxRate>> taxRatesRef = new AtomicReference<>();

        // Each source stores its value and recomputes, so a later change to any one of them
        // re-emits using the last values seen from the other two.
        mZipExpenseAndCostType.addSource(mExpense, expenseModelValue -> {
            expenseRef.set(expenseModelValue);
            updateExpenseData(expenseRef.get(), costTypeRef.get(), taxRatesRef.get());
        });

        mZipExpenseAndCostType.addSource(mCostType, costTypeValue -> {
            costTypeRef.set(costTypeValue);
            updateExpenseData(expenseRef.get(), costTypeRef.get(), taxRatesRef.get());
        });

        mZipExpenseAndCostType.addSource(mTaxRates, taxRates -> {
            taxRatesRef.set(taxRates);
            updateExpenseData(expenseRef.get(), costTypeRef.get(), taxRatesRef.get());
        });
    }

    public LiveData<String> getLoadingErrorLiveData() {
        return mLoadingErrorLiveData;
    }

    public LiveData<ExpenseModel> getExpenseAndCostType() {
        return mZipExpenseAndCostType;
    }

    public void setExpense(ExpenseModel expense) {
        // postValue lets this run off the main thread. The fetch below starts at once, without
        // waiting for the posted value to arrive.
        mExpense.postValue(expense);

        fetchCostType(expense.costTypeId, expense.date);
    }

    public void setError(String error) {
        mLoadingErrorLiveData.postValue(error);
    }

    protected void setCostType(final CostType costType) {
        mCostType.postValue(costType);
    }

    protected void setTaxRates(final List<TaxRate> taxRates) {
        mTaxRates.postValue(taxRates);
    }

    public void retry() {
        // Clears the error, then resumes from the first missing stage. It fetches the cost type
        // first, which chains to the tax rates by itself, or otherwise fetches the tax rates
        // alone. Nothing happens when there is no expense or when both values are present.
        setError(null);
        final ExpenseModel expense = mExpense.getValue();
        if (expense != null) {
            if (mCostType.getValue() == null) {
                fetchCostType(expense.costTypeId, expense.date);
            } else if(mTaxRates.getValue() == null) {
                fetchCostTypeTaxRates(mCostType.getValue().taxRateId, expense.date);
            }
        }
    }

    protected void updateExpenseData(ExpenseModel expenseModel, CostType costType, List<TaxRate> taxRates) {
        if (expenseModel != null && costType != null && taxRates!= null) {
            final CostType calculatedCostType;
            // A cost type with the NONE option and an empty id is replaced by one built from the
            // expense's own cost type id and name.
            if (costType.option == CostTypeOption.NONE.getValue()
                    && TextUtils.isEmpty(costType.id)) {
                calculatedCostType = CostType.createOptionNone(
                        expenseModel.costTypeId, expenseModel.costTypeName);
            } else {
                calculatedCostType = costType;
            }
            // An empty tax rate list leaves the cost type's existing rates untouched. A non-empty
            // list replaces them in place on that cost type object.
            if(taxRates.size() > 0) {
                calculatedCostType.taxRates.clear();
                calculatedCostType.taxRates.addAll(taxRates);
            }
            // setValue is used because mediator source callbacks run on the main thread.
            mZipExpenseAndCostType.setValue(
                    ExpenseModelBuilder.create(expenseModel)
                            .withCostType(calculatedCostType)
                            .build());
        }
    }

    protected void fetchCostType(String costTypeId, Date date) {
        mCostTypesManager.obtainCostTypeById(costTypeId, date, new RequestCallback<CostType>() {

            @Override
            public void onStartLoading() {}

            @Override
            public void onResult(CostType result) {
                setCostType(result);
                // An empty list is posted instead of nothing, so the three-way combination can
                // still complete for cost types without a tax rate id.
                if(TextUtils.isEmpty(result.taxRateId)) {
                    setTaxRates(Collections.emptyList());
                } else {
                    fetchCostTypeTaxRates(result.taxRateId, date);
                }
            }

            @Override
            public void onFailure(String errorMessage, Throwable error) {
                // Failures of both fetches share the loading error LiveData, and retry can then
                // repeat the stage that failed.
                mLoadingErrorLiveData.postValue(errorMessage);
            }
        });
    }

    protected void fetchCostTypeTaxRates(String taxRateId, Date date) {
        mCostTypesManager.obtainTaxRatesById(date, taxRateId, new RequestCallback<List<TaxRate>>() {
            @Override
            public void onStartLoading() {

            }

            @Override
            public void onResult(List<TaxRate> result) {
                mTaxRates.postValue(result);
            }

            @Override
            public void onFailure(String errorMessage, Throwable error) {
                mLoadingErrorLiveData.postValue(errorMessage);
            }
        });
    }

    /**
     * Holds the Application and CostTypesManager for subclasses, and leaves create to each
     * concrete factory.
     */
    public abstract static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final CostTypesManager mCostTypesManager;

        protected Application getApplication() {
            return mApplication;
        }

        protected CostTypesManager getCostTypesManager() {
            return mCostTypesManager;
        }

        public Factory(Application application, CostTypesManager costTypesManager) {
            mApplication = application;
            mCostTypesManager = costTypesManager;
        }
    }
}
