/*
 * Loads, creates, updates, deletes and recalculates expenses through DailyApiService, turning
 * server responses into ExpenseModel objects priced in the currency of the matching employment.
 * Write operations call onStartLoading, enqueue a Retrofit call and route its outcome through
 * adaptApiCallbackToRequestCallback. On success they report to the caller and then send a local
 * broadcast carrying the expense or its id. When an attachment upload or delete must run alongside
 * an expense update, both requests start at once and an atomic counter joins them.
 * mExpenseCalculate keeps the last cost-type template from createExpenseCalculate so isNewCostType
 * can compare against it until clear runs.
 */
package com.velralin.modules.expense.edit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.ItemByIdNetworkLoader;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.cost.CostTypeOption;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.expense.attachment.AttachmentsManager;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.modules.expense.edit.data.ExpenseModelBuilder;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.ExpenseResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateUtils;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches a single expense by integer id through the base loader, and adds the create, update,
 * delete and calculate operations on top of it.
 */
public class ExpensesManager extends ItemByIdNetworkLoader<ExpenseModel, DailyApiService, ExpenseResponse, Integer> {
    /**
     * Action strings for local broadcasts; the expense goes under BROADCAST_PAYLOAD_EXPENSE, and a
     * delete also puts the id under BROADCAST_PAYLOAD_EXPENSE_ID because its model extra is null.
     */
    public static final String BROADCAST_ACTION_EXPENSE_NEW = "expense.new";
    public static final String BROADCAST_ACTION_EXPENSE_UPDATED = "expense.updated";
    public static final String BROADCAST_ACTION_EXPENSE_DELETED = "expense.deleted";
    public static final String BROADCAST_PAYLOAD_EXPENSE = "expense";
    public static final String BROADCAST_PAYLOAD_EXPENSE_ID = "expense.id";

    /**
     * Builds a broadcast intent for the action with the model as an extra; delete passes null, so
     * receivers must read the id extra instead.
     */
    private static Intent createNotificationIntent(String action, ExpenseModel expenseModel) {
        Intent intent = new Intent(action);
        intent.putExtra(BROADCAST_PAYLOAD_EXPENSE, expenseModel);
        return intent;
    }


    private final Context mContext;
    /**
     * Built from the same factory as the mapper handed to the superclass, but only fetch reads it;
     * adaptApiCallbackToRequestCallback uses getHttpCodeMapper() instead.
     */
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<AttachmentsManager> mAttachmentsManager;
    /**
     * Template from the last createExpenseCalculate call; null until then and after clear.
     */
    private ExpenseModel mExpenseCalculate;

    /**
     * Request the base loader runs when it loads an expense by id; fetch reuses it as well.
     */
    @Override
    protected Call<ExpenseResponse> createCall(Integer id) {
        return getApiService().getExpenseById(id);
    }

    /**
     * Converts a response into a model, taking the currency from the employment with the
     * response's employmentId.
     */
    @Override
    protected ExpenseModel convert(ExpenseResponse response) {
        return ExpenseModel.fromResponse(response, getCurrency(response.employmentId));
    }

    /**
     * Scans every employment of the current person, so the last match wins and the result is an
     * empty string when none matches; with employments A/EUR and B/USD, id "B" gives "USD".
     */
    private String getCurrency(String employmentId) {
        String currency = "";
        for (UserPersonLoader.Person.Employment emp : UserPersonLoader.getInstance(mContext).requirePerson().employments) {
            if (emp.id.equals(employmentId)) {
                currency = emp.salaryCurrency;
            }
        }
        return currency;
    }

