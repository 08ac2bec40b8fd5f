/*
 * Backs an expense edit form by holding its state in LiveData: loading and overlay flags, the
 * current calculated expense, the currency, the attachment, errors and the allowed attachment
 * extensions. Edits to cost type, tax rate or currency build a new ExpenseModel copy. When a cost
 * type needs VAT or currency conversion, the copy goes to ExpensesManager.calculate, and the
 * result is republished only if it differs from the current one. mLastCostTypeCalculated records
 * which cost type the current result was calculated for. Subclasses supply submit, which
 * calculateExpenseAndSubmitResult calls once any needed calculation has finished.
 */
package com.velralin.modules.expense.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.configuration.ConfigurationLoader;
import com.velralin.modules.configuration.data.Configuration;
import com.velralin.modules.cost.CostTypeOption;
import com.velralin.modules.currency.PreferredCurrenciesManager;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.expense.cost.data.TaxRate;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.modules.expense.edit.data.ExpenseModelBuilder;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.responses.BasePersonResponse;
import com.velralin.utils.Predicate;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseEditableExpenseViewModel extends AndroidViewModel {
    private final ExpensesManager mExpenseManager;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<Boolean> mIsTransparent;
    private final MutableLiveData<String> mSubmittingErrorMessage;
    private final MutableLiveData<ExpenseModel> mExpenseCalculate;
    private final MutableLiveData<String> mCurrency;
    private final LiveData<String> mLastSelectedCurrency;
    private final MutableLiveData<String> mErrorCalculate;
    private final ConfigurationLoader mConfigurationLoader;
    /**
     * Holds the in-flight configuration request so that a second one is not started and onCleared
     * can cancel it. The callbacks set it back to null when the request finishes.
     */
    private final AtomicReference<Cancellable> mConfigurationRequest;
    private final MutableLiveData<AttachmentModel> mAttachment;
    private final MutableLiveData<List<String>> mConfigurationFileExtensions;
    /**
     * Id of the cost type whose calculation result is current. An empty string means no current
     * result, so isLastCostTypeCalculated returns false for every model.
     */
    public String mLastCostTypeCalculated;

    BaseEditableExpenseViewModel(@NonNull Application application, @NonNull ExpensesManager expenseManager) {
        super(application);
        mExpenseManager = expenseManager;
        mIsLoading = new MutableLiveData<>();
        mIsTransparent = new MutableLiveData<>();
        mSubmittingErrorMessage = new MutableLiveData<>();
        mExpenseCalculate = new MutableLiveData<>();
        mCurrency = new MutableLiveData<>();
        mLastSelectedCurrency = PreferredCurrenciesManager.getInstance(getApplication()).getLastSelectedCurrency();
        mErrorCalculate = new MutableLiveData<>();
        mConfigurationLoader = new ConfigurationLoader(application);
        mConfigurationRequest = new AtomicReference<>();
        mAttachment = new MutableLiveData<>();
        mConfigurationFileExtensions = new MutableLiveData<>();
    }

    /**
     * Clears the shared manager and cancels any pending configuration load. getAndSet(null)
     * ensures a request is cancelled at most once.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        mExpenseManager.clear();
        final Cancellable configurationRequest = mConfigurationRequest.getAndSet(null);
        if (configurationRequest != null) {
            configurationRequest.cancel();
        }
    }

    LiveData<String> getSubmittingErrorLiveData() {
        return mSubmittingErrorMessage;
    }

    LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    LiveData<Boolean> getIsTransparent() {
        return mIsTransparent;
    }

    LiveData<String> getCurrency() {
        return mCurrency;
    }

    LiveData<List<String>> getFileExtensions() {
        return mConfigurationFileExtensions;
    }

    @NonNull
    public LiveData<AttachmentModel> getAttachment() {
        return mAttachment;
    }

    LiveData<String> getLastSelectedCurrency() {
        return mLastSelectedCurrency;
    }

    @NonNull
    ExpensesManager getExpenseManager() {
        return mExpenseManager;
    }

    LiveData<ExpenseModel> getExpenseCalculate() {
        return mExpenseCalculate;
    }

    LiveData<String> getErrorCalculate() {
        return mErrorCalculate;
    }

    public void setLastCostTypeCalculated(String typeId) {
        mLastCostTypeCalculated = typeId;
    }

    /**
     * Linear search by id. A null id, a null list or an empty list all give null, as does an id
     * with no match.
     */
    @Nullable
    public BasePersonResponse.Employment getEmployment(@Nullable String employmentId, @Nullable List<BasePersonResponse.Employment> employments) {
        if (employments != null && employments.size() > 0) {
            for (BasePersonResponse.Employment employment : employments) {
                if (employmentId != null && employmentId.equals(employment.id)) {
                    return employment;
                }
            }
        }
        return null;
    }

    /**
     * Raises or drops the loading flag while always turning the transparent overlay off.
     * Submission therefore shows an opaque loader, whereas calculation shows a transparent one.
     */
    public void setSubmitExecution(boolean value){
        mIsLoading.postValue(value);
        mIsTransparent.postValue(false);
    }

    public void setAttachment(@Nullable AttachmentModel attachment) {
        mAttachment.setValue(attachment);
    }

    public void setSubmittingErrorMessage(String value) {
        mSubmittingErrorMessage.postValue(value);
    }

    /**
     * Uses ExpenseModel.equals to skip duplicate emissions. postValue delivers on the main thread
     * later, so getValue may still return the old model straight after this call.
     */
    void setNewExpenseCalculate(ExpenseModel expenseCalculate) {
        if (mExpenseCalculate.getValue() == null || !expenseCalculate.equals(mExpenseCalculate.getValue())) {
            mExpenseCalculate.postValue(expenseCalculate);
        }
    }

    /**
     * Drops the VAT cost and, for currency cost types, resets the amount to 0.0. The copy then
     * replaces the current model if it differs.
     */
    void clearCalculate(@Nullable ExpenseModel expenseCalculate) {
        if (expenseCalculate != null) {
            ExpenseModelBuilder builder = ExpenseModelBuilder.create(expenseCalculate)
                    .withVatCost(null);
            if(expenseCalculate.isCurrencyCost()){
                builder.withAmount(0.0);
            }
            setNewExpenseCalculate(builder.build());
        }
    }

    /**
     * If a calculation is needed, submits the server's calculated model and not the raw input.
     * When calculation fails, only the error is published and submit is not called. Unlike
     * calculate, this path does not update mLastCostTypeCalculated.
     */
    void calculateExpenseAndSubmitResult(ExpenseModel expense, Function onSuccess) {
        if (isNeedCalculateExpense(expense)) {
            mExpenseManager.calculate(expense, new RequestCallback<ExpenseModel>() {
                @Override
                public void onStartLoading() {
                    mErrorCalculate.setValue(null);
                    mIsLoading.postValue(true);
                    mIsTransparent.postValue(true);
                }

                @Override
                public void onResult(ExpenseModel expenseModel) {
                    setNewExpenseCalculate(expenseModel);
                    mIsLoading.postValue(false);
                    // Submits the calculated expense, so the amount typed is sent converted.
                    submit(expenseModel, onSuccess);
                }

                @Override
                public void onFailure(String message, Throwable throwable) {
                    mIsLoading.postValue(false);
                    mErrorCalculate.setValue(message);
                }
            });
        } else {
            submit(expense, onSuccess);
        }
    }

    /**
     * Loads allowed file extensions when there is no attachment or the attachment is not an image,
     * then calls onSuccess. onSuccess runs immediately if the extensions are already loaded or
     * none are needed. While a request is still pending, the method returns without calling
     * onSuccess.
     */
    void loadConfigurationFileExtensionsIfNeed(Function onSuccess) {
        final boolean fileInformationExist = mAttachment.getValue() == null || !mAttachment.getValue().isImage;
        if (fileInformationExist) {
            final boolean fileExtensionsExist = mConfigurationFileExtensions.getValue() != null;
            final boolean requestExists = mConfigurationRequest.get() != null;
            if (!requestExists) {
                if (!fileExtensionsExist) {
                    // requirePerson is called here, so a logged-in person must be available before
                    // extensions are loaded.
                    final String companyNo = UserPersonLoader.getInstance(getApplication()).requirePerson().companyNo;
                    mConfigurationRequest.set(mConfigurationLoader.getEntity(companyNo, new RequestCallback<Configuration>() {
                        @Override
                        public void onStartLoading() {
                            setSubmitExecution(true);
                        }

                        @Override
                        public void onResult(Configuration result) {
                            mIsLoading.postValue(false);
                            mConfigurationFileExtensions.setValue(result.attachmentExtensions);
                            mConfigurationRequest.set(null);
                            // onSuccess runs only after the extensions have been stored. On
                            // failure it is never called, and the message goes to the submitting
                            // error instead.
                            onSuccess.call();
                        }

                        @Override
                        public void onFailure(String message, @Nullable Throwable throwable) {
                            mIsLoading.postValue(false);
                            mSubmittingErrorMessage.postValue(message);
                            mConfigurationRequest.set(null);
                        }
                    }));
                } else {
                    onSuccess.call();
                }
            }
        } else {
            onSuccess.call();
        }
    }

    /**
     * Implemented by subclasses to send the expense. Implementations drive the loading state
     * through setSubmitExecution.
     */
    abstract void submit(ExpenseModel expense, Function onSuccess);

    /**
     * Builds a fresh model for the cost type in the currently selected currency, which may be null
     * if no currency has been set yet.
     */
    ExpenseModel createExpenseCalculate(CostType costType) {
        return mExpenseManager.createExpenseCalculate(costType, getCurrency().getValue());
    }

    /**
     * Repeats the calculation for the current model, for example after mErrorCalculate has
     * reported a failure.
     */
    void retryCalculate() {
        ExpenseModel expense = mExpenseCalculate.getValue();
        if (expense != null) {
            calculate(expense);
        }
    }

    void calculateIfNeed(ExpenseModel newExpenseCalculate) {
        if (isNeedCalculateExpense(newExpenseCalculate)) {
            calculate(newExpenseCalculate);
        }
    }

    /**
     * A calculation is needed only for a non-null, non-zero amount on a VAT or currency cost type,
     * and only when something relevant has changed. That means the cost type differs from the last
     * calculated one, there is no previous result, the amount changed, or an editable exchange
     * rate changed. Example: cost type "A" was calculated at 50. Then 50 again gives false, while
     * 60 gives true.
     */
    boolean isNeedCalculateExpense(ExpenseModel expense) {
        ExpenseModel oldExpenseCalculate = mExpenseCalculate.getValue();
        Double amount = expense.getAmountField();
        return amount != null && amount != 0 &&
                (expense.costType != null && CostTypeOption.VAT_COST.isOption(expense.costType.option) || expense.isCurrencyCost()) &&
                (!isLastCostTypeCalculated(expense)
                        || oldExpenseCalculate == null
                        || !Objects.equals(oldExpenseCalculate.getAmountField(), expense.getAmountField())
                        || (expense.changeableExchangeRate && !Objects.equals(oldExpenseCalculate.exchangeRate, expense.exchangeRate)));
    }

    /**
     * A null currency falls back to the employment's salary currency or the user's default. A
     * changed currency triggers recalculation only when a currency and a model already exist and
     * the new value differs from the model's currencyId.
     */
    void updateCurrency(ExpenseModel calculate, String currency) {
        if (currency == null) {
            mCurrency.setValue(getCurrency(calculate != null ? calculate.employmentId : null));
        } else {
            boolean isCurrencyChanged = mCurrency.getValue() != null && mExpenseCalculate.getValue() != null &&
                    !currency.equals(mExpenseCalculate.getValue().currencyId);
            mCurrency.setValue(currency);
            if (isCurrencyChanged) {
                updateExpenseCurrency(calculate, currency);
            }
        }
    }

    /**
     * Returns the matching employment's salary currency. A null id or an id with no match falls
     * back to the user's default currency.
     */
    private String getCurrency(@Nullable String employmentId) {
        if (employmentId != null) {
            for (UserPersonLoader.Person.Employment employment : UserPersonLoader.getInstance(getApplication()).requirePerson().employments) {
                if (employment.id.equals(employmentId)) {
                    return employment.salaryCurrency;
                }
            }
        }
        return UserPersonLoader.getInstance(getApplication()).requireCurrency();
    }

    /**
     * Switching the tax rate clears the VAT cost, so a stale VAT figure is not kept. Publication
     * then depends on the comparison done in setNewExpenseCalculateWithTaxRate.
     */
    void updateTaxRate(final ExpenseModel expense, @NonNull TaxRate taxRate) {
        if (expense != null) {
            ExpenseModel newExpenseCalculate = ExpenseModelBuilder.create(expense)
                    .withVatPercent(taxRate.taxPercent)
                    .withVatPercentId(taxRate.id)
                    .withVatCost(null)
                    .build();
            setNewExpenseCalculateWithTaxRate(newExpenseCalculate);
        }
    }

    /**
     * First picks a tax rate for the new cost type. Taxed cost types that are not currency costs
     * publish through the tax-rate comparison. Currency costs drop the exchange rate and
     * recalculate. Any other cost type is published directly.
     */
    void updateCostType(ExpenseModel expense, CostType costType) {
        if (expense != null) {
            ExpenseModel newExpenseCalculate = updateTaxRates(expense, costType);
            if (costType.hasTaxRate && !newExpenseCalculate.isCurrencyCost()) {
                setNewExpenseCalculateWithTaxRate(newExpenseCalculate);
            } else {
                if (newExpenseCalculate.isCurrencyCost()) {
                    newExpenseCalculate = ExpenseModelBuilder.create(newExpenseCalculate)
                            .withExchangeRate(null)
                            .build();
                    calculate(newExpenseCalculate);
                } else {
                    setNewExpenseCalculate(newExpenseCalculate);
                }
            }
        }
    }

    /**
     * Publishes only when a current model exists and the VAT percent, tax-rate list or cost type
     * differs.
     * Both models must carry a cost type. Clearing the last cost type makes the next
     * isNeedCalculateExpense return true.
     */
    void setNewExpenseCalculateWithTaxRate(ExpenseModel newExpenseCalculate) {
        ExpenseModel expenseCalculate = mExpenseCalculate.getValue();
        if (expenseCalculate != null && (!Objects.equals(expenseCalculate.vatPercent, newExpenseCalculate.vatPercent) ||
                !Objects.equals(expenseCalculate.costType.taxRates, newExpenseCalculate.costType.taxRates) ||
                !Objects.equals(expenseCalculate.costType.id, newExpenseCalculate.costType.id))) {
            clearLastCostTypeCalculated();
            setNewExpenseCalculate(newExpenseCalculate);
        }
    }

    /**
     * Records the calculated cost type, or "" if it has none, before publishing the result. This
     * ordering lets isNeedCalculateExpense skip an identical recalculation. Errors are cleared at
     * start and posted on failure.
     */
    private void calculate(ExpenseModel expenseCalculate) {
        mExpenseManager.calculate(expenseCalculate, new RequestCallback<ExpenseModel>() {
            @Override
            public void onStartLoading() {
                mErrorCalculate.postValue(null);
                mIsLoading.postValue(true);
                mIsTransparent.postValue(true);
            }

            @Override
            public void onResult(ExpenseModel expenseModel) {
                mLastCostTypeCalculated = expenseModel.costType != null ? expenseModel.costType.id : "";
                setNewExpenseCalculate(expenseModel);
                mIsLoading.postValue(false);
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mIsLoading.postValue(false);
                mErrorCalculate.postValue(message);
            }
        });
    }

    private void clearLastCostTypeCalculated() {
        mLastCostTypeCalculated = "";
    }

    /**
     * Resets the exchange rate, VAT cost and amount for the new currency. setValue publishes the
     * copy synchronously before the recalculation request starts.
     */
    private void updateExpenseCurrency(final ExpenseModel calculate, String currency) {
        if (calculate != null) {
            ExpenseModel newExpenseCalculate = ExpenseModelBuilder.create(calculate)
                    .withExchangeRate(null)
                    .withVatCost(null)
                    .withAmount(0.0)
                    .withCurrencyId(currency)
                    .build();
            mExpenseCalculate.setValue(newExpenseCalculate);
            calculate(newExpenseCalculate);
        }
    }

    /**
     * Keeps the tax rate whose percent equals the current VAT percent, using Double.compare, and
     * otherwise uses the first rate. Example: rates [7, 19] with VAT 19 keep 19, while VAT 10
     * takes 7. With no rates, the VAT percent becomes null, the id becomes "" and the VAT cost is
     * cleared.
     */
    private ExpenseModel updateTaxRates(ExpenseModel expense, CostType costType) {
        TaxRate defaultTaxRate = null;
        if (costType.taxRates.size() > 0) {
            if (expense.vatPercent != null) {
                defaultTaxRate = Predicate.find(costType.taxRates, (item) -> java.lang.Double.compare(item.taxPercent, expense.vatPercent) == 0);
            }
            if (defaultTaxRate == null) {
                defaultTaxRate = costType.taxRates.get(0);
            }
        }
        final ExpenseModelBuilder builder = ExpenseModelBuilder.create(expense)
                .withCostType(costType)
                .withVatPercent(defaultTaxRate != null ? defaultTaxRate.taxPercent : null)
                .withVatPercentId(defaultTaxRate != null ? defaultTaxRate.id : "");
        if(defaultTaxRate == null){
            builder.withVatCost(null);
        }
        return builder.build();
    }

    /**
     * Assumes a cost type present on the model has a non-null id, since equals is called on it.
     */
    private boolean isLastCostTypeCalculated(ExpenseModel expenseCalculate) {
        return expenseCalculate != null && expenseCalculate.costType != null && expenseCalculate.costType.id.equals(mLastCostTypeCalculated);
    }

    /**
     * Base factory that stores the Application and the shared ExpensesManager. Concrete subclasses
     * implement create to build their own view model from these.
     */
    protected abstract static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final ExpensesManager mExpensesManager;

        Factory(@NonNull Application application, @NonNull ExpensesManager expensesManager) {
            this.mApplication = application;
            this.mExpensesManager = expensesManager;
        }

        @NonNull
        @Override
        public abstract <T extends ViewModel> T create(@NonNull Class<T> modelClass);

        @NonNull
        protected final Application getApplication() {
            return mApplication;
        }

        @NonNull
        protected final ExpensesManager getExpenseManager() {
            return mExpensesManager;
        }
    }
}
