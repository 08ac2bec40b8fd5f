/*
 * Drives the cost type picker: it shows cached cost types filtered by a debounced search text, and
 * it downloads fresh ones when the cache for the travel type and day is empty. The cached-count
 * query feeds mIsCacheEmpty. That value sets the loading flag and, combined with the date in
 * mZipLoadData, triggers loadData; a new employment id also triggers a load while the cache is
 * empty. A successful download is written to the cache, and the cache change updates the count and
 * the search results. A failure clears the loading flag and exposes the error only when there is
 * nothing cached to show.
 */
package com.velralin.modules.expense.cost;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.loader.RequestCallback;
import com.velralin.db.entities.ExpenseCostType;
import com.velralin.db.entities.TravelType;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.expense.cost.data.CostTypeItem;
import com.velralin.modules.expense.cost.data.SearchableItemType;
import com.velralin.network.responses.CostTypeResponse;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.BoxUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class CostTypeViewModel extends AndroidViewModel {

    private final SearchCostTypeLiveData mSearchCostTypeLiveData;
    private final CostTypesManager       mCostTypesManager;
    private final MutableLiveData<Date>  mDateCostTypes;
    private final MutableLiveData<String> mEmploymentId;
    private final String                 mTravelTypeId;
    private final LiveData<Boolean>      mIsCacheEmpty;
    private final MediatorLiveData<Date> mZipLoadData;
    private final MediatorLiveData<Boolean> mIsLoading;
    private final MutableLiveData<Throwable> mError;
    private final LiveData<Boolean>          isNotFound;
    private final int                    mClaimId;

    private CostTypeViewModel(Application application,
                              CostTypesManager costTypesManager,
                              String travelTypeId,
                              int claimId,
                              Date date,
                              String employmentId) {
        super(application);
        mCostTypesManager = costTypesManager;
        mTravelTypeId = travelTypeId;
        mClaimId = claimId;
        mDateCostTypes = new MutableLiveData<>();
        mDateCostTypes.setValue(date);
        mEmploymentId = new MutableLiveData<>();
        mEmploymentId.setValue(employmentId);
        String safeTravelTypeId = AppTextUtils.emptyIfNullString(travelTypeId);
        mIsCacheEmpty = Transformations.map(costTypesManager.cachedItemsCount(safeTravelTypeId, date),
                integer -> integer == null || integer == 0);
        mSearchCostTypeLiveData = new SearchCostTypeLiveData(getApplication(), costTypesManager, safeTravelTypeId);
        mIsLoading = new MediatorLiveData<>();
        // Loading mirrors cache emptiness: it turns false once saved rows make the cached count
        // non-zero, and retry and onFailure set it directly.
        mIsLoading.addSource(mIsCacheEmpty, mIsLoading::setValue);
        mError = new MutableLiveData<>();
        // The result is true only for a non-empty search with no matches. The search read here is
        // the debounced value that produced this list.
        isNotFound = Transformations.map(mSearchCostTypeLiveData.costTypeItems, costTypeItems -> !TextUtils.isEmpty(mSearchCostTypeLiveData.getSearch()) && (costTypeItems == null || costTypeItems.isEmpty()));
        mZipLoadData = new MediatorLiveData<>();
        // A MediatorLiveData listens to its sources only while it is active, so without this
        // observer the date and cache-empty sources would never trigger a load.
        mZipLoadData.observeForever(mDateStateObserver);
        mEmploymentId.observeForever(mEmploymentIdObserver);
        setupLoadSource();

        // Starts with the empty query so the full cached list appears once the 500 ms debounce has
        // passed.
        searchCostType("");
    }

    private final Observer<Date> mDateStateObserver = date -> {
        if (date != null) {
            loadData();
        }
    };

    private final Observer<String> mEmploymentIdObserver = empId -> {
        // A changed employment id triggers a refetch only while the cache is empty; with cached
        // rows it does nothing.
        if (empId != null && BoxUtils.unbox(CostTypeViewModel.this.mIsCacheEmpty.getValue())) loadData();
    };

    @Override
    protected void onCleared() {
        // Both observers were registered with observeForever, so they must be removed here or they
        // outlive the view model.
        mZipLoadData.removeObserver(mDateStateObserver);
        mEmploymentId.removeObserver(mEmploymentIdObserver);
        super.onCleared();
    }

    LiveData<List<CostTypeItem>> getCostTypes() {
        return mSearchCostTypeLiveData.costTypeItems;
    }

    LiveData<Boolean> isNotFound() {
        return isNotFound;
    }

    LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    LiveData<Throwable> getError() {
        return mError;
    }

    void retry() {
        // Loading is set directly because onFailure turned it off while the cache-empty source has
        // not changed since.
        mIsLoading.setValue(true);
        loadData();
    }

    void searchCostType(String text) {
        mSearchCostTypeLiveData.search(text);
    }

    private void loadData() {
        final Date date = mDateCostTypes.getValue();
        // An empty travel type id is sent to obtainCostTypes as null, while the saved TravelType
        // and the queries use the non-null form.
        String safeTravelTypeId = !TextUtils.isEmpty(mTravelTypeId) ? mTravelTypeId : null;
        String employmentId = mEmploymentId.getValue();

        // Without both a date and an employment id there is nothing to request, so the call is
        // skipped and the loading state is left as it is.
        if (date == null || employmentId == null) return;

        mCostTypesManager.obtainCostTypes(date, safeTravelTypeId, mClaimId, employmentId, new RequestCallback<List<CostTypeResponse>>() {
            @Override
            public void onStartLoading() {
            }

            @Override
            public void onResult(List<CostTypeResponse> result) {
                // Loading is not ended here; saving refills the cache, and the count change that
                // follows flips mIsCacheEmpty and with it mIsLoading.
                mCostTypesManager.save(result, new TravelType(AppTextUtils.emptyIfNullString(mTravelTypeId), ""), date);
                mError.setValue(null);
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mIsLoading.setValue(false);
                // When cached rows exist to show, a failed refresh stays silent.
                if (BoxUtils.unbox(mIsCacheEmpty.getValue())) {
                    mError.setValue(throwable);
                }
            }
        });
    }

    // Emits the current date whenever the cache is empty and a date is known.
    private void setupLoadSource() {
        // The holders keep the latest value from each source, so either lambda can test both
        // conditions; lambdas can only capture effectively final references.
        final AtomicBoolean cacheEmpty = new AtomicBoolean();
        final AtomicReference<Date> date = new AtomicReference<>();
        mZipLoadData.addSource(mIsCacheEmpty, isEmpty -> {
            cacheEmpty.set(isEmpty);
            if (cacheEmpty.get() && date.get() != null) {
                mZipLoadData.setValue(date.get());
            }
        });
        mZipLoadData.addSource(mDateCostTypes, dateDay -> {
            date.set(dateDay);
            if (cacheEmpty.get() && date.get() != null) {
                mZipLoadData.setValue(date.get());
            }
        });
    }

    /**
     * Delays each setValue by duration and delivers only the last value set within that window.
     * Example: with 500 ms, setting c, ca and car 100 ms apart delivers only car, 500 ms after the
     * last set. Null values are never delivered, and a pending value is dropped when the LiveData
     * goes inactive.
     */
    private static class DebounceLiveData<T> extends MutableLiveData<T> {
        private final Handler mHandler;
        private final Runnable mRunnable;
        private long duration;
        private T    mCurrentValue;

        DebounceLiveData(long duration) {
            // Uses the main looper so that the delayed super.setValue runs on the thread LiveData
            // requires for setValue.
            mHandler = new Handler(Looper.getMainLooper());
            mRunnable = () -> {
                if (mCurrentValue == null) return;
                super.setValue(mCurrentValue);
            };
            this.duration = duration;
        }

        @Override
        public void setValue(T value) {
            mCurrentValue = value;
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, duration);
        }

        @Override
        protected void onInactive() {
            mCurrentValue = null;
            mHandler.removeCallbacks(mRunnable);
            super.onInactive();
        }
    }

    /**
     * Turns a search string into the adapter's rows: the debounced query is switched to a fresh
     * cache query, and each result list is converted to CostTypeItem rows.
     */
    private static class SearchCostTypeLiveData extends LiveData {

        private MutableLiveData<String> mSearch;
        private LiveData<List<CostTypeItem>> costTypeItems;
        private LiveData<List<ExpenseCostType>> mCostTypeItemLiveData;

        SearchCostTypeLiveData(Application application,
                               CostTypesManager costTypesManager,
                               String travelTypeId) {
            mSearch = new DebounceLiveData<>(500);
            // switchMap drops the previous query's LiveData, so only results for the latest
            // delivered search reach costTypeItems.
            mCostTypeItemLiveData = Transformations.switchMap(mSearch, s -> costTypesManager.fetchCachedExpenseCostTypes(s, travelTypeId));
            costTypeItems = transformCostType(application);
        }

        String getSearch() {
            return mSearch.getValue();
        }

        void search(String text) {
            // The text is lowercased before debouncing; it must not be null.
            mSearch.setValue(text.toLowerCase());
        }

        private LiveData<List<CostTypeItem>> transformCostType (Application application) {
            return Transformations.map(mCostTypeItemLiveData, expenseCostTypes -> {
                final boolean notEmptySearch = !TextUtils.isEmpty(getSearch());

                List<CostType> transformed = CostType.transformFromEntity(expenseCostTypes);
                // During a search every row is marked SEARCHED, so the adapter draws no letter
                // headers. Otherwise rows keep the type that transformFromEntity gives them.
                if (notEmptySearch) {
                    for (CostType item: transformed) {
                        item.type = SearchableItemType.SEARCHED;
                    }
                }

                List<CostTypeItem> result = new ArrayList<>();
                final int foundItemsSize = transformed.size();
                // A FOUND row goes first only for a search with matches. Example: three matches
                // give a first row whose name is "3 " followed by the found string resource.
                if (notEmptySearch && foundItemsSize > 0) {
                    result.add(CostTypeItem.foundItems(
                            foundItemsSize + " " + application.getResources().getString(R.string.expenses_expense_details_cost_type_found)
                    ));
                }

                result.addAll(transformed);
                return result;
            });
        }
    }

    protected static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final CostTypesManager mCostTypesManager;
        private final Date mDate;
        private final String mTravelTypeId;
        private final String mEmploymentId;
        private final int mClaimId;

        Factory(Application application,
                CostTypesManager costTypesManager,
                String travelTypeId,
                int claimId,
                Date date,
                String employmentId) {
            mCostTypesManager = costTypesManager;
            mApplication = application;
            mTravelTypeId = travelTypeId;
            mClaimId = claimId;
            mDate = date;
            mEmploymentId = employmentId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Always builds a CostTypeViewModel from the stored arguments, whatever modelClass is
            // requested.
            return (T) new CostTypeViewModel(mApplication, mCostTypesManager, mTravelTypeId, mClaimId, mDate, mEmploymentId);
        }
    }
}
