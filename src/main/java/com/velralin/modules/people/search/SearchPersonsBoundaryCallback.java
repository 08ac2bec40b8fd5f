/*
 * Pages person search results from the API into the searchPersonModel store for a single current
 * query. The constructor locks and clears, so nothing loads until setQuery gets non-empty text.
 * Initial and follow-up calls send the query (empty if null), an offset and the page size. The
 * initial response's X-Pagination header is read as JSON, and its totalCount goes to the listener
 * when it is positive.
 */
package com.velralin.modules.people.search;

import android.content.Context;
import android.text.TextUtils;

import com.velralin.common.Lazy;
import com.velralin.common.functional.Callback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.PersonFull;
import com.velralin.db.entities.PersonSearch;
import com.velralin.modules.people.BasePersonBoundaryCallback;
import com.velralin.network.responses.OldFormatPersonResponse;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.CompareUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SearchPersonsBoundaryCallback extends BasePersonBoundaryCallback<PersonSearch> {
    private static final String HEADER_PAGINATION = "X-Pagination";
    private static final String TOTAL_FIELD = "totalCount";

    /**
     * Lazy is used so the listener's target is fetched with get() only when a count arrives.
     */
    private final Lazy<OnTotalCountListener> mTotalCountListener;
    private String mQuery;

    SearchPersonsBoundaryCallback(Context context, Lazy<OnTotalCountListener> listener, int pageSize) {
        super(
                context,
                DailyDatabase::searchPersonModel,
                SearchPersonsBoundaryCallback.class.getSimpleName(),
                pageSize
        );
        mTotalCountListener = listener;
        // Locking before clearing keeps an empty screen with no request until the first query is
        // set.
        lock();
        clearAll();
    }

    @Override
    protected Call<List<OldFormatPersonResponse>> createInitialCall() {
        return apiService().searchPersons(
                AppTextUtils.emptyIfNullString(mQuery),
                0,
                pageSize()
        );
    }

    @Override
    protected Call<List<OldFormatPersonResponse>> createAfterCall() {
        return apiService().searchPersons(
                AppTextUtils.emptyIfNullString(mQuery),
                alreadyLoaded(),
                pageSize()
        );
    }

    @Override
    protected PersonSearch convert(OldFormatPersonResponse response) {
        return PersonSearch.fromResponse(response);
    }

    void setQuery(String query) {
        // Empty text locks loading but keeps the rows and stores the empty query; for example
        // "ann" then "" then "ann" again: the last call differs from "" and so clears and reloads.
        if (TextUtils.isEmpty(query)) {
            lock();
            mQuery = query;
        } else if (!CompareUtils.compareNullableStrings(mQuery, query)) {
            clearAll();
            mQuery = query;
            unlock();
        }
    }

    @Override
    protected void onRawInitialResponse(Response<List<OldFormatPersonResponse>> response) {
        super.onRawInitialResponse(response);
        // A missing or malformed header gives 0, and a count of 0 is not reported, so the last
        // posted count stays.
        int totalCount = parseTotalCount(response.headers().get(HEADER_PAGINATION));
        if (totalCount > 0) {
            mTotalCountListener.get().call(totalCount);
        }
    }

    @Override
    protected PersonFull convertFullPerson(OldFormatPersonResponse response) {
        return PersonFull.fromResponse(response, true);
    }

    /**
     * For a header of {"totalCount":57} this returns 57; an empty header gives 0, and so does
     * invalid JSON or a missing field, because getInt then throws JSONException.
     */
    private static int parseTotalCount(String pagination) {
        if (!TextUtils.isEmpty(pagination)) {
            try {
                JSONObject json = new JSONObject(pagination);
                return json.getInt(TOTAL_FIELD);
            } catch (JSONException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    interface OnTotalCountListener extends Callback<Integer> {}
}
