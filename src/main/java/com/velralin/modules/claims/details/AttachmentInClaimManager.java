/*
 * Uploads and deletes claim attachments through the API service and reports to a
 * VoidRequestCallback. Each operation first calls onStartLoading, then enqueues an asynchronous
 * call. The outcome goes to the callback either as a result after a local broadcast, as an API
 * error mapped by the HTTP code mapper, or as a throwable adapted for display. The two display
 * helpers are fetched from their Lazy wrappers only on the error paths.
 */
package com.velralin.modules.claims.details;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.ActionHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.data.Attachment;
import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiService;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.DateUtils;
import com.velralin.utils.FileUtils;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class AttachmentInClaimManager {
  /**
   * Actions of the local broadcasts sent after a successful delete or upload; receivers register
   * for these strings.
   */
  public static final String BROADCAST_ACTION_ATTACHMENT_DELETED = "attachment.deleted";
  public static final String BROADCAST_ACTION_ATTACHMENT_UPLOADED = "attachment.uploaded";

  /**
   * Form-part name handed to FileUtils for the file being uploaded.
   */
  protected static final String MULTIPART_FILE_NAME = "file";
  private final Context mContext;
  private final AppApiService mApiService;
  /**
   * Both display helpers sit behind Lazy and are fetched with get() only when an error is
   * reported.
   */
  private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
  private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

  public AttachmentInClaimManager(Context context, AppApiService apiService) {
    mContext = context;
    mApiService = apiService;
    mHttpCodeMapper = new AndroidLazy<>(context, ActionHttpCodeDisplayMapper::new);
    mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
  }

  public Context getContext() {
    return mContext;
  }

  public AppApiService getApiService() {
    return mApiService;
  }

  public Lazy<HttpCodeDisplayMapper> getHttpCodeMapper() {
    return mHttpCodeMapper;
  }

  public Lazy<ThrowableDisplayAdapter> getThrowableAdapter() {
    return mThrowableAdapter;
  }

  public void uploadAttachmentToClaim(final Attachment attachment,
                                      int claimId, Date attachmentDate, String description, final VoidRequestCallback callback) {
    // onStartLoading runs before the file info is built, and the request is sent only when
    // FileUtils returns file info.
    callback.onStartLoading();
    // Date, description and extension are sent as plain-text parts beside the file part.
    final MediaType parse = MediaType.parse("text/plain");
    FileUtils.MultipartFileInfo originalFileInfo = FileUtils.createMultipartFileInfo(mContext, MULTIPART_FILE_NAME, attachment.getUri());
    if (originalFileInfo != null) {
      // The claim id goes into the call directly, the date is formatted by DateUtils for the
      // request, and the file part comes ready from FileUtils.
      Call<Void> call = mApiService.addAttachmentToClaim(
          claimId,
          RequestBody.create(parse, DateUtils.formatDateForRequest(attachmentDate)),
          RequestBody.create(parse, description),
          RequestBody.create(parse, originalFileInfo.fileExtension),
          originalFileInfo.file);
      call.enqueue(new ApiCallback<Void>() {
        @Override
        public void onApiErrorResponse(Call<Void> call, Response<ErrorResponse> response, int apiErrorCode) {
          // API error bodies are turned into a displayable failure by the HTTP code mapper before
          // they reach the callback.
          BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), apiErrorCode);
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
          // The broadcast has no extras, so receivers learn only that an upload succeeded, not
          // which one. It is sent before onResult is called.
          LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(AttachmentInClaimManager.BROADCAST_ACTION_ATTACHMENT_UPLOADED));
          callback.onResult();
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
          // Transport failures are adapted for display, and the raw throwable is passed along too.
          callback.onFailure(mThrowableAdapter.get().adapt(t), t);
        }
      });
    }
  }

  /**
   * Deletes by attachment id alone and routes errors the same two ways as an upload.
   */
  public void deleteAttachment(int attachmentId, VoidRequestCallback callback) {
    callback.onStartLoading();
    Call<Void> call = mApiService.deleteAttachmentFromClaim(attachmentId);
    call.enqueue(new ApiCallback<Void>() {
      @Override
      public void onApiErrorResponse(Call<Void> call, Response<ErrorResponse> response, int apiErrorCode) {
        BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), apiErrorCode);
      }

      @Override
      public void onResponse(Call<Void> call, Response<Void> response) {
        // The broadcast carries no extras and is sent before onResult, as in the upload path.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(AttachmentInClaimManager.BROADCAST_ACTION_ATTACHMENT_DELETED));
        callback.onResult();
      }

      @Override
      public void onFailure(Call<Void> call, Throwable t) {
        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
      }
    });
  }
}
