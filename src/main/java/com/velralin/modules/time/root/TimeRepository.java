/*
 * Contract the time view model uses to steer shared calendar state, announce created, updated or
 * deleted events, register broadcast receivers by action name, and refresh or clear the shared
 * data.
 */
package com.velralin.modules.time.root;

import android.content.BroadcastReceiver;

import com.velralin.network.responses.BriefEventResponse;

import java.util.Calendar;

public interface TimeRepository {
	void setCalendarDate(final long time);

	void setListDate(final Calendar calendar, final boolean check);

	void setPrimaryMonth(final int month, final int year);

	void notifyEventCreated(final BriefEventResponse briefEvent);

	void notifyEventUpdated(final BriefEventResponse briefEvent);

	void notifyEventDeleted(final String briefEventId);

	Calendar getListDate();

	void registerReceiver(final BroadcastReceiver receiver, String[] actions);

	void unregisterReceiver(final BroadcastReceiver receiver);

	void refresh();

	void clear();
}
