/*
 * A base view model that holds loading, error, reason and auto-fill state as LiveData and merges
 * regular and latest reasons into one ReasonsStorage. Subclasses implement reload to fetch data
 * through the repository and publish it with the protected setters. Those setters use postValue,
 * so they may be called from any thread. The fragment observes getReasons, which maps the merged
 * storage to either registrations or requests.
 */
package com.velralin.modules.time.event.reason;

import android.app.Application;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velralin.common.ListUtil;
import com.velralin.common.livedata.CombinedLiveData;
import com.velralin.modules.time.event.reason.data.Reason;
import com.velralin.modules.time.event.reason.data.ReasonsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class EventReasonsViewModel<T extends EventReasonsRepository> extends AndroidViewModel {
    /**
     * Starts as true, so observers see a loading state before the first reload finishes.
     */
    private final MutableLiveData<Boolean> mIsLoading = new MutableLiveData<>(true);
    private final MutableLiveData<Throwable> mError = new MutableLiveData<>(null);

    private final MutableLiveData<ReasonsModel> mReasons = new MutableLiveData<>(null);
    private final MutableLiveData<ReasonsModel> mLatestReasons = new MutableLiveData<>(null);

    private final MutableLiveData<Boolean> mIsHoursFieldAutoFill = new MutableLiveData<>(false);

    /**
     * Combines the two reason sources through ReasonsStorage.merge, which accepts either input
     * being null.
     */
    private final CombinedLiveData<ReasonsModel, ReasonsModel, ReasonsStorage> mCombinedReasonsLiveData = new CombinedLiveData<>(mReasons, mLatestReasons, ReasonsStorage::merge);

    protected void setIsLoading(boolean isLoading) {
        // postValue hands the value to the main thread; if several posts happen before it runs,
        // only the last value is kept.
        mIsLoading.postValue(isLoading);
    }

    protected void setError(Throwable error) {
        mError.postValue(error);
    }

    protected void setReasons(ReasonsModel reasons) {
        mReasons.postValue(reasons);
    }

    protected void setLatestReasons(ReasonsModel reasons) {
        mLatestReasons.postValue(reasons);
    }

    public static class ReasonsStorage {
        private final List<Reason> mRegistrations;
        private final List<Reason> mRequests;

        /**
         * Latest reasons are added before regular ones in each list; with 2 latest and 3 regular
         * registrations, mRegistrations holds 5 items with the two latest first.
         */
        private ReasonsStorage(ReasonsModel regular, ReasonsModel latest) {
            mRegistrations = new ArrayList<Reason>() {{
                addAll(ListUtil.map(latest.getRegistrations(), Reason::fromLatest));
                addAll(ListUtil.map(regular.getRegistrations(), Reason::fromRegular));
            }};

            mRequests = new ArrayList<Reason>() {{
                addAll(ListUtil.map(latest.getRequests(), Reason::fromLatest));
                addAll(ListUtil.map(regular.getRequests(), Reason::fromRegular));
            }};
        }

        public static ReasonsStorage merge(ReasonsModel regular, ReasonsModel latest) {
            // Any null side is replaced by a model of empty lists, so the constructor never
            // receives null; if both are null, the storage holds two empty lists.
            if (regular != null && latest == null) {
                return new ReasonsStorage(regular, new ReasonsModel(Collections.emptyList(), Collections.emptyList()));
            }else if (latest != null && regular == null) {
                return new ReasonsStorage(new ReasonsModel(Collections.emptyList(), Collections.emptyList()), latest);
            }else if (regular == null) {
                return new ReasonsStorage(new ReasonsModel(Collections.emptyList(), Collections.emptyList()), new ReasonsModel(Collections.emptyList(), Collections.emptyList()));
            }else{
                return new ReasonsStorage(regular, latest);
            }
        }

        public List<Reason> getRegistrations() {
            return mRegistrations;
        }

        public List<Reason> getRequests() {
            return mRequests;
        }
    }

    private final T mRepository;
    private final Date mSelectedDate;

    public EventReasonsViewModel(
            Application application,
            T repository,
            Date selectedDate) {
        super(application);
        mRepository = repository;
        mSelectedDate = selectedDate;
    }

    public LiveData<Boolean> getLoading() {
        return mIsLoading;
    }

    public LiveData<Throwable> getError() {
        return mError;
    }

    public T getRepository() {
        return mRepository;
    }

    public Date getSelectedDate() {
        return mSelectedDate;
    }

    LiveData<List<Reason>> getReasons(boolean isRegistrations) {
        // Each call returns a new mapped LiveData; a null storage maps to null, which the fragment
        // ignores.
        return Transformations.map(mCombinedReasonsLiveData, (it -> {
            if (it == null) {
                return null;
            }else if (isRegistrations) {
                return it.getRegistrations();
            }else{
                return it.getRequests();
            }
        }));
    }

    public LiveData<Boolean> isHoursFieldAutoFill() {
        return mIsHoursFieldAutoFill;
    }

    @CallSuper
    public void refresh() {
        reload();
    }

    public abstract void reload();

    protected void loadHoursFieldAutoFillAvailable(@NonNull String employmentId) {
        mRepository.obtainHoursFieldAutoFillAvailable(
                employmentId,
                (isHoursFieldAutoFillAvailable, error) -> {
                    // The callback value is posted even on error, and the repository
                    // implementation passes null there, so observers of isHoursFieldAutoFill can
                    // receive null as well as true or false.
                    if (error != null) {
                        setError(error);
                    }

                    mIsHoursFieldAutoFill.postValue(isHoursFieldAutoFillAvailable);
                }
        );
    }
}
