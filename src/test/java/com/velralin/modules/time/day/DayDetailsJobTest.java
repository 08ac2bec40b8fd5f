/*
 * Opens the details of the day that holds the seed's overtime event and waits until the screen
 * shows the event's reason, the results heading and the 2.5 hours value. Loading finishes
 * asynchronously, so the checks poll through TestBackend.idleUntil rather than asserting once.
 */
package com.velralin.modules.time.day;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.modules.time.TimeViews;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;

/** T2: a day's details show its events, its schedule and its calculated results. */
@RunWith(RobolectricTestRunner.class)
public class DayDetailsJobTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void showsTheDaysEventAndResult() {
        backend.signIn();
        // The seed's overtime event (2.5 h) lies two days back.
        long day = LocalDate.now(ZoneOffset.UTC).minusDays(2).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
        // Noon UTC stays on the same calendar day at any offset within twelve hours; for example,
        // at -5 h it reads 07:00.
        Intent intent = DayDetailsActivity.view(RuntimeEnvironment.getApplication(), day);
        Activity activity = Robolectric.buildActivity(DayDetailsActivity.class, intent).setup().get();
        String result = activity.getString(R.string.day_details_result);
        // Two polls: the event and heading may show before the calculated 2.5 arrives, so the
        // value is awaited on its own.
        TestBackend.idleUntil(() -> TimeViews.shows(activity, "Overtime") && TimeViews.shows(activity, result));
        TestBackend.idleUntil(() -> TimeViews.shows(activity, "2.5"));
    }
}
