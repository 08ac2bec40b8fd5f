package com.velralin.modules.home.inbox;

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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.FlavourConfig;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.home.inbox.data.InboxUnreadNotifications;
import com.velralin.modules.messages.MessagesManager;
import com.velralin.utils.BoxUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * State of the inbox screen: the unread counts shown on its tabs, and one refreshing flag that is
 * true while the counts or any list added with addRefreshingSource are refreshing.
 */
public class InboxViewModel extends AndroidViewModel {

	private final InboxUnreadRepository mInboxUnreadRepository;

	private final MutableLiveData<InboxUnreadNotifications> mUnreadNotifications = new MutableLiveData<>();
	private final MutableLiveData<Boolean> mIsLoadingUnread = new MutableLiveData<>(false);
	private final MutableLiveData<String> mError = new MutableLiveData<>();
	private final MediatorLiveData<Boolean> mIsRefreshing = new MediatorLiveData<>();
	/**
	 * Last value of each source, so the flag can be recomputed when one of them changes or goes.
	 */
	private final Map<LiveData<Boolean>, Boolean> mRefreshingSources = new HashMap<>();
	private final BroadcastReceiver mSyncNotificationsReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			syncUnreadItems();
		}
	};

	public InboxViewModel(@NonNull Application application, InboxUnreadRepository inboxUnreadRepository) {
		super(application);
		mInboxUnreadRepository = inboxUnreadRepository;
		addRefreshingSource(mIsLoadingUnread);
		syncUnreadItems();
		// Messages read in place or all at once change the counts; removed in onCleared.
		LocalBroadcastManager.getInstance(application).registerReceiver(mSyncNotificationsReceiver,
				new IntentFilter(MessagesManager.BROADCAST_ACTION_SYNC_NOTIFICATIONS));
	}

	@Override
	protected void onCleared() {
		LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(mSyncNotificationsReceiver);
		super.onCleared();
	}

	public LiveData<InboxUnreadNotifications> getUnreadNotifications() {
		return mUnreadNotifications;
	}

	public LiveData<Boolean> getIsRefreshing() {
		return mIsRefreshing;
	}

	public LiveData<String> getError() {
		return mError;
	}

	/**
	 * Reloads the counts; a failure keeps the previous counts and publishes the error.
	 */
	public void syncUnreadItems() {
		mInboxUnreadRepository.obtainUnreadTodosAndMessages(FlavourConfig.ROLE, new RequestCallback<InboxUnreadNotifications>() {
			@Override
			public void onStartLoading() {
				mIsLoadingUnread.setValue(true);
			}

			@Override
			public void onResult(InboxUnreadNotifications result) {
				mUnreadNotifications.setValue(result);
				mError.setValue(null);
				mIsLoadingUnread.setValue(false);
			}

			@Override
			public void onFailure(String error, Throwable cause) {
				mError.setValue(error);
				mIsLoadingUnread.setValue(false);
			}
		});
	}

	public void addRefreshingSource(LiveData<Boolean> source) {
		if (mRefreshingSources.containsKey(source)) {
			return;
		}
		mRefreshingSources.put(source, false);
		mIsRefreshing.addSource(source, value -> {
			mRefreshingSources.put(source, BoxUtils.unbox(value));
			updateRefreshing();
		});
	}

	public void removeRefreshingSource(LiveData<Boolean> source) {
		if (mRefreshingSources.remove(source) != null) {
			mIsRefreshing.removeSource(source);
			updateRefreshing();
		}
	}

	private void updateRefreshing() {
		boolean refreshing = false;
		for (Boolean value : mRefreshingSources.values()) {
			refreshing |= value;
		}
		mIsRefreshing.setValue(refreshing);
	}

	/**
	 * Builds an InboxViewModel with the given repository; the requested class is cast without a
	 * check.
	 */
	public static class Factory implements ViewModelProvider.Factory {
		private final Application mApplication;
		private final InboxUnreadRepository mInboxUnreadRepository;

		public Factory(Application application, InboxUnreadRepository inboxUnreadRepository) {
			mApplication = application;
			mInboxUnreadRepository = inboxUnreadRepository;
		}

		@NonNull
		@Override
		public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
			//noinspection unchecked
			return (T) new InboxViewModel(mApplication, mInboxUnreadRepository);
		}
	}
}
