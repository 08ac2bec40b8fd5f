/*
 * Keeps a combined, paged list of editable claims and expense/mileage drafts in the local Room
 * database in step with the server, and exposes it to the screen with loading, error, empty and
 * refresh flags. The paged list is read from the database. When it is empty or its end is reached,
 * the boundary callback calls load, which fetches the next claims page. Once claims are complete
 * it fetches the next drafts page instead, and writes the results back so Room publishes a new
 * list. Paging position, completion flags and in-flight calls are atomics shared by the main
 * thread, the worker executor and the database executor. Local broadcasts either edit stored rows
 * directly or trigger a reload of one list, and a table observer recomputes the empty flag when
 * either table changes.
 */
package com.velralin.modules.expense.ongoing;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.room.InvalidationTracker;

import com.velralin.ServiceLocator;
import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.Cancellable;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Claim;
import com.velralin.db.entities.ClaimDraftUnion;
import com.velralin.db.entities.Draft;
import com.velralin.modules.claims.data.ClaimUnit;
import com.velralin.modules.claims.data.ClaimUnitAction;
import com.velralin.modules.claims.details.ClaimManager;
import com.velralin.modules.claims.details.DailyExpenseClaimManager;
import com.velralin.modules.claims.details.DailyMileageClaimManager;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.expense.approval.SingleExpenseApprovalManager;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.modules.milages.edit.MileageModel;
import com.velralin.network.ApiCallback;
import com.velralin.network.ApiErrorThrowable;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.network.responses.BaseClaimResponse;
import com.velralin.network.responses.ClaimResponse;
import com.velralin.network.responses.DraftResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.ThreadingUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Response;

import static com.velralin.utils.AssertionUtils.assertNonNull;
import static com.velralin.utils.BoxUtils.unbox;

public class OngoingViewModel extends AndroidViewModel {

    /**
     * Page size shared by the claims and drafts server requests and by the local PagedList
     * configuration; a server page shorter than this marks that list as complete.
     */
    private static final int PAGE_SIZE = 20;

    private static final int INVALID_CONFIGURATION_HTTP_CODE = 550;

    /**
     * Full-screen loading flag, raised only for a first page that is not a pull-to-refresh; it and
     * mIsSemitransparent are written together through setIsLoading or postIsLoading.
     */
    private final MutableLiveData<Boolean> mIsLoading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mIsSemitransparent = new MutableLiveData<>(false);
    /**
     * True while a page beyond the first is being fetched, that is, while some claims or earlier
     * draft pages are already loaded.
     */
    private final MutableLiveData<Boolean> mIsContinuousLoading = new MutableLiveData<>(false);
    /**
     * Error for a load that started with nothing loaded; mErrorContinuous takes errors of later
     * pages, and onApiError and onFailure choose between the two by the loaded count.
     */
    private final MutableLiveData<String> mErrorInitial = new MutableLiveData<>();
    private final MutableLiveData<String> mErrorContinuous = new MutableLiveData<>();
    private final MutableLiveData<String> mErrorAction = new MutableLiveData<>();
    /**
     * Written by loadDrafts when the server returns nothing at all, and by InvalidationObserver
     * from the stored row count whenever the claims or drafts tables change.
     */
    private final MutableLiveData<Boolean> mIsEmpty = new MutableLiveData<>(false);
    /**
     * True from refresh until a response or error ends it; while set, the first claims page
     * replaces the stored claims and drafts instead of appending, and the full-screen loader stays
     * hidden.
     */
    private final MutableLiveData<Boolean> mIsRefreshing = new MutableLiveData<>(false);

    private final DailyApiService mApiService = DailyApiServiceHolder.getInstance();
    private final DailyDatabase mDatabase;
    private final Executor mDbExecutor;
    private final Executor mWorkerExecutor;
    private final LiveData<PagedList<ClaimDraftUnion>> mPagedListLiveData;

    /**
     * Set once an empty claims page, or one shorter than PAGE_SIZE, arrives; load then moves on to
     * drafts.
     */
    private final AtomicBoolean mIsClaimsComplete = new AtomicBoolean(false);
    /**
     * Item offset for the next claims request, advanced by the number of claims received (0, 20,
     * 40 and so on); unlike mDraftsPage it counts items, not pages.
     */
    private final AtomicInteger mClaimsLoaded = new AtomicInteger(0);
    /**
     * Claims call in flight, or null. A non-null value blocks a second loadClaims, and the
     * response handlers compare it with their own call to drop results of a call that has since
     * been cancelled and replaced.
     */
    private final AtomicReference<Call<List<ClaimResponse>>> mClaimsCall = new AtomicReference<>(null);

