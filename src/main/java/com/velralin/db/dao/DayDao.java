/*
 * Declares the data-access contract for Day records: bulk insert and update, observable lookups of
 * one day or a month's days, a blocking full read, and setters that change one field of the row
 * with the given id.
 */
package com.velralin.db.dao;

import androidx.lifecycle.LiveData;

import com.velralin.db.entities.Day;

import java.util.ArrayList;
import java.util.List;

public abstract class DayDao {
	public DayDao () {}

	public abstract void insert (List<Day> days);

	public abstract void update (List<Day> days);

	/**
	 * Returns LiveData so callers observe the row rather than read it once.
	 */
	public abstract LiveData<Day> findDay (int day_id);

	public abstract LiveData<List<Day>> findDaysInMonth (int month_id);

	public abstract List<Day> all ();

	public abstract void updateDay (int day_id, String timesheet_id, ArrayList<Day.Issue> issues, boolean inClosedPeriod);

	public abstract void deleteAll ();

	public abstract void setStatus (int id, int status);

	public abstract void setTimesheetId (int id, String recordId);

	public abstract void setHoliday (int id, boolean holiday);

	public abstract void setIssues (int id, ArrayList<Day.Issue> issues);

	public abstract void setInClosedPeriod (int id, boolean inClosedPeriod);
}
