/*
 * Covers person search and a person's profile screen with Robolectric. The cases are search
 * results and the empty query, the manager link, the avatar preview, and the call, SMS and e-mail
 * buttons. Each test signs in through the TestBackend rule. open() then builds ProfileActivity
 * from the intent made by ProfileActivity.open and waits until the profile fragment's binding
 * holds a person. Call and SMS availability depends on whether the package manager resolves
 * ACTION_DIAL, so the tests that dial call addDialer() before opening a profile. Started intents
 * are taken from the activity's shadow one at a time, in the order they were started.
 */
package com.velralin.modules.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import android.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.databinding.FragmentProfileBinding;
import com.velralin.modules.people.profile.BottomSheetPickNumberFragment;
import com.velralin.modules.people.profile.ProfileActivity;
import com.velralin.modules.people.search.SearchPersonsActivity;
import com.velralin.modules.preview.ImagePreviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P2 search people, P3 a person's profile, its call/SMS/e-mail actions, manager link and avatar preview. */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void searchShowsMatchesAndHidesTheListForAnEmptyQuery() {
        backend.signIn();
        SearchPersonsActivity activity = Robolectric.buildActivity(SearchPersonsActivity.class).setup().get();
        SearchView search = activity.findViewById(R.id.action_bar_search_view);
        // The results fragment is looked up once by its tag; the last check reads its view's
        // visibility.
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag("SearchPersonsFragment");

        // A two-letter query; the second argument false sets the text without submitting it.
        search.setQuery("li", false);
        TestBackend.idleUntil(() -> ScreenText.of(activity).contains("Sara Lind"));
        String shown = ScreenText.of(activity);
        assertTrue(shown, shown.contains("Lisa Ek | Test engineer"));
        assertFalse(shown, shown.contains("Erik Holm"));

        // An empty query hides the results list entirely instead of listing everyone.
        search.setQuery("", false);
        TestBackend.idle();
        assertEquals(View.GONE, list.requireView().getVisibility());
    }

    @Test
    public void profileShowsThePersonAndTheManagerLinkOpensTheManager() {
        backend.signIn();
        // Registered before the profile opens, so the profile finds an activity for ACTION_DIAL.
        addDialer();
        // Marks the person as having a picture, which the avatar click then previews.
        TestBackend.server().store().find("people", "id", "1004").addProperty("hasProfilePicture", true);
        FragmentActivity activity = open("1004");
        String shown = ScreenText.of(activity);
        assertTrue(shown, shown.contains("Lisa Ek"));
        assertTrue(shown, shown.contains("lisa.ek@velralin.example"));
        assertTrue(shown, shown.contains("Erik Holm"));

        // The manager row opens another ProfileActivity whose person id is the manager's.
        profile(activity).manager.getRoot().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("person.id"));

        profile(activity).profileToolbar.avatarContainer.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Only the end of the image URI is checked, so the assertion holds whatever base address
        // the backend uses.
        assertTrue(preview.getStringExtra("image.uri").endsWith("/people/1004/picture"));
    }

    @Test
    public void callWithBothNumbersAsksWhichOneAndDialsThePickedNumber() {
        backend.signIn();
        addDialer();
        FragmentActivity activity = open("1003");
        FragmentProfileBinding b = profile(activity);

        // This person has two numbers, so the phone button opens a picker sheet in the profile
        // fragment's child manager and starts nothing until a number is chosen.
        b.fabPhone.performClick();
        TestBackend.idle();
        BottomSheetPickNumberFragment sheet = (BottomSheetPickNumberFragment) profileFragment(activity)
                .getChildFragmentManager().findFragmentByTag("BottomSheetPickNumberFragment");
        assertNotNull(sheet);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Picking the view with id second dials the second number.
        sheet.requireView().findViewById(R.id.second).performClick();
        assertDialed(activity, "+46 8 555 103");
    }

    @Test
    public void callWithOneNumberDialsItAndSmsNeedsAMobileNumber() {
        backend.signIn();
        addDialer();
        FragmentActivity mobileOnly = open("1004");
        FragmentProfileBinding b = profile(mobileOnly);
        // SMS is enabled for a person who has a mobile number.
        assertTrue(b.fabSms.isEnabled());
        b.fabPhone.performClick();
        assertDialed(mobileOnly, "+46 70 444 55 66");

        // A person with only a work number: SMS is off, and calling dials that number directly
        // without a picker.
        FragmentActivity workOnly = open("1005");
        FragmentProfileBinding w = profile(workOnly);
        assertFalse(w.fabSms.isEnabled());
        w.fabPhone.performClick();
        assertDialed(workOnly, "+46 31 555 105");
    }

    @Test
    public void withoutADialerCallAndSmsStayOffButMailWorks() {
        backend.signIn();
        // No dialer is registered here, so phone and SMS are disabled while e-mail stays enabled.
        FragmentActivity activity = open("1003");
        FragmentProfileBinding b = profile(activity);
        assertFalse(b.fabPhone.isEnabled());
        assertFalse(b.fabSms.isEnabled());
        assertTrue(b.fabEmail.isEnabled());
        b.fabEmail.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The scheme-specific part of the mail intent's data is the bare address.
        assertEquals("erik.holm@velralin.example", mail.getData().getSchemeSpecificPart());
    }

    /**
     * Builds the profile screen from ProfileActivity.open's intent, waits for the bound person,
     * then idles once more so the remaining work settles.
     */
    private static FragmentActivity open(String personId) {
        FragmentActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.open(RuntimeEnvironment.getApplication(), personId)).setup().get();
        // profile() returns null while the fragment or its view is missing, so both checks are
        // needed before reading the person.
        TestBackend.idleUntil(() -> profile(activity) != null && profile(activity).getPerson() != null);
        TestBackend.idle();
        return activity;
    }

    private static Fragment profileFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static FragmentProfileBinding profile(FragmentActivity activity) {
        Fragment f = profileFragment(activity);
        return f == null || f.getView() == null ? null : DataBindingUtil.getBinding(f.getView());
    }

    /**
     * Consumes the next started intent and checks that it is ACTION_DIAL with the given number as
     * its data's scheme-specific part.
     */
    private static void assertDialed(Activity activity, String number) {
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(number, dial.getData().getSchemeSpecificPart());
    }

    /**
     * Robolectric's package manager resolves no activities unless they are added; this adds one
     * for a bare ACTION_DIAL intent so the profile sees a dialer.
     */
    private static void addDialer() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.dialer";
        info.activityInfo.name = "Dialer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL), info);
    }
}
