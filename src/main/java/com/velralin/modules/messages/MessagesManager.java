/*
 * Keeps the inbox's unread state and read markers in step between the backend and the local
 * database. haveUnreadMessages merges two sources into one LiveData: the database unread count
 * mapped to "more than zero", and the backend flag filled by fetchHaveUnreadMessages; the last
 * non-null value from either wins. markAsRead and markAllAsRead call the API first, update the
 * database on the DB executor after a successful reply, and send a local broadcast so other
 * screens can resync. API error responses and network failures are dropped by the shared callback.
 */
package com.velralin.modules.messages;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.FlavourConfig;
import com.velralin.ServiceLocator;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.db.AppDatabase;
import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ThreadingUtils;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Response;

public class MessagesManager {

    /**
     * Action of the local broadcast sent after read-state changes; its PAYLOAD_IS_ALL_READ extra
     * is true only after mark-all.
     */
    public static final String BROADCAST_ACTION_SYNC_NOTIFICATIONS = "home.sync.notifications";
    static final String BROADCAST_ACTION_ALL_MESSAGES_ARE_READ = "messages.read";
    public static final String PAYLOAD_IS_ALL_READ = "home.sync.is_all_read";

    static final String TYPE_TRANSACTIONAL = "transactionapprovalworkflow";
    static final String TYPE_SEND_PERIOD = "sendperiod";
    static final String TYPE_SHOW_PAYSLIP = "showpayslip";
    static final String TYPE_EVENT_APPROVED = "eventapproved";
    static final String TYPE_EVENT_REJECTED = "eventrejected";
    static final String TYPE_PAYSLIP_IMPORTED = "payslip:payslip_imported";
    static final String TYPE_PEOPLE_SIGN_OFF = "people:signoff.message";
    static final String TYPE_RETURN_EXPENSE_CLAIM = "expense:return.claim.expense";
    static final String TYPE_RETURN_TRAVEL_CLAIM = "expense:return.claim.travel";
    static final String TYPE_EXPENSE_PREFIX = "expense:return";

    private static volatile MessagesManager sInstance;

    @NonNull
    private final Context mContext;
    @NonNull
    private final AppDatabase mDatabase;
    @NonNull
    private final AppApiService mApiService;
    @NonNull
    private final String mRole;
    @NonNull
    private final Executor mDbExecutor;
    @NonNull
    private final MutableLiveData<Boolean> mHaveUnreadMessagesBackend;
    @NonNull
    private final MediatorLiveData<Boolean> mHaveUnreadMessages;

    /**
     * Double-checked singleton, but the constructor is public, so instances built directly keep
     * their own LiveData state apart from this one.
     */
    public static MessagesManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MessagesManager.class) {
                if (sInstance == null) {
                    sInstance = new MessagesManager(context);
                }
            }
        }
        return sInstance;
    }

    public MessagesManager(Context context) {
        mContext = context;
        mDatabase = AppDatabase.getPersistenceInstance(context);
        mApiService = AppApiServiceHolder.getApiService();
        mRole = FlavourConfig.ROLE;
        mDbExecutor = ServiceLocator.getInstance().getDbExecutorService();
        mHaveUnreadMessagesBackend = new MutableLiveData<>();
        mHaveUnreadMessages = new MediatorLiveData<>();
        mHaveUnreadMessages.addSource(
            Transformations.map(mDatabase.messagesModel().unreadCountAsync(), input -> input != null ? input > 0 : null), value -> {
            if (value != null) {
                mHaveUnreadMessages.setValue(value);
            }
        });
        // Both sources simply set the value, so the later emission wins, e.g. backend true
        // followed by a database count of 0 gives false.
        mHaveUnreadMessages.addSource(mHaveUnreadMessagesBackend, value -> {
            if (value != null) {
                mHaveUnreadMessages.setValue(value);
            }
        });
    }

    public LiveData<Boolean> haveUnreadMessages() {
        return mHaveUnreadMessages;
    }

    public void fetchHaveUnreadMessages() {
        // setValue may only be called on the main thread, so this relies on the callback being
        // delivered there.
        mApiService.haveUnreadMessages(mRole)
                    .enqueue(createDefaultCallback(mHaveUnreadMessagesBackend::setValue));
    }

    void markAllAsRead(Function callback) {
        // The synchronous unread count is read on the DB executor. When it is zero no request is
        // sent and the callback is never called.
        mDbExecutor.execute(() -> {
            if (mDatabase.messagesModel().unreadCount() > 0) {
                mApiService.markAllMessagesRead(mRole)
                        .enqueue(createDefaultCallback(
                                value -> mDbExecutor.execute(() -> {
                                    mDatabase.messagesModel().setAllRead();
                                    ThreadingUtils.executeOnMain(callback::call);
                                    sendSyncNotifications(true);
                                })
                        ));
            }
        });
    }

    void markAsRead(String id) {
        mApiService.markMessageAsRead(id, mRole)
                    .enqueue(createDefaultCallback(message -> {
                        // Only the database write is queued; the broadcast goes out at once, so
                        // receivers may run before the row is marked read.
                        mDbExecutor.execute(() -> mDatabase.messagesModel().setRead(id));
                        sendSyncNotifications(false);
                    }));
    }

    /**
     * Only what ApiCallback delivers to onResponse reaches onResult, and the body is checked
     * non-null first. Errors and failures give the caller no signal at all.
     */
    private <T> ApiCallback<T> createDefaultCallback(Callback<T> onResult) {
        return new ApiCallback<T>() {
            @Override
            public void onApiErrorResponse(Call<T> call, Response<ErrorResponse> errorResponse, int code) {
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                onResult.call(AssertionUtils.assertNonNull(response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
            }
        };
    }

    private void sendSyncNotifications(boolean isAllRead) {
        Intent intent = new Intent(BROADCAST_ACTION_SYNC_NOTIFICATIONS);
        intent.putExtra(PAYLOAD_IS_ALL_READ, isAllRead);
        // LocalBroadcastManager delivers only to receivers registered in this app process.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
