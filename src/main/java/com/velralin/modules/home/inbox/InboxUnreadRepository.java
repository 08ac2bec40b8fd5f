package com.velralin.modules.home.inbox;

import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.home.inbox.data.InboxUnreadNotifications;
import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiService;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.UnreadItemsResponse;
import com.velralin.utils.AssertionUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the inbox counts (to-dos and unread messages) of the signed-in user for a role.
 */
public class InboxUnreadRepository {

	private final AppApiService mApiService;
	private final HttpCodeDisplayMapper mHttpCodeMapper;
	private final ThrowableDisplayAdapter mThrowableAdapter;

	public InboxUnreadRepository(AppApiService apiService,
								 HttpCodeDisplayMapper httpCodeMapper,
								 ThrowableDisplayAdapter throwableAdapter) {
		mApiService = apiService;
		mHttpCodeMapper = httpCodeMapper;
		mThrowableAdapter = throwableAdapter;
	}

	public void obtainUnreadTodosAndMessages(String role, RequestCallback<InboxUnreadNotifications> callback) {
		// Reported before the request is queued, so a batch counting its requests sees this one
		// start before any of them finishes.
		callback.onStartLoading();
		mApiService.getUnreadItems(role)
				.enqueue(new ApiCallback<UnreadItemsResponse>() {
					@Override
					public void onApiErrorResponse(Call<UnreadItemsResponse> call, Response<ErrorResponse> errorResponse, int httpCode) {
						BaseRequestCallback.callFailure(callback, errorResponse, mHttpCodeMapper, httpCode);
					}

					@Override
					public void onResponse(Call<UnreadItemsResponse> call, Response<UnreadItemsResponse> response) {
						callback.onResult(InboxUnreadNotifications.transformFromResponse(AssertionUtils.assertNonNull(response.body())));
					}

					@Override
					public void onFailure(Call<UnreadItemsResponse> call, Throwable t) {
						callback.onFailure(mThrowableAdapter.adapt(t), t);
					}
				});
	}
}
