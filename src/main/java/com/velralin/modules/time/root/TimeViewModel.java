/*
 * Runs the time screen's logic. It listens for local broadcasts about created, updated and deleted
 * events, moves the shared calendar to a changed event's start, and passes the change to the
 * repository. When the broadcast's mode has the TIME bit, it also queues a user message through
 * mNavigation. The receiver is registered in the constructor and removed in onCleared, so it lives
 * as long as the view model. Screen actions such as adding an event are queued the same way and
 * run once the observing fragment is active.
 */
package com.velralin.modules.time.root;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.velralin.modules.time.event.data.EventResultViewMode;
import com.velralin.modules.time.navigation.LiveNavigation;
import com.velralin.modules.time.navigation.LiveNavigationImplementation;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.CalendarUtils;

import java.util.Calendar;

public class TimeViewModel extends ViewModel {
	private final TimeRepository mRepository;
	private final LiveNavigationImplementation<Navigation> mNavigation = new LiveNavigationImplementation<>();
	final BroadcastReceiver mEventBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if (action != null) {
				final int mode = intent.getIntExtra("event.result.view.mode", EventResultViewMode.ALL);
				// Mode is treated as a bit mask and only the TIME bit decides whether the user is
				// told; a missing extra falls back to ALL.
				final boolean shouldInformUser = (mode & EventResultViewMode.TIME) == EventResultViewMode.TIME;
				switch (action) {
					case "event.created":
					case "event.updated":
						boolean isCreated = action.equalsIgnoreCase("event.created");
						BriefEventResponse briefEvent = AssertionUtils.assertNonNull((BriefEventResponse) intent.getSerializableExtra("event"));
						Calendar cal = Calendar.getInstance();
						cal.setTime(briefEvent.start);
						// The calendar and list move to the event's start date before the change
						// is queued or announced.
						mRepository.setCalendarDate(briefEvent.start.getTime());
						mRepository.setListDate(cal, true);
						mRepository.setPrimaryMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH));
						if (isCreated) {
							// post only queues the call; it runs later on the observer, with
							// briefEvent captured in the lambda.
							if (shouldInformUser) mNavigation.post(it -> it.displayEventCreated(briefEvent));
							mRepository.notifyEventCreated(briefEvent);
						} else {
							if (shouldInformUser) mNavigation.post(it -> it.displayEventUpdated(briefEvent));
							mRepository.notifyEventUpdated(briefEvent);
						}
						break;

					case "event.deleted":
						// A deletion carries only a name for the message and an id for the
						// repository; getStringExtra gives null for a missing extra.
						final String name = intent.getStringExtra("event.name");
						final String id = intent.getStringExtra("event.id");
						if (shouldInformUser) {
							mNavigation.post(it -> it.displayEventDeleted(name));
						}
						mRepository.notifyEventDeleted(id);
						break;
					default:
						//do nothing
				}
			}
		}
	};

	public TimeViewModel(TimeRepository repository) {
		mRepository = repository;
		// Registering here ties the receiver to the view model, so broadcasts are still handled
		// while the fragment's view is gone; the messages stay queued until an observer is active.
		repository.registerReceiver(mEventBroadcastReceiver, new String[]{"event.updated", "event.created", "event.deleted"});
	}

	final public LiveNavigation<Navigation> getNavigation() {
		return mNavigation;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// The receiver is removed before the repository is cleared, so no broadcast reaches
		// cleared data.
		mRepository.unregisterReceiver(mEventBroadcastReceiver);
		mRepository.clear();
	}

	void onAddEventClicked() {
		Calendar cal = mRepository.getListDate();
		if (cal == null) {
			// Falls back to the current time when no list date has been set.
			cal = Calendar.getInstance();
		}
		CalendarUtils.clearTime(cal);
		long time = cal.getTimeInMillis();
		// The millisecond value is captured in the queued call, so a later change of the list date
		// does not alter it.
		mNavigation.post(it -> it.navigateAddEvent(time));
	}

	void refresh() {
		mRepository.refresh();
	}

	/**
	 * Callbacks the fragment implements; the view model calls them only through mNavigation.
	 */
	public interface Navigation {
		void navigateAddEvent(long time);

		void displayEventCreated(BriefEventResponse briefEvent);

		void displayEventUpdated(BriefEventResponse briefEvent);

		void displayEventDeleted(String name);
	}
}
