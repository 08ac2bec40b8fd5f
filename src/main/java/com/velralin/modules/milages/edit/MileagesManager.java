/*
 * Network gateway for mileage records. Through ItemByIdNetworkLoader it loads one record by id,
 * with createCall and convert as the hooks. Delete, create and update each call onStartLoading
 * first and then enqueue a Retrofit call. On success, each reports to its callback and then sends
 * a LocalBroadcastManager broadcast with one of the BROADCAST_ACTION_* actions.
 * adaptApiCallbackToRequestCallback turns API errors and transport failures into a display
 * message, while obtainRecentMileagesAndDefaultVehicle merges two parallel requests with a shared
 * counter.
 */
package com.velralin.modules.milages.edit;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.AndroidLazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.ItemByIdNetworkLoader;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.common.data.Vehicle;
import com.velralin.network.ApiCallback;
import com.velralin.network.ApiErrorThrowable;
import com.velralin.network.ApiValidationErrorThrowable;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.network.requests.MileageRequest;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.MileageResponse;
import com.velralin.network.responses.RecentMileage;
import com.velralin.network.responses.VehiclesResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.IteratorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Response;

public class MileagesManager extends ItemByIdNetworkLoader<MileageModel, DailyApiService, MileageResponse, Integer> {

    public static final String BROADCAST_ACTION_MILEAGE_NEW = "mileage.new";
    public static final String BROADCAST_ACTION_MILEAGE_UPDATED = "mileage.updated";
    public static final String BROADCAST_ACTION_MILEAGE_DELETED = "mileage.deleted";

    /**
     * Extra key for the Serializable MileageModel. Delete sends it as null and puts the id under
     * BROADCAST_PAYLOAD_MILEAGE_ID instead.
     */
    public static final String BROADCAST_PAYLOAD_MILEAGE = "mileage";
    public static final String BROADCAST_PAYLOAD_MILEAGE_ID = "mileage.id";

    /**
     * Kept for the LocalBroadcastManager lookups in the success handlers.
     */
    private final Context mContext;

