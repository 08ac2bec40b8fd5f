/*
 * Base for claim managers, typed by the server claim response and the client model. Each operation
 * enqueues a Retrofit call on the daily or app API service and sends its three outcomes (API
 * error, response, transport failure) to the caller's callbacks. Errors become display text
 * through a shared HTTP-code mapper and throwable adapter. A successful approve, delete or update
 * first sends a LocalBroadcastManager intent built from the BROADCAST_* keys. Subclasses supply
 * the type string, the approve call and fetchClaim, and can reuse fetchClaimCallback and
 * defaultClaimMapper.
 */
package com.velralin.modules.claims.details;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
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
import com.velralin.modules.claims.data.ClaimApproveError;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.claims.details.data.ClaimModelBuilder;
import com.velralin.modules.common.data.Approver;
import com.velralin.modules.expense.approval.data.ClaimTravelTypeConfig;
import com.velralin.network.ApiCallback;
import com.velralin.network.ApiErrorThrowable;
import com.velralin.network.ApiValidationErrorThrowable;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.DailyApiService;
import com.velralin.network.OperationResult;
import com.velralin.network.requests.ClaimRequest;
import com.velralin.network.responses.BaseClaimResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.OperationResultResponse;
import com.velralin.network.responses.PaymentMethodsResponse;
import com.velralin.utils.Predicate;
import com.velralin.utils.ThreadingUtils;
import com.velralin.utils.list.ListUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * T is the server response a fetch returns, and CM is the model type that defaultClaimMapper casts
 * the built ClaimModel to. A subclass must pair them so that the cast holds.
 */
public abstract class ClaimManager<T extends BaseClaimResponse, CM extends ClaimModel> {
    /**
     * These are the type strings getType returns. The text choices below compare against "expense"
     * ignoring case, so every other type, travel included, gets the travel strings.
     */
    public static final String TYPE_EXPENSE = "expense";
    public static final String TYPE_TRAVEL = "travel";

    /**
     * These are intent actions sent through LocalBroadcastManager, and receivers read the
     * BROADCAST_PAYLOAD_* extras below. CLAIM_UNIT_UPDATED is only built here, by
     * createClaimUnitUpdate; sending it is left to the caller.
     */
    public static final String BROADCAST_ACTION_CLAIM_UPDATED = "claim.updated";
    public static final String BROADCAST_ACTION_CLAIM_DELETED = "claim.deleted";
    public static final String BROADCAST_ACTION_CLAIM_SENT = "claim.sent";
    public static final String BROADCAST_ACTION_CLAIM_UNIT_UPDATED = "claim.unit.updated";

    public static final String BROADCAST_PAYLOAD_CLAIM_ID = "claim.id";
    public static final String BROADCAST_PAYLOAD_CLAIM_VOUCHER = "claim.voucher";
    public static final String BROADCAST_PAYLOAD_CLAIM_STATUS = "claim.status";
    public static final String BROADCAST_PAYLOAD_CLAIM_TYPE = "claim.type";
    public static final String BROADCAST_PAYLOAD_CLAIM_UNIT_TYPE = "claim.unit.type";
    public static final String BROADCAST_PAYLOAD_CLAIM_ACTION = "claim.action";
    public static final String BROADCAST_PAYLOAD_CLAIM_INFO_MESSAGE = "claim.info.message";

    private final Context mContext;
    private final DailyApiService mDailyApiService;
    private final AppApiService mAppApiService;
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    /**
     * The daily service is passed in, but the app service comes from the static
     * AppApiServiceHolder. Both error adapters are handed to AndroidLazy with the context and a
     * constructor reference, and each error path reads them with get().
     */
    public ClaimManager(final Context context, final DailyApiService dailyApiService) {
        this.mContext = context;
        this.mDailyApiService = dailyApiService;
        this.mAppApiService = AppApiServiceHolder.getApiService();
        this.mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        this.mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
    }

    Context getContext() {
        return mContext;
    }

    DailyApiService getApiService() {
        return mDailyApiService;
    }

    AppApiService getAppApiService() {
        return mAppApiService;
    }

    Lazy<HttpCodeDisplayMapper> getHttpCodeMapper() {
        return mHttpCodeMapper;
    }

    Lazy<ThrowableDisplayAdapter> getThrowableAdapter() {
        return mThrowableAdapter;
    }

    /**
     * This claim type is put into the broadcasts and picks between the expense and travel texts.
     */
    abstract String getType();

    /**
     * Builds the type-specific approve call without enqueuing it; approveClaim enqueues it once
     * per invocation.
     */
    abstract Call<OperationResultResponse> createApproveClaim(int id, String handlerEmploymentId, String paymentMethod, String reason);

