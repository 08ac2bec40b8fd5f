/*
 * Pages a claim's draft costs from the server into the local costs table, turning each
 * DraftResponse into a CostClaim tied to the current claim id. The base DailyBoundaryCallback
 * drives the loading. createInitialCall asks for the first page from 0, createAfterCall continues
 * from alreadyLoaded(), and convert maps each returned item. The first response's pagination
 * header is parsed and handed to a listener, and a shared select-all flag decides whether each new
 * draft starts out checked.
 */
package com.velralin.modules.claims.edit.cost;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.velralin.common.Lazy;
import com.velralin.common.paging.DailyBoundaryCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.CostClaim;
import com.velralin.db.entities.Draft;
import com.velralin.modules.common.data.Pagination;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.DraftResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;

public class CostsBoundaryCallback extends DailyBoundaryCallback<CostClaim, DraftResponse> {

    @FunctionalInterface
    interface OnPaginationListener {
        void paging(Pagination pagination);
    }

    private final Lazy<Gson> mGson = new Lazy<>(() -> new GsonBuilder().create());

    private final Context mContext;
    private final Lazy<OnPaginationListener> mOnPaginationListener;
    private final Lazy<Integer> mClaimId;
    private final Lazy<AtomicBoolean> mIsSelectedAll;

    CostsBoundaryCallback(Context context,
                          Lazy<Integer> claimId,
                          Lazy<AtomicBoolean> isSelectedAll,
                          Lazy<OnPaginationListener> onPaginationListener,
                          final int pageSize) {
        super(
                context,
                DailyDatabase::costsModel,

                CostsBoundaryCallback.class.getSimpleName(),

                pageSize
        );

        mClaimId = claimId;
        mIsSelectedAll = isSelectedAll;
        mOnPaginationListener = onPaginationListener;
        mContext = context;

        clearAll();
    }

    @Override
    protected void onRawInitialResponse(@NonNull Response<List<DraftResponse>> data) {
        // The header holds a JSON object. A missing or empty header skips parsing, and a total
        // count of zero skips the listener, so an empty claim never reports pagination.
        String pagination = data.headers().get("X-Pagination");
        if (!TextUtils.isEmpty(pagination)) {
            Pagination paginationInfo = mGson.get().fromJson(pagination, Pagination.class);
            if (paginationInfo.totalCount > 0) {
                mOnPaginationListener.get().paging(paginationInfo);
            }
        }
    }

    @Override
    protected Call<List<DraftResponse>> createInitialCall() {
        return DailyApiService.class.cast(apiService()).getDraftCosts(mClaimId.get(), 0, pageSize());
    }

    @Override
    protected Call<List<DraftResponse>> createAfterCall() {
        // This uses the same endpoint as the initial call. Only the second argument changes, from
        // 0 to alreadyLoaded(), so each later request continues after the rows already counted.
        return DailyApiService.class.cast(apiService()).getDraftCosts(mClaimId.get(), alreadyLoaded(), pageSize());
    }

    @Override
    protected CostClaim convert(DraftResponse response) {
        // The select-all flag is read for every converted item, so pages that arrive after the
        // user selects all come in already checked, matching the rows stored before.
        boolean isSelected = mIsSelectedAll.get().get();

        Draft draft = Draft.fromResponse(response, mContext);
        draft.isChecked = isSelected;

        return new CostClaim(mClaimId.get(), draft);
    }
}
