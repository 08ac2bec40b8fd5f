package com.velralin.modules.claims.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.attachment.ClaimAttachmentManager;
import com.velralin.modules.cost.CostTypeOption;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.modules.expense.edit.data.ExpenseModelBuilder;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateUtils;

import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Expense claim manager. Performs expense actions (create/update/delete), also manages expense
 * base attachments actions
 *
 * @see ExpenseClaimManager
 * @see ClaimAttachmentManager
 */
public class DailyExpenseClaimManager extends ExpenseClaimManager {
    /**
     * Receivers find the expense model under this key; only create and update attach it, delete
     * sends the id alone.
     */
    public static final String BROADCAST_PAYLOAD_CLAIM_EXPENSE = "claim.expense";
    public static final String BROADCAST_PAYLOAD_CLAIM_EXPENSE_ID = "claim.expense.id";

    private Lazy<ClaimAttachmentManager> mAttachmentsManager;

    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    public DailyExpenseClaimManager(Context context, DailyApiService dailyApiService) {
        super(context, dailyApiService);
        // Attachment manager is only needed by the attachment paths and is reached through get()
        // at each use.
        mAttachmentsManager = new AndroidLazy<>(context, ClaimAttachmentManager::new);

        mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
    }

    /**
     * Create new expense for selected claim by id.
     *
     * @param expense  expense to create
     * @param claimId  id of the claim, where expense should be presented
     * @param callback callback with the created expense
     */
    public void create(ExpenseModel expense, int claimId, RequestCallback<ExpenseModel> callback) {
        // The outer callback is told about loading once here; the inner adapters leave
        // onStartLoading empty so it is not signalled again.
        callback.onStartLoading();
        // The create response body is the new expense id, which the attachment upload and the
        // broadcast both need.
        getApiService().createClaimExpense(claimId, ExpenseModel.toRequestBuilder(expense).build())
            .enqueue(adaptApiCallbackToRequestCallback(callback, expenseId -> {
                // The attachment can only be sent once the server has assigned the expense id, so
                // the upload is chained after the create call.
                uploadNewAttachmentIfNeed(claimId, expense, expenseId,
                    adaptExpenseRequestCallback(callback, expenseModel -> {
                        callback.onResult(expenseModel);
                        // The broadcast carries the model rebuilt with the server id. The action
                        // value is 2 for create, 4 for update and 8 for delete, the same values
                        // DailyMileageClaimManager uses.
                        sendClaimUnitUpdatedAction(claimId, expenseModel, 2);
                    }));
            }));
    }

    /**
     * Delete expense by id
     *
     * @param id       id of expense to delete
     * @param claimId  id of the claim, where expense is presented
     * @param callback callback
     */
    public void delete(int id, int claimId, VoidRequestCallback callback) {
        callback.onStartLoading();
        getApiService().deleteClaimExpense(claimId, id)
            .enqueue(adaptApiCallbackToRequestCallback(callback, responseBodyResponse -> {
                callback.onResult();
                // No model exists after delete, so the id-only overload is used.
                sendClaimUnitUpdatedAction(claimId, id, 8);
            }));
    }

    /**
     * Update expense by id
     *
     * @param expense  expense to update
     * @param claimId  id of the claim, where expense is presented
     * @param callback callback with updated expense
     */
    public void update(ExpenseModel expense, int claimId, RequestCallback<ExpenseModel> callback) {
        callback.onStartLoading();
        getApiService().updateClaimExpense(claimId, expense.id,
            ExpenseModel.toRequestBuilder(expense).build())
            .enqueue(adaptApiCallbackToRequestCallback(callback, responseBody -> {
                callback.onResult(expense);
                // The broadcast carries the locally edited expense, since the update response body
                // is not read.
                sendClaimUnitUpdatedAction(claimId, expense, 4);
            }));
    }

    /**
     * This method represents the use case where user wants to update {@code expense},
     * which was previously added, with {@code attachment} from files or camera.<br>
     * {@code callback} gets the result when both expense and attachment are updated,
     * or a failure when either of them fails.
     *
     * @param expense    an updating expense
     * @param claimId    id of updating expense claim
     * @param attachment an uri of new attachment to update
     * @param callback   a callback which is called when expense and attachment are updated or either fails
     */
    void updateWithAttachment(
        ExpenseModel expense,
        int claimId,
        Uri attachment,
        VoidRequestCallback callback) {

        callback.onStartLoading();

        // counts down the two parallel requests; finishes when both have succeeded
        final AtomicInteger requestCounter = new AtomicInteger(2);
        // decrementAndGet is atomic, so only the request that finishes last sees 0, whichever
        // order they complete in. A failure never decrements, so after any failure onResult and
        // the broadcast never run. Only the first failure is reported.
        final VoidRequestCallback failOnceCallback = VoidRequestCallback.failOnce(callback, requestCounter);
        final Function onRequestCompleted = () -> {
            if (requestCounter.decrementAndGet() == 0) {
                callback.onResult();
                sendClaimUnitUpdatedAction(claimId, expense, 4);
            }
        };

        // The expense update and the attachment upload are enqueued together, not chained. Each
        // one only counts down on success.
        getApiService().updateClaimExpense(claimId, expense.id,
            ExpenseModel.toRequestBuilder(expense).build())
            .enqueue(adaptApiCallbackToRequestCallback(failOnceCallback, responseBody ->
                onRequestCompleted.call()));

        // For currency cost types the attachment amount is the currency amount; with no cost type,
        // or any other option, the plain amount is used.
        String amount = String.valueOf(expense.costType != null
            && CostTypeOption.CURRENCY_COST.isOption(expense.costType.option)
            ? expense.currencyAmount
            : expense.amount);

        mAttachmentsManager.get().sendExistingExpenseAttachment(
            claimId,
            expense.id,
            attachment,
            DateUtils.formatDateForRequest(expense.date),
            expense.description,
            amount,
            expense.currencyId == null ? "" : expense.currencyId,
            adaptVoidRequestCallback(failOnceCallback, onRequestCompleted));
    }