    /**
     * Sends the claim for approval. onSuccess runs after the CLAIM_SENT broadcast, and each
     * failure route reports to onError with a ClaimApproveError.
     */
    public void approveClaim(
            final int id,
            final String handlerEmploymentId,
            final String paymentMethod,
            final String reason,
            final Function onSuccess,
            final Callback<ClaimApproveError> onError
    ) {
        createApproveClaim(id, handlerEmploymentId, paymentMethod, reason)
                .enqueue(new ApiCallback<OperationResultResponse>() {
                    @Override
                    public void onApiErrorResponse(
                            Call<OperationResultResponse> call,
                            Response<ErrorResponse> errorResponse,
                            final int innerCode) {
                        // Validation errors are keyed by field, and only the first entry under
                        // "postings" is read. isPostingsInvalid is true only when that entry
                        // equals "Invalid", case-sensitive. With no parsed error map the builder
                        // gets no postings and no message, yet onError still fires with that empty
                        // error.
                        final ClaimApproveError.ClaimApproveErrorBuilder builder =
                                ClaimApproveError.ClaimApproveErrorBuilder.builder();
                        if (errorResponse != null && errorResponse.body() != null && errorResponse.body().errors != null) {
                            final String[] postings = errorResponse.body().errors.get("postings");
                            if (postings != null && postings.length > 0) {
                                builder.withPostings(postings[0]);
                                builder.withIsPostingsInvalid(Objects.equals(postings[0], "Invalid"));
                            }

                            // The general message is set whenever the error map exists, whether or
                            // not postings were found.
                            builder.withMessage(ApiValidationErrorThrowable.fromErrorResponse(
                                    errorResponse,
                                    mHttpCodeMapper.get(),
                                    innerCode
                            ).displayMessage());
                        }
                        onError.call(builder.build());
                    }

                    @Override
                    public void onResponse(Call<OperationResultResponse> call, Response<OperationResultResponse> response) {
                        // The expense or travel success text is chosen here and passed to
                        // handlerOperationResult. The message that reaches the success lambda is
                        // the one broadcast as the info message.
                        final String successMessage = getContext().getString("expense".equalsIgnoreCase(getType()) ?
                                R.string.expense_claim_sent_for_approval : R.string.travel_claim_sent_for_approval);
                        OperationResult.handlerOperationResult(
                                response.body(),
                                getContext().getString(R.string.error_message_update_failed),
                                successMessage,
                                message -> {
                                    final Intent intent = new Intent(BROADCAST_ACTION_CLAIM_SENT);
                                    intent.putExtra(BROADCAST_PAYLOAD_CLAIM_ID, id);
                                    // The status is sent as "Corrected" with a capital C;
                                    // ClaimStatus lowercases before matching, so it resolves to
                                    // STATUS_CORRECTED. The broadcast is sent before onSuccess
                                    // runs.
                                    intent.putExtra(ClaimManager.BROADCAST_PAYLOAD_CLAIM_STATUS, "Corrected");
                                    intent.putExtra(ClaimManager.BROADCAST_PAYLOAD_CLAIM_TYPE, getType());
                                    intent.putExtra(ClaimManager.BROADCAST_PAYLOAD_CLAIM_INFO_MESSAGE, message);
                                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                                    onSuccess.call();
                                },
                                error -> onError.call(ClaimApproveError.ClaimApproveErrorBuilder.builder()
                                        .withMessage(error)
                                        .build())
                        );
                    }

                    @Override
                    public void onFailure(Call<OperationResultResponse> call, Throwable t) {
                        // A network-level failure has no error body, so only the adapted throwable
                        // text reaches the error.
                        onError.call(ClaimApproveError.ClaimApproveErrorBuilder.builder()
                                .withMessage(mThrowableAdapter.get().adapt(t))
                                .build());
                    }
                });
    }

    /**
     * Loads the payment methods together with the server's default. A missing body or an empty
     * list is reported through onError with the load-failed text, never as an empty result.
     */
    public void obtainPaymentMethods(final Callback<PaymentMethod> result, final Callback<String> onError) {
        mDailyApiService.getPaymentMethods(null).enqueue(new ApiCallback<PaymentMethodsResponse>() {
            @Override
            public void onApiErrorResponse(Call<PaymentMethodsResponse> call, Response<ErrorResponse> errorResponse, int innerCode) {
                onError.call(ApiErrorThrowable.fromErrorResponse(errorResponse, mHttpCodeMapper.get(), innerCode).displayMessage());
            }

            @Override
            public void onResponse(Call<PaymentMethodsResponse> call, Response<PaymentMethodsResponse> response) {
                final PaymentMethodsResponse paymentMethodResponse = response.body();
                final List<Payment> payments = new ArrayList<>();
                if (paymentMethodResponse != null && paymentMethodResponse.list.size() > 0) {
                    // Each server entry is copied, in server order, into a Serializable Payment
                    // that keeps only the id and name.
                    for (final PaymentMethodsResponse.PaymentMethod paymentMethod : paymentMethodResponse.list) {
                        payments.add(Payment.fromResponse(paymentMethod));
                    }
                    result.call(new PaymentMethod(paymentMethodResponse.defaultPaymentMethod, payments));
                } else {
                    onError.call(getContext().getString(R.string.error_message_load_failed));
                }
            }

            @Override
            public void onFailure(Call<PaymentMethodsResponse> call, Throwable t) {
                onError.call(mThrowableAdapter.get().adapt(t));
            }
        });
    }

