/*
 * Loads the data needed to send an expense or mileage draft for approval and then submits it. Each
 * step is a Retrofit call whose outcome is reported through a RequestCallback. Two methods run a
 * pair of requests in parallel and join them with a shared AtomicInteger countdown,
 * AtomicReference result holders and a list of Cancellable handles. The private callback factories
 * raise that counter and trigger either the join step or the cancel-all step. Response bodies are
 * converted on a worker thread, and results are delivered on the main thread through
 * ThreadingUtils. A successful submission also sends a local broadcast carrying the draft id and
 * type.
 */
package com.velralin.modules.expense.approval;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.common.data.Approver;
import com.velralin.modules.expense.approval.data.Approval;
import com.velralin.modules.expense.approval.data.ClaimTravelTypeConfig;
import com.velralin.modules.expense.approval.data.PaymentMethods;
import com.velralin.modules.expense.approval.data.PaymentMethodsAndApprovers;
import com.velralin.modules.expense.approval.data.Posting;
import com.velralin.modules.expense.approval.data.PostingModel;
import com.velralin.network.ApiCallback;
import com.velralin.network.ApiErrorThrowable;
import com.velralin.network.AppApiService;
import com.velralin.network.DailyApiService;
import com.velralin.network.requests.SendToApprovalSingleExpenseRequest;
import com.velralin.network.responses.ApproverResponse;
import com.velralin.network.responses.ConfigurationResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.PaymentMethodsResponse;
import com.velralin.network.responses.PostingResponse;
import com.velralin.network.responses.TravelTypesResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ThreadingUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This manager's purpose is to support expense draft claiming and sending.
 * The same manager supports single expense and mileage draft.
 */
public class SingleExpenseApprovalManager {

    // Action and keys for broadcast notifications sent by this manager.
    public static final String BROADCAST_ACTION_DRAFT_SENT_FOR_APPROVAL = "draft.claim.sent";
    /**
     * Extra key for the draft id, stored as an int extra by claimAndSend.
     */
    public static final String BROADCAST_PAYLOAD_DRAFT_ID = "draft.id";
    /**
     * Extra key for the draft type string exactly as passed to claimAndSend, not the module path
     * derived from it.
     */
    public static final String BROADCAST_PAYLOAD_DRAFT_TYPE = "draft.type";

    /**
     * Path segment sent to the claimAndSend endpoint when draftType equals "Expense", ignoring
     * case.
     */
    private static final String MODULE_EXPENSE = "expenses";
    /**
     * Used for any other draftType, including null, since equalsIgnoreCase returns false for a
     * null argument.
     */
    private static final String MODULE_MILEAGE = "drafts/drives";

    /**
     * Used only to obtain the LocalBroadcastManager for the sent-for-approval broadcast.
     */
    private final Context mContext;
    private final DailyApiService mApiService;
    /**
     * Used only for the configuration request in obtainDefaultPosting; every other request goes
     * through mApiService.
     */
    private final AppApiService mAppApiService;
    /**
     * Turns HTTP error codes into display messages for API error responses.
     */
    private final HttpCodeDisplayMapper mHttpCodeMapper;
    /**
     * Converts transport failures and locally created exceptions into the message string handed to
     * onFailure.
     */
    private final ThrowableDisplayAdapter mThrowableAdapter;

    public SingleExpenseApprovalManager(Context context,
                                        DailyApiService dailyApiService,
                                        AppApiService appApiService,
                                        HttpCodeDisplayMapper httpCodeMapper,
                                        ThrowableDisplayAdapter throwableAdapter) {
        mContext = context;
        mApiService = dailyApiService;
        mAppApiService = appApiService;
        mHttpCodeMapper = httpCodeMapper;
        mThrowableAdapter = throwableAdapter;
    }

