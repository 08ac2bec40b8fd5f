/*
 * Implements TimeRepository by forwarding the calendar, event, refresh and clear calls to a shared
 * time repository and the receiver calls to a LocalBroadcastManager. It keeps no state of its own
 * beyond these two collaborators.
 */
package com.velralin.modules.time.root;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.modules.time.TimeSharedRepository;
import com.velralin.network.responses.BriefEventResponse;

import java.util.Calendar;

public class TimeRepositoryImplementation implements TimeRepository {
	private final TimeSharedRepository mSharedRepository;
	private final LocalBroadcastManager mBroadcastManager;

	public TimeRepositoryImplementation(final TimeSharedRepository sharedRepository, final LocalBroadcastManager broadcastManager) {
		mSharedRepository = sharedRepository;
		mBroadcastManager = broadcastManager;
	}

	public void setCalendarDate(final long time) {
		mSharedRepository.setCalendarDate(time);
	}

	public void setListDate(final Calendar calendar, final boolean check) {
		mSharedRepository.setListDate(calendar, check);
	}

	public void setPrimaryMonth(final int month, final int year) {
		mSharedRepository.setPrimaryMonth(month, year);
	}

	public void notifyEventCreated(final BriefEventResponse briefEvent) {
		mSharedRepository.notifyEvenInserted(briefEvent);
	}

	public void notifyEventUpdated(final BriefEventResponse briefEvent) {
		mSharedRepository.notifyEventUpdated(briefEvent);
	}

	public void notifyEventDeleted(final String briefEventId) {
		mSharedRepository.notifyEventDeleted(briefEventId);
	}

	public Calendar getListDate() {
		// Reads the current value of the shared LiveData directly, so it may be null;
		// onAddEventClicked in the view model handles that case.
		return mSharedRepository.getListDateLiveData().getValue();
	}

	public void registerReceiver(final BroadcastReceiver receiver, String[] actions) {
		// One filter holds every given action, so a single receiver hears all of them; an empty
		// array gives a filter that matches no action.
		IntentFilter filter = new IntentFilter();
		for (String action : actions) filter.addAction(action);
		mBroadcastManager.registerReceiver(receiver, filter);
	}

	public void unregisterReceiver(final BroadcastReceiver receiver) {
		// Must be given the same receiver instance that was passed to registerReceiver.
		mBroadcastManager.unregisterReceiver(receiver);
	}

	public void refresh() {
		mSharedRepository.refresh();
	}

	public void clear() {
		mSharedRepository.clear();
	}
}
