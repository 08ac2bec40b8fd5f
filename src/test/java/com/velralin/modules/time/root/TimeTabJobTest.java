/*
 * Exercises the Time tab of the main screen. It checks the listed events, the add and timesheet
 * buttons that start registration and review, retrying after a failed load, the timesheet button
 * after recreation, day order while the list scrolls back, paging the month calendar and the month
 * view's rows. All tests but the last build MainActivity, select tab 1 of the first TabLayout and
 * wait on the backend before asserting. The tall-screen qualifier leaves room for several day
 * cells under the month.
 */
package com.velralin.modules.time.root;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.databinding.EventsListDayCellBinding;
import com.velralin.modules.main.MainActivity;
import com.velralin.modules.time.TimeViews;
import com.velralin.modules.time.calendar.CalendarViewUtil;
import com.velralin.modules.time.event.EventDetailsActivity;
import com.velralin.modules.time.timesheet.TimesheetActivity;
import com.velralin.modules.time.widget.CalendarViewPager;
import com.velralin.modules.time.widget.MonthView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** T1: the Time tab shows the month and the list of the user's events. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so the list below the month shows more than one day.
@Config(qualifiers = "w400dp-h1400dp")
public class TimeTabJobTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void timeTabListsTheUsersEvents() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling first lets the tab layout exist before it is looked up.
        TestBackend.idle();
        List<View> tabs = TimeViews.all(TimeViews.root(activity), v -> v instanceof TabLayout);
        ((TabLayout) tabs.get(0)).getTabAt(1).select();
        try {
            TestBackend.idleUntil(() -> TimeViews.shows(activity, "Project time"));
        } catch (AssertionError e) {
            // Rethrown with the shown texts, so a timeout tells what the tab displayed instead.
            throw new AssertionError(TimeViews.dump(activity), e);
        }

        // The add button starts the event registration (T3), and the month's timesheet button its review (T7).
        TimeViews.byId(activity, R.id.time_fab).performClick();
        TestBackend.idle();
        // getNextStartedActivity consumes that start, so the check below sees only the
        // timesheet's.
        assertEquals(EventDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestBackend.idleUntil(() -> TimeViews.byId(activity, R.id.navigate_timesheet) != null);
        TimeViews.byId(activity, R.id.navigate_timesheet).performClick();
        TestBackend.idle();
        assertEquals(TimesheetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadErrorOffersRetry() {
        // A reason time setting the app cannot read makes the month's events fail to load.
        JsonObject reason = TestBackend.server().store().require("reasons", "R20");
        // "Weekly" makes the month's events fail to load; "StartDate" is restored before the
        // retry, so the retry succeeds.
        reason.addProperty("reasonTimeSetting", "Weekly");
        backend.signIn();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idle();
        List<View> tabs = TimeViews.all(TimeViews.root(activity), v -> v instanceof TabLayout);
        ((TabLayout) tabs.get(0)).getTabAt(1).select();
        // Matched in upper case, the way the button displays its label.
        String retry = activity.getString(R.string.button_retry).toUpperCase();
        TestBackend.idleUntil(() -> TimeViews.shows(activity, retry));

        reason.addProperty("reasonTimeSetting", "StartDate");
        TimeViews.click(activity, retry);
        TestBackend.idleUntil(() -> TimeViews.shows(activity, "Project time"));
    }

    @Test
    public void timesheetButtonOpensTheReviewAfterTheScreenIsRecreated() {
        backend.signIn();
        // The controller is kept so the same activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.idle();
        List<View> tabs = TimeViews.all(TimeViews.root(controller.get()), v -> v instanceof TabLayout);
        ((TabLayout) tabs.get(0)).getTabAt(1).select();
        TestBackend.idleUntil(() -> TimeViews.byId(controller.get(), R.id.navigate_timesheet) != null);

        // A rotation: the activity and its fragments are made anew, their view models kept.
        controller.recreate();
        // After recreate, get() returns the new activity; the old reference would point to views
        // no longer shown.
        Activity activity = controller.get();
        TestBackend.idleUntil(() -> TimeViews.byId(activity, R.id.navigate_timesheet) != null);
        TimeViews.byId(activity, R.id.navigate_timesheet).performClick();
        TestBackend.idle();
        assertEquals(TimesheetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listScrolledBackShowsItsDaysInOrder() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idle();
        List<View> tabs = TimeViews.all(TimeViews.root(activity), v -> v instanceof TabLayout);
        ((TabLayout) tabs.get(0)).getTabAt(1).select();
        TestBackend.idleUntil(() -> TimeViews.shows(activity, "Project time"));
        // Waits for all pending loads, so scrolling starts from a settled list.
        TestBackend.awaitQuiet();

        // The user scrolls up past the first months loaded, and on through the earlier ones added.
        RecyclerView list = (RecyclerView) TimeViews.byId(activity, R.id.recycler);
        // 75 steps of -400 px, 30000 px upward in all, each followed by a wait for any earlier
        // months that load.
        for (int i = 0; i < 75; i++) {
            list.scrollBy(0, -400);
            TestBackend.awaitQuiet();
            Date previous = null;
            // Day cells on screen must have strictly rising dates from top to bottom; other cells
            // are skipped.
            for (int c = 0; c < list.getChildCount(); c++) {
                Object cell = DataBindingUtil.getBinding(list.getChildAt(c));
                if (!(cell instanceof EventsListDayCellBinding)) continue;
                Date day = ((EventsListDayCellBinding) cell).getViewModel().getDate();
                // A repeated day fails too, because equal dates are not after.
                if (previous != null && !day.after(previous)) {
                    throw new AssertionError("After " + previous + " the list shows " + day);
                }
                previous = day;
            }
        }
    }

    @Test
    public void swipingFromTheEmploymentMonthShowsTheNextMonth() {
        // Employed since the 1st of this month: the calendar opens on its first page.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // LocalDate prints as yyyy-MM-dd, so this sets employment from midnight on the 1st of this
        // month.
        TestBackend.server().store().find("people", "id", "1001").addProperty("employmentDate", first + "T00:00:00");
        backend.signIn();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idle();
        ((TabLayout) TimeViews.all(TimeViews.root(activity), v -> v instanceof TabLayout).get(0)).getTabAt(1).select();
        // The month takes its own height, leaving room for the list below it.
        TestBackend.idleUntil(() -> TimeViews.shows(activity, "Project time"));
        CalendarViewPager pager = (CalendarViewPager) TimeViews.all(TimeViews.root(activity), v -> v instanceof CalendarViewPager).get(0);
        // The month title sits three parents above the pager.
        TextView title = ((View) pager.getParent().getParent().getParent()).findViewById(R.id.title);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);

        // Page 0 is the employment month, so page 1 must be titled with next month, formatted by
        // the same helper.
        pager.setCurrentItem(1);
        TestBackend.idle();
        assertEquals(CalendarViewUtil.onCalendarChanged(next, activity), title.getText().toString());
    }

    @Test
    public void aMonthStartsARowOnTheFirstDayOfTheWeek() {
        // January 2024 starts on a Monday; for each first day of the week, that weekday opens a row.
        MonthView month = new MonthView(RuntimeEnvironment.getApplication());
        month.setMonth(2024, Calendar.JANUARY);
        for (int first = Calendar.SUNDAY; first <= Calendar.SATURDAY; first++) {
            month.setFirstDayOfWeek(first);
            // Maps each first weekday to its January 2024 date: Monday gives day 1, which opens
            // row 0. Sunday gives 1 + (1 - 2 + 7) % 7 = 7, so Jan 7 opens row 1 and Jan 6 ends row
            // 0.
            int day = 1 + (first - Calendar.MONDAY + 7) % 7;
            assertEquals("first day " + first, day == 1 ? 0 : 1, (int) month.getDayRow(day));
            if (day > 1) assertEquals("first day " + first, 0, (int) month.getDayRow(day - 1));
        }
    }
}