    /**
     * Fetches payment methods and default approvers in parallel and delivers both together in one
     * PaymentMethodsAndApprovers once both have succeeded. The outer callback gets onStartLoading
     * once, while the sub-requests report their loading to the counting callbacks instead. A
     * failure in either sub-request is forwarded to callback.onFailure and cancels both requests.
     */
    public Cancellable obtainPaymentMethodsAndApprovals(String costCenterId,
                                                        String departmentId,
                                                        String employmentId,
                                                        RequestCallback<PaymentMethodsAndApprovers> callback) {
        callback.onStartLoading();

        // Starts at zero and is raised by each sub-request's onStartLoading, which
        // obtainPaymentMethods and obtainApprovers call before enqueuing. It therefore reads two
        // while both requests are in flight.
        AtomicInteger requestsLeft = new AtomicInteger();
        AtomicReference<PaymentMethods> methodsRef = new AtomicReference<>();
        AtomicReference<List<Approver>> approversRef = new AtomicReference<>();

        // Example: the approvers result arrives first, so the counter goes from 2 to 1 and nothing
        // is delivered. The payment methods result then takes it to 0, and both stored values are
        // combined.
        Function allRequestsDone = () -> {
            if (requestsLeft.decrementAndGet() == 0) {
                callback.onResult(new PaymentMethodsAndApprovers(methodsRef.get(), approversRef.get()));
            }
        };

        // Filled with the cancel handles of both sub-requests; the same cancelAll function is used
        // by the failure paths and returned to the caller.
        ArrayList<Cancellable> cancellables = new ArrayList<>();
        Function cancelAll = () -> {
            for (Cancellable cancellable : cancellables) {
                cancellable.cancel();
            }
        };

        // Payment methods call.
        cancellables.add(obtainPaymentMethods(employmentId,
                createDefaultCallback(requestsLeft, allRequestsDone, cancelAll, methodsRef::set, callback::onFailure)));

        // Approvers call.
        cancellables.add(obtainApprovers(costCenterId, departmentId, employmentId,
                createDefaultCallback(requestsLeft, allRequestsDone, cancelAll, approversRef::set, callback::onFailure)));

        // Cancelling through the returned handle cancels both underlying Retrofit calls.
        return cancelAll::call;
    }

    /**
     * If the response body is null, this method reports a failure through onFailure.
     */
    public Cancellable obtainApprovers(String costCenterId,
                                       String departmentId,
                                       String employmentId,
                                       RequestCallback<List<Approver>> callback) {
        // Loading is signalled synchronously, before the call is enqueued; when used from
        // obtainPaymentMethodsAndApprovals, this is what raises the shared counter.
        callback.onStartLoading();

        Call<List<ApproverResponse>> approvers = mApiService.getDefaultClaimApprovers(costCenterId, departmentId, employmentId);
        approvers.enqueue(new ApiCallback<List<ApproverResponse>>() {
            @Override
            public void onApiErrorResponse(Call<List<ApproverResponse>> call,
                                           Response<ErrorResponse> response,
                                           int httpCodeDisplayMessageId) {
                // Error responses are turned into a display message by
                // BaseRequestCallback.callFailure using the HTTP code mapper.
                BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper, httpCodeDisplayMessageId);
            }

            @Override
            public void onResponse(Call<List<ApproverResponse>> call, Response<List<ApproverResponse>> response) {
                // The response list is converted on a worker thread, and both the result and the
                // empty-body failure are posted back to the main thread.
                ThreadingUtils.executeOnWorkerThread(() -> {
                    List<ApproverResponse> approverResponse = response.body();
                    if (approverResponse != null) {
                        List<Approver> approvers = Approver.fromResponse(approverResponse);
                        ThreadingUtils.executeOnMain(() -> {
                            callback.onResult(approvers);
                        });
                    } else {
                        Throwable t = new IllegalStateException("Empty response body");
                        ThreadingUtils.executeOnMain(() -> callback.onFailure(mThrowableAdapter.adapt(t), t));
                    }
                });
            }

            @Override
            public void onFailure(Call<List<ApproverResponse>> call, Throwable t) {
                // A cancelled request reports nothing, so it cannot end a newer request's loading.
                if (!call.isCanceled()) {
                    callback.onFailure(mThrowableAdapter.adapt(t), t);
                }
            }
        });