    /**
     * onStartLoading fires before the request. The shared default callback handles both error
     * routes, and the approver responses are mapped one by one with Approver.fromResponse.
     */
    public void obtainApprovers(final int claimId, final RequestCallback<List<Approver>> callback) {
        callback.onStartLoading();
        mDailyApiService.getClaimApprovers(claimId).enqueue(
                createDefaultApiCallback(callback, approvers -> callback.onResult(ListUtil.map(approvers, Approver::fromResponse)))
        );
    }

    /**
     * Subclasses load one claim by id. fetchClaimCallback and defaultClaimMapper are available to
     * turn the response into CM.
     */
    public abstract void fetchClaim(int id, final RequestCallback<CM> callback);

    /**
     * Package-private. onStartLoading fires first, then the outcome goes to onResult or onFailure
     * through the three routes.
     */
    void delete(final int id, final VoidRequestCallback callback) {
        callback.onStartLoading();
        mDailyApiService.deleteClaim(id).enqueue(new ApiCallback<OperationResultResponse>() {
            @Override
            public void onApiErrorResponse(Call<OperationResultResponse> call, Response<ErrorResponse> errorResponse, int code) {
                BaseRequestCallback.callFailure(callback, errorResponse, mHttpCodeMapper.get(), code);
            }

            @Override
            public void onResponse(Call<OperationResultResponse> call, Response<OperationResultResponse> response) {
                // The deletion text is chosen locally by type, and that is what the CLAIM_DELETED
                // broadcast carries. The message handed to the success lambda is not used.
                final String successMessage = getContext().getString("expense".equalsIgnoreCase(getType()) ?
                        R.string.expense_expense_claim_deleted_message :
                        R.string.expense_travel_claim_deleted_message);
                // An operation-level failure has no Throwable, so null is passed as the cause.
                OperationResult.handlerOperationResult(
                        response.body(),
                        getContext().getString(R.string.error_message_delete_failed),
                        message -> {
                            final Intent intent = new Intent(BROADCAST_ACTION_CLAIM_DELETED);
                            intent.putExtra(BROADCAST_PAYLOAD_CLAIM_ID, id);
                            intent.putExtra(BROADCAST_PAYLOAD_CLAIM_INFO_MESSAGE, successMessage);
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                            callback.onResult();
                        }, error -> callback.onFailure(error, null)
                );
            }

            @Override
            public void onFailure(Call<OperationResultResponse> call, Throwable t) {
                callback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }
        });
    }

    /**
     * Saves the chosen payment on the claim. Only paymentId reaches the server through
     * ClaimVoucher.toRequest, while the whole voucher, name included, goes in the CLAIM_UPDATED
     * broadcast.
     */
    public void update(final int id, final ClaimVoucher claimVoucher, final VoidRequestCallback callback) {
        callback.onStartLoading();
        mDailyApiService.updateClaim(id, ClaimVoucher.toRequest(claimVoucher)).enqueue(new ApiCallback<Void>() {
            @Override
            public void onApiErrorResponse(Call<Void> call, Response<ErrorResponse> errorResponse, int code) {
                BaseRequestCallback.callFailure(callback, errorResponse, mHttpCodeMapper.get(), code);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The Void body is not inspected; reaching onResponse is treated as success, and
                // the broadcast goes out before onResult.
                final Intent intent = new Intent(BROADCAST_ACTION_CLAIM_UPDATED);
                intent.putExtra(BROADCAST_PAYLOAD_CLAIM_ID, id);
                intent.putExtra(BROADCAST_PAYLOAD_CLAIM_VOUCHER, claimVoucher);
                intent.putExtra(BROADCAST_PAYLOAD_CLAIM_TYPE, getType());
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                callback.onResult();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                callback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }
        });
    }

