/*
 * Keeps the trip-date editor's state across fragment re-creation: the claim id, LiveData for
 * submitting and error, and the start-shift tracker. setLatestDate records a baseline start date.
 * setDate posts the millisecond gap between a new start and that baseline, or 0 if no baseline
 * exists. The fragment uses that gap to move the end date and then resets the baseline.
 * saveTripDates forwards to the manager and maps its callbacks onto the LiveData; instances come
 * only from Factory because the constructor is private.
 */
package com.velralin.modules.claims.edit.diary.trip.dates;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;

import java.util.Date;

public class TravelTripDatesViewModel extends ViewModel {

    private TravelTripDatesManager mTravelTripManager;
    private int mClaimId;

    private final MutableLiveData<Boolean> mIsSubmitting;
    private final MutableLiveData<String> mSubmitError;

    private final MutableLiveData<Long> mDiffTimestamp;
    /**
     * A plain field rather than LiveData, since it is only the reference point for setDate and
     * nothing observes it.
     */
    private Date mLatestDate;

    private TravelTripDatesViewModel(final TravelTripDatesManager travelTripManager, final int claimId) {
        mTravelTripManager = travelTripManager;
        mClaimId = claimId;
        mDiffTimestamp = new MutableLiveData<>();
        mIsSubmitting = new MutableLiveData<>();
        mSubmitError = new MutableLiveData<>();
    }

    LiveData<Boolean> getIsSubmitting() {
        return mIsSubmitting;
    }

    LiveData<String> getSubmitError() {
        return mSubmitError;
    }

    /**
     * Example: with a baseline of 10:00 and a new start of 10:30, this posts 1,800,000. postValue
     * delivers later on the main thread, and if several posts arrive before delivery, only the
     * last one is delivered.
     */
    public void setDate(final Date newDate) {
        @Nullable final Date latestDate = mLatestDate;
        final long diffTimestamp = latestDate != null ? newDate.getTime() - latestDate.getTime() : 0L;
        mDiffTimestamp.postValue(diffTimestamp);
    }

    public void setLatestDate(final Date newDate) {
        mLatestDate = newDate;
        // Posting 0 replaces the last shift, so an observer attached after view re-creation
        // receives a no-op instead of re-applying the old shift.
        mDiffTimestamp.postValue(0L);
    }

    public LiveData<Long> getDiffTimestamp() {
        return mDiffTimestamp;
    }

    void saveTripDates(
        final TravelTripDatesManager.TripDates tripDates,
        final Function successCallback
    ) {
        mTravelTripManager.saveTripDates(mClaimId, tripDates, new VoidRequestCallback() {
            @Override
            public void onStartLoading() {
                mIsSubmitting.setValue(true);
                mSubmitError.setValue(null);
            }

            @Override
            public void onResult() {
                // mIsSubmitting is left true here. The fragment's success callback pops the
                // screen, so the loading view is not hidden first.
                successCallback.call();
            }

            @Override
            public void onFailure(final String message, final Throwable error) {
                mIsSubmitting.setValue(false);
                mSubmitError.setValue(message);
            }
        });
    }

    static class Factory implements ViewModelProvider.Factory {
        private final TravelTripDatesManager mTravelTripManager;
        private final int mClaimId;

        public Factory(final TravelTripDatesManager travelTripManager, final int claimId) {
            mTravelTripManager = travelTripManager;
            mClaimId = claimId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
            // modelClass is ignored, and the unchecked cast assumes the requested class is
            // TravelTripDatesViewModel.
            return (T) new TravelTripDatesViewModel(mTravelTripManager, mClaimId);
        }
    }

}