    private final AtomicBoolean mIsDraftsComplete = new AtomicBoolean(false);
    /**
     * Index of the next drafts page; the request offset is this times PAGE_SIZE, so page 2 starts
     * at item 40.
     */
    private final AtomicInteger mDraftsPage = new AtomicInteger(0);
    private final AtomicReference<Call<List<DraftResponse>>> mDraftsCall = new AtomicReference<>(null);

    private final Lazy<HttpCodeDisplayMapper> mHttpMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    private final Lazy<DailyExpenseClaimManager> mExpenseClaimManager;
    private final Lazy<DailyMileageClaimManager> mMileageClaimManager;

    private final Lazy<SingleExpenseApprovalManager> mDraftManager;

    {
        // Instance initializers run after the AndroidViewModel constructor has finished, so
        // getApplication already returns the application here.
        mHttpMapper = new AndroidLazy<>(
                getApplication(),
                EntitiesListHttpCodeDisplayMapper::new
        );
    }

    {
        mThrowableAdapter = new AndroidLazy<>(
                getApplication(),
                DefaultThrowableDisplayAdapter::new
        );
    }

    {
        mExpenseClaimManager = new AndroidLazy<>(
                getApplication(),
                context -> new DailyExpenseClaimManager(
                        context,
                        mApiService
                )
        );
    }

    {
        mMileageClaimManager = new AndroidLazy<>(
                getApplication(),
                context -> new DailyMileageClaimManager(
                        context,
                        mApiService
                )
        );
    }

    private Cancellable mApproveCancellable;

    /**
     * Room table observer on the drafts and claims tables. It reloads the first window from the
     * paged list's current data source only to read the total count, and publishes whether the
     * list is empty.
     */
    private static class InvalidationObserver extends InvalidationTracker.Observer {

        @NonNull
        private final PagedList.Config mConfig;

        @NonNull
        private final DataSourceFactoryWrapper mDataSourceFactoryWrapper;

        @NonNull
        private final MutableLiveData<Boolean> mIsEmpty;

        InvalidationObserver(
                @NonNull PagedList.Config config,
                @NonNull DataSourceFactoryWrapper dataSourceFactoryWrapper,
                @NonNull MutableLiveData<Boolean> isEmpty
        ) {
            super("drafts", "claims");
            mConfig = config;
            mDataSourceFactoryWrapper = dataSourceFactoryWrapper;
            mIsEmpty = isEmpty;
        }

        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
            PositionalDataSource<ClaimDraftUnion> dataSource = mDataSourceFactoryWrapper.getCurrentDataSource();
            // Null until LivePagedListBuilder has created its first data source; a table change
            // before that leaves mIsEmpty unchanged.
            if (dataSource != null) {
                // The loaded rows are discarded and only the reported count is used. The source is
                // the one the factory wrapper created last, so it reads the current tables.
                dataSource.loadInitial(
                        createParams(),
                        new PositionalDataSource.LoadInitialCallback<ClaimDraftUnion>() {
                            @Override
                            public void onResult(@NonNull List<ClaimDraftUnion> data, int position, int totalCount) {
                                // postValue lets this run off the main thread, where Room's
                                // invalidation callbacks arrive; a total of 0 sets the empty
                                // state, and any other count clears it.
                                mIsEmpty.postValue(totalCount == 0);
                            }

                            // The overload without a count is ignored, so mIsEmpty changes only
                            // when the data source reports a total.
                            @Override
                            public void onResult(@NonNull List<ClaimDraftUnion> data, int position) {

                            }
                        }
                );
            }
        }