        // Cancelling the returned handle cancels the Retrofit call, and onFailure then stays
        // silent because of its isCanceled check.
        return approvers::cancel;
    }

    /**
     * Fetches the default posting template and the company configuration in parallel and builds
     * one Posting from both. Each result is stored in its reference as it arrives, and the Posting
     * is built only after both responses have come in. An error response or transport failure in
     * either call reports onFailure and cancels both calls.
     */
    public Cancellable obtainDefaultPosting(String companyNo, RequestCallback<Posting> callback) {
        callback.onStartLoading();

        // Incremented once by each createDefaultApiCallback call below, so it reaches two, and the
        // two responses then count it down.
        AtomicInteger requestsLeft = new AtomicInteger();
        AtomicReference<PostingResponse> postingRef = new AtomicReference<>();
        AtomicReference<ConfigurationResponse> configurationRef = new AtomicReference<>();

        // Runs on each successful response; only the response that brings the counter to zero goes
        // on to build the Posting.
        Function allRequestsDone = () -> {
            if (requestsLeft.decrementAndGet() == 0) {
                ThreadingUtils.executeOnWorkerThread(() -> {
                    // If either body is null, no Posting is built and the callback gets a failure.
                    if (postingRef.get() != null && configurationRef.get() != null) {
                        // The template body is combined with the field options and project level
                        // id taken from the configuration body.
                        Posting posting = Posting.fromResponse(postingRef.get(), configurationRef.get().fieldsOptions, configurationRef.get().projectLevelId);
                        ThreadingUtils.executeOnMain(() -> callback.onResult(posting));
                    } else {
                        Throwable t = new IllegalStateException("Empty response body");
                        ThreadingUtils.executeOnMain(() -> callback.onFailure(mThrowableAdapter.adapt(t), t));
                    }
                });
            }
        };

        ArrayList<Cancellable> cancellables = new ArrayList<>();
        Function cancelAll = () -> {
            for (Cancellable cancellable : cancellables) {
                cancellable.cancel();
            }
        };

        // Posting template call.
        Call<PostingResponse> templateCall = mApiService.getDefaultPosting(4);
        // The cancel handle is registered before enqueue, so cancelAll can reach this call from
        // either request's failure path.
        cancellables.add(templateCall::cancel);
        templateCall.enqueue(createDefaultApiCallback(requestsLeft, allRequestsDone, cancelAll, postingRef::set, callback::onFailure));

        // Configuration call.
        Call<ConfigurationResponse> configurationCall = mAppApiService.getConfiguration(companyNo);
        cancellables.add(configurationCall::cancel);
        configurationCall.enqueue(createDefaultApiCallback(requestsLeft, allRequestsDone, cancelAll, configurationRef::set, callback::onFailure));

        // Returns the same cancelAll used internally, so caller cancellation and failure-driven
        // cancellation cover the same two calls.
        return cancelAll::call;
    }

    /**
     * Fetches the travel types for the given type and employment and delivers only the configured
     * default entry. It uses the two-argument createDefaultApiCallback, so there is no counter and
     * no cancel-all step.
     */
    public Cancellable obtainTravelTypeConfig(int travelType,
                                              String employmentId,
                                              RequestCallback<ClaimTravelTypeConfig.TravelType> callback) {
        callback.onStartLoading();
        Call<TravelTypesResponse> call = mApiService.getTravelTypes(travelType, employmentId);
        call.enqueue(createDefaultApiCallback(callback, configResponse -> ThreadingUtils.executeOnWorkerThread(() -> {
            final ClaimTravelTypeConfig config = ClaimTravelTypeConfig.fromResponse(configResponse);
            // Fallback delivered when no entry's id equals config.defaultType, including when the
            // list is empty.
            ClaimTravelTypeConfig.TravelType def = ClaimTravelTypeConfig.TravelType.empty();
            // Example: with ids A and B and defaultType B, the loop stops at B and delivers it.
            // With defaultType C nothing matches, and the empty value is delivered.
            for (ClaimTravelTypeConfig.TravelType type : config.list) {
                if (type.id.equals(config.defaultType)) {
                    def = type;
                    break;
                }
            }
            // Copied into a final local so the main-thread lambda can capture it.
            final ClaimTravelTypeConfig.TravelType defaultType = def;
            ThreadingUtils.executeOnMain(() -> callback.onResult(defaultType));
        })));
        // The returned handle cancels only this single call.
        return call::cancel;
    }

    /**
     * Submits a draft for approval with the chosen approver and payment method, a posting built
     * from the template and model, and the approval comment. The endpoint path is picked from
     * draftType. On success a local broadcast is sent, and then callback.onResult is called.
     */
    public void claimAndSend(int draftId,
                             String draftType,
                             String paymentMethod,
                             String approverId,
                             Posting template,
                             PostingModel postingModel,
                             Approval approval,
                             VoidRequestCallback callback) {
        callback.onStartLoading();

        String mod = MODULE_EXPENSE;
        // Example: "expense" or "EXPENSE" use the expenses path, while "Mileage" or null use
        // drafts/drives.
        if (!"Expense".equalsIgnoreCase(draftType)) {
            mod = MODULE_MILEAGE;
        }
        // Posting.toRequest merges the template with the user's posting model to form the posting
        // part of the request.
        SendToApprovalSingleExpenseRequest sendToApprovalSingleExpenseRequest = new SendToApprovalSingleExpenseRequest(
                approverId,
                paymentMethod,
                Posting.toRequest(template, postingModel),
                approval.getComment()
        );
        Call<Void> call = mApiService.claimAndSend(mod, draftId, sendToApprovalSingleExpenseRequest);
        call.enqueue(new ApiCallback<Void>() {
            @Override
            public void onApiErrorResponse(Call<Void> call, Response<ErrorResponse> response, int httpCodeDisplayMessageId) {
                BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper, httpCodeDisplayMessageId);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Listeners get the draft id and the draftType string as given, so they can tell
                // expense and mileage drafts apart.
                Intent intent = new Intent(BROADCAST_ACTION_DRAFT_SENT_FOR_APPROVAL);
                intent.putExtra(BROADCAST_PAYLOAD_DRAFT_ID, draftId);
                intent.putExtra(BROADCAST_PAYLOAD_DRAFT_TYPE, draftType);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                callback.onResult();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Transport failures are converted to a display message by the throwable adapter.
                callback.onFailure(mThrowableAdapter.adapt(t), t);
            }
        });
    }

    /**
     * Obtains available payment methods for this draft.
     *
     * @param callback callback
     * @return cancellable
     */
    private Cancellable obtainPaymentMethods(String employmentId,
                                             RequestCallback<PaymentMethods> callback) {
        // Called before enqueue; when the callback comes from createDefaultCallback, this is where
        // its counter is raised.
        callback.onStartLoading();

        Call<PaymentMethodsResponse> payMethodsCall = mApiService.getPaymentMethods(employmentId);
        payMethodsCall.enqueue(new ApiCallback<PaymentMethodsResponse>() {
            @Override
            public void onApiErrorResponse(Call<PaymentMethodsResponse> call,
                                           Response<ErrorResponse> response,
                                           int httpCodeDisplayMessageId) {
                BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper, httpCodeDisplayMessageId);
            }

            @Override
            public void onResponse(Call<PaymentMethodsResponse> call, Response<PaymentMethodsResponse> response) {
                // Same pattern as obtainApprovers: the body is converted off the main thread, and
                // a null body becomes an IllegalStateException failure.
                ThreadingUtils.executeOnWorkerThread(() -> {
                    PaymentMethodsResponse paymentMethodsResponse = response.body();
                    if (paymentMethodsResponse != null) {
                        PaymentMethods paymentMethods = PaymentMethods.fromResponse(paymentMethodsResponse);
                        ThreadingUtils.executeOnMain(() -> {
                            callback.onResult(paymentMethods);
                        });
                    } else {
                        Throwable t = new IllegalStateException("Empty response body");
                        ThreadingUtils.executeOnMain(() -> callback.onFailure(mThrowableAdapter.adapt(t), t));
                    }
                });
            }

            @Override
            public void onFailure(Call<PaymentMethodsResponse> call, Throwable t) {
                callback.onFailure(mThrowableAdapter.adapt(t), t);
            }
        });

        // The returned handle cancels only the payment methods call.
        return payMethodsCall::cancel;
    }

    // WARNING: increments [requests] once at the time of call.
    private <T> ApiCallback<T> createDefaultApiCallback(AtomicInteger requests,
                                                        Function allRequestsDone,
                                                        Function cancelAll,
                                                        ResultCallback<T> resultCallback,
                                                        ErrorCallback errorCallback) {
        // Because the counter is raised here rather than when a response arrives, each call must
        // get exactly one callback, created before it is enqueued. Building two callbacks for one
        // call would leave the counter above zero, and the join step would never run.
        requests.incrementAndGet();
        return new ApiCallback<T>() {
            @Override
            public void onApiErrorResponse(Call<T> call, Response<ErrorResponse> response, int httpCodeDisplayMessageId) {
                // The error response is wrapped in an ApiErrorThrowable so the display message and
                // the throwable reach the error callback together.
                ApiErrorThrowable throwable = ApiErrorThrowable.fromErrorResponse(response, mHttpCodeMapper, httpCodeDisplayMessageId);
                errorCallback.call(throwable.displayMessage(), throwable);
                // Then every registered call is cancelled, including the one that just failed.
                cancelAll.call();
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The body is stored even when null; the join step in obtainDefaultPosting checks
                // for null before building.
                resultCallback.call(response.body());
                allRequestsDone.call();
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                errorCallback.call(mThrowableAdapter.adapt(t), t);
                cancelAll.call();
            }
        };
    }

    // WARNING: increments [requests] when the request starts loading.
    private <T> RequestCallback<T> createDefaultCallback(AtomicInteger requests,
                                                         Function allRequestsDone,
                                                         Function cancelAll,
                                                         ResultCallback<T> resultCallback,
                                                         ErrorCallback errorCallback) {
        // Adapts the counting scheme to the public RequestCallback methods, so
        // obtainPaymentMethods and obtainApprovers can be joined without knowing about the
        // counter.
        return new RequestCallback<T>() {
            @Override
            public void onStartLoading() {
                // Relies on the wrapped method calling onStartLoading exactly once before any
                // result; both obtainPaymentMethods and obtainApprovers do so as their first step.
                requests.incrementAndGet();
            }

            @Override
            public void onResult(T result) {
                // The value is stored before the countdown, so when the last request completes,
                // both results are already in place.
                resultCallback.call(result);
                allRequestsDone.call();
            }

            @Override
            public void onFailure(String message, Throwable t) {
                // The failure is reported first, and then all sibling requests are cancelled.
                errorCallback.call(message, t);
                cancelAll.call();
            }
        };
    }

    /**
     * Single-request variant: API errors and transport failures go straight to requestCallback,
     * while a successful body goes to onResult, which is responsible for delivering the result.
     */
    private <T> ApiCallback<T> createDefaultApiCallback(BaseRequestCallback requestCallback,
                                                        Callback<T> onResult) {
        return new ApiCallback<T>() {
            @Override
            public void onApiErrorResponse(Call<T> call, Response<ErrorResponse> response, int httpCodeDisplayMessageId) {
                BaseRequestCallback.callFailure(requestCallback, response, mHttpCodeMapper, httpCodeDisplayMessageId);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Unlike the other handlers, this one does not test the body for null itself; it
                // passes the body through AssertionUtils.assertNonNull.
                onResult.call(AssertionUtils.assertNonNull(response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                requestCallback.onFailure(mThrowableAdapter.adapt(t), t);
            }
        };
    }

    /**
     * Receives one sub-request result; here it is always the setter of an AtomicReference.
     */
    private interface ResultCallback<T> {
        void call(T result);
    }

    /**
     * Receives a failure's display message and throwable; here it is always the outer callback's
     * onFailure.
     */
    private interface ErrorCallback {
        void call(String message, Throwable t);
    }
}
