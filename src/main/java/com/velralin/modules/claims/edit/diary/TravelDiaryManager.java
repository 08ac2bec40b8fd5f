/*
 * Loads and saves travel diaries through DailyApiService and reports the results to request
 * callbacks. obtainDiary fetches either one trip's diary or the whole claim's, converts the
 * response into a TravelDiary on a worker thread and delivers it on the main thread. updateDiary
 * converts diary items into a request for the given diary type and, on success, sends a local
 * broadcast with BROADCAST_ACTION_DIARY_UPDATED. HTTP error responses and thrown failures are both
 * mapped to display messages by helpers held in Lazy wrappers.
 */
package com.velralin.modules.claims.edit.diary;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryTypeConverter;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.TravelDiaryResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ThreadingUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TravelDiaryManager {
  /**
   * Action of the local broadcast sent after every successful update; receivers register for it
   * with LocalBroadcastManager.
   */
  public static final String BROADCAST_ACTION_DIARY_UPDATED = "travel.diary.updated";

  private final Context mContext;

  private final DailyApiService mDailyApiService;
  private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
  private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

  public TravelDiaryManager(Context context, DailyApiService dailyApiService) {
    mContext = context;
    mDailyApiService = dailyApiService;
    // Both display helpers sit in Lazy holders and are read with get() only when an error has to
    // be turned into a message.
    mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
    mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
  }

  /**
   * Obtain diary by id
   *
   * @param claimId  the identifier of the claim whose diary is requested
   * @param tripId   the identifier of the trip whose diary is requested; when not positive, the claim's diary is requested
   * @param callback the callback for request completion event
   */
  public void obtainDiary(int claimId, int tripId, RequestCallback<TravelDiary> callback) {
    // onStartLoading fires before either branch, so callers see loading for the claim-level
    // request as well.
    callback.onStartLoading();
    // For example, tripId 5 asks for that trip's diary, while 0 or a negative id falls to the
    // private overload for the whole claim.
    if (tripId > 0) {
      mDailyApiService.getTravelDiary(claimId, tripId).enqueue(createDefaultTravelDiaryCallback(callback));
    } else {
      obtainDiary(claimId, callback);
    }
  }

  /**
   * type picks the converter that turns the items into the request body, and id is passed to the
   * service alongside claimId.
   */
  public void updateDiary(int claimId, int id, int type, List<DiaryItem> diaries, VoidRequestCallback callback) {
    callback.onStartLoading();
    mDailyApiService.updateTravelDiary(
        claimId,
        id,
        DiaryTypeConverter.get(type).toRequest(diaries)
    ).enqueue(new ApiCallback<Void>() {
      @Override
      public void onApiErrorResponse(@NonNull Call<Void> call, @NonNull Response<ErrorResponse> response, int errorCode) {
        // API error responses are turned into a message by the entity-details code mapper.
        BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), errorCode);
      }

      @Override
      public void onResponse(Call<Void> call, Response<Void> response) {
        // The result is delivered before the broadcast is sent, and the Void body is never read.
        callback.onResult();
        sendTravelDiaryUpdateAction();
      }

      @Override
      public void onFailure(Call<Void> call, Throwable t) {
        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
      }
    });
  }


  private void obtainDiary(int claimId, RequestCallback<TravelDiary> callback) {
    mDailyApiService.getTravelDiary(claimId).enqueue(createDefaultTravelDiaryCallback(callback));
  }

  private void sendTravelDiaryUpdateAction() {
    Intent intent = new Intent(BROADCAST_ACTION_DIARY_UPDATED);
    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
  }

  private ApiCallback<TravelDiaryResponse> createDefaultTravelDiaryCallback(RequestCallback<TravelDiary> callback) {
    return new ApiCallback<TravelDiaryResponse>() {
      @Override
      public void onApiErrorResponse(@NonNull Call<TravelDiaryResponse> call, @NonNull Response<ErrorResponse> response, int errorCode) {
        BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), errorCode);
      }

      @Override
      public void onResponse(Call<TravelDiaryResponse> call, Response<TravelDiaryResponse> response) {
        // The body is asserted non-null before conversion. Only the conversion runs on the worker
        // thread, and the callback always runs on the main thread.
        TravelDiaryResponse body = AssertionUtils.assertNonNull(response.body());
        ThreadingUtils.executeOnWorkerThread(() -> {
          TravelDiary model = TravelDiary.fromResponse(body);
          ThreadingUtils.executeOnMain(() -> callback.onResult(model));
        });
      }

      @Override
      public void onFailure(Call<TravelDiaryResponse> call, Throwable t) {
        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
      }
    };
  }
}
