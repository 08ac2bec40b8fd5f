/*
 * Loads and creates hotels through DailyApiService and reports each outcome to a RequestCallback.
 * Every public call first signals onStartLoading and then enqueues its request. List responses are
 * converted to Hotel objects on a worker thread and delivered back on the main thread. Error
 * bodies and thrown failures become display messages through the shared mapper and adapter. A
 * created hotel is returned to its caller and then broadcast inside the process.
 */
package com.velralin.modules.claims.edit.diary.hotel;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.requests.HotelRequest;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.HotelResponse;
import com.velralin.utils.ThreadingUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import static com.velralin.utils.AssertionUtils.assertNonNull;

public class HotelManager {
    /**
     * Action and extra key of the local broadcast sent after a hotel is created; receivers read
     * the extra as a Serializable Hotel.
     */
    public static final String BROADCAST_ACTION_ADD_HOTEL = "hotel.add";
    public static final String BROADCAST_PAYLOAD_HOTEL = "hotel";

    private final Context mContext;
    private final DailyApiService mDailyApiService;

    /**
     * Both error formatters are built from the context with a constructor reference, and they are
     * only read through get() when an error is delivered.
     */
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    public HotelManager(@NonNull Context context, @NonNull DailyApiService dailyApiService) {
        mContext = context;
        mDailyApiService = dailyApiService;
        mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
    }

    public void obtainHotels(@NonNull String areaId,
                             @NonNull RequestCallback<List<Hotel>> callback) {
        callback.onStartLoading();
        // Both list loads share createDefaultRequestCallback, so they differ only in the endpoint
        // they query.
        mDailyApiService.getHotels(areaId).enqueue(createDefaultRequestCallback(callback));
    }

    public void obtainTripHotels(int claimId,
                                 int periodId,
                                 @NonNull RequestCallback<List<Hotel>> callback) {
        callback.onStartLoading();
        mDailyApiService.getTripHotels(claimId, periodId).enqueue(createDefaultRequestCallback(callback));
    }

    /**
     * The parameters take city before address, but HotelRequest and Hotel take address before
     * city; watch the argument order when editing calls.
     */
    public void createHotel(@NonNull String areaId,
                            @NonNull String name,
                            @NonNull String city,
                            @NonNull String address,
                            @NonNull RequestCallback<Hotel> callback) {
        callback.onStartLoading();
        mDailyApiService
                .createHotel(new HotelRequest(areaId, name, address, city))
                .enqueue(new ApiCallback<Integer>() {
                    @Override
                    public void onApiErrorResponse(Call<Integer> call, Response<ErrorResponse> errorContentResponse, int errorCode) {
                        BaseRequestCallback.callFailure(callback, errorContentResponse, mHttpCodeMapper.get(), errorCode);
                    }

                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        // The server returns only the new id as an Integer. The rest of the Hotel
                        // is rebuilt from the values that were sent, and the body is required to
                        // be non-null.
                        Hotel newHotel = new Hotel(assertNonNull(response.body()), areaId, name, address, city);
                        callback.onResult(newHotel);
                        // Runs after the caller's callback, so the caller gets the result before
                        // any broadcast receiver.
                        sendNewHotel(newHotel);
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
                    }
                });
    }

    private void sendNewHotel(@NonNull Hotel hotel) {
        Intent intent = new Intent(BROADCAST_ACTION_ADD_HOTEL);
        intent.putExtra(BROADCAST_PAYLOAD_HOTEL, hotel);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private ApiCallback<List<HotelResponse>> createDefaultRequestCallback(@NonNull RequestCallback<List<Hotel>> callback) {
        return new ApiCallback<List<HotelResponse>>() {
            @Override
            public void onResponse(Call<List<HotelResponse>> call, Response<List<HotelResponse>> response) {
                // A response list can be long, so converting it is moved off the main thread. The
                // result is then posted back to the main thread before onResult is called.
                ThreadingUtils.executeOnWorkerThread(() -> {
                    List<Hotel> result = Hotel.fromResponse(assertNonNull(response.body()));
                    ThreadingUtils.executeOnMain(() -> callback.onResult(result));
                });
            }

            @Override
            public void onFailure(Call<List<HotelResponse>> call, Throwable t) {
                callback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }

            @Override
            public void onApiErrorResponse(Call<List<HotelResponse>> call,
                                           Response<ErrorResponse> errorContentResponse,
                                           int errorCode) {
                BaseRequestCallback.callFailure(callback, errorContentResponse, mHttpCodeMapper.get(), errorCode);
            }
        };
    }

    /**
     * Serializable so it can travel in Intent extras, both in the creation broadcast and as the
     * pick screen's result.
     */
    public static class Hotel implements Serializable {
        public final int id;
        public final String areaId;
        public final String name;
        public final String address;
        public final String city;

        public static Hotel fromResponse(@NonNull HotelResponse hotelResponse) {
            return new Hotel(
                    hotelResponse.id,
                    hotelResponse.areaId,
                    hotelResponse.name,
                    hotelResponse.address,
                    hotelResponse.city);
        }

        public static List<Hotel> fromResponse(@NonNull List<HotelResponse> hotelResponses) {
            // Sized to the response count; an empty response gives an empty list.
            List<Hotel> result = new ArrayList<>(hotelResponses.size());
            for (HotelResponse hotelResponse : hotelResponses) {
                result.add(Hotel.fromResponse(hotelResponse));
            }
            return result;
        }

        /**
         * areaId may be null; the other fields are stored as given.
         */
        public Hotel(int id, @Nullable String areaId, String name, String address, String city) {
            this.id = id;
            this.areaId = areaId;
            this.name = name;
            this.address = address;
            this.city = city;
        }

        public Hotel(String areaId, String name, String address, String city) {
            // Sets the id to 0. PickHotelAdapter matches rows by id, so all such hotels count as
            // the same item.
            this(0, areaId, name, address, city);
        }
    }
}
