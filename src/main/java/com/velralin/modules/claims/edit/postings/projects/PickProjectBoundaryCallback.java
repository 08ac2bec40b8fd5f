/*
 * Loads project pages from the server for the picker and stores them through the project model of
 * the local database. The voucher id decides the endpoint. A non-zero id queries projects of that
 * claim posting, and zero queries single-expense projects for the ledger unit. The query LiveData
 * drives searching, because changing it clears the stored rows and unlocks loading. The first
 * response's pagination header supplies the total count sent to the listener.
 */
package com.velralin.modules.claims.edit.postings.projects;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.velralin.common.Lazy;
import com.velralin.common.functional.Callback;
import com.velralin.common.paging.DailyBoundaryCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Project;
import com.velralin.network.responses.ProjectsInPostingResponse;
import com.velralin.utils.CompareUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

class PickProjectBoundaryCallback
        extends DailyBoundaryCallback<Project, ProjectsInPostingResponse> {

    private static final String HEADER_PAGINATION = "X-Pagination";
    private static final String TOTAL_FIELD = "totalCount";

    /**
     * Ids are held in Lazy wrappers so they are read when a request is built, not when this
     * callback is constructed.
     */
    private Lazy<Integer> mVoucherId;
    private Lazy<Integer> mProjectNumber;
    private final Lazy<OnTotalCountListener> mTotalCountListener;
    private MutableLiveData<String> mQuery;
    private final Lazy<Integer> mLegerUnitId;

    PickProjectBoundaryCallback(@NonNull Context context,
                                int pageSize,
                                @NonNull Lazy<Integer> voucherId,
                                @NonNull Lazy<Integer> legerUnitId,
                                @NonNull Lazy<Integer> project,
                                @NonNull Lazy<OnTotalCountListener> totalCountListener) {
        super(
                context,
                DailyDatabase::projectModel,
                PickProjectBoundaryCallback.class.getSimpleName(),
                pageSize
        );
        mVoucherId = voucherId;
        mProjectNumber = project;
        mQuery = new MutableLiveData<>();
        mTotalCountListener = totalCountListener;
        mLegerUnitId = legerUnitId;
        // The constructor clears stored rows so that a new picker session starts empty.
        clearAll();
    }

    @NonNull
    @Override
    protected Call<List<ProjectsInPostingResponse>> createInitialCall() {
        // Initial call: offset 0 with one page of size pageSize(). For example, voucher 42 with a
        // page size of 20 requests the first 20 claim projects.
        if (mVoucherId.get() != 0) {
            return apiService().getProjectsList(mVoucherId.get(),mProjectNumber.get(), mQuery.getValue(), 0, pageSize());
        } else {
            return apiService().getSingleExpenseProjects(mLegerUnitId.get(), mProjectNumber.get(), mQuery.getValue(), "", "", 0, pageSize());
        }
    }

    @NonNull
    @Override
    protected Call<List<ProjectsInPostingResponse>> createAfterCall() {
        if (mVoucherId.get() != 0) {
            // Following pages start at alreadyLoaded(). After two pages of 20, for example, the
            // offset is 40. The endpoint rule is the same as for the initial call.
            return  apiService().getProjectsList(mVoucherId.get(), mProjectNumber.get(), mQuery.getValue(), alreadyLoaded(), pageSize());
        } else {
            return apiService().getSingleExpenseProjects(mLegerUnitId.get(), mProjectNumber.get(), mQuery.getValue(), "", "", alreadyLoaded(), pageSize());
        }
    }

    @NonNull
    @Override
    protected Project convert(@NonNull ProjectsInPostingResponse item) {
        return Project.fromResponse(item);
    }


    @NonNull
    public MutableLiveData<String> getQuery() {
        return mQuery;
    }

    /**
     * A null query locks loading and keeps stored rows. A different non-null query clears stored
     * rows before it is published, then unlocks. An equal query does nothing, so repeated text
     * events do not reload.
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
    protected void onRawInitialResponse(Response<List<ProjectsInPostingResponse>> response) {
        super.onRawInitialResponse(response);
        int totalCount = parseTotalCount(
                response.headers().get(HEADER_PAGINATION)
        );
        // A missing, unparsable or zero count is not reported, so the listener keeps its previous
        // value.
        if (totalCount > 0) {
            mTotalCountListener.get().call(totalCount);
        }
    }

    /**
     * Reads the totalCount field from the header's JSON. For example, {"totalCount":57} gives 57.
     * An empty header or invalid JSON gives 0.
     */
    private static int parseTotalCount(String rawJson) {
        int result = 0;
        if (!TextUtils.isEmpty(rawJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawJson);
                result = jsonObject.getInt(TOTAL_FIELD);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    interface OnTotalCountListener extends Callback<Integer> {

    }
}
