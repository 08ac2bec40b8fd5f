/*
 * Shared base for attachment managers: holds the context, the singleton API service and lazily
 * built error mappers, and turns a caller's request callback into an ApiCallback. Subclasses use
 * the callback factories so that HTTP errors, transport failures and successes all reach the
 * caller the same way.
 */
package com.velralin.modules.expense.attachment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AssertionUtils;

import retrofit2.Call;
import retrofit2.Response;

public class BaseAttachmentManager {

    /**
     * Form field name used for the file part of each upload in AttachmentsManager.
     */
    protected static final String MULTIPART_FILE_NAME = "file";

    private final Context mContext;
    private final DailyApiService mApiService;

    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    public BaseAttachmentManager(@NonNull Context context) {
        mContext = context;
        mApiService = DailyApiServiceHolder.getInstance();

        // Both mappers are built with the context on first use, not at construction.
        mHttpCodeMapper = new AndroidLazy<>(context, EntitiesListHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
    }

    protected Context getContext() {
        return mContext;
    }

    protected DailyApiService getApiService() {
        return mApiService;
    }

    /**
     * Error responses are mapped to display text by HTTP code, and transport failures by the
     * throwable adapter. A successful body is asserted non-null before onResponse gets it, so an
     * empty success body fails the assertion.
     */
    protected <T> ApiCallback<T> createDefaultCallback(final BaseRequestCallback callback,
                                                       final Callback<T> onResponse) {
        return new ApiCallback<T>() {
            @Override
            public void onApiErrorResponse(Call<T> call, Response<ErrorResponse> response, int errorCode) {
                BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), errorCode);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                onResponse.call(AssertionUtils.assertNonNull(response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }
        };
    }

    /**
     * Only narrows the accepted callback to one that produces an AttachmentModel; it behaves
     * exactly like createDefaultCallback.
     */
    protected <T> ApiCallback<T> createAttachmentCallback(final RequestCallback<AttachmentModel> callback,
                                                          final Callback<T> onResponse) {
        return createDefaultCallback(callback, onResponse);
    }
}
