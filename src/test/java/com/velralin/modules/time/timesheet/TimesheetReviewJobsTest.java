/*
 * Drives the timesheet screen against the local test backend. Each test signs in, opens
 * TimesheetActivity for a stored timesheet id and waits with idleUntil until the screen reaches a
 * given state. It then acts on a view and checks the timesheet record in the backend's store. The
 * screen and the test share that record, so a test can change it before opening or after loading
 * to steer what the server answers. The states read back are 0 before submit and after withdrawal,
 * and 1 once submitted.
 */
package com.velralin.modules.time.timesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.modules.time.TimeViews;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** T7 review and submit a timesheet, T8 withdraw a submitted one. */
@RunWith(RobolectricTestRunner.class)
public class TimesheetReviewJobsTest {
    @Rule public final TestBackend backend = new TestBackend();

    /**
     * Returns the server-side record itself, so a test can read the state the screen's requests
     * left behind and can also change it in place.
     */
    private static JsonObject stored(String id) {
        return TestBackend.server().store().require("timesheets", id);
    }

    /**
     * setup() takes the activity through create, start and resume, so its loading has begun before
     * the test starts waiting.
     */
    private static Activity open(String id) {
        Intent intent = TimesheetActivity.view(id).build(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(TimesheetActivity.class, intent).setup().get();
    }

    @Test
    public void submitsAClosedPeriodWithoutIssues() {
        backend.signIn();
        Activity activity = open("T-prev");
        // The Submit button exists and shows only after the screen has loaded and chosen to offer
        // it, so a click before this would miss it.
        TestBackend.idleUntil(() -> {
            View submit = TimeViews.byId(activity, R.id.submit);
            return submit != null && submit.isShown();
        });
        TimeViews.byId(activity, R.id.submit).performClick();
        // idleUntil keeps running pending work until the record reaches state 1 and throws
        // AssertionError if it never does.
        TestBackend.idleUntil(() -> stored("T-prev").get("state").getAsInt() == 1);
    }

    @Test
    public void submitTheServerRefusesShowsTheError() {
        backend.signIn();
        Activity activity = open("T-prev");
        TestBackend.idleUntil(() -> {
            View submit = TimeViews.byId(activity, R.id.submit);
            return submit != null && submit.isShown();
        });
        // Approved meanwhile, so the server answers the submit with 400.
        stored("T-prev").addProperty("state", 2);
        TimeViews.byId(activity, R.id.submit).performClick();
        String error = activity.getString(R.string.timesheet_submit_error);
        // Waits for the error text, then checks that the success text is absent, so a refused
        // submit is not also reported as done.
        TestBackend.idleUntil(() -> TimeViews.shows(activity, error));
        assertFalse(TimeViews.shows(activity, activity.getString(R.string.timesheet_submit_success)));
    }

    @Test
    public void currentPeriodWithIssuesCannotBeSubmitted() {
        backend.signIn();
        Activity activity = open("T-cur");
        // An AssertionError from idleUntil means the issue text never appeared, and it is rethrown
        // carrying a dump of the screen so the failure shows what was there.
        try { TestBackend.idleUntil(() -> TimeViews.shows(activity, "Short day")); } catch (AssertionError e) { throw new AssertionError(TimeViews.dump(activity)); }
        View submit = TimeViews.byId(activity, R.id.submit);
        // A missing button and a hidden one both count as Submit not offered.
        assertTrue(submit == null || !submit.isShown());
        assertEquals(0, stored("T-cur").get("state").getAsInt());
    }

    @Test
    public void withdrawsASubmittedTimesheet() {
        // Set before opening so the screen loads an already submitted timesheet and offers the
        // withdraw action.
        stored("T-prev").addProperty("state", 1);
        backend.signIn();
        Activity activity = open("T-prev");
        String withdraw = activity.getString(R.string.time_timesheet_undo_submit);
        TestBackend.idleUntil(() -> TimeViews.shows(activity, withdraw));
        TimeViews.click(activity, withdraw);
        TestBackend.idleUntil(() -> stored("T-prev").get("state").getAsInt() == 0);
    }

    @Test
    public void issuesAreListedByTheirDay() {
        // The issue named Later day is stored first, so the order check below passes only if the
        // screen sorts issues by their day rather than by stored order.
        stored("T-cur").add("issues", new JsonParser().parse("["
                + "{\"referenceDay\": \"@day-1T00:00:00\", \"severity\": 0, \"message\": \"Later day\"},"
                + "{\"referenceDay\": \"@day-3T00:00:00\", \"severity\": 0, \"message\": \"Earlier day\"}]"));
        backend.signIn();
        Activity activity = open("T-cur");
        TestBackend.idleUntil(() -> TimeViews.shows(activity, "Later day"));
        String shown = TimeViews.dump(activity);
        // The >= 0 test keeps a missing Earlier day, whose index would be -1, from passing as
        // listed first, and the dump is the failure message.
        assertTrue(shown, shown.indexOf("Earlier day") >= 0 && shown.indexOf("Earlier day") < shown.indexOf("Later day"));
    }
}