    /**
     * The attachments manager is lazy, so it is only built the first time an attachment operation
     * calls get().
     */
    public ExpensesManager(Context context, Lazy<AttachmentsManager> attachmentsManager) {
        super(DailyApiServiceHolder.getInstance(),
                new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new),
                new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new));

        mContext = context;
        mAttachmentsManager = attachmentsManager;
        mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
    }

    /**
     * Loads an expense and hands the converted model to the callback, without calling
     * onStartLoading first.
     */
    void fetch(int expenseId, RequestCallback<ExpenseModel> callback) {
        createCall(expenseId).enqueue(new ApiCallback<ExpenseResponse>() {
            @Override
            public void onApiErrorResponse(@NonNull final Call<ExpenseResponse> call, Response<ErrorResponse> errorResponse, int httpCode) {
                BaseRequestCallback.callFailure(callback, errorResponse, mHttpCodeMapper.get(), httpCode);
            }

            @Override
            public void onResponse(@NonNull final Call<ExpenseResponse> call, @NonNull Response<ExpenseResponse> response) {
                // Java evaluates arguments left to right, so assertNonNull checks the body before
                // getCurrency dereferences it.
                callback.onResult(ExpenseModel.fromResponse(AssertionUtils.assertNonNull(response.body()), getCurrency(response.body().employmentId)));
            }

            @Override
            public void onFailure(@NonNull final Call<ExpenseResponse> call, @NonNull final Throwable t) {
                callback.onFailure(getThrowableAdapter().adapt(t), t);
            }
        });
    }

    /**
     * Creates the expense first, then uploads its attachment, if it has one, under the id the
     * server returned; the caller and the NEW broadcast only see the result after both steps
     * succeed.
     */
    void submitNew(ExpenseModel expense, RequestCallback<ExpenseModel> callback) {
        callback.onStartLoading();
        // The create response is passed straight to uploadNewAttachmentIfNeed as the new expense
        // id.
        getApiService().createExpense(ExpenseModel.toRequestBuilder(expense).withEmploymentId(expense.employmentId).build()).enqueue(adaptApiCallbackToRequestCallback(callback,
                expenseId -> uploadNewAttachmentIfNeed(expense, expenseId, new RequestCallback<ExpenseModel>() {
                    @Override
                    public void onStartLoading() {
                    }

                    @Override
                    public void onResult(ExpenseModel result) {
                        callback.onResult(result);
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(createNotificationIntent(BROADCAST_ACTION_EXPENSE_NEW, result));
                    }

                    @Override
                    public void onFailure(String error, Throwable cause) {
                        // An upload failure reaches the caller even though the expense itself has
                        // already been created.
                        callback.onFailure(error, cause);
                    }
                })));
    }

    /**
     * Updates the expense and broadcasts a copy rebuilt with ExpenseModelBuilder.
     */
    void update(ExpenseModel expense, VoidRequestCallback callback) {
        callback.onStartLoading();
        getApiService().updateExpense(expense.id, ExpenseModel.toRequestBuilder(expense).withEmploymentId(expense.employmentId).build()).enqueue(adaptApiCallbackToRequestCallback(callback, v -> {
            callback.onResult();
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(createNotificationIntent(BROADCAST_ACTION_EXPENSE_UPDATED, ExpenseModelBuilder.create(expense).build()));
        }));
    }

    /**
     * Sends the expense update and the attachment upload at the same time; success is reported
     * only when both have finished, and any failure goes through failOnceCallback.
     */
    void updateWithAttachment(ExpenseModel expense, Uri newAttachment, String fileName, VoidRequestCallback callback) {
        callback.onStartLoading();

        // One count for each of the two parallel requests: after the update succeeds the count is
        // 1 and nothing happens, and when the upload also succeeds it reaches 0 and success is
        // reported.
        final AtomicInteger operationsInProgress = new AtomicInteger(2);
        final AtomicReference<AttachmentModel> newAttachmentRef = new AtomicReference<>();

        // Reports success once both the expense update and the attachment upload have finished
        final Function countdownCallback = () -> {
            // decrementAndGet is atomic, so exactly one of the two completions sees 0, even when
            // they finish on different threads.
            if (operationsInProgress.decrementAndGet() == 0) {
                callback.onResult();

                // The upload's onResult sets the reference before it counts down, so a null here
                // means the upload returned a null model, and then no broadcast is sent.
                if (newAttachmentRef.get() != null) {
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(
                            createNotificationIntent(BROADCAST_ACTION_EXPENSE_UPDATED, ExpenseModelBuilder.create(expense).withAttachment(newAttachmentRef.get()).build()));
                }
            }
        };

        // Reports only the first failure; clearing the counter also stops a later success report
        final VoidRequestCallback failOnceCallback = VoidRequestCallback.failOnce(callback, operationsInProgress);

        getApiService().updateExpense(expense.id, ExpenseModel.toRequestBuilder(expense).withEmploymentId(expense.employmentId).build()).enqueue(
                adaptApiCallbackToRequestCallback(failOnceCallback, v -> countdownCallback.call()));

        // Currency-cost types send the amount in the foreign currency; every other type, including
        // a null cost type, sends the base amount.
        String amount = String.valueOf(expense.costType != null && CostTypeOption.CURRENCY_COST.isOption(expense.costType.option) ? expense.currencyAmount : expense.amount);
        // A missing currency is sent as an empty string, not null.
        String currencyId = expense.currencyId == null ? "" : expense.currencyId;
        mAttachmentsManager.get().sendExistingExpenseAttachment(expense.id,
                newAttachment, fileName, DateUtils.formatDateForRequest(expense.date),
                expense.description, amount, currencyId,
                new RequestCallback<AttachmentModel>() {
                    @Override
                    public void onStartLoading() {
                    }

                    @Override
                    public void onResult(AttachmentModel result) {
                        newAttachmentRef.set(result);
                        countdownCallback.call();
                    }

                    @Override
                    public void onFailure(String error, Throwable cause) {
                        failOnceCallback.onFailure(error, cause);
                    }
                });
    }

    /**
     * Runs the expense update and the attachment deletion in parallel, using the same countdown
     * and fail-once scheme as updateWithAttachment.
     */
    void updateAndDeleteAttachment(ExpenseModel expense, VoidRequestCallback callback) {
        callback.onStartLoading();

        final AtomicInteger operationsInProgress = new AtomicInteger(2);

        // Reports success once both the expense update and the attachment deletion have finished
        final Function countdownCallback = () -> {
            if (operationsInProgress.decrementAndGet() == 0) {
                callback.onResult();
                // The broadcast model has its attachment set to null so receivers drop the deleted
                // file.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(createNotificationIntent(BROADCAST_ACTION_EXPENSE_UPDATED, ExpenseModelBuilder.create(expense).withAttachment(null).build()));
            }
        };

        // Reports only the first failure; clearing the counter also stops a later success report
        final VoidRequestCallback failOnceCallback = VoidRequestCallback.failOnce(callback, operationsInProgress);

        getApiService().updateExpense(expense.id, ExpenseModel.toRequestBuilder(expense).withEmploymentId(expense.employmentId).build())
                .enqueue(adaptApiCallbackToRequestCallback(failOnceCallback, v -> countdownCallback.call()));

        mAttachmentsManager.get().deleteAttachment(expense.id, new VoidRequestCallback() {
            @Override
            public void onStartLoading() {
            }

            @Override
            public void onResult() {
                countdownCallback.call();
            }

            @Override
            public void onFailure(String error, Throwable cause) {
                failOnceCallback.onFailure(error, cause);
            }
        });

    }

    /**
     * Deletes by id; the broadcast carries no model, only the id extra.
     */
    void delete(int expenseId, VoidRequestCallback callback) {
        callback.onStartLoading();
        getApiService().deleteExpense(expenseId).enqueue(adaptApiCallbackToRequestCallback(callback, v -> {
            callback.onResult();

            Intent intent = createNotificationIntent(BROADCAST_ACTION_EXPENSE_DELETED, null);
            intent.putExtra(BROADCAST_PAYLOAD_EXPENSE_ID, expenseId);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }));
    }

    /**
     * Resolves with the model carrying the server id; when the expense has an attachment, it is
     * uploaded first and the returned attachment replaces the local one.
     */
    void uploadNewAttachmentIfNeed(ExpenseModel expense, int expenseId, RequestCallback<ExpenseModel> callback) {

        if (expense.attachment != null) {
            mAttachmentsManager.get().sendNewExpenseAttachment(expenseId, expense, new RequestCallback<AttachmentModel>() {
                @Override
                public void onStartLoading() {
                }

                @Override
                public void onResult(AttachmentModel result) {
                    callback.onResult(ExpenseModelBuilder.create(expense).withId(expenseId).withAttachment(result).build());
                }

                @Override
                public void onFailure(String error, Throwable cause) {
                    callback.onFailure(error, cause);
                }
            });
        } else {
            callback.onResult(ExpenseModelBuilder.create(expense).withId(expenseId).build());
        }
    }

    /**
     * Asks the server to price the draft and returns a copy with the amount, exchange rates, VAT
     * cost and rate-changeability filled in.
     */
    void calculate(ExpenseModel expenseCalculate, RequestCallback<ExpenseModel> callback) {
        callback.onStartLoading();
        getApiService().calculateExpense(ExpenseModel.toExpenseCalculateRequest(expenseCalculate)).enqueue(
                adaptApiCallbackToRequestCallback(callback, value -> {
                    // A null amount from the server becomes 0.
                    ExpenseModel calcExpense = ExpenseModelBuilder.create(expenseCalculate)
                            .withAmount(value.amount == null ? 0 : value.amount.doubleValue())
                            .withExchangeRate(value.exchangeRate)
                            .withExchangeRateMaximum(value.exchangeRateMaximum)
                            .withExchangeRateMinimum(value.exchangeRateMinimum)
                            .withVatCost(value.vatCost)
                            .withChangeableExchangeRate(value.changeableExchangeRate)
                            .build();

                    callback.onResult(calcExpense);
                })
        );
    }

    /**
     * Stores the template so later isNewCostType calls can compare against it.
     */
    public ExpenseModel createExpenseCalculate(CostType costType, String currencyId) {
        mExpenseCalculate = ExpenseModel.createExpenseFromCostType(costType, currencyId);
        return mExpenseCalculate;
    }

    /**
     * True unless both the stored template and the argument have cost types with equal ids; for
     * example, no template yet, or ids 3 and 5, both give true.
     */
    public boolean isNewCostType(CostType costType) {
        return mExpenseCalculate == null || costType == null || mExpenseCalculate.costType == null || !costType.id.equals(mExpenseCalculate.costType.id);
    }

    /**
     * Drops the template, so the next isNewCostType call returns true.
     */
    protected void clear() {
        mExpenseCalculate = null;
    }


    /**
     * Takes a BaseRequestCallback so it works for both RequestCallback and VoidRequestCallback:
     * API errors are mapped through the HTTP code mapper, and transport errors through the
     * throwable adapter.
     */
    private <T> ApiCallback<T> adaptApiCallbackToRequestCallback(BaseRequestCallback requestCallback, Callback<T> onResult) {
        return new ApiCallback<T>() {

            @Override
            public void onApiErrorResponse(@NonNull final Call<T> call, final Response<ErrorResponse> errorResponse, int httpCode) {
                BaseRequestCallback.callFailure(requestCallback, errorResponse, getHttpCodeMapper(), httpCode);
            }

            @Override
            public void onResponse(@NonNull final Call<T> call, @NonNull final Response<T> response) {
                // Only a successful response reaches this method; its body is asserted non-null
                // before onResult gets it.
                onResult.call(AssertionUtils.assertNonNull(response.body()));
            }

            @Override
            public void onFailure(@NonNull final Call<T> call, @NonNull final Throwable t) {
                requestCallback.onFailure(getThrowableAdapter().adapt(t), t);
            }

        };
    }

}