    public MileagesManager(Context context) {
        super(
                DailyApiServiceHolder.getInstance(),
                new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new),
                new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new)
        );

        mContext = context;
    }

    @Override
    protected Call<MileageResponse> createCall(Integer id) {
        // Hook used by the by-id loader; convert below maps the response body to a MileageModel.
        return getApiService().getMileageById(id);
    }

    @Override
    protected MileageModel convert(MileageResponse response) {
        return MileageModel.fromMileageResponse(response);
    }

    void delete(int id, VoidRequestCallback requestCallback) {
        requestCallback.onStartLoading();
        // The delete response body is not read; success alone triggers onResult and the broadcast.
        getApiService().deleteMileage(id).enqueue(adaptApiCallbackToRequestCallback(requestCallback, response -> {
            requestCallback.onResult();

            Intent intent = createNotificationIntent(BROADCAST_ACTION_MILEAGE_DELETED, null);
            intent.putExtra(BROADCAST_PAYLOAD_MILEAGE_ID, id);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }));
    }

    void submitNew(MileageModel model, RequestCallback<MileageModel> requestCallback) {
        requestCallback.onStartLoading();
        MileageRequest request = MileageModel.toRequestBuilder(model)
                .withEmploymentId(model.employmentId)
                .build();
        getApiService().createMileage(request).enqueue(adaptApiCallbackToRequestCallback(requestCallback, response -> {
            // The create call's response body becomes the new record's id, and every other field
            // is copied from the submitted model.
            MileageModel newModel = new MileageModel(
                    response,
                    model.from,
                    model.to,
                    model.date,
                    model.kilometers,
                    model.coPassengers,
                    model.vehicle,
                    model.description,
                    model.employmentId
            );
            requestCallback.onResult(newModel);
            // The broadcast goes out after onResult and carries the model with the server-assigned
            // id.
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(createNotificationIntent(BROADCAST_ACTION_MILEAGE_NEW, newModel));
        }));
    }

    void update(MileageModel model, RequestCallback<MileageModel> requestCallback) {
        requestCallback.onStartLoading();
        MileageRequest request = MileageModel.toRequestBuilder(model)
                .withEmploymentId(model.employmentId)
                .build();
        // The success body is ignored, so the callback and the broadcast both receive the
        // submitted model unchanged.
        getApiService().updateMileage(model.id, request).enqueue(adaptApiCallbackToRequestCallback(requestCallback, response -> {
            requestCallback.onResult(model);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(createNotificationIntent(BROADCAST_ACTION_MILEAGE_UPDATED, model));
        }));
    }

    /**
     * defaultVehicle is null when the vehicles body is missing or no vehicle matches
     * defaultVehicleId.
     */
    public static class RecentMileagesAndVehicle {
        public final List<RecentMileage> resentMileages;
        public final Vehicle defaultVehicle;

        public RecentMileagesAndVehicle(List<RecentMileage> resentMileages, Vehicle defaultVehicle) {
            this.resentMileages = resentMileages;
            this.defaultVehicle = defaultVehicle;
        }
    }

    /**
     * Starts both requests at once and calls result only after both succeed. Only the first failure
     * calls onError. If either request fails, result is never called.
     */
    void obtainRecentMileagesAndDefaultVehicle(
            String employmentId,
            Callback<RecentMileagesAndVehicle> result,
            Callback<Throwable> onError) {

        // Use count down to merge two requests into one
        AtomicInteger countdown = new AtomicInteger(2);
        // getAndSet(0) lets only the first failure through and also zeroes the counter, so a later
        // success decrements it to -1 and result never fires. For example, if vehicles succeed (2
        // to 1) and recent mileages then fail, getAndSet returns 1 and onError runs once. If both
        // requests fail, the second failure sees 0 and is dropped.
        Callback<Throwable> onFirstError = t -> {
            if (countdown.getAndSet(0) > 0) {
                onError.call(t);
            }
        };

        // A one-element array is used because the callbacks can capture only effectively final
        // locals. It stays null unless a matching vehicle is found.
        Vehicle[] defaultVehicleRef = new Vehicle[1];
        List<RecentMileage> resentMileagesList = new ArrayList<>();

        Function mergeResultCall = () -> {
            // Each successful response decrements the counter once, and only the second success,
            // taking it from 1 to 0, delivers the merged result.
            if (countdown.decrementAndGet() == 0) {
                result.call(new RecentMileagesAndVehicle(resentMileagesList, defaultVehicleRef[0]));
            }
        };

        // First request for the vehicles and the default vehicle id
        Call<VehiclesResponse> vehiclesResponseCall = getApiService().getMileageVehicles(employmentId);
        vehiclesResponseCall.enqueue(new ApiCallback<VehiclesResponse>() {
            @Override
            public void onApiErrorResponse(Call<VehiclesResponse> call, Response<ErrorResponse> errorResponse, int statusCode) {
                onFirstError.call(ApiErrorThrowable.fromErrorResponse(errorResponse, getHttpCodeMapper(), statusCode));
            }

            @Override
            public void onResponse(Call<VehiclesResponse> call, Response<VehiclesResponse> response) {
                VehiclesResponse responseBody = response.body();
                // A null body still counts as a success and leaves the default vehicle null.
                if (responseBody != null) {
                    List<Vehicle> vehicles = Vehicle.fromVehicleResponse(responseBody.vehicles);
                    int defaultVehicleId = responseBody.defaultVehicleId;

                    // Look for default vehicle object
                    for (Vehicle vehicle : vehicles) {
                        if (vehicle.id == defaultVehicleId) {
                            defaultVehicleRef[0] = vehicle;
                            break;
                        }
                    }
                }

                // Call merged call back
                mergeResultCall.call();
            }

            @Override
            public void onFailure(Call<VehiclesResponse> call, Throwable t) {
                onFirstError.call(t);
            }
        });

        // Second request for recent mileages list
        @NonNull Call<List<RecentMileage>> mileagesListCall = getApiService().getRecentMileages(employmentId);
        mileagesListCall.enqueue(new ApiCallback<List<RecentMileage>>() {
            @Override
            public void onApiErrorResponse(Call<List<RecentMileage>> call, Response<ErrorResponse> errorResponse, int statusCode) {
                onFirstError.call(ApiErrorThrowable.fromErrorResponse(errorResponse, getHttpCodeMapper(), statusCode));
            }

            @Override
            public void onResponse(Call<List<RecentMileage>> call, Response<List<RecentMileage>> response) {
                // A null body likewise counts as a success and leaves the list empty.
                if (response.body() != null) {
                    resentMileagesList.addAll(response.body());
                }

                // Call merged call back
                mergeResultCall.call();
            }

            @Override
            public void onFailure(Call<List<RecentMileage>> call, Throwable t) {
                onFirstError.call(t);
            }
        });
    }

    /**
     * Bridges a Retrofit ApiCallback to the RequestCallback style: successes go to onResult, and
     * failures become onFailure with a display string plus the throwable.
     */
    private <T> ApiCallback<T> adaptApiCallbackToRequestCallback(final BaseRequestCallback requestCallback, Callback<T> onResult) {
        return new ApiCallback<T>() {
            @Override
            public void onApiErrorResponse(Call<T> call, Response<ErrorResponse> errorResponse, int statusCode) {
                if (errorResponse != null) {
                    ErrorResponse response = AssertionUtils.assertNonNull(errorResponse.body());
                    final ApiValidationErrorThrowable throwable = ApiValidationErrorThrowable.fromErrorResponse(response, statusCode);
                    // The entry used is whichever one the errors map's iterator yields first. Its
                    // first message becomes the failure text, and an entry with no messages falls
                    // back to displayMessage.
                    final Map.Entry<String, String[]> firstErrorEntry = IteratorUtils.getFirst(throwable.errors().entrySet().iterator(), null);

                    if (firstErrorEntry != null && firstErrorEntry.getValue().length > 0) {
                        final String firstErrorField = firstErrorEntry.getValue()[0];
                        requestCallback.onFailure(firstErrorField, throwable);
                    } else {
                        requestCallback.onFailure(throwable.displayMessage(), throwable);
                    }
                } else {
                    // Without an error response, BaseRequestCallback.callFailure builds the
                    // failure from the HTTP code mapper and the status code.
                    BaseRequestCallback.callFailure(requestCallback, errorResponse, getHttpCodeMapper(), statusCode);
                }
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A null success body fails the assertion and never reaches onResult.
                onResult.call(AssertionUtils.assertNonNull(response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable throwable) {
                // The throwable adapter turns a transport failure into a message, and the raw
                // throwable is passed along with it.
                requestCallback.onFailure(getThrowableAdapter().adapt(throwable), throwable);
            }
        };
    }

    /**
     * model may be null, as it is for delete; the extra is set either way.
     */
    private static Intent createNotificationIntent(String action, MileageModel model) {
        Intent intent = new Intent(action);
        intent.putExtra(BROADCAST_PAYLOAD_MILEAGE, model);
        return intent;
    }
}
