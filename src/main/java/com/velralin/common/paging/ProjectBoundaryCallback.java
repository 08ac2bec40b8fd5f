/*
 * Fetches projects page by page from the API for the paging layer and converts each
 * ProjectsInPostingResponse into a Project entity. Each request carries the voucher id and project
 * number, obtained from their Lazy holders when the call is built, plus the current search query.
 * The first page passes 0 where later pages pass alreadyLoaded(). Changing the query clears the
 * loaded data before the new query is stored. The first response's X-Pagination header gives a
 * total that is reported to the listener.
 */
package com.velralin.common.paging;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velralin.common.Lazy;
import com.velralin.common.functional.Callback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Project;
import com.velralin.network.responses.ProjectsInPostingResponse;
import com.velralin.utils.CompareUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

class ProjectBoundaryCallback extends DailyBoundaryCallback<Project, ProjectsInPostingResponse> {
    private static final String HEADER_PAGINATION = "X-Pagination";
    private static final String TOTAL_FIELD = "totalCount";

    private Lazy<Integer> mVoucherId;
    private Lazy<Integer> mProjectNumber;
    private MutableLiveData<String> mQuery;
    private final Lazy<OnTotalCountListener> mTotalCountListener;

    ProjectBoundaryCallback(Context context,
                            int pageSize,
                            Lazy<Integer> voucherId,
                            Lazy<Integer> projectNumber,
                            Lazy<OnTotalCountListener> totalCountListener) {
        super(context, DailyDatabase::projectModel, ProjectBoundaryCallback.class.getSimpleName(), pageSize);
        this.mVoucherId = voucherId;
        this.mProjectNumber = projectNumber;
        this.mQuery = new MutableLiveData<>();
        this.mTotalCountListener = totalCountListener;
        clearAll();
    }

    @Override
    protected Call<List<ProjectsInPostingResponse>> createInitialCall() {
        return apiService().getProjectsList(mVoucherId.get(),
                mProjectNumber.get(),
                mQuery.getValue(),
                0,
                pageSize());
    }

    @Override
    protected Call<List<ProjectsInPostingResponse>> createAfterCall() {
        // Passes alreadyLoaded() where the initial call passes 0, so after 40 loaded rows with
        // pageSize 20 the request carries 40 and 20.
        return apiService().getProjectsList(mVoucherId.get(),
                mProjectNumber.get(),
                mQuery.getValue(),
                alreadyLoaded(),
                pageSize());
    }

    @Override
    protected Project convert(ProjectsInPostingResponse item) {
        return Project.fromResponse(item);
    }

    public MutableLiveData<String> getQuery() {
        return mQuery;
    }

    void setQuery(final String query) {
        // A null query calls lock() and empties the query. A non-null query equal to the current
        // one does nothing. A different one calls clearAll() before it is stored and unlock()
        // after.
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
        int totalCount = parseTotalCount(response.headers().get(HEADER_PAGINATION));
        // A missing, empty or unparsable header yields 0, and the listener is only told about a
        // positive total.
        if (totalCount > 0) {
            mTotalCountListener.get().call(totalCount);
        }
    }

    private static int parseTotalCount(String pagination) {
        if (!TextUtils.isEmpty(pagination)) {
            try {
                // For a header such as {"totalCount":57} this returns 57.
                return new JSONObject(pagination).getInt(TOTAL_FIELD);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    interface OnTotalCountListener extends Callback<Integer> {
    }
}