    /**
     * This method represents the use case where user wants to update {@code expense},
     * which was previously added, and to delete its existing attachment.<br>
     * {@code callback} gets the result when both expense update and attachment deletion succeed,
     * or a failure when either of them fails.
     *
     * @param expense      an updating expense
     * @param claimId      id of updating expense claim
     * @param attachmentId attachment id for deleting
     * @param callback     a callback which is called when expense and attachment are updated or either fails
     */
    void updateAndDeleteAttachment(ExpenseModel expense,
                                   int claimId,
                                   int attachmentId,
                                   VoidRequestCallback callback) {
        callback.onStartLoading();

        // Same two-request countdown as updateWithAttachment: result and broadcast only after both
        // the update and the attachment delete succeed.
        final AtomicInteger requestCounter = new AtomicInteger(2);
        final VoidRequestCallback failOnceCallback = VoidRequestCallback.failOnce(callback, requestCounter);
        final Function onRequestCompleted = () -> {
            if (requestCounter.decrementAndGet() == 0) {
                callback.onResult();
                sendClaimUnitUpdatedAction(claimId, expense, 4);
            }
        };

        getApiService().updateClaimExpense(claimId, expense.id,
            ExpenseModel.toRequestBuilder(expense).build())
            .enqueue(adaptApiCallbackToRequestCallback(failOnceCallback, responseBody ->
                onRequestCompleted.call()));

        mAttachmentsManager.get().deleteAttachment(attachmentId,
            adaptVoidRequestCallback(failOnceCallback, onRequestCompleted));
    }


    /**
     * Id-only payload, used where no model is at hand (delete).
     */
    private void sendClaimUnitUpdatedAction(int claimId, int expenseId, int action) {
        Intent updateIntent = createClaimUnitUpdate(claimId, action);
        updateIntent.putExtra(BROADCAST_PAYLOAD_CLAIM_EXPENSE_ID, expenseId);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(updateIntent);
    }

    /**
     * Sends both the model and its id, so receivers that read only the id key work for every
     * action.
     */
    private void sendClaimUnitUpdatedAction(int claimId, ExpenseModel expense, int action) {
        Intent updateIntent = createClaimUnitUpdate(claimId, action);
        updateIntent.putExtra(BROADCAST_PAYLOAD_CLAIM_EXPENSE, expense);
        updateIntent.putExtra(BROADCAST_PAYLOAD_CLAIM_EXPENSE_ID, expense.id);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(updateIntent);
    }


    /**
     * Upload only when there is an attachment and it has a uri; otherwise the result comes at
     * once. Both paths return a copy of expense carrying expenseId, not expense itself.
     */
    void uploadNewAttachmentIfNeed(int claimId, ExpenseModel expense, int expenseId,
                                   RequestCallback<ExpenseModel> callback) {
        if (expense.attachment != null && expense.attachment.getUri() != null) {
            mAttachmentsManager.get().sendNewExpenseAttachment(claimId, expenseId, expense, new VoidRequestCallback() {
                @Override
                public void onResult() {
                    callback.onResult(ExpenseModelBuilder.create(expense)
                        .withId(expenseId).build());
                }

                @Override
                public void onFailure(String errorMessage, Throwable throwable) {
                    callback.onFailure(errorMessage, throwable);
                }

                @Override
                public void onStartLoading() {
                }
            });
        } else {
            callback.onResult(ExpenseModelBuilder.create(expense).withId(expenseId).build());
        }
    }

    /**
     * Bridges Retrofit callbacks to the request callbacks. HTTP error responses are mapped to a
     * display message, and transport failures go through the throwable adapter.
     */
    private <T> ApiCallback<T> adaptApiCallbackToRequestCallback(
        BaseRequestCallback requestCallback,
        Callback<T> onResult) {

        return new ApiCallback<T>() {
            @Override
            public void onApiErrorResponse(Call<T> call, Response<ErrorResponse> response,
                                           int errorCode) {
                BaseRequestCallback.callFailure(requestCallback, response, mHttpCodeMapper.get(),
                    errorCode);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A successful response is expected to carry a body; onResult relies on it, e.g.
                // for the new id on create.
                onResult.call(AssertionUtils.assertNonNull(response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                requestCallback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }
        };
    }

    /**
     * Success only advances the shared countdown; failure goes straight to the outer callback.
     */
    private VoidRequestCallback adaptVoidRequestCallback(
        VoidRequestCallback callback,
        Function countdown) {

        return new VoidRequestCallback() {
            @Override
            public void onResult() {
                countdown.call();
            }

            @Override
            public void onFailure(String errorMessage, Throwable throwable) {
                callback.onFailure(errorMessage, throwable);
            }

            @Override
            public void onStartLoading() {
            }
        };
    }

    /**
     * Success goes to onSuccess instead of the outer callback, so the caller decides what to
     * deliver and broadcast. Failure is passed through unchanged.
     */
    private RequestCallback<ExpenseModel> adaptExpenseRequestCallback(
        RequestCallback<ExpenseModel> callback,
        Callback<ExpenseModel> onSuccess) {
        return new RequestCallback<ExpenseModel>() {
            @Override
            public void onResult(ExpenseModel result) {
                onSuccess.call(result);
            }

            @Override
            public void onFailure(String errorMessage, Throwable throwable) {
                callback.onFailure(errorMessage, throwable);
            }

            @Override
            public void onStartLoading() {
            }
        };
    }
}
