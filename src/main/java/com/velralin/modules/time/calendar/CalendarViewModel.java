/*
 * Holds the calendar screen state that outlives the fragment: the selected Calendar, the stored
 * Day for that date and its timesheet id. Data moves through a chain of permanent observers set up
 * in the constructor and removed in onCleared. A repository calendar date is copied into
 * mCalendar, every mCalendar value swaps mDay for the DAO query of that day, and each Day posts
 * its timesheet id. User actions from the widget or the layout update the repository and
 * mCalendar, and reach the fragment only through the Navigation interface.
 */
package com.velralin.modules.time.calendar;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.velralin.db.DailyDatabase;
import com.velralin.db.dao.DayDao;
import com.velralin.db.entities.Day;
import com.velralin.modules.time.TimeSharedRepository;
import com.velralin.modules.time.widget.CalendarWidget;
import com.velralin.utils.AssertionUtils;

import java.util.Calendar;
import java.util.Date;

@SuppressLint({"AuthLeak", "FragmentLiveDataObserve"})
public class CalendarViewModel extends ViewModel {

    private final MutableLiveData<String> mTimesheetId;
    private final MutableLiveData<Calendar> mCalendar;
    // Replaced on every calendar change, so it is observed only through mDayObserver, which is
    // moved to each new query.
    public LiveData<Day> mDay;
    private final DayDao mDayDao;

    public interface Navigation {

        void navigateTimesheet(@NonNull String timesheetId);

        void refreshCalendar(long currentDate);

    }

    private final TimeSharedRepository mRepository;
    private final CalendarWidget.MonthDataProvider mMonthDataProvider;
    private Navigation mNavigation;
    private final Observer<Day> mDayObserver = this::onDayUpdated;
    private final Observer<Calendar> mDateObserver = this::onDateChanged;
    private final Observer<Calendar> mCalendarObserver = this::updateTimesheetData;

    public CalendarViewModel(Context context,
                             TimeSharedRepository repository, Navigation navigation) {

        mRepository = repository;
        mTimesheetId = new MutableLiveData<>(null);
        mCalendar = new MutableLiveData<>(Calendar.getInstance());
        mDay = new MutableLiveData<>();
        mDayDao = DailyDatabase.getPersistenceInstance(context).daysModel();

        mMonthDataProvider = yearMonth -> mDayDao.findDaysInMonth(yearMonth);
        mNavigation = navigation;
        // observeForever delivers an existing value at once, so onDateChanged and
        // mNavigation.refreshCalendar can run before the constructor returns.
        repository.getCalendarDateLiveData().observeForever(mDateObserver);
        mCalendar.observeForever(mCalendarObserver);
    }

    @Override
    protected void onCleared() {
        // All three observers were attached with observeForever, so without these removals the
        // repository and the database query would keep holding this model.
        mRepository.getCalendarDateLiveData().removeObserver(mDateObserver);
        mCalendar.removeObserver(mCalendarObserver);
        mDay.removeObserver(mDayObserver);
        super.onCleared();
    }


    /**
     * The model outlives a fragment recreated on rotation, so the new fragment takes over as the
     * navigation and the old, detached one is let go.
     */
    void setNavigation(Navigation navigation) {
        mNavigation = navigation;
    }

    CalendarWidget.MonthDataProvider getMonthDataProvider() {
        return mMonthDataProvider;
    }

    @SuppressWarnings("unused")
    public LiveData<Boolean> isLoading() {
        return mRepository.getIsLoadingLiveData();
    }

    public LiveData<Calendar> getCalendar() {
        return mCalendar;
    }

    @SuppressWarnings({"UnusedReturnValue", "SameReturnValue"})
    void setCalendarDate(long calendarDate) {
        mRepository.setCalendarDate(calendarDate);
    }

    public void onTodayClicked() {
        final Calendar today = Calendar.getInstance();
        today.setTime(new Date());

        // postValue updates mCalendar later on the main thread, while refreshCalendar moves the
        // widget right away.
        mCalendar.postValue(today);
        mRepository.setListDate(today, true);
        mNavigation.refreshCalendar(today.getTimeInMillis());
    }

    private void onDateChanged(@Nullable Calendar date) {
        AssertionUtils.assertNonNull(date);
        // Setting the same time again makes the Calendar recompute its fields before the value is
        // published.
        date.setTimeInMillis(date.getTimeInMillis());
        mCalendar.postValue(date);
        mNavigation.refreshCalendar(date.getTimeInMillis());
    }

    private void onDayUpdated(Day day) {
        if (day == null) {
            mTimesheetId.postValue(null);
            return;
        }
        mTimesheetId.postValue(day.timesheetId);
    }

    void onPageSelected(int year, int month) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // The result is the first day of the selected month with the present time of day; it does
        // not move the widget.
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        mCalendar.postValue(calendar);
        mRepository.setPrimaryMonth(year, month);
    }

    void onDateChangedByCalendar(@NonNull Calendar calendar) {
        mRepository.setListDate(calendar, false);
        mNavigation.refreshCalendar(calendar.getTimeInMillis());
        // setValue runs updateTimesheetData synchronously, so the Day query for the chosen date is
        // in place when this returns; it must be called on the main thread.
        mCalendar.setValue(calendar);
    }

    void onScrolling(boolean isScrolling) {
        mRepository.setIsCalendarScrolling(isScrolling);
    }

    public final LiveData<String> getTimesheetId() {
        return mTimesheetId;
    }

    private void updateTimesheetData(@Nullable Calendar calendar) {
        if (calendar == null) {
            return;
        }
        // The old observer is detached before mDay is replaced, because afterwards it would stay
        // attached to a query this model no longer holds.
        if (mDay.hasActiveObservers()) {
            mDay.removeObserver(mDayObserver);
        }
        mDay = mDayDao.findDay(Day.calculateId(calendar));
        mDay.observeForever(mDayObserver);
    }

    public void navigateTimesheet() {
        final String timesheetId = mTimesheetId.getValue();
        // Does nothing when the selected day has no stored Day or no timesheet id.
        if (timesheetId == null) return;
        mNavigation.navigateTimesheet(timesheetId);
    }
}
