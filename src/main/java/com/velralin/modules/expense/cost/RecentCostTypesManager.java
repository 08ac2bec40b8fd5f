/*
 * Fetches recently used cost types from DailyApiService and publishes them through one LiveData
 * that is kept for the life of the manager. mRecentCostTypeCall guards against overlapping
 * requests: while a call is pending, further calls return the same LiveData without sending a new
 * request. Every callback path clears the field so that the next call can send again. API errors,
 * failures and empty bodies post nothing, so observers keep the previous list.
 */
package com.velralin.modules.expense.cost;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.CostTypeResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.DateFormatter;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RecentCostTypesManager {

    private final DailyApiService mDailyApiService;
    private Call<List<CostTypeResponse>> mRecentCostTypeCall;
    private final MutableLiveData<List<CostType>> mRecentlyCostTypes;

    public RecentCostTypesManager(DailyApiService dailyApiService) {
        mDailyApiService = dailyApiService;
        mRecentlyCostTypes = new MutableLiveData<>();
    }

    LiveData<List<CostType>> obtainRecentlyCostTypes(Date costDate, String travelTypeId,
                                                     int claimId, String employmentId) {
        // A non-null call means a request is already pending, so the caller only gets the shared
        // LiveData back.
        if (mRecentCostTypeCall == null) {
            // A claimId of 0 or less is sent as null, which leaves the claim parameter out of the
            // request.
            mRecentCostTypeCall = mDailyApiService.getLatestCostTypes(
                    DateFormatter.format(costDate, "d"),
                    travelTypeId,
                    claimId > 0 ? claimId : null,
                    employmentId
            );
            mRecentCostTypeCall.enqueue(new ApiCallback<List<CostTypeResponse>>() {

                @Override
                public void onApiErrorResponse(Call<List<CostTypeResponse>> call, Response<ErrorResponse> errorResponse, int code) {
                    mRecentCostTypeCall = null;
                }

                @Override
                public void onResponse(Call<List<CostTypeResponse>> call, Response<List<CostTypeResponse>> response) {
                    List<CostTypeResponse> result = response.body();
                    // A null body posts nothing but still clears the guard below.
                    if (result != null) {
                        mRecentlyCostTypes.postValue(CostType.transformFromResponse(result));
                    }
                    mRecentCostTypeCall = null;
                }

                @Override
                public void onFailure(Call<List<CostTypeResponse>> call, Throwable t) {
                    mRecentCostTypeCall = null;
                }
            });
        }
        return mRecentlyCostTypes;
    }
}
