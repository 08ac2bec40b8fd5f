/*
 * Holds the trip arrival form state as LiveData and submits new arrivals through
 * TravelTripArrivalManager. The constructor stores the model and starts loading the areas. The
 * screen then observes the derived values, picks an area by id, and calls addTripArrival. That
 * method builds the new arrival from the chosen area and start date plus the model's end date,
 * then passes everything to saveDiaryAndAddTripArrival. Area loading and submitting share
 * mIsSubmitting, while area errors go to mError and submit errors go to mSubmitError. Factory
 * passes the manager and the model to the constructor.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Callback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.modules.claims.edit.diary.trip.arrival.data.TripArrivalModel;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateUtils;
import com.velralin.utils.Predicate;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TravelTripArrivalViewModel extends ViewModel {
    private final TravelTripArrivalManager mTravelTripArrivalManager;

    private final MutableLiveData<TripArrivalModel> mTripArrivalModel;
    private final MutableLiveData<List<SelectableValue>> mCountryAreas;
    private final MutableLiveData<String> mCountryAreaSelectedId;

    /**
     * Derived values, recomputed through Transformations.map when their source changes while they
     * are observed.
     */
    private final LiveData<SelectableValue> mCountry;
    private final LiveData<Date> mStartDate;
    private final LiveData<Date> mEndDate;
    private final LiveData<Integer> mDiaryType;

    /**
     * Set true by both area loading and submitting; set false when either fails or when the areas
     * arrive.
     */
    private final MutableLiveData<Boolean> mIsSubmitting;
    private final MutableLiveData<String> mSubmitError;
    private final MutableLiveData<String> mError;

    TravelTripArrivalViewModel(TravelTripArrivalManager travelTripArrivalManager,
                               TripArrivalModel tripArrivalModel) {
        mTravelTripArrivalManager = travelTripArrivalManager;

        mTripArrivalModel = new MutableLiveData<>(tripArrivalModel);

        mCountryAreaSelectedId = new MutableLiveData<>();
        // Setting null gives the LiveData a value, so an observer of mCountry gets a first result
        // before any area is chosen.
        mCountryAreaSelectedId.setValue(null);
        mCountryAreas = new MutableLiveData<>();
        // Runs only when the selected id changes and reads the area list as it is at that moment;
        // a null id, or one missing from the list, never matches.
        mCountry = Transformations.map(mCountryAreaSelectedId, countryId ->
                Predicate.find(mCountryAreas.getValue() == null ?
                                Collections.emptyList() :
                                mCountryAreas.getValue(),
                        item -> countryId != null && countryId.equals(item.id)));
        // Merges the model's date and time parts into one Date; the end date below does the same.
        mStartDate = Transformations.map(mTripArrivalModel, model ->
                DateUtils.appendTime(model.startDate, model.startTime));
        mEndDate = Transformations.map(mTripArrivalModel, model ->
                DateUtils.appendTime(model.endDate, model.endTime));
        mDiaryType = Transformations.map(mTripArrivalModel, model -> model.diaryType);
        mIsSubmitting = new MutableLiveData<>();
        mSubmitError = new MutableLiveData<>();
        mError = new MutableLiveData<>();

        // Area loading starts at construction, so the list is requested once per view model unless
        // retry is called.
        loadCountryAreas();
    }

    public LiveData<TripArrivalModel> getTripArrivalModel() {
        return mTripArrivalModel;
    }

    public LiveData<Date> getStartDate() {
        return mStartDate;
    }

    public LiveData<Date> getEndDate() {
        return mEndDate;
    }

    public LiveData<Integer> getDiaryType() {
        return mDiaryType;
    }

    public LiveData<List<SelectableValue>> getCountryAreas() {
        return mCountryAreas;
    }

    public LiveData<String> getError() {
        return mError;
    }

    public LiveData<SelectableValue> getCountrySelected() {
        return mCountry;
    }

    public LiveData<String> getCountrySelectedId() {
        return mCountryAreaSelectedId;
    }

    public LiveData<Boolean> getIsSubmitting() {
        return mIsSubmitting;
    }

    public LiveData<String> getSubmitError() {
        return mSubmitError;
    }

    /**
     * Requires a model; it is set at construction and never replaced in this class.
     */
    public int getTravelType() {
        return AssertionUtils.assertNonNull(getTripArrivalModel().getValue()).travelType;
    }

    public void selectCountryAreaId(@Nullable String id) {
        mCountryAreaSelectedId.setValue(id);
    }

    /**
     * Builds the new arrival and submits it together with the diary items and the earlier arrivals
     * from the model.
     */
    public void addTripArrival(
            @NonNull String destination,
            @NonNull Date startDate,
            TravelTripArrivalManager.Meal meal,
            @NonNull Callback<TravelDiary> callback) {
        TripArrivalModel tripArrivalModel = AssertionUtils.assertNonNull(mTripArrivalModel.getValue());

        // The chosen start date is split into a Date with its time cleared and a DateTime, while
        // the end date and time come unchanged from the model. mCountry must hold a value, and as
        // a mapped LiveData it only gets one while it is observed and after an area is selected.
        TravelTripArrivalManager.Arrival lastArrival = new TravelTripArrivalManager.Arrival(
                AssertionUtils.assertNonNull(mCountry.getValue()),
                DateUtils.clearTime(startDate),
                DateUtils.getDateTime(startDate),
                tripArrivalModel.endDate,
                tripArrivalModel.endTime, destination
        );

        mTravelTripArrivalManager.saveDiaryAndAddTripArrival(
                tripArrivalModel.claimId,
                tripArrivalModel.tripId,
                tripArrivalModel.diaryType,
                tripArrivalModel.diaries,
                meal,
                tripArrivalModel.arrivals,
                lastArrival,
                new RequestCallback<TravelDiary>() {
                    @Override
                    public void onStartLoading() {
                        // Clears any earlier submit error as a new attempt starts.
                        mIsSubmitting.setValue(true);
                        mSubmitError.setValue(null);
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable throwable) {
                        mSubmitError.setValue(errorMessage);
                        mIsSubmitting.setValue(false);
                    }

                    @Override
                    public void onResult(TravelDiary result) {
                        // On success the submitting flag is left unchanged, and the diary goes
                        // only to the caller's callback.
                        callback.call(result);
                    }
                });
    }

    /**
     * Reloads the areas after a loading error reported through getError.
     */
    public void retry() {
        loadCountryAreas();
    }

    private void loadCountryAreas() {
        mTravelTripArrivalManager.obtainAreas(
                2,
                new RequestCallback<List<SelectableValue>>() {
                    @Override
                    public void onResult(List<SelectableValue> result) {
                        mIsSubmitting.setValue(false);
                        mCountryAreas.setValue(result);
                    }

                    @Override
                    public void onStartLoading() {
                        mIsSubmitting.setValue(true);
                        mError.setValue(null);
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable throwable) {
                        mError.setValue(errorMessage);
                        mIsSubmitting.setValue(false);
                    }
                });
    }

    /**
     * create ignores the requested class and always returns a TravelTripArrivalViewModel cast to
     * T.
     */
    static class Factory implements ViewModelProvider.Factory {
        private final TravelTripArrivalManager mTravelTripArrivalManager;
        private final TripArrivalModel mTripArrivalModel;

        public Factory(TravelTripArrivalManager travelTripArrivalManager,
                       TripArrivalModel tripArrivalModel) {
            mTravelTripArrivalManager = travelTripArrivalManager;
            mTripArrivalModel = tripArrivalModel;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new TravelTripArrivalViewModel(mTravelTripArrivalManager, mTripArrivalModel);
        }
    }
}
