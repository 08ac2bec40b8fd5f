/*
 * Does the data work behind choosing costs for a claim: it sends the allocate request to the
 * server, reads and updates the stored drafts, and broadcasts when an allocate response arrives.
 * Database work runs through executeOnDatabase, and getCostIds returns its result through
 * executeOnMain, so that callback lands on the main thread. When the server answers with a body,
 * the drafts it reports are removed in one transaction, and a local broadcast lets other screens
 * react.
 */
package com.velralin.modules.claims.edit.cost;

import static com.velralin.utils.ThreadingUtils.executeOnDatabase;
import static com.velralin.utils.ThreadingUtils.executeOnMain;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Draft;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.requests.ClaimAllocateRequest;
import com.velralin.network.responses.AllocateOperationResultResponse;
import com.velralin.network.responses.ErrorResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CostsManager {

    private final Context mContext;
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;
    private final DailyApiService mDailyApiService;
    private DailyDatabase mDailyDatabase;

    /**
     * This is the action string of the local broadcast sent by sendAddCostsAction. Receivers
     * register for it to learn that an allocate response reached onResponse.
     */
    public final static String BROADCAST_ACTION_CLAIM_ADD_COSTS = "claim.add.costs";

    public CostsManager(Context context, DailyApiService dailyApiService) {
        mContext = context;
        mDailyApiService = dailyApiService;
        mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
        mDailyDatabase = DailyDatabase.getPersistenceInstance(context);
    }

    /**
     * isExcluded and both id lists go into one ClaimAllocateRequest. The request constructor takes
     * drive ids before expense ids, the reverse of this method's parameter order.
     */
    void allocate(int claimId, boolean isExcluded, List<Integer> expenseIds, List<Integer> driveIds, VoidRequestCallback callback) {
        // This is called synchronously before the request is queued, so the caller can show
        // progress before any result callback runs.
        callback.onStartLoading();

        ClaimAllocateRequest allocateRequest = new ClaimAllocateRequest(isExcluded, driveIds, expenseIds);
        mDailyApiService.claimAllocate(claimId, allocateRequest).enqueue(new ApiCallback<AllocateOperationResultResponse>() {

            @Override
            public void onApiErrorResponse(Call<AllocateOperationResultResponse> call, Response<ErrorResponse> response, int code) {
                BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), code);
            }

            @Override
            public void onResponse(Call<AllocateOperationResultResponse> call, Response<AllocateOperationResultResponse> response) {
                AllocateOperationResultResponse allocateResult = response.body();
                // A response with no body fails with an empty message. When a body is present,
                // isSuccess chooses between onResult and onFailure with the server's message, and
                // in both cases the returned ids go to deleteDrafts.
                if (allocateResult != null) {
                    if (allocateResult.isSuccess) {
                        callback.onResult();
                    } else {
                        callback.onFailure(allocateResult.message, null);
                    }
                    deleteDrafts(allocateResult);
                } else {
                    callback.onFailure("", null);
                }
                // The broadcast goes out for every response that reaches onResponse, with or
                // without a body. It is not sent for API error responses or transport failures.
                sendAddCostsAction();
            }

            @Override
            public void onFailure(Call<AllocateOperationResultResponse> call, Throwable t) {
                callback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }
        });
    }

    LiveData<Draft.SelectableInfo> getSelectableInfo(int claimId) {
        return mDailyDatabase.costsModel().getSelectableInfo(claimId);
    }

    /**
     * Runs two queries off the main thread, one per cost type, each filtered by the select-all
     * flag and the claim id. Both lists are then delivered together as one CostIds on the main
     * thread.
     */
    void getCostIds(int claimId, boolean isSelectedAll, Callback<CostIds> callback) {
        executeOnDatabase(() -> {
            List<Integer> expenseIds = mDailyDatabase.costsModel().getCostIds(isSelectedAll, "Expense",
                    claimId);

            List<Integer> mileageIds = mDailyDatabase.costsModel().getCostIds(isSelectedAll, "Mileage",
                    claimId);

            executeOnMain(() ->
                    callback.call(new CostIds(expenseIds, mileageIds))
            );
        });
    }

    /**
     * Writes the given draft back, including its changed isChecked, on the database executor.
     * Nothing is reported back to the caller.
     */
    void checkedItem(Draft item) {
        executeOnDatabase(() -> {
            mDailyDatabase.costsModel().update(item);
        });
    }

    /**
     * Sets the checked flag with a single update call. That call takes no claim id.
     */
    void checkedItems(boolean isChecked) {
        executeOnDatabase(() -> {
            mDailyDatabase.costsModel().updateChecked(isChecked);
        });
    }

    private void deleteDrafts(AllocateOperationResultResponse allocateResult){
        executeOnDatabase(() -> {
            // Both deletions share one transaction, so the stored drafts never show expenses
            // removed while mileage drafts remain. Each type is skipped when its id list is empty.
            mDailyDatabase.runInTransaction(() -> {
                if (allocateResult.expenseIds.size() > 0) {
                    mDailyDatabase.costsModel().deleteInIds("Expense", allocateResult.expenseIds);
                }
                if (allocateResult.driveIds.size() > 0) {
                    mDailyDatabase.costsModel().deleteInIds("Mileage", allocateResult.driveIds);
                }
            });
        });
    }

    private void sendAddCostsAction() {
        final Intent intent = new Intent(BROADCAST_ACTION_CLAIM_ADD_COSTS);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * This is the result of getCostIds. It keeps expense ids and mileage ids apart, matching the
     * two separate lists that allocate takes.
     */
    public static class CostIds {
        public final List<Integer> expenseIds;
        public final List<Integer> mileageIds;

        public CostIds(List<Integer> expenseIds, List<Integer> mileageIds) {
            this.expenseIds = expenseIds;
            this.mileageIds = mileageIds;
        }
    }

}
