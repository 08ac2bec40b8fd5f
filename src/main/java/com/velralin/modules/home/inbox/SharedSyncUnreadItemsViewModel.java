package com.velralin.modules.home.inbox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped flag through which the inbox lists ask the inbox screen to reload its unread
 * counts. The screen observes it, reloads on true and sets it back to false.
 */
public class SharedSyncUnreadItemsViewModel extends ViewModel {

	private final MutableLiveData<Boolean> mSyncNotificationsState = new MutableLiveData<>(false);

	public LiveData<Boolean> getSyncNotificationsState() {
		return mSyncNotificationsState;
	}

	public void setSyncNotificationsState(boolean sync) {
		mSyncNotificationsState.setValue(sync);
	}
}
