/*
 * Holds the home screen's state: it loads unread inbox counts, link groups, balances and the
 * latest announcements in parallel, caches each result in an AtomicReference, and publishes them
 * together once every request started in that pass has finished. Counts and availability flags are
 * derived with Transformations, and a mediator combines the to-do and message counts into the
 * current-section flag. refresh clears the caches and reloads everything, retry reloads only what
 * is still missing, and local broadcasts for two notification actions reload just the inbox
 * counts. The receiver is registered in the constructor and unregistered in onCleared.
 */
package com.velralin.modules.home;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.FlavourConfig;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.db.AppDatabase;
import com.velralin.db.entities.Announcement;
import com.velralin.modules.home.inbox.InboxUnreadRepository;
import com.velralin.modules.home.inbox.data.InboxUnreadNotifications;
import com.velralin.modules.home.links.LinksGroupRepository;
import com.velralin.modules.home.links.data.LinksGroup;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.profile.balances.BalanceRepository;
import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.AnnouncementResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.ThreadingUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Response;

public class HomeViewModel extends AndroidViewModel {
    private final InboxUnreadRepository mInboxUnreadRepository;
    private final LinksGroupRepository mLinksGroupRepository;
    private final BalanceRepository mBalanceRepository;

    private final MutableLiveData<InboxUnreadNotifications> mInboxUnreadNotifications;
    private final MutableLiveData<List<Announcement>> mAnnouncements;

    private final LiveData<Integer> mTodosCount;
    private final LiveData<Integer> mUnreadMessagesCount;
    private final LiveData<Integer> mHomeUnreadNotifications;
    private final String mEmploymentId;
    private final MediatorLiveData<Boolean> mIsCurrentAvailable;

    private final MutableLiveData<List<LinksGroup>> mLinksGroups;
    private final LiveData<Boolean> mIsLinksGroupsAvailable;

    private final MutableLiveData<Integer> mBalancesCount;
    private final LiveData<Boolean> mIsBalanceAvailable;

    private final MutableLiveData<Boolean> mIsLoading;

    private final MutableLiveData<Boolean> mIsRefreshing;

    private final MutableLiveData<String> mError;

    /**
     * Per-pass caches: null means not loaded yet or failed, and loadData fetches only the null
     * ones, so a retry after a partial failure keeps what succeeded.
     */
    private final AtomicReference<InboxUnreadNotifications> mInboxUnreadNotificationsReference = new AtomicReference<>();
    private final AtomicReference<List<LinksGroup>> mLinksGroupReference = new AtomicReference<>();
    private final AtomicReference<Integer> mBalancesCountReference = new AtomicReference<>();
    private final AtomicReference<List<Announcement>> mAnnouncementsReference = new AtomicReference<>();

