/*
 * Does the network and local-database work for a claim's basic information. Calls go through
 * DailyApiService and their outcomes are turned into RequestCallback events. Each public request
 * calls onStartLoading before enqueuing. API error responses are mapped by a lazily built
 * HttpCodeDisplayMapper, and transport failures by a ThrowableDisplayAdapter. Creating a claim
 * also fetches its draft costs before reporting, and saves the claim locally. Updating a claim
 * broadcasts the new data locally and updates the stored row.
 */
package com.velralin.modules.claims.edit.basic;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Claim;
import com.velralin.modules.claims.data.TypesAndPaymentMethods;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.edit.basic.data.ClaimCosts;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.DraftResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ThreadingUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BasicInformationManager {
    /**
     * Action and extra key of the local broadcast that updateClaim sends after a successful
     * update; receivers read the BasicInformation under the payload key.
     */
    public static final String BROADCAST_ACTION_CLAIM_BASIC_UPDATED = "claim.basic.updated";
    public static final String BROADCAST_PAYLOAD_CLAIM_BASIC_INFO = "claim.basic.info";

    private final DailyApiService mDailyApiService;
    private final DailyDatabase mDatabase;
    private final Context mContext;
    /**
     * Both mappers are built on first get(), so managers that never see an error never create
     * them.
     */
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;

    public BasicInformationManager(Context context, DailyApiService dailyApiService) {
        mContext = context;
        mDailyApiService = dailyApiService;
        mDatabase = DailyDatabase.getPersistenceInstance(context);
        mHttpCodeMapper = new AndroidLazy<>(context, EntitiesListHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
    }

    public DailyApiService getDailyApiService() {
        return mDailyApiService;
    }

    public Context getContext() {
        return mContext;
    }

    public DailyDatabase getDatabase() {
        return mDatabase;
    }

    public Lazy<ThrowableDisplayAdapter> getThrowableAdapter() {
        return mThrowableAdapter;
    }

    public Lazy<HttpCodeDisplayMapper> getHttpCodeMapper() {
        return mHttpCodeMapper;
    }

    /**
     * Sends the employment id along with the basic information, which updateClaim does not. On
     * success the callback is not called directly: obtainAvailableCosts delivers the final
     * ClaimCosts.
     */
    public void createClaim(BasicInformation basicInformation, RequestCallback<ClaimCosts> callback) {
        callback.onStartLoading();

        mDailyApiService.createClaim(BasicInformation.toRequestBuilder(basicInformation)
                .withEmploymentId(basicInformation.employmentId)
                .build())
                .enqueue(new ApiCallback<Integer>() {
                    @Override
                    public void onApiErrorResponse(Call<Integer> call, Response<ErrorResponse> response, int errorCode) {
                        BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), errorCode);
                    }

                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        // The response body holds the id of the new claim, which both the cost
                        // lookup and the local insert use.
                        int claimId = AssertionUtils.assertNonNull(response.body());
                        obtainAvailableCosts(claimId, callback);

                        // Saves the new claim locally with type "expense" on the database thread.
                        // Nothing orders this insert against the cost lookup, so the callback may
                        // fire before the row exists.
                        ThreadingUtils.executeOnDatabase(() -> mDatabase.editableClaimModel()
                                .insert(Claim.fromClaimBasicInformation(claimId, "expense", basicInformation)));
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
                    }
                });
    }

    /**
     * On success it reports onResult first, then broadcasts the new data, then updates only the
     * stored name and dates on the database thread.
     */
    public void updateClaim(int claimId, BasicInformation basicInformation, VoidRequestCallback callback) {
        callback.onStartLoading();

        mDailyApiService.updateClaimBasic(claimId, BasicInformation.toRequestBuilder(basicInformation).build())
                .enqueue(new ApiCallback<Void>() {
                    @Override
                    public void onApiErrorResponse(Call<Void> call, Response<ErrorResponse> response, int errorCode) {
                        BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), errorCode);
                    }

                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        callback.onResult();
                        Intent intent = new Intent(BROADCAST_ACTION_CLAIM_BASIC_UPDATED);
                        intent.putExtra(BROADCAST_PAYLOAD_CLAIM_BASIC_INFO, basicInformation);
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                        ThreadingUtils.executeOnDatabase(() -> mDatabase.editableClaimModel()
                                .updateClaimBasic(claimId, basicInformation.name, basicInformation.startDate, basicInformation.endDate));
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
                    }
                });
    }

    /**
     * The response is parsed on a worker thread, and the result is delivered on the main thread.
     */
    public void obtainTravelTypes(int travelType, String employmentId, RequestCallback<TypesAndPaymentMethods.ClaimTypes> callback) {
        callback.onStartLoading();
        mDailyApiService.getTravelTypes(travelType, employmentId)
                .enqueue(adaptApiCallbackToRequestCallback(callback, (response) -> ThreadingUtils.executeOnWorkerThread(() -> {
                    TypesAndPaymentMethods.ClaimTypes types = TypesAndPaymentMethods.ClaimTypes.fromResponse(response);
                    ThreadingUtils.executeOnMain(() -> callback.onResult(types));
                })));
    }

    public void obtainPaymentMethods(String employmentId, RequestCallback<TypesAndPaymentMethods.PaymentMethods> callback) {
        callback.onStartLoading();
        mDailyApiService.getPaymentMethods(employmentId)
                .enqueue(adaptApiCallbackToRequestCallback(callback, (response) -> ThreadingUtils.executeOnWorkerThread(() -> {
                    TypesAndPaymentMethods.PaymentMethods types = TypesAndPaymentMethods.PaymentMethods.fromResponse(response);
                    ThreadingUtils.executeOnMain(() -> callback.onResult(types));
                })));
    }

    /**
     * Asks for the new claim's draft costs. The ClaimCosts flag is true only when the body has at
     * least one entry. API errors and failures still call onResult with false, so claim creation
     * cannot fail at this step.
     */
    protected void obtainAvailableCosts(int id, RequestCallback<ClaimCosts> callback) {
        mDailyApiService.getDraftCosts(id, 0, 1).enqueue(new ApiCallback<List<DraftResponse>>() {
            @Override
            public void onApiErrorResponse(Call<List<DraftResponse>> call, Response<ErrorResponse> response, int errorCode) {
                callback.onResult(new ClaimCosts(id, false));
            }

            @Override
            public void onResponse(Call<List<DraftResponse>> call, Response<List<DraftResponse>> response) {
                callback.onResult(new ClaimCosts(id, response.body() != null && response.body().size() > 0));
            }

            @Override
            public void onFailure(Call<List<DraftResponse>> call, Throwable t) {
                callback.onResult(new ClaimCosts(id, false));
            }
        });
    }

    /**
     * Sends API errors and failures to requestCallback in the same way as the other calls, and
     * passes only the response body to onResult, which decides the threading itself.
     */
    protected <T> ApiCallback<T> adaptApiCallbackToRequestCallback(BaseRequestCallback requestCallback, Callback<T> onResult) {
        return new ApiCallback<T>() {
            @Override
            public void onApiErrorResponse(Call<T> call, Response<ErrorResponse> response, int errorCode) {
                BaseRequestCallback.callFailure(requestCallback, response, mHttpCodeMapper.get(), errorCode);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                onResult.call(AssertionUtils.assertNonNull(response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                requestCallback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }
        };
    }
}
