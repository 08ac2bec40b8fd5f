/*
 * Loads link groups for the flavour's role through the API service and reports progress to a
 * RequestCallback, with onStartLoading called first and then a result or a failure. Error
 * responses are turned into display text by the HTTP code mapper, and thrown failures by the
 * throwable adapter.
 */
package com.velralin.modules.home.links;

import com.velralin.FlavourConfig;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.home.links.data.LinksGroup;
import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiService;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.LinksGroupResponse;
import com.velralin.utils.ThreadingUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LinksGroupRepository {

	private final AppApiService mApiService;
	private final HttpCodeDisplayMapper mHttpCodeMapper;
	private final ThrowableDisplayAdapter mThrowableAdapter;

	public LinksGroupRepository(AppApiService apiService,
								HttpCodeDisplayMapper httpCodeMapper,
								ThrowableDisplayAdapter throwableAdapter) {
		mApiService = apiService;
		mHttpCodeMapper = httpCodeMapper;
		mThrowableAdapter = throwableAdapter;
	}

	public void obtainLinksGroup(RequestCallback<List<LinksGroup>> callback) {
		// Runs synchronously on the caller's thread before the request is queued, so the loading
		// state is set before any response can arrive.
		callback.onStartLoading();
		mApiService.getLinkGroups(FlavourConfig.ROLE)
				.enqueue(new ApiCallback<List<LinksGroupResponse>>() {
					@Override
					public void onApiErrorResponse(Call<List<LinksGroupResponse>> call, Response<ErrorResponse> errorResponse, int httpCode) {
						BaseRequestCallback.callFailure(callback, errorResponse, mHttpCodeMapper, httpCode);
					}

					@Override
					public void onResponse(Call<List<LinksGroupResponse>> call, Response<List<LinksGroupResponse>> response) {
						// The body is converted to LinksGroup objects on a worker thread and the
						// result is posted back to the main thread; a null body yields an empty
						// list rather than a failure.
						final List<LinksGroupResponse> linksGroupResponses = response.body();
						ThreadingUtils.executeOnWorkerThread(() -> {
							final List<LinksGroup> result = new ArrayList<>();
							if (linksGroupResponses != null) {
								result.addAll(LinksGroup.fromResponse(linksGroupResponses));
							}
							ThreadingUtils.executeOnMain(() -> callback.onResult(result));
						});
					}

					@Override
					public void onFailure(Call<List<LinksGroupResponse>> call, Throwable t) {
						callback.onFailure(mThrowableAdapter.adapt(t), t);
					}
				});
	}
}
