/*
 * Fetches the mileage vehicles for an employment id from DailyApiService and reports the outcome
 * through a RequestCallback. onStartLoading is called synchronously first, then one of the
 * enqueued call's handlers reports either the vehicle list or a display message. The last
 * successful list is kept in mVehicles and handed to the caller as that same list object. Error
 * text comes from an HTTP-code mapper and a throwable adapter that are only built when a failure
 * needs them.
 */
package com.velralin.modules.milages.vehicles;

import android.content.Context;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.common.data.Vehicle;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.VehiclesResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class VehiclesManager {

    private final DailyApiService mDailyApiService;
    /**
     * Replaced in place on each successful response; the callback receives this object itself, so
     * a caller holding it sees the contents change on the next success.
     */
    private final List<Vehicle> mVehicles;

    /**
     * Both mappers are created on first get() with the context given here, so a run with no
     * failures never builds them.
     */
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    VehiclesManager(Context context, DailyApiService dailyApiService) {
        mDailyApiService = dailyApiService;

        mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
        mVehicles = new ArrayList<>();
    }

    void obtainVehicles(String employmentId, RequestCallback<List<Vehicle>> callback) {
        // Called before the request is enqueued, so the caller's loading state is set before any
        // result can arrive.
        callback.onStartLoading();

        mDailyApiService.getMileageVehicles(employmentId)
                .enqueue(new ApiCallback<VehiclesResponse>() {
                    @Override
                    public void onApiErrorResponse(Call<VehiclesResponse> call,
                            Response<ErrorResponse> response, int code) {
                        // An error response from the API is turned into a message by mapping its
                        // status code, as opposed to onFailure below, which handles failures
                        // without a response.
                        BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(),
                                code);
                    }

                    @Override
                    public void onResponse(Call<VehiclesResponse> call,
                            Response<VehiclesResponse> response) {
                        VehiclesResponse vehiclesResponse = response.body();
                        // A successful response without a body is reported as a failure.
                        if (vehiclesResponse != null) {
                            final List<Vehicle> vehicleList =
                                    Vehicle.fromVehicleResponse(vehiclesResponse.vehicles);

                            updateVehicles(vehicleList);
                            // The callback gets mVehicles after it has been refilled, not
                            // vehicleList, so the manager's stored list and the reported result
                            // are the same object.
                            callback.onResult(mVehicles);
                        } else {
                            Throwable t = new IllegalStateException("Empty response body");
                            // A missing body is wrapped in an exception so that it goes through
                            // the same throwable adapter as a network failure and yields a
                            // displayable message.
                            callback.onFailure(mThrowableAdapter.get().adapt(t), t);
                        }
                    }

                    @Override
                    public void onFailure(Call<VehiclesResponse> call, Throwable t) {
                        // A failure with no HTTP response, such as a connection problem, is passed
                        // through the throwable adapter to get its message.
                        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
                    }
                });
    }

    /**
     * Clears and refills rather than reassigning, because mVehicles is final and callers may
     * already hold a reference to it.
     */
    private void updateVehicles(List<Vehicle> vehicles) {
        mVehicles.clear();
        mVehicles.addAll(vehicles);
    }
}
