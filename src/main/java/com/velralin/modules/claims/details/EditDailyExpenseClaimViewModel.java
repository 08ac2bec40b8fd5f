/*
 * Holds edit state for a claim expense: it extends ExpenseAndCostTypeViewModel to load the expense
 * and its cost type, looks cost types up within the claim, and sends the three kinds of update
 * through DailyExpenseClaimManager. Loading is two LiveData flags, isLoading and isTransparent:
 * construction and retry start an opaque overlay, the fragment reports cost type loading as
 * transparent, and submitting shows it opaque. The overlay clears when updateExpenseData gets all
 * three parts non-null, when a load error arrives, or when a submit fails. Submit failures go to
 * mSubmittingErrorMessage, while load failures go through the base error LiveData.
 */
package com.velralin.modules.claims.details;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.data.ClaimExpense;
import com.velralin.modules.expense.cost.CostTypesManager;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.expense.cost.data.TaxRate;
import com.velralin.modules.expense.edit.ExpenseAndCostTypeViewModel;
import com.velralin.modules.expense.edit.data.ExpenseModel;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class EditDailyExpenseClaimViewModel extends ExpenseAndCostTypeViewModel {

    private final DailyExpenseClaimManager mDailyExpenseClaimManager;
    private final ClaimExpense mClaimExpense;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<Boolean> mIsTransparent;
    private final MutableLiveData<String> mSubmittingErrorMessage;

    /**
     * Registered with observeForever, so it has no lifecycle owner and must be removed in
     * onCleared; any non-null load error hides the overlay in transparent mode.
     */
    private final Observer<String> mLoadingErrorDataObserver = s -> {
        if (s != null) {
            setLoadingAction(false, true);
        }
    };

    private EditDailyExpenseClaimViewModel(Application application,
                                           DailyExpenseClaimManager dailyExpenseClaimManager,
                                           CostTypesManager costTypesManager, ClaimExpense claimExpense) {
        super(application, costTypesManager);
        mDailyExpenseClaimManager = dailyExpenseClaimManager;
        mCostTypesManager = costTypesManager;
        mClaimExpense = claimExpense;
        mIsLoading = new MutableLiveData<>();
        mIsTransparent = new MutableLiveData<>();
        mSubmittingErrorMessage = new MutableLiveData<>();
        getLoadingErrorLiveData().observeForever(mLoadingErrorDataObserver);
        // Opaque loading is shown from construction until the data or an error arrives.
        setLoadingAction(true, false);
    }

    @Override
    protected void onCleared() {
        // Without this removal the base error LiveData would keep a reference to this cleared view
        // model.
        getLoadingErrorLiveData().removeObserver(mLoadingErrorDataObserver);
        super.onCleared();
    }

    @Override
    protected void updateExpenseData(ExpenseModel expenseModel, CostType costType, List<TaxRate> taxRates) {
        super.updateExpenseData(expenseModel, costType, taxRates);
        // Partial updates leave the overlay shown; for example, a cost type without a tax rate id
        // gets an empty, non-null list, so it still clears.
        if (expenseModel != null && costType != null && taxRates != null) {
            mIsLoading.postValue(false);
        }
    }

    @Override
    public void retry() {
        // Reset to opaque loading before the base class repeats the request.
        setLoadingAction(true, false);
        super.retry();
    }

    @Override
    protected void fetchCostType(String costTypeId, Date voucherDate) {
        // The lookup passes the claim's travel type and claim id, so the cost type resolves within
        // this claim.
        mCostTypesManager.obtainCostTypeById(
                costTypeId,
                voucherDate,
                mClaimExpense.getTravelTypeId(),
                mClaimExpense.claimId,
                new RequestCallback<CostType>() {
                    @Override
                    public void onStartLoading() {
                        //do nothing
                    }

                    @Override
                    public void onResult(CostType value) {
                        setCostType(value);
                        // With no tax rate id an empty list is set instead of fetching, so
                        // updateExpenseData still receives non-null taxRates.
                        if (value.taxRateId != null) {
                            fetchCostTypeTaxRates(value.taxRateId, voucherDate);
                        } else {
                            setTaxRates(Collections.emptyList());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable throwable) {
                        // The base error LiveData triggers mLoadingErrorDataObserver, which hides
                        // the overlay.
                        setError(errorMessage);
                    }
                });
    }

    /**
     * Failure here uses setValue, so the manager must deliver it on the main thread; the
     * attachment variants post instead. Success leaves the overlay shown, because the fragment
     * leaves the screen.
     */
    void submit(ExpenseModel expenseModel, Function onSuccessAction) {
        mDailyExpenseClaimManager.update(expenseModel, mClaimExpense.claimId,
                new RequestCallback<ExpenseModel>() {
                    @Override
                    public void onStartLoading() {
                        setSubmitExecution(true);
                    }

                    @Override
                    public void onResult(ExpenseModel value) {
                        onSuccessAction.call();
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable throwable) {
                        mIsLoading.setValue(false);
                        mSubmittingErrorMessage.setValue(errorMessage);
                    }
                }
        );
    }

    /**
     * Deletes the attachment recorded on the original claim expense while updating the expense
     * fields.
     */
    void submitAndDeleteAttachment(ExpenseModel expenseModel, Function onSuccessAction) {
        mDailyExpenseClaimManager.updateAndDeleteAttachment(
                expenseModel,
                mClaimExpense.claimId,
                mClaimExpense.attachmentId,
                new VoidRequestCallback() {
                    @Override
                    public void onStartLoading() {
                        setSubmitExecution(true);

                    }

                    @Override
                    public void onResult() {
                        onSuccessAction.call();
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable throwable) {
                        setSubmittingErrorMessage(errorMessage);
                        setSubmitExecution(false);
                    }
                });
    }

    /**
     * imageUri is the newly chosen attachment, sent together with the expense update.
     */
    void submitAndUpdateAttachment(ExpenseModel expenseModel, Uri imageUri, Function onSuccessAction) {
        mDailyExpenseClaimManager.updateWithAttachment(
                expenseModel,
                mClaimExpense.claimId,
                imageUri,
                new VoidRequestCallback() {
                    @Override
                    public void onStartLoading() {
                        setSubmitExecution(true);

                    }

                    @Override
                    public void onResult() {
                        onSuccessAction.call();
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable throwable) {
                        setSubmittingErrorMessage(errorMessage);
                        setSubmitExecution(false);
                    }
                });
    }

    /**
     * Posts, so it may be called from any thread; values arrive on the main thread later, and of
     * several posts before then only the last of each is delivered.
     */
    public void setLoadingAction(boolean isLoading, boolean isTransparent) {
        mIsLoading.postValue(isLoading);
        mIsTransparent.postValue(isTransparent);
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public MutableLiveData<Boolean> getIsTransparent() {
        return mIsTransparent;
    }

    public MutableLiveData<String> getSubmittingErrorMessage() {
        return mSubmittingErrorMessage;
    }

    /**
     * Submitting always uses an opaque overlay, whatever the previous transparency.
     */
    public void setSubmitExecution(boolean execution) {
        mIsLoading.postValue(execution);
        mIsTransparent.postValue(false);
    }

    public void setSubmittingErrorMessage(String errorMessage) {
        mSubmittingErrorMessage.postValue(errorMessage);
    }

    /**
     * Keeps the claim expense and manager for the private constructor; the cost types manager is
     * held by the base Factory and read back through getCostTypesManager.
     */
    protected static class Factory extends ExpenseAndCostTypeViewModel.Factory {
        private final ClaimExpense mClaimExpense;
        private final DailyExpenseClaimManager mDailyExpenseClaimManager;

        protected Factory(Application application,
                          DailyExpenseClaimManager dailyExpenseClaimManager,
                          CostTypesManager costTypesManager, ClaimExpense claimExpense) {
            super(application, costTypesManager);
            mDailyExpenseClaimManager = dailyExpenseClaimManager;
            mClaimExpense = claimExpense;
        }

        @NotNull
        @Override
        public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
            // modelClass is not checked; only this view model type is built.
            return (T) new EditDailyExpenseClaimViewModel(
                    getApplication(),
                    mDailyExpenseClaimManager,
                    getCostTypesManager(),
                    mClaimExpense);
        }
    }
}