    /**
     * Fetches every travel type of the service and picks the one whose id equals travelTypeId.
     * When none matches, the callback gets TravelType.empty() instead of a failure.
     */
    public void obtainTravelTypeConfig(
            final int travelServiceId,
            final String travelTypeId,
            final RequestCallback<ClaimTravelTypeConfig.TravelType> callback
    ) {
        callback.onStartLoading();
        mDailyApiService.getTravelTypes(travelServiceId, null).enqueue(
                createDefaultApiCallback(callback, travelTypesResponse -> ThreadingUtils.executeOnWorkerThread(() -> {
                    final ClaimTravelTypeConfig.TravelType travelType = Predicate.find(
                            ClaimTravelTypeConfig.fromResponse(travelTypesResponse).list,
                            ClaimTravelTypeConfig.TravelType.empty(),
                            type -> type.id.equals(travelTypeId)
                    );
                    ThreadingUtils.executeOnMain(() -> callback.onResult(travelType));
                }))
        );
    }

    /**
     * This is the standard fetch callback for subclasses. Both error routes go to the
     * RequestCallback. A successful response must carry a body, or requireNonNull throws
     * NullPointerException.
     */
    protected ApiCallback<T> fetchClaimCallback(final RequestCallback<CM> callback) {
        return new ApiCallback<T>() {
            @Override
            public void onApiErrorResponse(Call<T> call, Response<ErrorResponse> errorResponse, int code) {
                BaseRequestCallback.callFailure(callback, errorResponse, getHttpCodeMapper().get(), code);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                defaultClaimMapper(Objects.requireNonNull(response.body()), callback);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(getThrowableAdapter().get().adapt(t), t);
            }
        };
    }

    /**
     * Builds the model on a worker thread and delivers it on the main thread. The cast to CM is
     * unchecked and erased, so a model that differs from the subclass's CM only fails where the
     * caller uses it as that type.
     */
    protected void defaultClaimMapper(final T response, final RequestCallback<CM> callback) {
        ThreadingUtils.executeOnWorkerThread(() -> {
            final CM claimModel = (CM) ClaimModelBuilder.fromResponse(getContext(), Objects.requireNonNull(response)).build();
            ThreadingUtils.executeOnMain(() -> callback.onResult(claimModel));
        });
    }

    /**
     * Only builds the unit-update intent with the claim id and action code; the caller must send
     * it.
     */
    protected Intent createClaimUnitUpdate(final int claimId, final int actionType) {
        final Intent intent = new Intent(BROADCAST_ACTION_CLAIM_UNIT_UPDATED);
        intent.putExtra(BROADCAST_PAYLOAD_CLAIM_ID, claimId);
        intent.putExtra(BROADCAST_PAYLOAD_CLAIM_ACTION, actionType);
        return intent;
    }

    /**
     * This method's own T shadows the class's T. API errors go through
     * BaseRequestCallback.callFailure with the HTTP mapper. Failures go to onFailure with the
     * adapted text and the cause. Bodies must be non-null before onResult sees them.
     */
    private <T> ApiCallback<T> createDefaultApiCallback(final BaseRequestCallback requestCallback, final Callback<T> onResult) {
        return new ApiCallback<T>() {
            @Override
            public void onApiErrorResponse(Call<T> call, Response<ErrorResponse> errorResponse, int code) {
                BaseRequestCallback.callFailure(requestCallback, errorResponse, mHttpCodeMapper.get(), code);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                onResult.call(Objects.requireNonNull(response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                requestCallback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }
        };
    }

    /**
     * Serializable so that it can be put into the CLAIM_UPDATED broadcast as an intent extra.
     */
    public static class ClaimVoucher implements Serializable {
        public final String paymentId;
        public final String paymentName;

        public ClaimVoucher(final String paymentId, final String paymentName) {
            this.paymentId = paymentId;
            this.paymentName = paymentName;
        }

        /**
         * Only paymentId is sent; paymentName stays on the client side.
         */
        static ClaimRequest toRequest(final ClaimVoucher claimVoucher) {
            return new ClaimRequest(claimVoucher.paymentId);
        }
    }

    /**
     * The result of obtainPaymentMethods: the server's defaultPaymentMethod value next to the
     * mapped list.
     */
    public static class PaymentMethod implements Serializable {
        public final String defaultPayment;
        public final List<Payment> payments;

        public PaymentMethod(final String defaultPayment, final List<Payment> payments) {
            this.defaultPayment = defaultPayment;
            this.payments = payments;
        }
    }

    public static class Payment implements Serializable {
        public final String id;
        public final String name;

        public Payment(final String id, final String name) {
            this.id = id;
            this.name = name;
        }

        static Payment fromResponse(final PaymentMethodsResponse.PaymentMethod paymentMethod) {
            return new Payment(paymentMethod.id, paymentMethod.name);
        }
    }
}
