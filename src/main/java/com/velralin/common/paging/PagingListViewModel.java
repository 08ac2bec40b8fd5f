/*
 * Base view model for a paged list. A subclass supplies a BoundaryCallback, whose data source
 * factory feeds a LivePagedListBuilder. The callback's state LiveData is observed forever, from
 * construction until onCleared. Each state becomes LiveData flags for loading and emptiness and
 * separate initial and continuing error messages, which the fragment displays. Refresh and the two
 * retry methods delegate to the callback, and both retries clear the errors first.
 */
package com.velralin.common.paging;

import android.app.Application;
import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.velralin.utils.AssertionUtils;

public abstract class PagingListViewModel<T> extends AndroidViewModel {

    private final BoundaryCallback<T, ?, ?, ?> mBoundaryCallback;
    private final LiveData<PagedList<T>> mPagedListLiveData;
    private final MutableLiveData<String> mErrorInitial = new MutableLiveData<>();
    private final MutableLiveData<String> mErrorContinuous = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsSemitransparent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsEmpty = new MutableLiveData<>();
    /**
     * Last state seen by the observer; it is updated for every state, including those the switch
     * ignores, and REFRESHING uses it to keep the empty view.
     */
    private DataSourceState.State mPreviousDataSourceState;

    /**
     * States without a case, INITIAL and AFTER_COMPLETE, leave every flag as it was. Failure cases
     * call requireErrorMessage, which throws if an internal failure carries a null or empty
     * message.
     */
    private final Observer<DataSourceState> mDataSourceStateObserver = state -> {
        AssertionUtils.assertNonNull(state);
        switch (state.getState()) {
            case LOADING_INITIAL:
                setLoadingAndEmpty(true, false);
                setErrors(null, null);
                break;
            case INITIAL_COMPLETE:
            case COMPLETE_ALL:
            case LOADING_AFTER:
                setLoadingAndEmpty(false, false);
                break;
            case INITIAL_COMPLETE_NO_DATA:
                setLoadingAndEmpty(false, true);
                break;
            case FAILURE_INITIAL_INTERNAL:
            case FAILURE_INITIAL_NETWORK:
                setLoadingAndEmpty(false, false);
                setErrors(state.requireErrorMessage(), null);
                break;
            case FAILURE_CONTINUOUS_INTERNAL:
            case FAILURE_CONTINUOUS_NETWORK:
                setLoadingAndEmpty(false, false);
                setErrors(null, state.requireErrorMessage());
                break;
            case REFRESHING:
                // A refresh keeps showing the empty view only if the last state was
                // INITIAL_COMPLETE_NO_DATA; after INITIAL_COMPLETE it reports not empty.
                setLoadingAndEmpty(false, mPreviousDataSourceState != null && mPreviousDataSourceState == DataSourceState.State.INITIAL_COMPLETE_NO_DATA);
                setErrors(null, null);
                break;
        }
        mPreviousDataSourceState = state.getState();
    };

    @MainThread
    protected
    PagingListViewModel(@NonNull Application application, int pageSize) {
        super(application);
        mBoundaryCallback = createBoundaryCallback(application, pageSize);
        // Placeholders are off, so a PagedList's size counts only loaded items.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false)
                                                                .setPageSize(pageSize).build();

        mPagedListLiveData = new LivePagedListBuilder<>(mBoundaryCallback.getDataSourceFactory(), config)
                                                    .setBoundaryCallback(mBoundaryCallback)
                                                    .build();
        // observeForever is used because a view model has no lifecycle owner of its own; onCleared
        // removes the observer.
        mBoundaryCallback.getStateLiveData().observeForever(mDataSourceStateObserver);
    }

    @NonNull
    public LiveData<DataSourceState> getState() {
        return mBoundaryCallback.getStateLiveData();
    }

    @NonNull
    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    @NonNull
    public LiveData<Boolean> isEmpty() {
        return mIsEmpty;
    }

    @NonNull
    public LiveData<PagedList<T>> getPagedList() {
        return mPagedListLiveData;
    }

    @NonNull
    public LiveData<Boolean> isSemitransparent() {
        return mIsSemitransparent;
    }

    @NonNull
    public LiveData<String> getInitialError() {
        return mErrorInitial;
    }

    @NonNull
    LiveData<String> getContinuousError() {
        return mErrorContinuous;
    }

    public void refresh() {
        mBoundaryCallback.refresh();
    }

    @MainThread
    void retryContinuous() {
        // Clears both errors before retrying, which dismisses the continuing-error snackbar
        // without touching the loading or empty flags.
        setErrors(null, null);
        mBoundaryCallback.retry();
    }

    public void retryInitial() {
        // Shows the loading view at once, before the callback reports any new state.
        setLoadingAndEmpty(true, false);
        setErrors(null, null);
        mBoundaryCallback.retry();
    }

    @Override
    protected
    void onCleared() {
        // Disposes the callback, then detaches the forever observer so it no longer updates this
        // view model's LiveData.
        mBoundaryCallback.dispose();
        mBoundaryCallback.getStateLiveData().removeObserver(mDataSourceStateObserver);
    }

    @MainThread
    protected
    void setIsLoading(boolean isLoading, boolean isSemitransparent) {
        // Unlike setLoadingAndEmpty, this also sets semitransparency, which no case in the state
        // observer changes.
        mIsLoading.setValue(isLoading);
        mIsSemitransparent.setValue(isSemitransparent);
    }

    private void setLoadingAndEmpty(boolean isLoading, boolean isEmpty) {
        mIsLoading.setValue(isLoading);
        mIsEmpty.setValue(isEmpty);
    }

    private
    void setErrors(@Nullable String initial, @Nullable String continuous) {
        // setValue must run on the main thread; passing null clears an error, which the fragment
        // treats as a dismissal.
        mErrorInitial.setValue(initial);
        mErrorContinuous.setValue(continuous);
    }

    /**
     * Called from this class's constructor, before the subclass's own constructor body has run.
     */
    @NonNull
    protected
    abstract BoundaryCallback<T, ?, ?, ?> createBoundaryCallback(@NonNull Context context, int pageSize);

}
