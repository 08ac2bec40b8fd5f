/*
 * Sends an event update to the API and reports the outcome through a VoidRequestCallback. It calls
 * onStartLoading first, then either onResult after broadcasting the updated event locally, or
 * onFailure with a message. A failure message comes from one of three places: a parsed server
 * error body, a fixed update-failed string when no error response exists, or the throwable display
 * adapter for transport failures.
 */
package com.velralin.modules.time.event;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.time.BaseEventManager;
import com.velralin.network.ApiCallback;
import com.velralin.network.ApiValidationErrorThrowable;
import com.velralin.network.AppApiService;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AssertionUtils;

import retrofit2.Call;
import retrofit2.Response;

public class EventManager extends BaseEventManager {

    public static final String ROLE_EMPLOYEE = "employee";

    /**
     * Wrapped in Lazy and read only inside onFailure, so the adapter is needed only when a call
     * fails outright.
     */
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    public EventManager(Context context, AppApiService apiService) {
        super(context, apiService);
        this.mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
    }

    public void update(String id, BaseEventManager.UpdateEvent event, int resultViewMode,
                       VoidRequestCallback callback) {
        // Called synchronously before enqueue, so the caller can show loading before any response
        // callback arrives.
        callback.onStartLoading();

        getAppApiService().updateEvent(id, BaseEventManager.UpdateEvent.toRequest(event))
                .enqueue(new ApiCallback<BriefEventResponse>() {
                    @Override
                    public void onApiErrorResponse(Call<BriefEventResponse> call,
                                                   Response<ErrorResponse> response, int code) {
                        // A non-null error response is parsed into a validation error, and its
                        // display message goes to the caller. The error body is asserted non-null
                        // first.
                        if (response != null) {
                            final ApiValidationErrorThrowable error =
                                    ApiValidationErrorThrowable.fromErrorResponse(
                                            AssertionUtils.assertNonNull(response.body()), code);

                            callback.onFailure(error.displayMessage(), error);
                            return;
                        }

                        // With no error response there is nothing to parse, so a generic localized
                        // update-failed message is used instead.
                        final Throwable error = new Throwable(
                                EventManager.this.getContext().getString(R.string.error_message_update_failed));
                        callback.onFailure(error.getMessage(), error);
                    }

                    @Override
                    public void onResponse(Call<BriefEventResponse> call,
                                           Response<BriefEventResponse> response) {
                        // Listeners for "event.updated" receive the response body and
                        // resultViewMode before the caller's onResult runs.
                        LocalBroadcastManager.getInstance(EventManager.this.getContext()).sendBroadcast(
                                EventManager.createNotificationIntent("event.updated",
                                        AssertionUtils.assertNonNull(response.body()), resultViewMode));
                        callback.onResult();
                    }

                    @Override
                    public void onFailure(Call<BriefEventResponse> call, Throwable error) {
                        // Transport-level failures are turned into user-facing text by the lazily
                        // obtained adapter.
                        callback.onFailure(mThrowableAdapter.get().adapt(error), error);
                    }
                });
    }
}
