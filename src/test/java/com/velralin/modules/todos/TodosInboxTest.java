package com.velralin.modules.todos;

import static com.velralin.Screens.withText;
import static com.velralin.modules.home.HomeViews.clickRow;
import static com.velralin.modules.home.HomeViews.settle;
import static com.velralin.modules.home.HomeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velralin.TestBackend;
import com.velralin.modules.claims.details.ClaimDetailsActivity;
import com.velralin.modules.home.inbox.DailyInboxActivity;
import com.velralin.modules.time.event.EventDetailsActivity;
import com.velralin.modules.time.timesheet.TimesheetActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** H5: the inbox to-dos, each type opening its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TodosInboxTest {
    @Rule public final TestBackend backend = new TestBackend();

    private DailyInboxActivity openTodos() {
        backend.signIn();
        DailyInboxActivity activity = Robolectric.buildActivity(DailyInboxActivity.class,
                DailyInboxActivity.open(RuntimeEnvironment.getApplication(), 0)).setup().get();
        // The timesheet to-do's text marks the list as rendered, so every test needs that to-do to
        // remain in the store.
        settle(() -> withText(root(activity), "Submit your timesheet for November") != null);
        return activity;
    }

    private static View root(DailyInboxActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each tap is checked against its own
     * start, and null means nothing was started.
     */
    private static String opened(DailyInboxActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void listsTheServersTodosAndOpensEachTypesScreen() {
        DailyInboxActivity activity = openTodos();
        // containsAll ignores order and any further rows.
        assertTrue(texts(root(activity)).containsAll(java.util.Arrays.asList(
                "Erik Holm asks you to approve a vacation",
                "Expense claim to approve: Conference travel",
                "Read and accept the new travel policy")));

        clickRow(root(activity), "Erik Holm asks you to approve a vacation");
        assertEquals(EventDetailsActivity.class.getName(), opened(activity));

        clickRow(root(activity), "Expense claim to approve: Conference travel");
        assertEquals(ClaimDetailsActivity.class.getName(), opened(activity));

        clickRow(root(activity), "Submit your timesheet for November");
        assertEquals(TimesheetActivity.class.getName(), opened(activity));
    }

    @Test
    public void claimTodosOpenTheClaimOfTheirTypeAndTimesheetsAsTheirTodo() {
        backend.signIn();
        com.google.gson.JsonArray todos = TestBackend.server().store().array("todos");
        // All three types must open ClaimDetailsActivity with claim type travel, while the plain
        // expense claim to-do checked later gives expense.
        String[] types = {"expense:approval.claim.travel", "expense:approval.claim.domestic", "expense:approval.claim.foreign"};
        for (int i = 0; i < types.length; i++) {
            // Starts from a copy of the stored to-do at index 1, so fields not overwritten below
            // come from it, and deepCopy leaves the original unchanged.
            com.google.gson.JsonObject t = todos.get(1).getAsJsonObject().deepCopy();
            t.addProperty("id", "t-x" + i);
            t.addProperty("type", types[i]);
            // The refIds 3200, 3201 and 3202 must come back as the int extra claim.id, so the
            // string reference is turned into a number.
            t.addProperty("refId", String.valueOf(3200 + i));
            t.addProperty("text", "Travel claim " + i);
            todos.add(t);
        }
        DailyInboxActivity activity = openTodos();
        for (int i = 0; i < types.length; i++) {
            clickRow(root(activity), "Travel claim " + i);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The type string is the failure message, so a failure names the case that broke.
            assertEquals(types[i], ClaimDetailsActivity.class.getName(), next.getComponent().getClassName());
            // The -1 default makes a missing extra fail rather than read as 0.
            assertEquals(3200 + i, next.getIntExtra("claim.id", -1));
            assertEquals("travel", next.getStringExtra("claim.type"));
        }
        clickRow(root(activity), "Expense claim to approve: Conference travel");
        assertEquals("expense", shadowOf(activity).getNextStartedActivity().getStringExtra("claim.type"));

        clickRow(root(activity), "Submit your timesheet for November");
        Intent timesheet = shadowOf(activity).getNextStartedActivity();
        // The timesheet to-do opens its screen with T-prev as review.date and with both the to-do
        // flag and the single-timesheet flag set.
        assertEquals("T-prev", timesheet.getStringExtra("review.date"));
        assertTrue(timesheet.getBooleanExtra("isTodo.action", false));
        assertTrue(timesheet.getBooleanExtra("isSingle.timesheet", false));
    }

    @Test
    public void doingTheLastTodoPlaysTheDoneAnimation() {
        backend.signIn();
        com.google.gson.JsonArray todos = TestBackend.server().store().array("todos");
        // Walks backward so that a removal does not shift indexes still to be visited. Only t-3
        // remains, and openTodos waits for the timesheet text, so t-3 is the timesheet to-do.
        for (int i = todos.size() - 1; i >= 0; i--) {
            if (!"t-3".equals(todos.get(i).getAsJsonObject().get("id").getAsString())) todos.remove(i);
        }
        DailyInboxActivity activity = openTodos();

        // Takes the fragment in fragment_container, then the root view of its first child
        // fragment, cast to ViewGroup so its children can be watched.
        android.view.ViewGroup list = (android.view.ViewGroup) activity.getSupportFragmentManager()
                .findFragmentById(com.velralin.R.id.fragment_container).getChildFragmentManager()
                .getFragments().get(0).getView();
        java.util.List<String> events = new java.util.ArrayList<>();
        // Records in order every child added to or removed from that view, by class name.
        list.setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                events.add("added " + child.getClass().getSimpleName());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                events.add("removed " + child.getClass().getSimpleName());
            }
        });

        // The timesheet is submitted: the server drops its to-do and the timesheet screen tells the list.
        todos.remove(0);
        // The action and the extra must match what the inbox reacts to, and after it the server
        // has no to-do left.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("timesheet.submit").putExtra("timesheet.id", "T-prev"));
        // The animation is laid over the list and takes itself away when it ends.
        settle(() -> events.contains("removed LottieAnimationView"));
        // The animation's addition must be the first change, so no other view came or went before
        // it.
        assertEquals("added LottieAnimationView", events.get(0));
    }

    @Test
    public void aTodoTypeWithoutScreenOnlyTellsSo() {
        DailyInboxActivity activity = openTodos();
        // This to-do's type has no screen, so the tap starts no activity and the inbox shows a
        // message, and idle runs pending work before the checks.
        clickRow(root(activity), "Read and accept the new travel policy");
        TestBackend.idle();
        assertNull(opened(activity));
        assertNotNull(withText(root(activity), "This to-do cannot be opened in the app"));
    }
}
