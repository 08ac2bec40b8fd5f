/*
 * Feeds a paged cost center list backed by DailyDatabase's costCenterModel, requesting pages
 * filtered by ledger unit, a date range and an optional search query. The constructor starts
 * locked and cleared and asks for the voucher's claim details. Their start and end dates become
 * the range through setDate(String, String). Changing the dates or the query clears stored rows
 * and calls unlock(). The first page's X-Pagination header feeds the total count listener.
 */
package com.velralin.modules.claims.edit.postings.costs;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velralin.common.Lazy;
import com.velralin.common.functional.Callback;
import com.velralin.common.paging.DailyBoundaryCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.CostCenter;
import com.velralin.network.ApiCallback;
import com.velralin.network.ExpenseClaimDetailsResponse;
import com.velralin.network.responses.CostCenterResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.CompareUtils;
import com.velralin.utils.DateFormatter;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

class PickCostCenterBoundaryCallback
        extends DailyBoundaryCallback<CostCenter, CostCenterResponse> {
    private static final String HEADER_PAGINATION = "X-Pagination";
    private static final String TOTAL_FIELD = "totalCount";
    /**
     * Every request asks for 20 rows, whatever pageSize the base class was given.
     */
    private static final int take = 20;
    private final Lazy<String> mLegerUnitId;
    private final Lazy<OnTotalCountListener> mTotalCountListener;
    private String mStartDate, mEndDate;
    private Date mDate;
    private MutableLiveData<String> mQuery;
    private final Lazy<Integer> mVoucherId;

    PickCostCenterBoundaryCallback(Context context, int pageSize,
                                   Lazy<String> legerUnitId, Lazy<Integer> voucherId,
                                   Lazy<OnTotalCountListener> totalCountListener) {
        super(context, DailyDatabase::costCenterModel,
                PickCostCenterBoundaryCallback.class.getSimpleName(), pageSize);
        mLegerUnitId = legerUnitId;
        mTotalCountListener = totalCountListener;
        mQuery = new MutableLiveData<>();
        mVoucherId = voucherId;

        // voucherId is read once here, while the other Lazy values are read on each request. An
        // API error, a transport failure or an empty body passes the "-1" marker, which makes
        // setDate(String, String) fall back to mDate.
        apiService().getExpenseClaimDetails(voucherId.get()).enqueue(new ApiCallback<ExpenseClaimDetailsResponse>() {
            @Override
            public void onApiErrorResponse(Call<ExpenseClaimDetailsResponse> call, Response<ErrorResponse> errorResponse, int errorCode) {
                setDate("-1", "");
            }

            @Override
            public void onResponse(Call<ExpenseClaimDetailsResponse> call, Response<ExpenseClaimDetailsResponse> response) {
                if (response != null && response.body() != null)
                    setDate(response.body().basicInfo.startDate, response.body().basicInfo.endDate);
                else
                    setDate("-1", "");
            }

            @Override
            public void onFailure(Call<ExpenseClaimDetailsResponse> call, Throwable t) {
                setDate("-1", "");
            }
        });

        lock();
        clearAll();
    }

    @Override
    protected Call<List<CostCenterResponse>> createInitialCall() {
        // While no start date is set, stored rows are cleared before the first page request, which
        // still goes out with null dates.
        if (mStartDate == null) {
            clearAll();
        }
        return apiService().getCostCenters(mLegerUnitId.get(), mStartDate, mEndDate, 0, take,
                mQuery.getValue());
    }

    @Override
    protected Call<List<CostCenterResponse>> createAfterCall() {
        // The offset is the number of rows already loaded, so after two full pages the next
        // request starts at 40.
        return apiService().getCostCenters(mLegerUnitId.get(), mStartDate, mEndDate, alreadyLoaded(), take,
                mQuery.getValue());
    }

    @Override
    protected CostCenter convert(CostCenterResponse item) {
        return CostCenter.fromResponse(item);
    }

    /**
     * Only stored here; it is read solely when the claim lookup passes "-1", so it must be set
     * before that callback runs to have any effect.
     */
    public void setDate(Date date) {
        mDate = date;
    }

    public LiveData<String> getQuery() {
        return mQuery;
    }

    /**
     * A null query locks and clears the value without dropping rows. A different non-null query,
     * the empty string included, clears rows, stores the query and unlocks. Repeating the same
     * query does nothing.
     */
    void setQuery(String query) {
        if (query == null) {
            lock();
            mQuery.setValue(null);
        } else if (!CompareUtils.compareNullableStrings(mQuery.getValue(), query)) {
            clearAll();
            mQuery.setValue(query);
            unlock();

        }
    }

    @Override
    protected void onRawInitialResponse(Response<List<CostCenterResponse>> response) {
        super.onRawInitialResponse(response);
        // A header of {"totalCount":57} reports 57; a missing header, malformed JSON, an absent
        // field or a zero count reports nothing.
        int totalCount = parseTotalCount(response.headers().get(HEADER_PAGINATION));
        if (totalCount > 0) {
            mTotalCountListener.get().call(totalCount);
        }
    }

    private static int parseTotalCount(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return jsonObject.getInt(TOTAL_FIELD);
            } catch (JSONException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    interface OnTotalCountListener extends Callback<Integer> {
    }

    /**
     * An empty or null start date locks and stores both values as given. A changed start date
     * clears rows; a real timestamp, which must contain a 'T', keeps only the part before it, and
     * a null end date copies the start. For "-1", the start becomes mDate formatted by
     * DateFormatter, or empty, and the end stays as passed. The same start date again does
     * nothing, even with a new end date.
     */
    void setDate(String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate)) {
            lock();
            mStartDate = startDate;
            mEndDate = endDate;
        } else if (!CompareUtils.compareNullableStrings(mStartDate, startDate)) {
            clearAll();
            mStartDate = startDate;
            mEndDate = endDate;
            if (!startDate.equals("-1")) {
                // keep only the date part of the ISO timestamps
                mStartDate = mStartDate.substring(0, mStartDate.indexOf('T'));
                if (mEndDate != null) {
                    mEndDate = mEndDate.substring(0, mEndDate.indexOf('T'));
                } else {
                    mEndDate = mStartDate;
                }
            } else {
                if (mDate != null) {
                    mStartDate = DateFormatter.formatYearFullMonthDay(mDate);
                } else {
                    mStartDate = "";
                }
            }
            unlock();
        }
    }
}
