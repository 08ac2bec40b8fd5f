/*
 * Builds MainActivity for a signed-in TestBackend user and checks the tab bar, the Home badge, the
 * swipe-locked pager and the Home dashboard. Tab titles depend on the signed-in session, while the
 * badge and the dashboard's counts, links and announcements come from the server's seed. Because
 * of that, the tests wait with settle before asserting. Dashboard clicks are checked through the
 * Intents the activity's shadow records, including the inbox.tab extra. The last test breaks the
 * server's link groups before the activity starts so the load fails, then restores them and
 * retries.
 */
package com.velralin.modules.main;

import static com.velralin.modules.home.HomeViews.settle;
import static com.velralin.modules.home.HomeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;
import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.modules.home.inbox.DailyInboxActivity;
import com.velralin.view.LockedViewPager;
import com.velralin.view.tab.TabBadgeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The main screen: its tabs by the JWT's modules, the Home badge and the locked pager. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MainScreenTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void showsTheTabsOfTheJwtModulesAndTheInboxCountOnHome() {
        backend.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);

        // Five tabs are expected, and the fifth has no title, so its label is compared with the
        // empty string.
        assertEquals(5, tabs.getTabCount());
        assertEquals("Home", tabs.getTabAt(0).getText().toString());
        assertEquals("Time", tabs.getTabAt(1).getText().toString());
        assertEquals("Expenses", tabs.getTabAt(2).getText().toString());
        assertEquals("Contacts", tabs.getTabAt(3).getText().toString());
        assertEquals("", tabs.getTabAt(4).getText().toString());

        // Home badge = to-dos (4) + unread messages (4) of the seed.
        TabBadgeView badge = TabViewUtils.getTabBadgeView(tabs.getTabAt(0));
        // The badge reaches 8 only after the server's counts have loaded, so the test waits for it
        // rather than reading it at once.
        settle(() -> badge.getNumber() == 8);
        assertEquals("8", badge.getBadgeText());

        // The pager ignores swipes; the tabs switch it.
        LockedViewPager pager = activity.findViewById(R.id.pager);
        long now = SystemClock.uptimeMillis();
        // Returning false means the pager did not consume the down event, so no swipe can start
        // from it.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        // Selecting tab index 3 must move the pager to page 3, so tabs and pages share one order.
        tabs.getTabAt(3).select();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void homeDashboardShowsCountsLinksBalancesAndAnnouncements() {
        backend.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dashboard fills asynchronously, so the texts are copied only after an announcement
        // title appears, and the sections checked below are expected to be loaded by then.
        settle(() -> texts(activity.getWindow().getDecorView()).contains("Christmas lunch on 18 December"));
        java.util.List<String> shown = texts(activity.getWindow().getDecorView());

        // The whole list is passed as the message, so a failure shows every text the screen did
        // have.
        assertTrue(shown.toString(), shown.contains("Current"));
        assertTrue(shown.toString(), shown.contains("To do"));
        assertTrue(shown.toString(), shown.contains("Your links"));
        // At most three of the five announcements.
        assertTrue(shown.contains("New travel policy"));
        assertTrue(shown.contains("Office closed on 24 December"));
        // A later announcement of the seed must be cut off by that limit of three.
        assertFalse(shown.contains("Salary review"));

        // The to-dos row opens the inbox on its first tab.
        activity.findViewById(R.id.todo).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyInboxActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of reading as tab 0.
        assertEquals(0, next.getIntExtra("inbox.tab", -1));

        // The unread row opens it on the messages tab, the Discover card its page.
        activity.findViewById(R.id.unread_notifications).performClick();
        // Each getNextStartedActivity call takes the next queued Intent, so these checks follow
        // the clicks in order.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("inbox.tab", -1));
        activity.findViewById(R.id.discover_layout).performClick();
        assertEquals(com.velralin.modules.home.discover.DiscoverActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheErrorWhenTheServerFailsAndRetryLoadsIt() {
        backend.signIn();
        // The array is the server's live store, so the added string among the link-group objects
        // changes what the next request returns, and the home load is expected to fail on it.
        com.google.gson.JsonArray groups = TestBackend.server().store().array("linkGroups");
        groups.add(new com.google.gson.JsonPrimitive("broken"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The retry button may not exist until the error layout is shown, hence the null check
        // before isShown.
        settle(() -> activity.findViewById(R.id.retry_button) != null
                && activity.findViewById(R.id.retry_button).isShown());
        assertFalse(texts(activity.getWindow().getDecorView()).contains("Your links"));

        // Removing the added element restores the seed before the retry, so the second load is
        // expected to succeed and show the links section.
        groups.remove(groups.size() - 1);
        activity.findViewById(R.id.retry_button).performClick();
        settle(() -> texts(activity.getWindow().getDecorView()).contains("Your links"));
    }
}
