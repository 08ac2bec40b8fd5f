/*
 * Opens DailyInboxActivity on its messages list for a signed-in user and checks how messages are
 * listed, marked read on the server and opened. openMessages waits for a seeded message and
 * refreshes the list once if it first shows the empty state. isRead reads a message's flag from
 * the server's store, which is how the tests confirm that a read reached the server. Clicks go
 * either through list rows or straight to MessagesPagingListFragment.onMessageClick with built
 * Message values. Their result is read as a started Intent or as the fragment now in the
 * activity's container.
 */
package com.velralin.modules.messages;

import static com.velralin.Screens.withText;
import static com.velralin.modules.home.HomeViews.clickRow;
import static com.velralin.modules.home.HomeViews.settle;
import static com.velralin.modules.home.HomeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velralin.TestBackend;
import com.velralin.db.entities.Message;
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

import java.util.Date;

/** H6: the inbox messages: read state on the server, mark all read, open by type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MessagesInboxTest {
    @Rule public final TestBackend backend = new TestBackend();

    private DailyInboxActivity openMessages() {
        backend.signIn();
        // The 1 is passed to open as the tab to show, and every test in this class works with the
        // messages list inside it.
        DailyInboxActivity activity = Robolectric.buildActivity(DailyInboxActivity.class,
                DailyInboxActivity.open(RuntimeEnvironment.getApplication(), 1)).setup().get();
        // The list empties its store on creation on a pooled database thread, which may run after
        // the first page was stored; the user then refreshes, as done here once.
        boolean[] refreshed = {false};
        settle(() -> {
            if (!refreshed[0] && withText(root(activity), "You have no unread messages") != null) {
                refreshed[0] = true;
                messagesList(activity).refresh();
            }
            // Opening counts as done once a message that is unread in the seed is on screen.
            return withText(root(activity), "Your vacation was approved") != null;
        });
        return activity;
    }

    private static View root(DailyInboxActivity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean isRead(String id) {
        // find looks the message up by id in the store's messages array, and a missing message or
        // flag throws here instead of returning false.
        return TestBackend.server().store().find("messages", "id", id).get("isRead").getAsBoolean();
    }

    @Test
    public void showsTheUnreadMessagesAndMarksAnOpenedOneRead() {
        DailyInboxActivity activity = openMessages();
        java.util.List<String> shown = texts(root(activity));
        assertTrue(shown.contains("Unread"));
        assertTrue(shown.contains("The office is closed on 24 December"));
        // A message already read on the server must be left out of the unread list.
        assertFalse(shown.contains("Your timesheet for October was approved"));

        // A sign-off message opens as text over the inbox and is marked read on the server.
        clickRow(root(activity), "Welcome to the new intranet. Read the guidelines before Friday.");
        // The test waits on the server's flag, not on the screen, because the read request is sent
        // in the background.
        settle(() -> isRead("m-3"));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(com.velralin.R.id.fragment_container)
                instanceof TextMessageFragment);
        // Another message must stay unread, which shows that opening one message does not mark the
        // rest.
        assertFalse(isRead("m-1"));
    }

    @Test
    public void markAllAsReadReadsEveryMessageOnTheServerAndClearsTheTabCount() {
        DailyInboxActivity activity = openMessages();
        com.google.android.material.badge.BadgeDrawable count = ((com.google.android.material.tabs.TabLayout)
                activity.findViewById(com.velralin.R.id.tab_layout)).getTabAt(1).getBadge();
        // The messages tab's badge starts visible while unread messages exist.
        assertTrue(count.isVisible());
        withText(root(activity), "Mark all as read").performClick();
        // All four seeded messages must be read on the server first, and only then is the badge
        // expected to hide.
        settle(() -> isRead("m-1") && isRead("m-2") && isRead("m-3") && isRead("m-4"));
        settle(() -> !count.isVisible());
    }

    @Test
    public void viewAllListsTheReadMessagesUnderTheAllHeader() {
        DailyInboxActivity activity = openMessages();
        clickRow(root(activity), "View all messages");
        settle(() -> withText(root(activity), "Your timesheet for October was approved") != null);
        // The All header appears once read messages are listed.
        assertNotNull(withText(root(activity), "All"));
    }

    private static MessagesPagingListFragment messagesList(DailyInboxActivity activity) {
        Fragment inbox = activity.getSupportFragmentManager().findFragmentById(com.velralin.R.id.fragment_container);
        // The list is a child fragment of the inbox fragment in the activity's container, so it is
        // looked up in that child manager.
        for (Fragment f : inbox.getChildFragmentManager().getFragments()) {
            if (f instanceof MessagesPagingListFragment) return (MessagesPagingListFragment) f;
        }
        throw new AssertionError("no messages list");
    }

    private static Message message(String id, String type, String actionUrl, String refId) {
        // Every built message has the same employment id and starts unread, and its text is made
        // from its type.
        return new Message(id, new Date(), "5001", type, "text of " + type, false, actionUrl, refId);
    }

    private static Fragment shown(DailyInboxActivity activity) {
        // Pending transactions run first, so a replace started by a click is already visible to
        // findFragmentById.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(com.velralin.R.id.fragment_container);
    }

    @Test
    public void eachMessageTypeOpensItsScreen() {
        DailyInboxActivity activity = openMessages();
        MessagesPagingListFragment list = messagesList(activity);

        // Calling the click handler directly lets each type be tried with chosen action URLs and
        // reference ids, without such messages being in the list.
        list.onMessageClick(message("m-1", "EventApproved", "/events/7002", "7002"));
        Intent event = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), event.getComponent().getClassName());
        settle(() -> isRead("m-1"));

        list.onMessageClick(message("m-x", "expense:return.claim.travel", "/claims/3301", "3301"));
        Intent claim = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClaimDetailsActivity.class.getName(), claim.getComponent().getClassName());
        // With reference id 3301 and a type ending in travel, the Intent must carry 3301 as
        // claim.id and travel as claim.type.
        assertEquals(3301, claim.getIntExtra("claim.id", -1));
        assertEquals("travel", claim.getStringExtra("claim.type"));

        list.onMessageClick(message("m-y", "timesheetreturned", "/t/9000?startDate=20261001&endDate=20261031", "9000"));
        Intent timesheet = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimesheetActivity.class.getName(), timesheet.getComponent().getClassName());
        // review.date must carry the reference id 9000, and the title extra must not be empty.
        assertEquals("9000", timesheet.getStringExtra("review.date"));
        assertFalse(timesheet.getStringExtra("title").isEmpty());

        list.onMessageClick(message("m-p", "payslip:payslip_imported", "/payslips/8011?employmentId=5001", "8011"));
        // A payslip opens as a fragment in the container instead of an activity, and popping the
        // back stack returns to the inbox before the next click.
        assertTrue(shown(activity) instanceof com.velralin.modules.profile.payslips.PayslipDetailsFragment);
        activity.getSupportFragmentManager().popBackStackImmediate();

        // A period reminder opens nothing but is read.
        list.onMessageClick(message("m-2", "sendperiod", "/periods/1", null));
        // An empty queue after the click means no activity was started for this type.
        assertNull(shadowOf(activity).getNextStartedActivity());
        settle(() -> isRead("m-2"));
    }

    @Test
    public void anUnknownTypeOpensAsUnsupportedAndStaysUnread() {
        DailyInboxActivity activity = openMessages();
        clickRow(root(activity), "The office is closed on 24 December");
        assertTrue(shown(activity) instanceof UnsupportedMessageFragment);
        // The test idles fully, so any read request would already have been sent before the flag
        // is checked.
        TestBackend.idle();
        assertFalse(isRead("m-4"));

        // Its own button marks it read and goes back to the list.
        shown(activity).requireView().findViewById(com.velralin.R.id.mark_as_read).performClick();
        settle(() -> isRead("m-4"));
        // After the button's click the container must no longer hold the unsupported message, so
        // the screen has gone back.
        assertFalse(shown(activity) instanceof UnsupportedMessageFragment);
    }
}
