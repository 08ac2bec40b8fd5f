/*
 * Feeds a Room-backed paged list from a paginated network API. When the paging library reports an
 * empty list or the end of the loaded items, it enqueues a call built by a subclass, converts the
 * returned items on the IO executor, inserts them on the storage executor, and then publishes a
 * DataSourceState. A refresh replaces all stored items in one transaction. Lock, retry, clearAll
 * and dispose all steer the same shared fields: the three in-flight call slots, the completion and
 * lock flags, the loaded-item counter and the retry markers. The factory given to the paged list
 * wraps the storage's own factory, so invalidate can reach the source in use.
 */
package com.velralin.common.paging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.room.RoomDatabase;

import com.velralin.common.Lazy;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.network.ApiCallback;
import com.velralin.network.ApiErrorThrowable;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BoundaryCallback<T, E, A, D extends RoomDatabase> extends PagedList.BoundaryCallback<T> {

    private final String mTag;
    private final A mApiService;
    private final int mPageSize;
    private final Executor mStorageExecutor;
    private final Executor mIoExecutor;
    /**
     * Number of items received since the last reset. An initial load sets it and each after load
     * adds to it; subclasses read it through alreadyLoaded, and it is logged as the skip for the
     * next page.
     */
    private final AtomicInteger mLoadedSize;
    /**
     * Set once a page comes back short or empty. While it is set, both load callbacks return early
     * until resetCounter or setIncomplete clears it.
     */
    private final AtomicBoolean mIsCompleted;
    /**
     * While set, the load callbacks start nothing, and responses that still arrive are dropped
     * instead of saved.
     */
    private final AtomicBoolean mIsLocked;
    private final PagingListStorage<T> mStorage;
    private final D mDatabase;
    private final MutableLiveData<DataSourceState> mStateLiveData;
    private final FactoryWrapper<T> mFactoryWrapper;
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;
    /**
     * Non-null while an initial or after request is in flight, which stops a second identical
     * request from starting. The response and error paths, and cancelRequests, set it back to
     * null.
     */
    private Call<List<E>> mInitialCall;
    private Call<List<E>> mAfterCall;
    /**
     * Volatile because it is cleared on the storage executor's thread and read by the load
     * callbacks on other threads. While it is non-null, isRefreshing blocks both load callbacks.
     */
    private volatile Call<List<E>> mRefreshCall;

    /**
     * Retry markers: a failed initial or refresh request sets mDidInitialFailed, and a failed
     * after request keeps the end item it was asked for. Retry picks from them in that order.
     */
    private boolean mDidInitialFailed;
    private T mAfterFailedItemAtEnd;

    BoundaryCallback(D database,
                     StorageProvider<D, T> storageProvider,
                     A apiService,
                     Executor storageExecutor,
                     Executor ioExecutor,
                     Lazy<HttpCodeDisplayMapper> httpCodeMapper,
                     Lazy<ThrowableDisplayAdapter> throwableAdapter,
                     String tag,
                     int pageSize) {
        // Falls back to the class's simple name when the given tag is empty, so the logs carry a
        // tag.
        mTag = AppTextUtils.firstNotEmptyString(tag, BoundaryCallback.class.getSimpleName());
        mDatabase = database;
        mStorage = storageProvider.provideStorage(database);
        mApiService = apiService;
        mStorageExecutor = storageExecutor;
        mIoExecutor = ioExecutor;
        mHttpCodeMapper = httpCodeMapper;
        mThrowableAdapter = throwableAdapter;
        mPageSize = pageSize;

        mIsCompleted = new AtomicBoolean(false);
        mIsLocked = new AtomicBoolean(false);
        mLoadedSize = new AtomicInteger();
        mStateLiveData = new MutableLiveData<>(DataSourceState.INITIAL);
        // Must come after mStorage and mTag are assigned, because createFactoryWrapper reads them.
        // An override runs before the subclass's own fields are initialized.
        mFactoryWrapper = createFactoryWrapper();

        // Only countable storages are watched. observeForever has no lifecycle owner to remove the
        // observer, and LiveData requires the call to be made on the main thread.
        if (mStorage instanceof CountablePagingListStorage) {
            ((CountablePagingListStorage<T>)mStorage).count().observeForever(x ->
                    onCountChanged(BoxUtils.unbox(x)));
        }
    }

    /**
     * Overridable hook called from the constructor. The default wraps the storage's findAll
     * factory, so invalidate can reach the DataSource currently in use.
     */
    protected FactoryWrapper<T> createFactoryWrapper() {
        return new FactoryWrapper<>(mStorage.findAll(), mTag);
    }

    LiveData<DataSourceState> getStateLiveData() {
        return mStateLiveData;
    }

    DataSource.Factory<Integer, T> getDataSourceFactory() {
        return mFactoryWrapper;
    }

    private boolean isCompleted() {
        return mIsCompleted.get();
    }

    private boolean isRefreshing() {
        return mRefreshCall != null;
    }

    private boolean isLocked() {
        return mIsLocked.get();
    }

    protected final A apiService() {
        return mApiService;
    }

    protected final int pageSize() {
        return mPageSize;
    }

    /**
     * Count of items received since the last reset, usable by createAfterCall as an offset. For
     * example, after an initial page of 20 and one after page of 20, it returns 40.
     */
    protected final int alreadyLoaded() {
        return mLoadedSize.get();
    }

    /**
     * Called when the item count of a countable storage changes
     */
    protected void onCountChanged(int count) {

        // Observers added with observeForever are called on the main thread, which is where
        // setValue below is allowed.
        final DataSourceState stateValue = AssertionUtils.assertNonNull(mStateLiveData.getValue());

        // A count that drops to zero while a completed state is shown, as after clearAll, switches
        // the state to INITIAL_COMPLETE_NO_DATA. Loading and failure states stay as they are.
        if (BoxUtils.unbox(count) == 0) {
            if (stateValue.getState() == DataSourceState.State.INITIAL_COMPLETE ||
                    stateValue.getState() == DataSourceState.State.COMPLETE_ALL) {
                mStateLiveData.setValue(DataSourceState.INITIAL_COMPLETE_NO_DATA);
            }
        }
    }

    /**
     * cancel all current network calls and reset counters
     */
    public void dispose() {
        // Unlike clearAll, stored items are kept; only the requests and counters are reset.
        cancelRequests();
        resetCounter();
    }

    /**
     * lock this DataSource, canceling any requests, ignoring the results of requests
     * completing afterwards and not loading in onZeroItemsLoaded and onItemAtEndLoaded
     */
    protected void lock() {
        // compareAndSet lets only the first of several lock calls cancel the requests.
        if (mIsLocked.compareAndSet(false, true)) {
            cancelRequests();
            Log.d(mTag, "Locked");
        } else {
            Log.d(mTag, "Lock attempt. Already locked");
        }
    }

    /**
     * unlock this DataSource to be able to load new data from server in further onZeroItemsLoaded and onItemAtEndLoaded calls,
     * - reset all counters
     * - invalidate only the current DataSource and request initial data
     * <p>
     * - will not remove old data automatically
     */
    protected void unlock() {
        Log.d(mTag, "Unlock");
        // The lock and, through resetCounter, the completion flag must both be cleared before
        // invalidate. Invalidate ends in onZeroItemsLoaded, which returns early while either is
        // set.
        mIsLocked.set(false);
        resetCounter();
        invalidate();
    }

    /**
     * cancel pending requests, reset counters and delete all items from storage
     */
    public void clearAll() {
        Log.d(mTag, "Clear all");
        cancelRequests();
        resetCounter();
        // Deletion runs on the storage executor, so it happens after this method returns. With a
        // countable storage, the count dropping to zero then reaches onCountChanged.
        mStorageExecutor.execute(mStorage::deleteAll);
    }

    /**
     * invalidate the current DataSource (obtained from factory) and request initial data
     */
    protected void invalidate() {
        Log.d(mTag, "Invalidating");
        final DataSource<Integer, T> source = mFactoryWrapper.getCurrentDataSource();
        // No DataSource exists until the paged list has asked the factory for one.
        if (source != null) {
            source.invalidate();
        }
        // Requests fresh data even when no DataSource exists yet; the guards in onZeroItemsLoaded
        // still apply.
        onZeroItemsLoaded();
    }

    /**
     * set 'incomplete' state for this DataSource to load next items after onItemAtEndLoaded call
     * (allows load more data after previous state was 'complete')
     */
    protected void setIncomplete() {
        // Only the completion flag changes. mLoadedSize is kept, so the next after request
        // continues from the current count.
        mIsCompleted.set(false);
    }

    @Override
    public final void onItemAtFrontLoaded(@NonNull T itemAtFront) {
        // Only appending is supported; reaching the front starts no request.
        Log.d(mTag, "onItemAtFrontLoaded called");
    }

    @Override
    public void onZeroItemsLoaded() {
        // Completion, a running refresh or the lock each stop loading. The refresh guard keeps
        // paging callbacks from adding pages while a refresh is about to replace everything.
        if (isCompleted() || isRefreshing() || isLocked()) {
            Log.d(mTag, "onZeroItemsLoaded: Unable to load. " +
                    "complete: " + mIsCompleted.get() +
                    ", refreshing: " + isRefreshing() +
                    ", locked: " + mIsLocked.get());
            return;
        }

        Log.d(mTag, "onZeroItemsLoaded: able to load");

        // A second call while one is in flight is only logged, so rapid boundary callbacks produce
        // a single request.
        if (mInitialCall == null) {

            mInitialCall = createInitialCall();

            final String currentCallUrl = mInitialCall.request().url().toString();
            mInitialCall.enqueue(new ApiCallback<List<E>>() {
                @Override
                public void onApiErrorResponse(@NonNull Call<List<E>> call, Response<ErrorResponse> response, int code) {
                    final ApiErrorThrowable error = ApiErrorThrowable.fromErrorResponse(response,
                            mHttpCodeMapper.get(), code);
                    Log.d(mTag, String.format("Initial %s failed with api error: %s", currentCallUrl, error.displayMessage()));
                    // setValue is only allowed on the main thread, so these ApiCallback results
                    // are expected to arrive there.
                    mStateLiveData.setValue(DataSourceState.FAILURE_INITIAL_NETWORK(error.displayMessage()));
                    // Marks the failure for retry, which then calls onZeroItemsLoaded again.
                    // Clearing mInitialCall lets that retry start a new request.
                    mDidInitialFailed = true;
                    mInitialCall = null;
                }

                @Override
                public void onFailure(@NonNull Call<List<E>> call, @NonNull Throwable t) {
                    // A cancelled call is not reported as an error and keeps no retry marker. When
                    // cancelRequests cancels the call, it has already cleared mInitialCall.
                    if (!call.isCanceled()) {
                        final String error = mThrowableAdapter.get().adapt(t);
                        Log.d(mTag, String.format("Initial %s failed with internal error: %s", currentCallUrl, error), t);
                        mStateLiveData.setValue(DataSourceState.FAILURE_INITIAL_INTERNAL(error));
                        mInitialCall = null;
                        mDidInitialFailed = true;
                    } else {
                        Log.d(mTag, String.format("Initial %s cancelled", currentCallUrl));
                        mDidInitialFailed = false;
                    }
                }

                @Override
                public void onResponse(@NonNull Call<List<E>> call, @NonNull Response<List<E>> response) {
                    // A response that was already in flight when lock was called is dropped here
                    // instead of being saved.
                    if (!isLocked()) {
                        onRawInitialResponse(response);
                        final List<E> data = AssertionUtils.assertNonNull(response.body());
                        // The counter is set rather than added to, because an initial load starts
                        // the list from zero.
                        mLoadedSize.set(data.size());
                        Log.d(mTag, String.format("Initial %s loaded %d items", currentCallUrl, data.size()));
                        // stateFromInitialResult may set mIsCompleted right away on this thread,
                        // so further end callbacks stop before the save finishes. The state itself
                        // is only posted after the insert.
                        save(data, stateFromInitialResult(data, mIsCompleted));
                    } else {
                        Log.d(mTag, String.format("Initial %s completed but state is locked", currentCallUrl));
                    }
                    mDidInitialFailed = false;
                    mInitialCall = null;
                }
            });
            mStateLiveData.setValue(DataSourceState.LOADING_INITIAL);
            Log.d(mTag, AppTextUtils.concat("onZeroItemsLoaded: starting request ", currentCallUrl));
        } else {
            Log.d(mTag, AppTextUtils.concat("onZeroItemsLoaded: request already running ", mInitialCall.request().url().toString()));
        }
    }

    @Override
    public void onItemAtEndLoaded(T itemAtEnd) {
        // Same guards as onZeroItemsLoaded. A completed list ignores further end callbacks until
        // setIncomplete or a reset.
        if (isCompleted() || isRefreshing() || isLocked()) {
            Log.d(mTag, "onItemAtEndLoaded: Unable to load. " +
                    "complete: " + mIsCompleted.get() +
                    ", refreshing: " + isRefreshing() +
                    ", locked: " + mIsLocked.get());
            return;
        }

        Log.d(mTag, "onItemAtEndLoaded: able to load");

        // Same single-flight rule as the initial call, using mAfterCall.
        if (mAfterCall == null) {

            mAfterCall = createAfterCall();

            final String currentCallUrl = mAfterCall.request().url().toString();
            mAfterCall.enqueue(new ApiCallback<List<E>>() {
                @Override
                public void onApiErrorResponse(@NonNull Call<List<E>> call, Response<ErrorResponse> response, int code) {
                    final ApiErrorThrowable error = ApiErrorThrowable.fromErrorResponse(response,
                            mHttpCodeMapper.get(), code);
                    Log.d(mTag, String.format("After %s failed with api error: %s", currentCallUrl, error.displayMessage()));
                    mStateLiveData.setValue(DataSourceState.FAILURE_CONTINUOUS_NETWORK(error.displayMessage()));
                    // Keeping the end item lets retry call onItemAtEndLoaded again with the same
                    // argument.
                    mAfterFailedItemAtEnd = itemAtEnd;
                    mAfterCall = null;
                }

                @Override
                public void onFailure(@NonNull Call<List<E>> call, @NonNull Throwable t) {
                    if (!call.isCanceled()) {
                        final String error = mThrowableAdapter.get().adapt(t);
                        Log.d(mTag, String.format("After %s failed with internal error: %s", currentCallUrl, error), t);
                        mStateLiveData.setValue(DataSourceState.FAILURE_CONTINUOUS_INTERNAL(error));
                        mAfterCall = null;
                        mAfterFailedItemAtEnd = itemAtEnd;
                    } else {
                        Log.d(mTag, String.format("After %s cancelled", currentCallUrl));
                        mAfterFailedItemAtEnd = null;
                    }
                }

                @Override
                public void onResponse(@NonNull Call<List<E>> call, @NonNull Response<List<E>> response) {
                    if (!isLocked()) {
                        onRawAfterResponse(response);
                        final List<E> data = AssertionUtils.assertNonNull(response.body());
                        Log.d(mTag, String.format("After %s loaded %d items, skipped %d", currentCallUrl, data.size(), mLoadedSize.get()));
                        // Added to the count so the next createAfterCall sees the total received,
                        // for example 20 + 20 = 40.
                        mLoadedSize.addAndGet(data.size());
                        save(data, stateFromAfterResult(data, mIsCompleted));
                    } else {
                        Log.d(mTag, String.format("After %s completed but state is locked", currentCallUrl));
                    }
                    mAfterFailedItemAtEnd = null;
                    mAfterCall = null;
                }
            });
            mStateLiveData.setValue(DataSourceState.LOADING_AFTER);
            Log.d(mTag, AppTextUtils.concat("onItemAtEndLoaded: running request. page size: ", String.valueOf(mPageSize), ", skip: ", String.valueOf(mLoadedSize.get()), currentCallUrl));
        } else {
            Log.d(mTag, AppTextUtils.concat("onItemAtEndLoaded: request already running ", mAfterCall.request().url().toString()));
        }
    }

    /**
     * request lastly failed initial or after calls, otherwise refresh
     */
    void retry() {
        Log.d(mTag, "Retry attempt");
        // An initial failure takes precedence over an after failure. With neither marked, as after
        // a reset, retry falls back to a full refresh.
        if (mDidInitialFailed) {
            onZeroItemsLoaded();
        } else if (mAfterFailedItemAtEnd != null) {
            onItemAtEndLoaded(mAfterFailedItemAtEnd);
        } else {
            Log.d(mTag, "Could not retry. Refreshing.");
            refresh();
        }
    }

    /**
     * reload all items and insert into database network response
     * replace all items when server response is arrived
     */
    public void refresh() {
        Log.d(mTag, "Refresh");
        // A refresh already in flight makes this call do nothing. cancelRequests, reached through
        // dispose, clearAll or lock, clears mRefreshCall and allows a new one.
        if (mRefreshCall == null) {
            Log.d(mTag, "Start refreshing");
            // Pending initial and after requests are cancelled and the counters reset before the
            // new request, so their results cannot mix with the refreshed data.
            cancelRequests();
            resetCounter();

            // The local copy is compared later to tell whether mRefreshCall still refers to this
            // request.
            final Call<List<E>> refreshCall = createInitialCall();
            mRefreshCall = refreshCall;
            mRefreshCall.enqueue(new ApiCallback<List<E>>() {
                @Override
                public void onApiErrorResponse(@NonNull Call<List<E>> call, Response<ErrorResponse> response, int code) {
                    final ApiErrorThrowable error = ApiErrorThrowable.fromErrorResponse(response,
                            mHttpCodeMapper.get(), code);
                    Log.d(mTag, String.format("Refresh failed with api error: %s", error.displayMessage()));
                    mStateLiveData.setValue(DataSourceState.FAILURE_CONTINUOUS_NETWORK(error.displayMessage()));
                    // With mDidInitialFailed set and the after marker cleared, a retry after a
                    // failed refresh goes through onZeroItemsLoaded.
                    mDidInitialFailed = true;
                    mAfterFailedItemAtEnd = null;
                    mRefreshCall = null;
                }

                @Override
                public void onFailure(@NonNull Call<List<E>> call, @NonNull Throwable t) {
                    if (!call.isCanceled()) {
                        final String error = mThrowableAdapter.get().adapt(t);
                        Log.d(mTag, String.format("Refresh failed with internal error: %s", error), t);
                        mStateLiveData.setValue(DataSourceState.FAILURE_CONTINUOUS_NETWORK(mThrowableAdapter.get().adapt(t)));
                        mRefreshCall = null;
                        mDidInitialFailed = true;
                    } else {
                        Log.d(mTag, "Refresh cancelled");
                        mDidInitialFailed = false;
                    }
                    mAfterFailedItemAtEnd = null;
                }

                @Override
                public void onResponse(@NonNull Call<List<E>> call, @NonNull Response<List<E>> response) {
                    final List<E> data = AssertionUtils.assertNonNull(response.body());
                    final int dataSize = data.size();
                    mIoExecutor.execute(() -> {
                        final List<T> mapped = new ArrayList<>();
                        for (E db : data) {
                            mapped.add(convert(db));
                        }
                        // convert on the io executor, then replace stored items on the storage executor
                        mStorageExecutor.execute(() -> {
                            // Delete and insert run in one transaction, so observers of the
                            // storage never see the empty table in between.
                            mDatabase.runInTransaction(() -> {
                                mStorage.deleteAll();
                                mStorage.insert(mapped);
                            });
                            // Set on the storage thread after the replacement, so after requests
                            // that start later count the refreshed items.
                            mLoadedSize.set(dataSize);
                            // Cleared only once the replacement has run, so load callbacks pass
                            // their guard again from here.
                            if (mRefreshCall == refreshCall) {
                                // Only the request that started this chain is cleared. If
                                // cancelRequests nulled it and a new refresh began in the
                                // meantime, the newer call stays in place.
                                mRefreshCall = null;
                            }
                            // Uses postValue because this runs on the storage executor. A short
                            // first page also sets mIsCompleted here.
                            mStateLiveData.postValue(stateFromInitialResult(data, mIsCompleted));
                        });
                    });

                    Log.d(mTag, String.format("Refresh loaded %d items", dataSize));
                    // These markers are reset right away, while the counter and state follow once
                    // the storage step runs.
                    mDidInitialFailed = false;
                    mAfterFailedItemAtEnd = null;
                }

            });
            mStateLiveData.setValue(DataSourceState.REFRESHING);
            return;
        }
        Log.d(mTag, "Already refreshing");
    }

    /**
     * Each slot is cancelled and nulled so the next load or refresh can start. The cancelled
     * callbacks see isCanceled and report no error.
     */
    private void cancelRequests() {
        if (mInitialCall != null) {
            mInitialCall.cancel();
            mInitialCall = null;
        }
        if (mAfterCall != null) {
            mAfterCall.cancel();
            mAfterCall = null;
        }
        if (mRefreshCall != null) {
            mRefreshCall.cancel();
            mRefreshCall = null;
        }
    }

    /**
     * Clearing both retry markers means a retry right after a reset falls back to refresh.
     */
    private void resetCounter() {
        mIsCompleted.set(false);
        mLoadedSize.set(0);
        mDidInitialFailed = false;
        mAfterFailedItemAtEnd = null;
    }

    private void save(List<E> db, DataSourceState state) {
        // Conversion runs on the IO executor and the insert on the storage executor. The state is
        // posted after the insert, so observers learn of completion only once the rows are stored.
        mIoExecutor.execute(() -> {
            final List<T> mapped = new ArrayList<>();
            for (E e : db) {
                mapped.add(convert(e));
            }

            // convert on the io executor, then insert on the storage executor
            mStorageExecutor.execute(() -> {
                mStorage.insert(mapped);
                mStateLiveData.postValue(state);
            });
        });
    }

    protected abstract T convert(E db);

    /**
     * Called when zero items are loaded
     *
     * @return request to retrieve initial data
     */
    protected abstract Call<List<E>> createInitialCall();

    /**
     * Called when the end of the loaded data is reached
     *
     * @return request to retrieve data related to last loaded items.
     */
    protected abstract Call<List<E>> createAfterCall();

    /**
     * Called after successful initial request, but before insert received data into db
     *
     * @param response request response.
     */
    protected void onRawInitialResponse(Response<List<E>> response) {

    }

    /**
     * Called after successful after request, but before insert received data into db
     *
     * @param response request response.
     */
    protected void onRawAfterResponse(Response<List<E>> response) {
    }

    /**
     * With page size 20: 20 items give INITIAL_COMPLETE and more may follow; 7 items give
     * COMPLETE_ALL; 0 items give INITIAL_COMPLETE_NO_DATA. The last two cases set the completion
     * flag.
     */
    protected DataSourceState stateFromInitialResult(List<E> data, AtomicBoolean isComplete) {
        if (data.size() > 0) {
            if (data.size() < mPageSize) {
                isComplete.set(true);
                return DataSourceState.COMPLETE_ALL;
            }
            return DataSourceState.INITIAL_COMPLETE;
        } else {
            isComplete.set(true);
            return DataSourceState.INITIAL_COMPLETE_NO_DATA;
        }
    }

    protected DataSourceState stateFromAfterResult(List<E> data, AtomicBoolean isComplete) {
        // A full page or an exact multiple of the page size, such as 20 or 40 with page size 20,
        // means more may follow. 15 or 0 items mark the list complete.
        if (data.size() > 0 && data.size() % mPageSize == 0) {
            return DataSourceState.AFTER_COMPLETE;
        } else {
            isComplete.set(true);
            return DataSourceState.COMPLETE_ALL;
        }
    }

    /**
     * Builds the storage from the database in the constructor, before the factory wrapper is
     * created.
     */
    public interface StorageProvider<D extends RoomDatabase, T> {
        PagingListStorage<T> provideStorage(D roomDatabase);
    }

    /**
     * Records each DataSource it creates, so invalidate can reach the one the paged list is using.
     */
    public static class FactoryWrapper<T> extends DataSource.Factory<Integer, T> {

        private final DataSource.Factory<Integer, T> mFactory;
        private final String mTag;
        private final DataSource.InvalidatedCallback mInvalidationCallback = new DataSource.InvalidatedCallback() {
            @Override
            public void onInvalidated() {
                Log.d(FactoryWrapper.this.mTag, "DataSource onInvalidated");
            }
        };
        private DataSource<Integer, T> mCurrentDataSource;

        public FactoryWrapper(DataSource.Factory<Integer, T> factory, String tag) {
            mFactory = factory;
            mTag = tag;
        }

        @Override
        public DataSource<Integer, T> create() {
            Log.d(mTag, "Creating new DataSource");
            // The old source drops the logging callback, so only the current source keeps it.
            if (mCurrentDataSource != null) {
                mCurrentDataSource.removeInvalidatedCallback(mInvalidationCallback);
            }
            mCurrentDataSource = mFactory.create();
            mCurrentDataSource.addInvalidatedCallback(mInvalidationCallback);
            return mCurrentDataSource;
        }

        /**
         * Null until create has been called at least once.
         */
        DataSource<Integer, T> getCurrentDataSource() {
            return mCurrentDataSource;
        }
    }


}
