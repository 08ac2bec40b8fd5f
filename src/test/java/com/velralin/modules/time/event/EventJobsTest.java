/*
 * Drives the event details screen through create, view, edit and delete flows, checking both what
 * the screen shows and what the backend's event store holds afterwards. Helpers open the create
 * form for a day, tab and reason, fill number fields found by their hint, pick lookup values
 * through the real picker activity and its returned result, and set times through the clock
 * dialog. Loading and submitting finish asynchronously, so after each action the tests wait with
 * idleUntil, idle or waitFor. The signed-in person starts with three events, so a successful
 * create is seen as a fourth and a rejected one leaves three.
 */
package com.velralin.modules.time.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.modules.time.TimeViews;
import com.velralin.modules.time.event.reason.picklookup.PickLookupActivity;
import com.velralin.view.controls.DatePickerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

/** T3 register an event (and its form rules), T4 view, T5 edit, T6 delete an event. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {
    @Rule public final TestBackend backend = new TestBackend();

    /**
     * Noon keeps the UTC calendar day under any offset up to twelve hours, e.g. -5 h gives 07:00
     * on the same day.
     */
    private static long noonUtc(LocalDate day) {
        return day.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /**
     * setup() takes the activity through creation and resume, so its views exist when this
     * returns.
     */
    private static Activity start(Intent intent) {
        return Robolectric.buildActivity(EventDetailsActivity.class, intent).setup().get();
    }

    /** The signed-in person's events (the seed also holds a colleague's, E4). */
    private static List<JsonObject> events() {
        // The copy lets removeIf filter without touching the list the store returned.
        List<JsonObject> mine = new java.util.ArrayList<>(TestBackend.server().store().list("events"));
        // Keeps only employment id 5001, the signed-in person's; an event lacking employmentId
        // would throw here.
        mine.removeIf(e -> !"5001".equals(e.get("employmentId").getAsString()));
        return mine;
    }

    private static void waitFor(Activity activity, java.util.function.BooleanSupplier condition) {
        try {
            // On timeout the error is rethrown with every text on screen, and the original kept as
            // its cause.
            TestBackend.idleUntil(condition);
        } catch (AssertionError e) {
            throw new AssertionError("Screen shows: " + TimeViews.dump(activity), e);
        }
    }

    /** Opens the create form of the reason shown on the given tab, for the given day. */
    private static Activity openForm(LocalDate day, int tab, String reason) {
        // The create builder takes the day as noon UTC, in epoch millis.
        Activity activity = start(EventDetailsActivity.create(noonUtc(day)).build(RuntimeEnvironment.getApplication()));
        // The reason text is awaited before tabs are touched, because the reason list loads
        // asynchronously.
        waitFor(activity, () -> TimeViews.shows(activity, reason));
        List<View> tabs = TimeViews.all(TimeViews.root(activity), v -> v instanceof TabLayout);
        ((TabLayout) tabs.get(0)).getTabAt(tab).select();
        TestBackend.idle();
        TimeViews.click(activity, reason);
        // The form counts as open once the submit button is on screen.
        TestBackend.idleUntil(() -> TimeViews.byId(activity, R.id.submit_button) != null);
        return activity;
    }

    /** The number input of the form field with that label. */
    private static TextInputLayout field(Activity activity, String label) {
        // The first layout in view order whose hint starts with the label wins, so a hint with
        // text after the label still matches.
        for (View v : TimeViews.all(TimeViews.root(activity), x -> x instanceof TextInputLayout)) {
            CharSequence hint = ((TextInputLayout) v).getHint();
            if (hint != null && hint.toString().startsWith(label)) return (TextInputLayout) v;
        }
        throw new AssertionError("No field " + label + ": " + TimeViews.dump(activity));
    }

    /**
     * Writes into the first EditText under that layout.
     */
    private static void setNumber(Activity activity, String label, String value) {
        ((EditText) TimeViews.all(field(activity, label), x -> x instanceof EditText).get(0)).setText(value);
    }

    /** Picks a lookup value the way the user does: the field opens the picker, a row is tapped. */
    private static void pickLookup(Activity form, String label, String value) {
        // Lets pending work settle so the field's row is on screen before the search.
        TestBackend.idle();
        // Uses an exact label match, unlike TimeViews' contains match, so "Project" does not hit
        // "Project time"; the walk up then reaches the clickable row.
        View row = TimeViews.all(TimeViews.root(form), v -> v instanceof TextView
                && label.contentEquals(((TextView) v).getText())).get(0);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        // Takes and consumes the request the row started; it must target PickLookupActivity.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PickLookupActivity.class.getName(), request.intent.getComponent().getClassName());
        // The picker is built from the form's own intent, so it lists the values that field asks
        // for.
        Activity picker = Robolectric.buildActivity(PickLookupActivity.class, request.intent).setup().get();
        waitFor(picker, () -> TimeViews.shows(picker, value));
        TimeViews.click(picker, value);
        TestBackend.idle();
        // Hands the picker's result code and data back to the form as the answer to that request,
        // then idles so the form shows the choice.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestBackend.idle();
    }

    @Test
    public void registersProjectTimeWithALookupValue() {
        backend.signIn();
        Activity activity = openForm(LocalDate.now(ZoneOffset.UTC), 0, "Project time");
        pickLookup(activity, "Project", "Mobile app");
        setNumber(activity, "Hours", "7.5");
        TimeViews.byId(activity, R.id.submit_button).performClick();
        // Three seeded events plus the new one; the polling waits for the submit's round trip.
        TestBackend.idleUntil(() -> events().size() == 4);
        // The new event is taken to be last in store order.
        JsonObject created = events().get(3);
        assertEquals("R20", created.get("reasonId").getAsString());
        String fields = created.getAsJsonArray("eventFields").toString();
        // The fields' JSON is the failure message, so a mismatch shows what was stored.
        assertTrue(fields, fields.contains("Mobile app") && fields.contains("7.5"));
    }

    @Test
    public void registersAVacationAtHalfTime() {
        backend.signIn();
        Activity activity = openForm(LocalDate.now(ZoneOffset.UTC).plusDays(14), 1, "Paid vacation");
        // 50 percent is expected to be stored as the fraction 0.5000.
        setNumber(activity, "Percent", "50");
        TimeViews.byId(activity, R.id.submit_button).performClick();
        TestBackend.idleUntil(() -> events().size() == 4);
        String fields = events().get(3).getAsJsonArray("eventFields").toString();
        assertTrue(fields, fields.contains("0.5000"));
    }

    @Test
    public void registersOvertimeWithTheHoursBetweenStartAndEnd() {
        backend.signIn();
        LocalDate day = LocalDate.now(ZoneOffset.UTC).minusDays(1);
        Activity activity = openForm(day, 0, "Overtime");
        // 17:00 to 19:30 is 2.5 hours, expected in the fields as "2.50".
        pickTime(activity, R.id.start_date, 17, 0);
        pickTime(activity, R.id.end_date, 19, 30);
        TimeViews.byId(activity, R.id.submit_button).performClick();
        TestBackend.idleUntil(() -> events().size() == 4);
        String fields = events().get(3).getAsJsonArray("eventFields").toString();
        assertTrue(fields, fields.contains("2.50"));
    }

    /** Picks a time of the date field the way the user does: its time opens the clock, OK sets it. */
    private static void pickTime(Activity activity, int field, int hour, int minute) {
        // The time part of a date field opens a TimePickerDialog; the latest dialog shown is taken
        // to be it.
        TimeViews.byId(activity, field).findViewById(R.id.time).performClick();
        android.app.TimePickerDialog clock = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        clock.updateTime(hour, minute);
        // Only the positive button applies the time; updateTime alone changes just the dialog.
        clock.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idle();
    }

    @Test
    public void formRejectsMissingAndOutOfRangeValues() {
        backend.signIn();
        Activity activity = openForm(LocalDate.now(ZoneOffset.UTC), 0, "Project time");
        View submit = TimeViews.byId(activity, R.id.submit_button);

        // An empty submit must flag Hours and keep the form, with its Project field, on screen.
        submit.performClick();
        TestBackend.idle();
        assertNotNull(field(activity, "Hours").getError());
        assertTrue(TimeViews.dump(activity), TimeViews.shows(activity, "Project"));

        pickLookup(activity, "Project", "Payroll import");
        // 30 is above the limit of 24, so the message states the upper bound.
        setNumber(activity, "Hours", "30");
        submit.performClick();
        TestBackend.idle();
        assertEquals("Hours can be at most 24.0", String.valueOf(field(activity, "Hours").getError()));

        // -1 is below 0, so the lower-bound message replaces the earlier one.
        setNumber(activity, "Hours", "-1");
        submit.performClick();
        TestBackend.idle();
        assertEquals("Hours must be at least 0.0", String.valueOf(field(activity, "Hours").getError()));
        // No rejected submit may reach the store: still the three seeded events.
        assertEquals(3, events().size());
    }

    @Test
    public void requestReachingPastTheReasonsValidityIsRejected() {
        backend.signIn();
        // Parental leave is valid this month only; the request ends in the next one.
        Activity activity = openForm(LocalDate.now(ZoneOffset.UTC), 1, "Parental leave");
        DatePickerView end = (DatePickerView) TimeViews.byId(activity, R.id.end_date);
        // The 5th of next month at noon UTC, past the end of this month's validity.
        end.setDate(noonUtc(LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).plusMonths(1).plusDays(4)));
        TimeViews.byId(activity, R.id.submit_button).performClick();
        TestBackend.idle();
        assertTrue(TimeViews.dump(activity), TimeViews.shows(activity, "partly outside the reason's validity"));
        assertEquals(3, events().size());
    }

    private static Activity view(String id) {
        // Waits for "Overtime", so this helper only suits events shown with that reason.
        Activity activity = start(EventDetailsActivity.view(id).build(RuntimeEnvironment.getApplication()));
        TestBackend.idleUntil(() -> TimeViews.shows(activity, "Overtime"));
        return activity;
    }

    @Test
    public void showsAnEventWithItsNotes() {
        backend.signIn();
        Activity activity = view("E1");
        TestBackend.idleUntil(() -> TimeViews.shows(activity, "Release"));
    }

    @Test
    public void showsAnEventThatARetryFinds() {
        backend.signIn();
        // The event is kept aside and removed, so the first load fails and the screen offers a
        // retry.
        JsonObject event = TestBackend.server().store().require("events", "E1");
        TestBackend.server().store().remove("events", "E1");
        Activity activity = start(EventDetailsActivity.view("E1").build(RuntimeEnvironment.getApplication()));
        waitFor(activity, () -> {
            View retry = TimeViews.byId(activity, R.id.retry_button);
            return retry != null && retry.isShown();
        });
        // The hours autofill flag has loaded; only the event failed.
        TestBackend.awaitQuiet();
        // The event is restored only after the backend is quiet, so the retry is what finds it.
        TestBackend.server().store().array("events").add(event);
        TimeViews.byId(activity, R.id.retry_button).performClick();
        waitFor(activity, () -> TimeViews.shows(activity, "Release"));
    }

    @Test
    public void showsAColleaguesVacationFromTheTodoReadOnly() {
        backend.signIn();
        Activity activity = start(EventDetailsActivity.view("E4").build(RuntimeEnvironment.getApplication()));
        TestBackend.idleUntil(() -> TimeViews.shows(activity, "Vacation"));
        View edit = TimeViews.byId(activity, R.id.edit_button);
        // Read-only means no edit button at all, or one that is not shown.
        assertTrue(TimeViews.dump(activity), edit == null || !edit.isShown());
    }

    @Test
    public void showsAnEventWithItsComments() {
        backend.signIn();
        Activity activity = start(EventDetailsActivity.view("E2").build(RuntimeEnvironment.getApplication()));
        TestBackend.idleUntil(() -> TimeViews.shows(activity, "Enjoy"));
        // Comments must show their author's name along with the text.
        assertTrue(TimeViews.dump(activity), TimeViews.shows(activity, "Erik Holm"));
    }

    @Test
    public void editsTheNotesOfAnEvent() {
        backend.signIn();
        Activity activity = view("E1");
        // Edit is awaited as enabled, not only present, before it is clicked.
        TestBackend.idleUntil(() -> {
            View edit = TimeViews.byId(activity, R.id.edit_button);
            return edit != null && edit.isEnabled();
        });
        TimeViews.byId(activity, R.id.edit_button).performClick();
        TestBackend.idleUntil(() -> TimeViews.byId(activity, R.id.submit_button) != null);
        // The notes field is found by its current text, "Release".
        List<View> notes = TimeViews.all(TimeViews.root(activity),
                v -> v instanceof EditText && "Release".contentEquals(((EditText) v).getText()));
        ((EditText) notes.get(0)).setText("Release night");
        TimeViews.byId(activity, R.id.submit_button).performClick();
        // Success is read from the store, not the screen: the saved notes must change.
        TestBackend.idleUntil(() -> "Release night".equals(
                TestBackend.server().store().require("events", "E1").get("notes").getAsString()));
    }

    @Test
    public void deletesAnEvent() {
        backend.signIn();
        Activity activity = view("E1");
        // The delete fragment may sit inside another fragment, so it is searched for recursively
        // and polled until its delete view is shown.
        TestBackend.idleUntil(() -> deleteFragment(((FragmentActivity) activity).getSupportFragmentManager()) != null
                && deleteFragment(((FragmentActivity) activity).getSupportFragmentManager()).getBinding().delete.getRoot().isShown());
        deleteFragment(((FragmentActivity) activity).getSupportFragmentManager()).getBinding().delete.getRoot().performClick();
        TestBackend.idleUntil(() -> TestBackend.server().store().find("events", "id", "E1") == null);
        // E2 must survive, so only the chosen event is deleted.
        assertNotNull(TestBackend.server().store().find("events", "id", "E2"));
    }

    /**
     * Depth first through each fragment's child manager; returns the first match, or null if there
     * is none.
     */
    private static ViewDeleteEventFragment<?> deleteFragment(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ViewDeleteEventFragment) return (ViewDeleteEventFragment<?>) f;
            ViewDeleteEventFragment<?> inner = deleteFragment(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void reasonsShowTheServersErrorOnTheNewTimeSetting() {
        // A setting the server cannot read makes it answer the new-time question with an error.
        TestBackend.server().store().object("timeConfig").add("timesheetsFlag", new JsonObject());
        // The malformed timesheetsFlag is stored before sign-in, so the first request for it
        // already gets the error.
        backend.signIn();
        Activity activity = start(EventDetailsActivity.create(noonUtc(LocalDate.now(ZoneOffset.UTC))).build(RuntimeEnvironment.getApplication()));
        waitFor(activity, () -> TimeViews.shows(activity, "Project time"));
        // awaitQuiet lets the failing request finish, and idle lets its error reach the screen as
        // "HTTP 500".
        TestBackend.awaitQuiet();
        TestBackend.idle();
        assertTrue(TimeViews.dump(activity), TimeViews.shows(activity, "HTTP 500"));
    }
}
