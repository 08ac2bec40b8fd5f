/*
 * Drives the announcements list and details screens, the links screen and the Discover screen as
 * built activities against the TestBackend rule's server, signing in first in each test. Most
 * checks wait with settle until a seeded text appears, because the screens load asynchronously.
 * They then read what is shown and which Intent a click started from the activity's shadow. The
 * list test hands the Intent it captured to the details activity, so that screen opens on the
 * clicked announcement.
 */
package com.velralin.modules.home;

import static com.velralin.Screens.withText;
import static com.velralin.modules.home.HomeViews.clickRow;
import static com.velralin.modules.home.HomeViews.settle;
import static com.velralin.modules.home.HomeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velralin.TestBackend;
import com.velralin.modules.home.announcements.AnnouncementDetailsActivity;
import com.velralin.modules.home.announcements.AnnouncementsActivity;
import com.velralin.modules.home.discover.DiscoverActivity;
import com.velralin.modules.home.links.LinksActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** H2 announcements, H3 company links and H7 Discover, each from its activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeScreensTest {
    /**
     * JUnit creates a new instance of the class for each test, so each test gets its own rule, and
     * each calls signIn on it before building an activity.
     */
    @Rule public final TestBackend backend = new TestBackend();

    /**
     * Searches start at the decor view rather than the content view, so views outside the content
     * frame are found too.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void announcementsListPagesTheServersAnnouncementsAndOpensOne() {
        backend.signIn();
        AnnouncementsActivity list = Robolectric.buildActivity(AnnouncementsActivity.class).setup().get();
        // The page loads asynchronously, so without this wait the assertion below could run
        // against a list that is still empty.
        settle(() -> withText(root(list), "Fire drill") != null);
        assertTrue(texts(root(list)).contains("Christmas lunch on 18 December"));

        clickRow(root(list), "Christmas lunch on 18 December");
        // getNextStartedActivity takes the Intent off the shadow's queue, so a later call sees
        // only later starts, or null if there are none.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AnnouncementDetailsActivity.class.getName(), next.getComponent().getClassName());

        // Building the details screen from the captured Intent passes on the extras the list put
        // in it, and those pick the announcement loaded here.
        AnnouncementDetailsActivity details = Robolectric.buildActivity(AnnouncementDetailsActivity.class, next).setup().get();
        settle(() -> withText(root(details), "Erik Holm") != null);
        assertNotNull(withText(root(details), "Christmas lunch on 18 December"));
        assertNotNull(withText(root(details), "10 Dec - Medium priority"));
        // The Sign up click must start a view Intent carrying the announcement's link rather than
        // open another screen of the app.
        withText(root(details), "Sign up").performClick();
        Intent link = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://intranet.velralin.example/christmas", link.getDataString());
    }

    @Test
    public void linksShowTheGroupsAndOpenALinkButNotAnEmptyOne() {
        backend.signIn();
        LinksActivity links = Robolectric.buildActivity(LinksActivity.class).setup().get();
        settle(() -> withText(root(links), "IT support") != null);
        assertTrue(texts(root(links)).contains("Useful links"));

        clickRow(root(links), "IT support");
        Intent opened = shadowOf(links).getNextStartedActivity();
        assertEquals("https://support.velralin.example", opened.getDataString());

        // A row without a link must start nothing, so the queue stays empty after this click.
        clickRow(root(links), "Lunch menu");
        assertNull(shadowOf(links).getNextStartedActivity());
    }

    @Test
    public void discoverShowsItsPage() {
        backend.signIn();
        DiscoverActivity discover = Robolectric.buildActivity(DiscoverActivity.class).setup().get();
        // There is no settle here, so the Discover page must be shown as soon as setup returns.
        assertNotNull(withText(root(discover), "Get more out of the app"));
        assertNotNull(withText(root(discover), "Discover"));
    }
}
