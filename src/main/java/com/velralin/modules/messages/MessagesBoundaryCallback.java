/*
 * Paging boundary callback that loads one role's messages from the API page by page and stores
 * them in the local database, in either all-messages or unread-only mode. The data source factory
 * picks the matching DAO source each time a source is built. setIsUnreadOnly marks loading
 * incomplete and invalidates, so the list reloads in the new mode. The DAO count LiveData are
 * observed forever from construction and feed onCountChanged only for the active mode, so
 * dispose() must be called to remove those observers.
 */
package com.velralin.modules.messages;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;

import com.velralin.common.paging.BoundaryCallback;
import com.velralin.common.paging.CommonBoundaryCallback;
import com.velralin.common.paging.DataSourceState;
import com.velralin.db.AppDatabase;
import com.velralin.db.dao.MessagesDao;
import com.velralin.db.entities.Message;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.MessageResponse;
import com.velralin.utils.BoxUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

class MessagesBoundaryCallback extends CommonBoundaryCallback<Message, MessageResponse, AppApiService, AppDatabase> {

    /**
     * Both DAO factories are created once; the wrapper's factory picks between them on each
     * create().
     */
    private final DataSource.Factory<Integer, Message> mDataSourceAll;
    private final DataSource.Factory<Integer, Message> mDataSourceUnread;
    private final LiveData<Integer> mCountAll;
    private final LiveData<Integer> mCountUnread;

    /**
     * Each count observer ignores changes that belong to the inactive mode.
     */
    private final Observer<Integer> mCountAllObserver = count -> {
        if (!this.mIsUnreadOnly) onCountChanged(BoxUtils.unbox(count));
    };
    private final Observer<Integer> mCountUnreadObserver = count -> {
        if (this.mIsUnreadOnly) onCountChanged(BoxUtils.unbox(count));
    };

    private final String mRole;
    /**
     * Starts in unread-only mode.
     */
    private boolean mIsUnreadOnly = true;

    MessagesBoundaryCallback(Context context, String role, int pageSize) {
        super(context, AppDatabase.getPersistenceInstance(context),
                AppDatabase::messagesModel,
                AppApiServiceHolder.getApiService(),
                MessagesBoundaryCallback.class.getSimpleName(), pageSize);
        mRole = role;
        final MessagesDao dao = AppDatabase.getPersistenceInstance(context).messagesModel();
        mDataSourceAll = dao.findAll();
        mDataSourceUnread = dao.findUnread();

        mCountAll = dao.countAll();
        mCountAll.observeForever(mCountAllObserver);
        mCountUnread = dao.countUnread();
        mCountUnread.observeForever(mCountUnreadObserver);

        clearAll();
    }

    @Override
    protected BoundaryCallback.FactoryWrapper<Message> createFactoryWrapper() {
        return new BoundaryCallback.FactoryWrapper<>(new DataSource.Factory<Integer, Message>() {
            @NonNull
            @Override
            public DataSource<Integer, Message> create() {
                // Evaluated on every create(), so the source built after invalidate() follows the
                // current mode.
                return mIsUnreadOnly ? mDataSourceUnread.create() : mDataSourceAll.create();
            }
        }, MessagesBoundaryCallback.class.getSimpleName());
    }

    @Override
    protected Call<List<MessageResponse>> createInitialCall() {
        // The first page starts at offset 0; later pages use the number of items already loaded as
        // the offset.
        return apiService().getMessages(getIsRead(), mRole, 0, pageSize());
    }

    @Override
    protected Call<List<MessageResponse>> createAfterCall() {
        return apiService().getMessages(getIsRead(), mRole, alreadyLoaded(), pageSize());
    }

    @Override
    public void dispose() {
        mCountAll.removeObserver(mCountAllObserver);
        mCountUnread.removeObserver(mCountUnreadObserver);
        super.dispose();
    }

    // In unread-only mode a read message in the page means there are no more unread ones.
    @Override
    protected DataSourceState stateFromInitialResult(List<MessageResponse> result, AtomicBoolean isComplete) {
        // Example: [unread, unread, read] gives COMPLETE_ALL, an empty list or one starting with a
        // read message gives INITIAL_COMPLETE_NO_DATA, and [unread, unread] falls through to the
        // base rule.
        if (mIsUnreadOnly) {
            if (result.size() > 0 && !result.get(0).isRead) {
                if (result.get(result.size() - 1).isRead) {
                    isComplete.set(true);
                    return DataSourceState.COMPLETE_ALL;
                }
                return super.stateFromInitialResult(result, isComplete);
            } else {
                isComplete.set(true);
                return DataSourceState.INITIAL_COMPLETE_NO_DATA;
            }
        }
        return super.stateFromInitialResult(result, isComplete);
    }

    @Override
    protected DataSourceState stateFromAfterResult(List<MessageResponse> result, AtomicBoolean isComplete) {
        // Example: a later page [unread, read] ends loading with COMPLETE_ALL; in all-messages
        // mode the base rule always decides.
        if (mIsUnreadOnly && result.size() > 0 && result.get(result.size() - 1).isRead) {
            isComplete.set(true);
            return DataSourceState.COMPLETE_ALL;
        }
        return super.stateFromAfterResult(result, isComplete);
    }

    @Override
    protected Message convert(MessageResponse item) {
        return Message.fromResponse(item);
    }

    void setIsUnreadOnly(boolean value) {
        if (mIsUnreadOnly != value) {
            mIsUnreadOnly = value;

            // Clearing completion before invalidating lets the next source load further pages in
            // the new mode.
            setIncomplete();
            invalidate();
        }
    }

    @Nullable
    String getIsRead() {
        // The value goes in the isRead position of getMessages: "isRead" in unread-only mode and
        // null in all-messages mode.
        return mIsUnreadOnly ? "isRead" : null;
    }

    void forceInvalidate() {
        // Package-level access to the protected invalidate, for use without a mode change.
        invalidate();
    }
}
