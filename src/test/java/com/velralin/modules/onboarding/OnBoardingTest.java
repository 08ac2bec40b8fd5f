/*
 * Checks with Robolectric that a signed-in user's first start goes from the splash screen to the
 * walkthrough and then to the main screen, and that skipping also ends the walkthrough. Each test
 * signs in through the TestBackend rule first. It then builds activities and reads, through their
 * shadows, the intents they started. The first test relies on order: the seen-flag must still be
 * false when the splash screen first runs, and only after the walkthrough finishes does a second
 * splash start lead straight to the main screen.
 */
package com.velralin.modules.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.modules.main.MainActivity;
import com.velralin.modules.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A4: the walkthrough after the first sign-in only. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    @Rule public final TestBackend backend = new TestBackend();

    /**
     * Returns the class name of the next intent the activity started. getNextStartedActivity takes
     * that intent off the shadow's queue, so each started intent can be read only once.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheWalkthroughThenTheMainScreen() {
        backend.signIn();
        assertFalse(OnBoardingActivity.didUserSawOnboarding(RuntimeEnvironment.getApplication()));
        assertEquals(OnBoardingActivity.class.getName(),
                nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Lets queued backend work settle before the adapter's pages are counted and read.
        TestBackend.idle();
        ViewPager pager = onBoarding.findViewById(R.id.pager);
        // Time, expenses, contacts, payslip (the JWT holds all three modules) and the final page.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("Report your time", ((TextView) pager.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // Index 4 is the last of the five pages; there the start button is visible and skip is
        // gone.
        pager.setCurrentItem(4);
        TestBackend.idle();
        assertEquals(View.VISIBLE, onBoarding.findViewById(R.id.get_started_button).getVisibility());
        assertEquals(View.GONE, onBoarding.findViewById(R.id.skip_button).getVisibility());

        // The start button must both launch the main screen and finish the walkthrough.
        onBoarding.findViewById(R.id.get_started_button).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(onBoarding));
        assertTrue(onBoarding.isFinishing());

        // Later starts go straight to the main screen.
        assertEquals(MainActivity.class.getName(),
                nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    @Test
    public void skipEndsTheWalkthroughAtOnce() {
        backend.signIn();
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Skip is pressed on the first page without paging through, yet it still marks the
        // walkthrough as seen.
        onBoarding.findViewById(R.id.skip_button).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(onBoarding));
        assertTrue(OnBoardingActivity.didUserSawOnboarding(RuntimeEnvironment.getApplication()));
    }
}
