/*
 * Loads and holds the travel diary for one claim and trip, shared by the diary screens of an
 * activity. loadDiary asks the manager for the diary. setTravelDiary posts its scalar parts at
 * once, then builds the display list on a worker thread and finishes by posting the diaries and
 * clearing loading. A local broadcast receiver, registered in the constructor and removed in
 * onCleared, reloads or replaces the diary when the trip dates or arrival editors report a change.
 * updateDiary sends the current item list back through the manager and keeps its failures in a
 * separate LiveData from load errors.
 */
package com.velralin.modules.claims.edit.diary;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDaysSection;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryHeader;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryInfo;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryTrip;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryTripCountry;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryTypeConverter;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.ThreadingUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelDiaryViewModel extends AndroidViewModel {

    private final TravelDiaryManager mTravelDiaryManager;
    private final MutableLiveData<List<DiaryItem>> mDiaries;
    private final MutableLiveData<Integer> mDiaryType;
    private final MutableLiveData<Integer> mTripId;
    private final MutableLiveData<TravelDiary.VoucherDate> mClaimDate;
    private final MutableLiveData<List<TravelDiary.Arrival>> mArrivals;
    private final MutableLiveData<String> mSubmitError;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<Boolean> mIsTransparent;
    private final MutableLiveData<String> mError;
    /**
     * The claim id and travel type are fixed for the view model's life. The trip id lives in
     * LiveData because each loaded diary can replace it.
     */
    private final int mClaimId;
    private final int mTravelType;

    public TravelDiaryViewModel(
            Application application,
            TravelDiaryManager travelDiaryManager,
            int claimId,
            int tripId,
            int travelType
    ) {
        super(application);
        mTravelDiaryManager = travelDiaryManager;
        mClaimId = claimId;
        mTravelType = travelType;

        mDiaries = new MutableLiveData<>();
        mDiaryType = new MutableLiveData<>();
        // Seeded from the constructor argument so the first load has a trip id; later loads use
        // the id from the last loaded diary.
        mTripId = new MutableLiveData<>(tripId);
        mClaimDate = new MutableLiveData<>();
        mArrivals = new MutableLiveData<>();
        mSubmitError = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mIsTransparent = new MutableLiveData<>();
        mError = new MutableLiveData<>();

        // The load starts before the receiver is registered, so fetching begins as soon as the
        // view model is built.
        loadDiary();

        IntentFilter filter = new IntentFilter();
        filter.addAction("travel.trip.dates");
        filter.addAction("travel.trip.arrival");

        // The receiver field is already set here, because field initializers run before the
        // constructor body even though the field is declared below.
        LocalBroadcastManager.getInstance(getApplication())
                .registerReceiver(mTravelTripBroadcastReceiver, filter);
    }

    private final BroadcastReceiver mTravelTripBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A dates change refetches the diary from the manager. An arrival change uses the
            // TravelDiary serialized in the trip.arrival extra and refetches only when that extra
            // is missing. Other actions are ignored.
            if (action != null && "travel.trip.dates".equals(action)) {
                loadDiary();
            } else if (action != null && "travel.trip.arrival".equals(action)) {
                TravelDiary diary = (TravelDiary) intent.getSerializableExtra("trip.arrival");
                if (diary != null) {
                    updateTravelDiary(diary);
                } else {
                    loadDiary();
                }
            }
        }
    };

    @Override
    protected void onCleared() {
        // LocalBroadcastManager is an application-wide instance, so unregistering here stops it
        // from keeping this view model reachable after it is cleared.
        LocalBroadcastManager.getInstance(getApplication())
                .unregisterReceiver(mTravelTripBroadcastReceiver);
        super.onCleared();
    }

    public int getClaimId() {
        return mClaimId;
    }

    public LiveData<List<DiaryItem>> getDiaries() {
        return mDiaries;
    }

    public LiveData<Integer> getDiaryType() {
        return mDiaryType;
    }

    public LiveData<TravelDiary.VoucherDate> getClaimDate() {
        return mClaimDate;
    }

    public LiveData<List<TravelDiary.Arrival>> getArrivals() {
        return mArrivals;
    }

    public LiveData<Integer> getTripId() {
        return mTripId;
    }

    public LiveData<String> getSubmitError() {
        return mSubmitError;
    }

    public LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public LiveData<Boolean> getIsTransparent() {
        return mIsTransparent;
    }

    public LiveData<String> getError() {
        return mError;
    }

    public int getTravelType() {
        return mTravelType;
    }

    public void retry() {
        loadDiary();
    }

    /**
     * Uses the current trip id, so after a load it queries the trip id returned with the previous
     * diary.
     */
    void loadDiary() {
        mTravelDiaryManager.obtainDiary(
                mClaimId,
                BoxUtils.unbox(mTripId.getValue()),
                new RequestCallback<TravelDiary>() {
                    @Override
                    public void onResult(TravelDiary value) {
                        setTravelDiary(value);
                    }

                    @Override
                    public void onStartLoading() {
                        // These callbacks use setValue, which must run on the main thread. A start
                        // also turns transparency off.
                        mIsLoading.setValue(true);
                        mIsTransparent.setValue(false);
                    }

                    @Override
                    public void onFailure(String message, Throwable cause) {
                        // A failed load stores the message and clears the loading flag, leaving
                        // any previously posted diaries in place.
                        mError.setValue(message);
                        mIsLoading.setValue(false);
                    }
                });
    }

    /**
     * Creates default static fields for diary before this diary items construction
     * @return default diary items
     */
    protected List<DiaryItem> createDefaultStaticFields() {
        // An anonymous ArrayList subclass filled by an instance initializer. The list is mutable,
        // which setTravelDiary relies on when it appends rows. Subclasses can override this to
        // change the leading rows.
        return new ArrayList<DiaryItem>() {
            {
                add(new DiaryInfo());
                add(new DiaryDaysSection());
            }
        };
    }

    private void updateTravelDiary(TravelDiary travelDiary) {
        // Marks loading for an arrival result taken from a broadcast; setTravelDiary clears it
        // once the list is rebuilt.
        mIsLoading.setValue(true);
        setTravelDiary(travelDiary);
    }

    public void updateDiary(Function onSuccess) {
        List<DiaryItem> items  = mDiaries.getValue();
        // Does nothing until a diary list has been posted. The trip id and diary type must also be
        // set, as assertNonNull enforces.
        if (items != null) {
            mTravelDiaryManager.updateDiary(
                    mClaimId,
                    AssertionUtils.assertNonNull(mTripId.getValue()),
                    AssertionUtils.assertNonNull(mDiaryType.getValue()),
                    items,
                    new VoidRequestCallback() {
                        @Override
                        public void onResult() {
                            // onSuccess runs before the loading flag is cleared. A failure goes to
                            // mSubmitError, apart from load errors in mError.
                            onSuccess.call();
                            mIsLoading.setValue(false);
                        }

                        @Override
                        public void onStartLoading() {
                            mIsLoading.setValue(true);
                            mIsTransparent.setValue(false);
                        }

                        @Override
                        public void onFailure(String message, Throwable cause) {
                            mSubmitError.setValue(message);
                            mIsLoading.setValue(false);
                        }
                    }
            );
        }
    }

    private void setTravelDiary(TravelDiary travelDiary) {
        // Scalar parts are posted at once, so claim date, arrivals, trip id and type can reach
        // observers before the list is built.
        mDiaryType.postValue(travelDiary.diaryType);
        mTripId.postValue(travelDiary.tripId);
        mClaimDate.postValue(travelDiary.voucherDate);
        mArrivals.postValue(travelDiary.arrivals);

        ThreadingUtils.executeOnWorkerThread(() -> {
            // Rows are built in this order: the default info and days-section rows, the rows
            // produced by the diary type converter, the edit-trip header, one country row per
            // arrival, and finally the trip row.
            List<DiaryItem> items = createDefaultStaticFields();
            items.addAll(DiaryTypeConverter.get(travelDiary.diaryType)
                    .convert(travelDiary, mTravelType));
            items.add(DiaryHeader.companionFactory(getApplication().getString(
                    R.string.travel_diary_edit_trip)));

            List<DiaryTripCountry> countries = new ArrayList<>(travelDiary.arrivals.size());
            for (int i = 0; i < travelDiary.arrivals.size(); i++) {
                // Only the final arrival is flagged last. Three arrivals give the flags false,
                // false, true, and no arrivals add no country rows.
                boolean last = i == travelDiary.arrivals.size() - 1;
                countries.add(DiaryTripCountry.companionFactory(
                        travelDiary.arrivals.get(i), last));
            }
            items.addAll(countries);

            items.add(DiaryTrip.companionFactory(mTravelType));

            // The error is cleared before the list is posted, and loading is cleared last.
            mError.postValue(null);
            mDiaries.postValue(items);
            mIsLoading.postValue(false);
        });
    }

    /**
     * Keeps the constructor arguments so ViewModelProvider can build a TravelDiaryViewModel with
     * its manager, ids and travel type.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final TravelDiaryManager mTravelDiaryManager;
        private final int mClaimId;
        private final int mTripId;
        private final int mTravelType;

        protected Factory(
                Application application,
                TravelDiaryManager travelDiaryManager,
                int claimId,
                int tripId,
                int travelType
        ) {
            mApplication = application;
            mTravelDiaryManager = travelDiaryManager;
            mClaimId = claimId;
            mTripId = tripId;
            mTravelType = travelType;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Returns a TravelDiaryViewModel whatever class is requested, with an unchecked cast
            // to T.
            return (T) new TravelDiaryViewModel(
                    mApplication,
                    mTravelDiaryManager,
                    mClaimId,
                    mTripId,
                    mTravelType
            );
        }

    }

}