    /**
     * Reloads only the inbox counts, outside the loadData cycle and its pending counter.
     */
    private final BroadcastReceiver mSyncNotificationsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HomeViewModel.this.syncNotifications();
        }
    };

    public HomeViewModel(
            @NonNull Application application,
            InboxUnreadRepository inboxUnreadRepository,
            LinksGroupRepository linksGroupRepository,
            BalanceRepository balanceRepository) {
        super(application);
        mInboxUnreadRepository = inboxUnreadRepository;
        mLinksGroupRepository = linksGroupRepository;
        mBalanceRepository = balanceRepository;
        mInboxUnreadNotifications = new MutableLiveData<>();
        mAnnouncements = new MutableLiveData<>();

        // These maps dereference the value, so null must not reach mInboxUnreadNotifications;
        // loadData posts to it only when its cached value is non-null.
        mTodosCount = Transformations.map(mInboxUnreadNotifications, input -> input.todos);
        mUnreadMessagesCount = Transformations.map(mInboxUnreadNotifications, input -> input.messages);
        // E.g. 2 to-dos and 3 messages give 5.
        mHomeUnreadNotifications = Transformations.map(mInboxUnreadNotifications, input -> input.todos + input.messages);

        // The announcements request is made for this id.
        mEmploymentId = UserPersonLoader.getInstance(application).requirePerson().employmentId;

        mIsCurrentAvailable = new MediatorLiveData<>();
        setupCurrentAvailableSource();

        mLinksGroups = new MutableLiveData<>();
        // True only when the groups together hold at least one link: groups with 0 and 2 links
        // give true, while null or only empty groups give false.
        mIsLinksGroupsAvailable = Transformations.map(mLinksGroups, linksGroups -> {
            if (linksGroups == null) {
                return false;
            }
            int linksCount = 0;
            for (LinksGroup group : linksGroups) {
                linksCount += group.links.size();
            }
            return linksCount > 0;
        });

        mBalancesCount = new MutableLiveData<>();
        // Null, meaning balances are not loaded, counts as unavailable.
        mIsBalanceAvailable = Transformations.map(mBalancesCount, balancesCount -> balancesCount != null && balancesCount > 0);

        mIsLoading = new MutableLiveData<>();
        // Starts as false, so the first load from the constructor sets mIsLoading to true.
        mIsRefreshing = new MutableLiveData<>(false);
        mError = new MutableLiveData<>();

        // Fetching starts as soon as the model exists, before any observer attaches; the LiveData
        // keep their last value for later observers.
        loadData();

        final IntentFilter intentFilter = new IntentFilter("home.sync.notifications");
        intentFilter.addAction("all.notifications");
        // Registered here and removed in onCleared, so the receiver lives exactly as long as the
        // model.
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(mSyncNotificationsReceiver, intentFilter);
    }

    @Override
    protected void onCleared() {
        LocalBroadcastManager.getInstance(getApplication())
                .unregisterReceiver(mSyncNotificationsReceiver);
        super.onCleared();
    }

    public LiveData<Integer> getTodosCount() {
        return mTodosCount;
    }

    public LiveData<Integer> getUnreadMessagesCount() {
        return mUnreadMessagesCount;
    }

    public LiveData<Integer> getHomeUnreadNotifications() {
        return mHomeUnreadNotifications;
    }

    public LiveData<List<Announcement>> getAnnouncements() {
        return mAnnouncements;
    }

    public LiveData<Boolean> getIsCurrentAvailable() {
        return mIsCurrentAvailable;
    }

    public LiveData<Boolean> getIsLinksGroupsAvailable() {
        return mIsLinksGroupsAvailable;
    }

    public LiveData<Boolean> getIsBalanceAvailable() {
        return mIsBalanceAvailable;
    }

    public LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public LiveData<Boolean> getIsRefreshing() {
        return mIsRefreshing;
    }

    public LiveData<String> getError() {
        return mError;
    }

    public void retry() {
        loadData();
    }

    public void refresh() {
        // Ignored while a full load is running; during a refresh mIsLoading is false, so a second
        // refresh is not blocked.
        if (!BoxUtils.unbox(mIsLoading.getValue())) {
            // Clearing all four caches defeats the early return in loadData, so every source is
            // fetched again.
            mInboxUnreadNotificationsReference.set(null);
            mLinksGroupReference.set(null);
            mBalancesCountReference.set(null);
            mAnnouncementsReference.set(null);

            // Set before loadData so it reads true and leaves mIsLoading false, showing refresh
            // progress instead of the full loading state.
            mIsRefreshing.setValue(true);
            loadData();
        }
    }

    public void syncNotifications() {
        // The result goes straight to the LiveData and does not update
        // mInboxUnreadNotificationsReference, which loadData uses to decide what to fetch.
        mInboxUnreadRepository.obtainUnreadTodosAndMessages(FlavourConfig.ROLE, new DefaultCallback<InboxUnreadNotifications>() {
            @Override
            public void onStartLoading() {
                mIsRefreshing.postValue(true);
            }

            @Override
            public void onResult(InboxUnreadNotifications result) {
                mInboxUnreadNotifications.postValue(result);
                mIsRefreshing.postValue(false);
            }

            @Override
            public void onFailure(String error, Throwable cause) {
                mIsRefreshing.postValue(false);
            }
        });
    }

    /**
     * Reports the start synchronously, before enqueueing, which lets loadData count the request as
     * pending; API errors go through the HTTP code mapper and transport failures through the
     * throwable adapter.
     */
    public void loadAnnouncements(@NonNull RequestCallback<List<Announcement>> callback) {
        callback.onStartLoading();

        AppApiServiceHolder.getApiService().getAnnouncementsList(mEmploymentId, 0, 4).enqueue(new ApiCallback<List<AnnouncementResponse>>() {
            @Override
            public void onApiErrorResponse(Call<List<AnnouncementResponse>> call, Response<ErrorResponse> errorResponse, int code) {
                BaseRequestCallback.callFailure(callback, errorResponse, new EntityDetailsHttpCodeDisplayMapper(HomeViewModel.this.getApplication()), code);
            }

            @Override
            public void onResponse(Call<List<AnnouncementResponse>> call, Response<List<AnnouncementResponse>> response) {
                final List<AnnouncementResponse> announcementResponses = AssertionUtils.assertNonNull(response.body());
                final ArrayList<Announcement> announcements = new ArrayList<>();
                // Each response is converted to the database entity, and that same list is both
                // stored and returned.
                for (AnnouncementResponse announcementResponse : announcementResponses) {
                    announcements.add(Announcement.fromResponse(announcementResponse));
                }
                // The insert runs on the database executor while the list is returned at once, so
                // the callback does not wait for persistence.
                ThreadingUtils.executeOnDatabase(() -> AppDatabase.getPersistenceInstance(HomeViewModel.this.getApplication()).announcementModel().insert(announcements));
                callback.onResult(announcements);
            }

            @Override
            public void onFailure(Call<List<AnnouncementResponse>> call, Throwable t) {
                callback.onFailure(new DefaultThrowableDisplayAdapter(HomeViewModel.this.getApplication()).adapt(t), t);
            }
        });
    }

    /**
     * Both sources map the same inbox value; on its first emission the to-do source runs while the
     * message count is still -1 and returns, then the message source sets the flag.
     */
    private void setupCurrentAvailableSource() {
        // -1 marks a count that has not been received yet
        AtomicInteger todosCount = new AtomicInteger(-1);
        AtomicInteger unreadMessagesCount = new AtomicInteger(-1);
        mIsCurrentAvailable.addSource(mTodosCount, count -> {
            todosCount.set(count);
            setCurrentAvailable(todosCount, unreadMessagesCount);
        });
        mIsCurrentAvailable.addSource(mUnreadMessagesCount, count -> {
            unreadMessagesCount.set(count);
            setCurrentAvailable(todosCount, unreadMessagesCount);
        });
    }

    /**
     * E.g. 0 to-dos and 2 messages give true, 0 and 0 give false; nothing is set until both counts
     * have arrived.
     */
    private void setCurrentAvailable(AtomicInteger todosCount, AtomicInteger unreadMessagesCount) {
        if (todosCount.get() == -1 || unreadMessagesCount.get() == -1) {
            return;
        }
        mIsCurrentAvailable.setValue(todosCount.get() > 0 || unreadMessagesCount.get() > 0);
    }

    private void loadData() {
        // Nothing to do when every source is cached; the loading flags are then left as they are.
        if (mInboxUnreadNotificationsReference.get() != null &&
                mLinksGroupReference.get() != null &&
                mAnnouncementsReference.get() != null &&
                mBalancesCountReference.get() != null) {
            return;
        }
        // Full loading state only when not refreshing: on construction refreshing is false so
        // loading becomes true, while after refresh it stays false.
        mIsLoading.setValue(!BoxUtils.unbox(mIsRefreshing.getValue()));
        mError.postValue(null);

        // Counts requests still running in this pass: each onStartLoading adds one and each result
        // or failure subtracts one, e.g. with two sources missing it goes 0, 1, 2, and the
        // completion that brings it back to 0 publishes everything.
        AtomicInteger pendingCount = new AtomicInteger();

        Function onAllLoaded = () -> {
            if (pendingCount.decrementAndGet() == 0) {
                // The inbox value is posted only when present, since the count maps would fail on
                // null; the other three may be posted as null, which the availability maps and the
                // home adapter treat as absent or empty.
                if (mInboxUnreadNotificationsReference.get() != null) {
                    mInboxUnreadNotifications.postValue(mInboxUnreadNotificationsReference.get());
                }
                mLinksGroups.postValue(mLinksGroupReference.get());
                mBalancesCount.postValue(mBalancesCountReference.get());
                mAnnouncements.postValue(mAnnouncementsReference.get());
                updateStateToStopLoading();
            }
        };

        if (mInboxUnreadNotificationsReference.get() == null) {
            mInboxUnreadRepository.obtainUnreadTodosAndMessages(FlavourConfig.ROLE, createDefaultCallback(
                    pendingCount, onAllLoaded, mInboxUnreadNotificationsReference::set));
        }

        if (mLinksGroupReference.get() == null) {
            mLinksGroupRepository.obtainLinksGroup(createDefaultCallback(
                    pendingCount, onAllLoaded, mLinksGroupReference::set));
        }

        if (mBalancesCountReference.get() == null) {
            // Only the number of balance items is kept, not the items.
            mBalanceRepository.obtainBalance(createDefaultCallback(
                    pendingCount, onAllLoaded, items -> mBalancesCountReference.set(items.size())));
        }

        if (mAnnouncementsReference.get() == null) {
            loadAnnouncements(createDefaultCallback(
                    pendingCount, onAllLoaded, mAnnouncementsReference::set));
        }
    }

    private void updateStateToStopLoading() {
        mIsLoading.setValue(false);
        mIsRefreshing.setValue(false);
    }

    /**
     * Ties one request into the shared counter: start increments it, a result is stored before the
     * countdown, and a failure records its message and still counts down, leaving that cache null
     * for the next retry.
     */
    private <T> RequestCallback<T> createDefaultCallback(AtomicInteger counter,
                                                         Function countdown,
                                                         Callback<T> resultCallback) {
        return new DefaultCallback<T>() {
            @Override
            public void onStartLoading() {
                counter.incrementAndGet();
            }

            @Override
            public void onResult(T result) {
                resultCallback.call(result);
                countdown.call();
            }

            @Override
            public void onFailure(String error, Throwable cause) {
                // Each failure overwrites mError, so with several failures only the last message
                // remains.
                mError.setValue(error);
                countdown.call();
            }
        };
    }

    /**
     * No-op defaults, so callbacks override only the events they need.
     */
    private static abstract class DefaultCallback<T> implements RequestCallback<T> {

        @Override
        public void onStartLoading() {

        }

        @Override
        public void onResult(T result) {

        }

        @Override
        public void onFailure(String error, Throwable cause) {

        }
    }

    /**
     * Supplies the repositories the constructor needs; create ignores modelClass and always
     * returns a HomeViewModel.
     */
    public static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final InboxUnreadRepository mInboxUnreadRepository;
        private final LinksGroupRepository mLinksGroupRepository;
        private final BalanceRepository mBalanceRepository;

        public Factory(Application application,
                       InboxUnreadRepository inboxUnreadRepository,
                       LinksGroupRepository linksGroupRepository,
                       BalanceRepository balanceRepository) {
            mApplication = application;
            mInboxUnreadRepository = inboxUnreadRepository;
            mLinksGroupRepository = linksGroupRepository;
            mBalanceRepository = balanceRepository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new HomeViewModel(mApplication,
                    mInboxUnreadRepository,
                    mLinksGroupRepository,
                    mBalanceRepository);
        }
    }
}
