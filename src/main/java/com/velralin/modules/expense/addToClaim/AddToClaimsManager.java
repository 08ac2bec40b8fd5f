/*
 * Sends the requests that attach expenses or drives to a chosen claim. It also holds the values
 * the list screens filter by: the mode flag, date, cost type and employment id. Each allocate call
 * enqueues an API request with the id list. An error response or transport failure becomes a
 * display message for onError. When a response arrives, local cost rows of that type with those
 * ids are deleted, and only then is the operation result checked. If the check passes, onAllocated
 * receives an intent with the claim id, the first item id, the claim type and a success message.
 */
package com.velralin.modules.expense.addToClaim;

import android.content.Context;
import android.content.Intent;

import com.velralin.R;
import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Claim;
import com.velralin.network.ApiCallback;
import com.velralin.network.ApiErrorThrowable;
import com.velralin.network.DailyApiService;
import com.velralin.network.OperationResult;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.OperationResultResponse;
import com.velralin.utils.ThreadingUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddToClaimsManager {

    /**
     * Result intent keys; the drive path also stores its mileage id under EXTRA_EXPENSE_ID, so
     * readers get the item id from one key in both modes.
     */
    public static final String EXTRA_EXPENSE_ID = "expense.id";
    public static final String EXTRA_CLAIM_ID = "claim.id";
    public static final String EXTRA_CLAIM_TYPE = "claim.type";
    public static final String EXTRA_MESSAGE = "add.to.claim.message";
    private final Context mContext;
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;
    private final DailyApiService mDailyApiService;
    private final boolean mIsExpense;
    private String mDate;
    private String mCostType;
    private final String mEmploymentId;
    private DailyDatabase mDailyDatabase;

    public AddToClaimsManager(Context context, DailyApiService apiService, boolean isExpense, String date, String costType, String employmentId) {
        mContext = context;
        // AndroidLazy builds the mapper and the adapter only when an error first needs one.
        mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
        mDailyApiService = apiService;
        mIsExpense = isExpense;
        mDate = date;
        mCostType = costType;
        mDailyDatabase = DailyDatabase.getPersistenceInstance(context);
        mEmploymentId = employmentId;
    }

    void allocateExpense(Claim claim, List<Integer> expensesId, Callback<Intent> onAllocated, Callback<String> onError) {
        mDailyApiService.expenseAllocate(claim.id, new AddToClaimRequest(expensesId)).enqueue(new ApiCallback<OperationResultResponse>() {
            @Override
            public void onApiErrorResponse(Call<OperationResultResponse> call, Response<ErrorResponse> errorResponse, int code) {
                // HTTP error bodies and status codes are mapped to text through the entity-details
                // mapper before reaching the caller.
                onError.call(ApiErrorThrowable.fromErrorResponse(errorResponse, mHttpCodeMapper.get(), code).displayMessage());
            }

            @Override
            public void onResponse(Call<OperationResultResponse> call, Response<OperationResultResponse> response) {
                // Local rows are deleted as soon as any response arrives, before and regardless of
                // what the operation-result check decides.
                deleteCost("Expense", expensesId);
                String addToClaimMessage = mContext.getString(R.string.expenses_message_add_success);
                // The response body decides whether the success lambda or onError runs. The
                // message the lambda receives is unused, and the intent carries addToClaimMessage
                // instead.
                OperationResult.handlerOperationResult(response.body(), mContext.getString(R.string.error_message_add_failed), addToClaimMessage,
                        message -> {
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_CLAIM_ID, claim.id);
                            // Only the first id is sent back; an empty id list makes get(0) throw
                            // here, after the deletion was already queued.
                            intent.putExtra(EXTRA_EXPENSE_ID, expensesId.get(0));
                            intent.putExtra(EXTRA_CLAIM_TYPE, claim.claimType);
                            intent.putExtra(EXTRA_MESSAGE, addToClaimMessage);
                            onAllocated.call(intent);
                        }, onError);
            }

            @Override
            public void onFailure(Call<OperationResultResponse> call, Throwable t) {
                // Transport failures such as network errors are turned into text by the throwable
                // adapter.
                onError.call(mThrowableAdapter.get().adapt(t));
            }
        });
    }

    void allocateDrive(Claim claim, List<Integer> mileageId, Callback<Intent> onAllocated, Callback<String> onError) {
        mDailyApiService.mileageAllocate(claim.id, new AddToClaimRequest(mileageId)).enqueue(new ApiCallback<OperationResultResponse>() {
            @Override
            public void onApiErrorResponse(Call<OperationResultResponse> call, Response<ErrorResponse> errorResponse, int code) {
                onError.call(ApiErrorThrowable.fromErrorResponse(errorResponse, mHttpCodeMapper.get(), code).displayMessage());
            }

            @Override
            public void onResponse(Call<OperationResultResponse> call, Response<OperationResultResponse> response) {
                // "Mileage" selects drive rows in the costs table, matching "Expense" in the
                // expense path.
                deleteCost("Mileage", mileageId);
                String addToClaimMessage = mContext.getString(R.string.mileages_message_add_success);
                OperationResult.handlerOperationResult(response.body(), mContext.getString(R.string.error_message_add_failed), addToClaimMessage,
                        message -> {
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_CLAIM_ID, claim.id);
                            // The mileage id goes under the expense key, so callers read the same
                            // extra in both modes.
                            intent.putExtra(EXTRA_EXPENSE_ID, mileageId.get(0));
                            intent.putExtra(EXTRA_CLAIM_TYPE, claim.claimType);
                            intent.putExtra(EXTRA_MESSAGE, addToClaimMessage);
                            onAllocated.call(intent);
                        }, onError);
            }

            @Override
            public void onFailure(Call<OperationResultResponse> call, Throwable t) {
                onError.call(mThrowableAdapter.get().adapt(t));
            }
        });
    }


    /**
     * Deletes the rows of the given cost type whose ids are in the list, inside one transaction
     * run through the database executor, so the delete happens as one unit.
     */
    private void deleteCost(String type, List<Integer> ids) {
        ThreadingUtils.executeOnDatabase(() -> {
            mDailyDatabase.runInTransaction(() -> {
                mDailyDatabase.costsModel().deleteInIds(type, ids);
            });
        });
    }

    public boolean isExpense() {
        return mIsExpense;
    }

    public String getDate() {
        return mDate;
    }

    public String getCostType() {
        return mCostType;
    }

    public String getEmploymentId() {
        return mEmploymentId;
    }
}
