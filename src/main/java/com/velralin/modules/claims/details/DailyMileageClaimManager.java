/*
 * Sends create, update and delete requests for a claim's mileage entries through the
 * DailyApiService inherited from TravelClaimManager. Each method reports onStartLoading, enqueues
 * the call and turns the outcome into callback results. API error responses are mapped to messages
 * by the HTTP code mapper, and network failures by the throwable adapter. After a success the
 * callback is notified first, then a local broadcast from createClaimUnitUpdate announces the
 * change: action code 2 for create, 4 for update, 8 for delete. The broadcast carries the mileage
 * id and, for updates, the mileage itself.
 */
package com.velralin.modules.claims.details;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.milages.edit.MileageModel;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AssertionUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Daily mileage claim manager. Performs daily mileage actions (create/update/delete)
 *
 * @see TravelClaimManager
 */
public class DailyMileageClaimManager extends TravelClaimManager {
    public static final String BROADCAST_PAYLOAD_CLAIM_MILEAGE = "claim.mileage";
    public static final String BROADCAST_PAYLOAD_CLAIM_MILEAGE_ID = "claim.mileage.id";

    /**
     * Wrapped in Lazy and fetched with get() only inside the error paths.
     */
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    public DailyMileageClaimManager(Context context, DailyApiService apiService) {
        super(context, apiService);
        mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
    }

    /**
     * Delete mileage with selected id, which belongs to the claim with claim id
     *
     * @param mileageId id of mileage to delete
     * @param claimId   id of the claim, where mileage is presented
     * @param callback  callback
     */
    public void delete(int mileageId, int claimId, VoidRequestCallback callback) {
        // Called before the request is enqueued, so it always precedes onResult or onFailure.
        callback.onStartLoading();
        getApiService().deleteClaimMileage(claimId, mileageId)
            .enqueue(new ApiCallback<Void>() {
                @Override
                public void onApiErrorResponse(Call<Void> call, Response<ErrorResponse> response,
                                               int errorCode) {
                    BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), errorCode);
                }

                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // A Void response has no body, so success is signalled without the non-null
                    // check used by the create path. The broadcast carries only the id, because no
                    // mileage object is at hand.
                    callback.onResult();
                    sendClaimUnitUpdatedAction(claimId, mileageId, 8);
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    callback.onFailure(mThrowableAdapter.get().adapt(t), t);
                }
            });

    }

    /**
     * Update mileage with selected id, which belongs to the claim with claim id
     *
     * @param mileage  mileage to update
     * @param claimId  id of the claim, where mileage is presented
     * @param callback callback with updated mileage
     */
    public void update(MileageModel mileage, int claimId, RequestCallback<MileageModel> callback) {
        callback.onStartLoading();
        getApiService().updateClaimMileage(claimId, mileage.id,
            MileageModel.toRequestBuilder(mileage).build())
            .enqueue(new ApiCallback<Void>() {
                @Override
                public void onApiErrorResponse(Call<Void> call, Response<ErrorResponse> response,
                                               int errorCode) {
                    BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), errorCode);
                }

                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // Reports the mileage that was sent rather than a server copy, since the
                    // update response has no body.
                    callback.onResult(mileage);
                    sendClaimUnitUpdatedAction(claimId, mileage, 4);
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    callback.onFailure(mThrowableAdapter.get().adapt(t), t);
                }
            });
    }

    /**
     * Create new mileage for the selected claim by id.
     *
     * @param mileage  mileage to create
     * @param claimId  id of the claim, where mileage must be presented
     * @param callback callback with the id of the created mileage
     */
    public void create(MileageModel mileage, int claimId, RequestCallback<Integer> callback) {
        callback.onStartLoading();
        // The response body is the new mileage id; adaptApiCallbackToRequestCallback asserts it is
        // non-null before the lambda runs.
        getApiService().createClaimMileage(claimId,
            MileageModel.toRequestBuilder(mileage).build())
            .enqueue(adaptApiCallbackToRequestCallback(callback,
                mileageId -> {
                    callback.onResult(mileageId);
                    // intValue unboxes the Integer for the id-only broadcast overload; the body
                    // was asserted non-null, so it cannot be null here.
                    sendClaimUnitUpdatedAction(claimId, mileageId.intValue(), 2);
                }));
    }

    /**
     * Generic form of the anonymous callbacks in delete and update. It maps error responses and
     * throwables to onFailure of the given callback and passes only a non-null success body to
     * onResult; calling onStartLoading stays the caller's job.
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
                onResult.call(AssertionUtils.assertNonNull(response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                requestCallback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }
        };
    }

    /**
     * Used by create and delete, where only the id is known; receivers read it under
     * BROADCAST_PAYLOAD_CLAIM_MILEAGE_ID.
     */
    private void sendClaimUnitUpdatedAction(int claimId, int mileageId, int action) {
        Intent updateIntent = createClaimUnitUpdate(claimId, action);
        updateIntent.putExtra(BROADCAST_PAYLOAD_CLAIM_MILEAGE_ID, mileageId);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(updateIntent);
    }

    /**
     * Puts the MileageModel itself as an extra, so it must be a type Intent.putExtra accepts, such
     * as Serializable or Parcelable. The id is added too, so receivers read it the same way as
     * from the id-only overload.
     */
    private void sendClaimUnitUpdatedAction(int claimId, MileageModel mileage, int action) {
        Intent updateIntent = createClaimUnitUpdate(claimId, action);
        updateIntent.putExtra(BROADCAST_PAYLOAD_CLAIM_MILEAGE, mileage);
        updateIntent.putExtra(BROADCAST_PAYLOAD_CLAIM_MILEAGE_ID, mileage.id);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(updateIntent);
    }
}