        @NonNull
        private PositionalDataSource.LoadInitialParams createParams() {
            // Starts at position 0 and asks for three pages (60 rows with PAGE_SIZE 20), with
            // placeholders as configured, which is disabled here.
            return new PositionalDataSource.LoadInitialParams(
                    0,
                    mConfig.pageSize * 3,
                    mConfig.pageSize,
                    mConfig.enablePlaceholders
            );
        }
    }

    /**
     * Delegating factory that remembers the data source it created last, so InvalidationObserver
     * queries the same source the paged list uses. LivePagedListBuilder calls create again
     * whenever a source is invalidated, which keeps the reference current.
     */
    private static class DataSourceFactoryWrapper extends DataSource.Factory<Integer, ClaimDraftUnion> {

        @NonNull
        private final DataSource.Factory<Integer, ClaimDraftUnion> mFactory;

        private PositionalDataSource<ClaimDraftUnion> mCurrentDataSource;

        DataSourceFactoryWrapper(@NonNull DataSource.Factory<Integer, ClaimDraftUnion> factory) {
            mFactory = factory;
        }

        /**
         * The cast assumes the wrapped Room factory yields positional data sources, which
         * InvalidationObserver needs in order to call loadInitial with positional parameters.
         */
        @NonNull
        @Override
        public DataSource<Integer, ClaimDraftUnion> create() {
            //noinspection unchecked
            return mCurrentDataSource = (PositionalDataSource<ClaimDraftUnion>) mFactory.create();
        }

        @Nullable
        PositionalDataSource<ClaimDraftUnion> getCurrentDataSource() {
            return mCurrentDataSource;
        }
    }

    private final InvalidationObserver mInvalidationObserver;

    /**
     * The receivers are field initializers, which run before this body, so they are non-null when
     * registered here; onCleared unregisters them.
     */
    public OngoingViewModel(Application application) {
        super(application);

        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(application);
        {
            IntentFilter filter = new IntentFilter();
            filter.addAction("mileage.new");
            filter.addAction("mileage.updated");
            filter.addAction("mileage.deleted");
            bm.registerReceiver(
                    mMileagesBroadcastReceiver,
                    filter
            );
        }
        {
            IntentFilter filter = new IntentFilter();
            filter.addAction("expense.new");
            filter.addAction("expense.updated");
            filter.addAction("expense.deleted");
            bm.registerReceiver(
                    mExpensesBroadcastReceiver,
                    filter
            );
        }
        {
            // Only this action is registered, so mDraftsBroadcastReceiver does not check the
            // action.
            IntentFilter filter = new IntentFilter("draft.claim.sent");
            bm.registerReceiver(
                    mDraftsBroadcastReceiver,
                    filter
            );
        }
        {
            IntentFilter filter = new IntentFilter();
            filter.addAction("claim.sent");
            filter.addAction("claim.deleted");
            filter.addAction("claim.unit.updated");
            filter.addAction("travel.trip.dates");
            filter.addAction("travel.trip.arrival");
            filter.addAction("travel.diary.updated");
            filter.addAction("claim.basic.updated");
            bm.registerReceiver(
                    mClaimsBroadcastReceiver,
                    filter
            );
        }

        mDatabase = DailyDatabase.getPersistenceInstance(application);
        mDbExecutor = ServiceLocator.getInstance().getDbExecutorService();
        mWorkerExecutor = ServiceLocator.getInstance().getWorkerExecutor();

        {
            PagedList.Config config = new PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setPageSize(PAGE_SIZE)
                    .build();
            // The wrapper, not the Room factory itself, is handed to the builder so that the
            // observer sees every data source the list creates.
            DataSourceFactoryWrapper wrapper = new DataSourceFactoryWrapper(
                    mDatabase.editableClaimModel().findAll()
            );

            // onZeroItemsLoaded starts the first fetch when the database holds nothing, and
            // onItemAtEndLoaded asks for more when the last stored row is reached. load decides
            // whether that means claims or drafts, and does nothing once both are complete.
            mPagedListLiveData = new LivePagedListBuilder<>(wrapper, config)
                    .setBoundaryCallback(
                            new PagedList.BoundaryCallback<ClaimDraftUnion>() {
                                @Override
                                public void onZeroItemsLoaded() {
                                    load();
                                }

                                @Override
                                public void onItemAtEndLoaded(ClaimDraftUnion itemAtEnd) {
                                    load();
                                }

                                @Override
                                public void onItemAtFrontLoaded(ClaimDraftUnion itemAtFront) {}
                            }
                    )
                    .build();

            // When stored rows exist, the boundary callback will not report zero items, so a
            // refresh is started on the main thread to replace the cached rows with server data;
            // when none exist, onZeroItemsLoaded starts the load instead.
            mDbExecutor.execute(
                    () -> {
                        if (mDatabase.editableClaimModel().count() > 0 || mDatabase.draftsModel().count() > 0) {
                            ThreadingUtils.executeOnMain(this::refresh);
                        }
                    }
            );

            // Registered on the database executor and removed again in onCleared.
            mInvalidationObserver = new InvalidationObserver(config, wrapper, mIsEmpty);
            mDbExecutor.execute(
                    () -> mDatabase.getInvalidationTracker().addObserver(mInvalidationObserver)
            );
        }

        mDraftManager = new AndroidLazy<>(
                getApplication(),
                context -> new SingleExpenseApprovalManager(
                        context,
                        DailyApiServiceHolder.getInstance(),
                        AppApiServiceHolder.getApiService(),
                        new EntitiesListHttpCodeDisplayMapper(context),
                        new DefaultThrowableDisplayAdapter(context)
                )
        );
    }

    /**
     * Undoes the constructor's registrations (the four receivers and the table observer) and
     * cancels any pending approval.
     */
    @Override
    protected void onCleared() {
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(
                getApplication()
        );
        bm.unregisterReceiver(mMileagesBroadcastReceiver);
        bm.unregisterReceiver(mExpensesBroadcastReceiver);
        bm.unregisterReceiver(mDraftsBroadcastReceiver);
        bm.unregisterReceiver(mClaimsBroadcastReceiver);

        if (mApproveCancellable != null) {
            mApproveCancellable.cancel();
            mApproveCancellable = null;
        }

        mDatabase.getInvalidationTracker().removeObserver(mInvalidationObserver);

        super.onCleared();
    }

    LiveData<PagedList<ClaimDraftUnion>> getPagedList() {
        return mPagedListLiveData;
    }

    LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    LiveData<Boolean> isSemitransparent() {
        return mIsSemitransparent;
    }

    LiveData<Boolean> isLoadingContinuous() {
        return mIsContinuousLoading;
    }

    LiveData<String> getInitialError() {
        return mErrorInitial;
    }

    LiveData<String> getContinuousError() {
        return mErrorContinuous;
    }

    LiveData<String> getActionError() {
        return mErrorAction;
    }

    LiveData<Boolean> isEmpty() {
        return mIsEmpty;
    }

    LiveData<Boolean> isRefreshing() {
        return mIsRefreshing;
    }

    /**
     * Pull-to-refresh: cancels both calls, whose cancelled failures then show no error, and
     * restarts claims from offset 0. With mIsRefreshing set, a non-empty first claims page clears
     * stored claims and drafts before inserting and resets drafts paging. An empty first page
     * clears the stored claims and goes on to drafts. Uses setValue, so it must run on the main
     * thread.
     */
    void refresh() {
        cancelNullable(mClaimsCall);
        cancelNullable(mDraftsCall);

        mIsRefreshing.setValue(true);

        mClaimsLoaded.set(0);
        mIsClaimsComplete.set(false);

        mDraftsPage.set(0);

        load();
    }

    /**
     * Repeats the step that failed, since offsets and completion flags advance only on success;
     * for example, a failed claims page at offset 40 is requested again at 40.
     */
    void retry() {
        load();
    }

    /**
     * Shows an action error and hides the full-screen loader in one main-thread step.
     */
    private void setActionError(String error) {
        mErrorAction.setValue(error);
        setIsLoading(false, false);
    }

    /**
     * setValue variant for the main thread; postIsLoading serves the worker and database threads
     * and clears the semitransparent flag.
     */
    private void setIsLoading(boolean isLoading, boolean isSemitransparent) {
        mIsLoading.setValue(isLoading);
        mIsSemitransparent.setValue(isSemitransparent);
    }

    private void postIsLoading(boolean isLoading) {
        mIsLoading.postValue(isLoading);
        mIsSemitransparent.postValue(false);
    }

    /**
     * Mirrors expense changes from other screens into the stored drafts without a server call.
     * extractExpense runs inside the task on the database executor, and a missing id extra becomes
     * -1.
     */
    private final BroadcastReceiver mExpensesBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            switch (action) {
                case "expense.new":
                    mDbExecutor.execute(
                            () -> mDatabase.draftsModel().insert(
                                    Draft.fromExpense(extractExpense(intent), context)
                            )
                    );
                    break;
                case "expense.updated":
                    mDbExecutor.execute(
                            () -> mDatabase.draftsModel().update(
                                    extractExpense(intent)
                            )
                    );
                    break;
                // Drafts are keyed by item type and id, so "Expense" here and "Mileage" in the
                // mileage receiver keep the two id spaces apart.
                case "expense.deleted":
                    mDbExecutor.execute(
                            () -> mDatabase.draftsModel().deleteByItemId(
                                    "Expense",
                                    intent.getIntExtra("expense.id", -1)
                            )
                    );
                    break;
            }
        }
    };

    /**
     * Same scheme as mExpensesBroadcastReceiver, using the mileage extras and the "Mileage" item
     * type.
     */
    private final BroadcastReceiver mMileagesBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            switch (action) {
                case "mileage.new":
                    mDbExecutor.execute(
                            () -> mDatabase.draftsModel().insert(
                                    Draft.fromMileage(extractMileage(intent), context)
                            )
                    );
                    break;
                case "mileage.updated":
                    mDbExecutor.execute(
                            () -> mDatabase.draftsModel().update(
                                    extractMileage(intent)
                            )
                    );
                    break;
                case "mileage.deleted":
                    mDbExecutor.execute(
                            () -> mDatabase.draftsModel().deleteByItemId(
                                    "Mileage",
                                    intent.getIntExtra("mileage.id", -1)
                            )
                    );
                    break;
            }
        }
    };

    private final BroadcastReceiver mDraftsBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Removes the draft named by the type and id extras; a missing id becomes -1.
            mDbExecutor.execute(
                    () -> mDatabase.draftsModel().deleteByItemId(
                            intent.getStringExtra("draft.type"),
                            intent.getIntExtra("draft.id", -1)
                    )
            );
        }
    };

    /**
     * Applies claim events. Status changes and deletions are written locally, allocation changes
     * flip a draft flag, and the remaining events trigger a reload of one list from the server.
     */
    private final BroadcastReceiver mClaimsBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            switch (action) {
                case "claim.sent":
                    mDbExecutor.execute(
                            () -> mDatabase.editableClaimModel().updateStatus(
                                    intent.getIntExtra("claim.id", 0),
                                    intent.getStringExtra("claim.status")
                            )
                    );
                    break;
                // For an ADD or DELETE of an expense or mileage unit, the matching draft's
                // allocated flag becomes true for ADD and false for DELETE. Any other action or
                // unit type reloads all drafts. Missing extras take the defaults 0 and -1 and are
                // compared like any other value.
                case "claim.unit.updated":
                    int unitAction = intent.getIntExtra("claim.action", 0);
                    int unitType = intent.getIntExtra("claim.unit.type", -1);
                    if (unitAction == ClaimUnitAction.ADD || unitAction == ClaimUnitAction.DELETE) {
                        if (unitType == ClaimUnit.EXPENSE) {
                            mDbExecutor.execute(
                                    () -> mDatabase.draftsModel().setAllocated(
                                            "Expense",
                                            intent.getIntExtra("claim.expense.id", -1),
                                            unitAction == ClaimUnitAction.ADD
                                    )
                            );
                        } else if (unitType == ClaimUnit.MILEAGE) {
                            mDbExecutor.execute(
                                    () -> mDatabase.draftsModel().setAllocated(
                                            "Mileage",
                                            intent.getIntExtra("claim.mileage.id", -1),
                                            unitAction == ClaimUnitAction.ADD
                                    )
                            );
                        } else {
                            refreshDrafts();
                        }
                    } else {
                        refreshDrafts();
                    }
                    break;
                // The claim row is deleted locally, and drafts are reloaded from the server.
                case "claim.deleted":
                    mDbExecutor.execute(
                            () -> mDatabase.editableClaimModel().deleteById(
                                    intent.getIntExtra("claim.id", 0)
                            )
                    );
                    refreshDrafts();
                    break;
                // These events are handled by refetching the claims list.
                case "travel.trip.arrival":
                case "travel.trip.dates":
                case "travel.diary.updated":
                case "claim.basic.updated":
                    refreshClaims();
                    break;
            }
        }
    };

    /**
     * Runs only after all claims have been paged in, because before that load reaches drafts by
     * itself after the claims. It cancels any drafts call, clears stored drafts and fetches drafts
     * from page 0. mIsDraftsComplete is not reset; loadDrafts is called directly.
     */
    private void refreshDrafts() {
        if (mIsClaimsComplete.get()) {
            cancelNullable(mDraftsCall);
            mDraftsPage.set(0);
            mDbExecutor.execute(
                    () -> mDatabase.draftsModel().deleteAll()
            );
            loadDrafts();
        }
    }

    /**
     * Counterpart of refreshDrafts, taken only once drafts are complete: stored editable claims
     * are dropped and claims are fetched again from offset 0, with mIsClaimsComplete left as it
     * was.
     */
    private void refreshClaims() {
        if (mIsDraftsComplete.get()) {
            cancelNullable(mClaimsCall);
            mClaimsLoaded.set(0);
            mDbExecutor.execute(
                    () -> mDatabase.editableClaimModel().deleteAllEditable()
            );
            loadClaims();
        }
    }

    /**
     * Claims come before drafts, because drafts are requested only after a claims response has
     * marked claims complete; with both complete nothing is fetched.
     */
    private void load() {
        if (!mIsClaimsComplete.get()) {
            loadClaims();
        } else if (!mIsDraftsComplete.get()) {
            loadDrafts();
        }
    }

    private void loadClaims() {
        // Only one claims request runs at a time, so a boundary callback that fires again while a
        // page is in flight is ignored.
        if (mClaimsCall.get() != null) {
            return;
        }

        // Snapshot of the offset, used for the request and later to choose the initial or
        // continuous error, since mClaimsLoaded may change before the callback runs.
        final int claimsLoaded = mClaimsLoaded.get();

        // The full-screen loader appears only for the first page outside a refresh. For example,
        // claimsLoaded 0 while not refreshing gives true, whereas claimsLoaded 20 gives false and
        // sets mIsContinuousLoading instead.
        setIsLoading((claimsLoaded == 0) && !unbox(isRefreshing().getValue()), false);
        mErrorInitial.setValue(null);
        mErrorContinuous.setValue(null);
        mIsContinuousLoading.setValue(claimsLoaded > 0);

        {
            Call<List<ClaimResponse>> claimsCall = mApiService.getClaimsList(
                    claimsLoaded,
                    PAGE_SIZE,
                    true
            );
            // Stored before enqueue so the response handlers can compare identity with
            // mClaimsCall.
            mClaimsCall.set(claimsCall);
            claimsCall.enqueue(
                    new ApiCallback<List<ClaimResponse>>() {
                        @Override
                        public void onApiErrorResponse(@NonNull Call<List<ClaimResponse>> call, Response<ErrorResponse> errorResponse, int code) {
                            onApiError(
                                    assertNonNull(errorResponse),
                                    code,
                                    claimsLoaded,
                                    mClaimsCall
                            );
                        }

                        @Override
                        public void onResponse(@NonNull Call<List<ClaimResponse>> call, @NonNull Response<List<ClaimResponse>> response) {
                            // Read on the callback thread; conversion to entities happens on the
                            // worker executor.
                            final List<ClaimResponse> body = response.body();
                            mWorkerExecutor.execute(
                                    () -> {
                                        // A refresh or refreshClaims that cancelled and replaced
                                        // this call leaves a different value here, so this late
                                        // result is dropped.
                                        if (mClaimsCall.get() != claimsCall) {
                                            return;
                                        }
                                        List<Claim> claims = new ArrayList<>();
                                        // A null body is treated as an empty page and ends claims
                                        // paging.
                                        if (body != null) {
                                            for (ClaimResponse brief : body) {
                                                claims.add(
                                                        Claim.fromResponse(
                                                                brief,
                                                                true,
                                                                getApplication()
                                                        )
                                                );
                                            }
                                        }

                                        // On an empty page, claims are complete and control moves
                                        // straight to drafts. mClaimsCall is not cleared in this
                                        // branch: load no longer calls loadClaims, and refresh and
                                        // refreshClaims clear it through cancelNullable.
                                        if (claims.size() == 0) {
                                            mIsClaimsComplete.set(true);
                                            // On a refresh whose first claims page is empty, the
                                            // server has no claims, so the stored ones are
                                            // removed; mIsRefreshing stays set until the drafts
                                            // response clears it.
                                            if ((mClaimsLoaded.get() == 0) && unbox(mIsRefreshing.getValue())) {
                                                mDbExecutor.execute(
                                                        () -> mDatabase.editableClaimModel().deleteAllEditable()
                                                );
                                            }
                                            loadDrafts();
                                        } else {
                                            // Database writes run on the database executor, where
                                            // the identity check is repeated because a refresh may
                                            // have replaced the call while the conversion ran.
                                            mDbExecutor.execute(
                                                    () -> {
                                                        if (mClaimsCall.get() != claimsCall) {
                                                            return;
                                                        }
                                                        // A refresh replaces the stored data in one
                                                        // transaction, so observers see only the final
                                                        // state. Drafts are deleted too and their paging
                                                        // reset, so they are fetched again from page 0 once
                                                        // claims are complete.
                                                        if (unbox(mIsRefreshing.getValue())) {
                                                            mDatabase.runInTransaction(
                                                                    () -> {
                                                                        mDatabase.editableClaimModel().deleteAllEditable();
                                                                        mDatabase.draftsModel().deleteAll();
                                                                        mDatabase.editableClaimModel().insert(claims);
                                                                    }
                                                            );
                                                            mDraftsPage.set(0);
                                                            mIsDraftsComplete.set(false);
                                                            mIsRefreshing.postValue(false);
                                                        } else {
                                                            mDatabase.editableClaimModel().insert(claims);
                                                        }
                                                        // A short page ends claims paging. For example, 13
                                                        // claims against PAGE_SIZE 20 completes it, while a
                                                        // full 20 leaves it open and moves the offset from 0
                                                        // to 20 for the next request.
                                                        mIsClaimsComplete.set((claims.size() == 0) || (claims.size() < PAGE_SIZE));
                                                        mClaimsLoaded.addAndGet(claims.size());
                                                        // Clearing the call lets the next boundary callback,
                                                        // fired once Room publishes the inserted rows, start
                                                        // the following page.
                                                        mClaimsCall.set(null);
                                                        postIsLoading(false);
                                                        mIsContinuousLoading.postValue(false);
                                                    }
                                            );
                                        }
                                    }
                            );
                        }

                        // Moved to the main thread because onFailure uses setValue.
                        @Override
                        public void onFailure(@NonNull Call<List<ClaimResponse>> call, @NonNull Throwable t) {
                            ThreadingUtils.executeOnMain(
                                    () -> OngoingViewModel.this.onFailure(
                                            claimsCall,
                                            mClaimsCall,
                                            t,
                                            claimsLoaded
                                    )
                            );
                        }
                    }
            );
        }
    }

    private void loadDrafts() {
        // Same single-request guard as loadClaims. This method is also called from the claims
        // worker thread, so it posts LiveData values instead of setting them.
        if (mDraftsCall.get() != null) {
            return;
        }

        final int draftsPage = mDraftsPage.get();

        // During a refresh the full-screen loader is left alone. Otherwise it shows only when
        // nothing is on screen yet: no claims, claims complete, and the first drafts page.
        if (!unbox(mIsRefreshing.getValue())) {
            postIsLoading(
                    (mClaimsLoaded.get() == 0)
                            && mIsClaimsComplete.get()
                            && draftsPage == 0
            );
        }

        mErrorInitial.postValue(null);
        mErrorContinuous.postValue(null);
        // The continuous indicator shows when anything precedes this page, for example 5 claims or
        // drafts page 1.
        mIsContinuousLoading.postValue((mClaimsLoaded.get() > 0) || (draftsPage > 0));


        {
            // The item offset is the page times PAGE_SIZE; the page snapshot also decides below
            // whether stored drafts are replaced.
            Call<List<DraftResponse>> draftsCall = mApiService.getExpensesAndMileagesList(
                    draftsPage * PAGE_SIZE,
                    PAGE_SIZE
            );
            mDraftsCall.set(draftsCall);
            draftsCall.enqueue(
                    new ApiCallback<List<DraftResponse>>() {
                        @Override
                        public void onApiErrorResponse(@NonNull Call<List<DraftResponse>> call, Response<ErrorResponse> errorResponse, int code) {
                            // The loaded count is the total shown so far, claims plus earlier
                            // draft pages. For example, 0 claims on page 0 gives 0 and an initial
                            // error, while 5 claims gives 5 and a continuous error.
                            onApiError(
                                    assertNonNull(errorResponse),
                                    code,
                                    mClaimsLoaded.get() + draftsPage * PAGE_SIZE,
                                    mDraftsCall
                            );
                        }

                        @Override
                        public void onResponse(@NonNull Call<List<DraftResponse>> call, @NonNull Response<List<DraftResponse>> response) {
                            final List<DraftResponse> body = assertNonNull(response.body());
                            // Nothing at all exists: no claims and an empty first drafts page. The
                            // empty state is set directly and the stored drafts are removed.
                            if ((mClaimsLoaded.get() == 0) && (draftsPage == 0) && (body.size() == 0)) {
                                mDbExecutor.execute(
                                        () -> mDatabase.draftsModel().deleteAll()
                                );
                                mIsDraftsComplete.set(true);
                                // compareAndSet leaves a newer call in place if refreshDrafts
                                // already replaced this one; mDraftsPage is not advanced, as there
                                // is nothing more to fetch.
                                mDraftsCall.compareAndSet(draftsCall, null);
                                // setValue here, and on mIsRefreshing below, relies on this
                                // callback running on the main thread.
                                mIsEmpty.setValue(true);
                                setIsLoading(false, false);
                            } else {
                                // Conversion runs on the worker executor and the write on the
                                // database executor, so the callback thread only dispatches.
                                mWorkerExecutor.execute(
                                        () -> {
                                            final List<Draft> drafts = new ArrayList<>();
                                            for (DraftResponse draftResponse : body) {
                                                drafts.add(Draft.fromResponse(draftResponse, getApplication()));
                                            }
                                            mDbExecutor.execute(
                                                    () -> {
                                                        mDatabase.runInTransaction(
                                                                () -> {
                                                                    // The first page replaces every stored draft in the
                                                                    // same transaction, which removes rows the server no
                                                                    // longer returns; later pages append.
                                                                    if (draftsPage == 0) {
                                                                        mDatabase.draftsModel().deleteAll();
                                                                    }
                                                                    mDatabase.draftsModel().insert(drafts);
                                                                }
                                                        );
                                                        // A short page ends drafts paging, for example 7
                                                        // drafts against 20; a full page leaves it open, and
                                                        // the page index advances.
                                                        mIsDraftsComplete.set((body.size() == 0) || (body.size() < PAGE_SIZE));
                                                        mDraftsPage.incrementAndGet();
                                                        mDraftsCall.set(null);
                                                        postIsLoading(false);
                                                        mIsContinuousLoading.postValue(false);
                                                        // Rows were written, so the empty state is cleared;
                                                        // InvalidationObserver also recomputes it from the
                                                        // stored count.
                                                        mIsEmpty.postValue(false);
                                                    }
                                            );
                                        }
                                );
                            }

                            // A refresh ends with the drafts response in either branch, even
                            // though the database write may still be pending.
                            if (unbox(mIsRefreshing.getValue())) {
                                mIsRefreshing.setValue(false);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<DraftResponse>> call, @NonNull Throwable t) {
                            ThreadingUtils.executeOnMain(
                                    () -> OngoingViewModel.this.onFailure(
                                            draftsCall,
                                            mDraftsCall,
                                            t,
                                            mClaimsLoaded.get() + draftsPage * PAGE_SIZE
                                    )
                            );
                        }
                    }
            );
        }
    }

    /**
     * Shared handler for HTTP error responses of both lists. The message is built from the error
     * body and status code through the HTTP code mapper, and loaded selects the initial or
     * continuous error slot. The call reference is cleared so that retry can send a new request.
     */
    private <T> void onApiError(@NonNull Response<ErrorResponse> errorResponse, int code, int loaded, @NonNull AtomicReference<Call<List<T>>> callRef) {
        String displayMessage = ApiErrorThrowable.fromErrorResponse(errorResponse, mHttpMapper.get(), code).displayMessage();
        if (loaded == 0) {
            mErrorInitial.setValue(displayMessage);
        } else {
            mErrorContinuous.setValue(displayMessage);
        }
        if (unbox(mIsRefreshing.getValue())) {
            mIsRefreshing.setValue(false);
        }
        callRef.set(null);
        setIsLoading(false, false);
        mIsContinuousLoading.setValue(false);
    }

    /**
     * Shared handler for transport failures, which both callers run on the main thread. A call
     * cancelled by cancelNullable shows no error and leaves the flags untouched.
     */
    private <T> void onFailure(@NonNull Call<List<T>> call, @NonNull AtomicReference<Call<List<T>>> callRef, @NonNull Throwable t, int loaded) {
        if (!call.isCanceled()) {
            if (loaded == 0) {
                mErrorInitial.setValue(mThrowableAdapter.get().adapt(t));
            } else {
                mErrorContinuous.setValue(mThrowableAdapter.get().adapt(t));
            }
            if (unbox(mIsRefreshing.getValue())) {
                mIsRefreshing.setValue(false);
            }
            setIsLoading(false, false);
            mIsContinuousLoading.setValue(false);
        }
        // The reference is cleared even for cancelled calls, if it still holds this call, so the
        // next load is not blocked.
        callRef.compareAndSet(call, null);
    }

    /**
     * Only the exact string "expense" selects the expense manager; any other value gets the
     * mileage manager.
     */
    @NonNull
    private ClaimManager<? extends BaseClaimResponse, ? extends ClaimModel> getClaimManager(@NonNull String claimType) {
        if (claimType.equals("expense")) {
            return mExpenseClaimManager.get();
        } else {
            return mMileageClaimManager.get();
        }
    }

    /**
     * Cancelling makes Retrofit report the call through onFailure with isCanceled true, which
     * suppresses the error. Clearing the reference unblocks the next load and makes pending
     * handlers see a different call.
     */
    private static <T> void cancelNullable(@NonNull AtomicReference<Call<T>> callRef) {
        Call<T> call = callRef.get();
        if (call != null) {
            call.cancel();
            callRef.set(null);
        }
    }

    /**
     * Reads the model from the "mileage" extra; a missing extra fails assertNonNull, and an extra
     * of another type throws ClassCastException.
     */
    private static MileageModel extractMileage(Intent intent) {
        return assertNonNull(
                (MileageModel) intent.getSerializableExtra("mileage")
        );
    }

    /**
     * Same as extractMileage, but for the "expense" extra.
     */
    private static ExpenseModel extractExpense(Intent intent) {
        return assertNonNull(
                (ExpenseModel) intent.getSerializableExtra("expense")
        );
    }
}
