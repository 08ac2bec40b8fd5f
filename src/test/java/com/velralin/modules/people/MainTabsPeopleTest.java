/*
 * Drives the main screen's tabs through Robolectric against the TestBackend fixture data. It
 * covers the contacts list, opening a colleague's profile, opening search from the contacts tab,
 * and the More tab's payslip row, row layout and header. Every test signs in before building
 * MainActivity. The More-tab tests use moreTab(), which builds the activity into the mMain field,
 * and later assertions read started intents from that field. The recursive find helper walks child
 * fragment managers, so it finds a fragment however deeply it is nested.
 */
package com.velralin.modules.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.velralin.TestBackend;
import com.velralin.databinding.FragmentProfileMenuBinding;
import com.velralin.modules.main.MainActivity;
import com.velralin.modules.people.profile.ProfileActivity;
import com.velralin.modules.people.search.SearchPersonsActivity;
import com.velralin.modules.profile.ProfileMenuFragment;
import com.velralin.modules.profile.payslips.PayslipsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P1 from the app's main screen: the Contacts tab lists the team; the More tab leads to payslips. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsPeopleTest {
    @Rule public final TestBackend backend = new TestBackend();
    /**
     * Set only by moreTab(); a test must call moreTab before it reads this field.
     */
    private FragmentActivity mMain;

    @Test
    public void contactsTabListsMyTeamAndOpensAColleague() {
        backend.signIn();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the row that the test later clicks has been bound, so the text read next
        // includes the loaded list.
        TestBackend.idleUntil(() -> ScreenText.of(main).contains("Lisa Ek"));
        String shown = ScreenText.of(main);
        assertTrue(shown, shown.contains("Anna Berg"));
        assertTrue(shown, shown.contains("Erik Holm | Team manager"));
        // A person outside the signed-in user's team must not be listed.
        assertFalse(shown, shown.contains("Sara Lind"));

        // find returns the name's TextView; the loop climbs parents until it reaches the direct
        // child of the RecyclerView, which is the row view that gets clicked.
        View row = ScreenText.find(main, "Lisa Ek");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the clicked person's id as a string extra under "person.id".
        assertEquals("1004", profile.getStringExtra("person.id"));

        // The contacts fragment is searched for through nested fragment managers; tapping its
        // search field starts the separate search screen.
        SearchPersonsPagedFragment contacts = find(main.getSupportFragmentManager(), SearchPersonsPagedFragment.class);
        contacts.requireView().findViewById(com.velralin.R.id.search_field).performClick();
        assertEquals(SearchPersonsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreTabShowsPayslipsForThePayslipModule() {
        backend.signIn();
        FragmentProfileMenuBinding b = moreTab();
        assertTrue(b.payslip.getRoot().isShown());
        b.payslip.getRoot().performClick();
        assertEquals(PayslipsActivity.class.getName(),
                shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreTabHidesPayslipsWithoutThePayslipModule() {
        // The user's PAYSLIP module is removed from the store before signIn, so the signed-in user
        // lacks it.
        JsonArray modules = TestBackend.server().store().find("users", "userId", "u-1001").getAsJsonArray("modules");
        modules.remove(new JsonPrimitive("PAYSLIP"));
        backend.signIn();
        assertFalse(moreTab().payslip.getRoot().isShown());
    }

    @Test
    public void moreTabShowsEachRowInTurnAndALabelledLogOutOfItsOwnHeight() {
        backend.signIn();
        FragmentProfileMenuBinding b = moreTab();
        assertEquals("Log out", ((TextView) b.logout).getText().toString());
        // bottom holds the lowest edge seen so far. Each row must have a height above zero and
        // start at or below bottom. Example: a row at y=100 with height 56 sets bottom to 156, so
        // the next row must start at 156 or lower.
        int bottom = 0;
        for (View row : new View[] {b.actionBar.getRoot(), b.payslip.getRoot(), b.personalInfo.getRoot(),
                b.support.getRoot(), b.logout}) {
            int[] at = new int[2];
            row.getLocationInWindow(at);
            assertTrue(row.getHeight() > 0 && at[1] >= bottom);
            bottom = at[1] + row.getHeight();
        }
        int[] root = new int[2];
        b.getRoot().getLocationInWindow(root);
        // The last row's bottom edge must still lie inside the fragment's root view.
        assertTrue(bottom <= root[1] + b.getRoot().getHeight());
        // Log out must stay under a quarter of the root's height; for a root 2000 px high that
        // means below 500 px.
        assertTrue(b.logout.getHeight() < b.getRoot().getHeight() / 4);
    }

    @Test
    public void moreTabHeaderShowsTheProfileAsReloaded() {
        backend.signIn();
        FragmentProfileMenuBinding b = moreTab();
        assertEquals("Anna Berg", b.getHeaderModel().title.toString());

        // The name changed on the server; the profile is loaded again, as a pull on personal info does.
        TestBackend.server().store().find("people", "id", "1001").addProperty("lastName", "Lund");
        // Reloads through the loader obtained for the main activity; the header is expected to
        // follow the person it holds.
        UserPersonLoader loader = UserPersonLoader.getInstance(mMain);
        loader.refresh();
        // First waits for the loader's data to carry the new name, then idles again so the
        // header's binding catches up.
        TestBackend.idleUntil(() -> "Lund".equals(loader.requirePerson().lastName));
        TestBackend.idle();
        assertEquals("Anna Lund", b.getHeaderModel().title.toString());
    }

    /**
     * Builds a fresh MainActivity into mMain, finds the More tab's fragment, waits for queued
     * work, then returns the data binding of that fragment's view.
     */
    private FragmentProfileMenuBinding moreTab() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileMenuFragment more = find(mMain.getSupportFragmentManager(), ProfileMenuFragment.class);
        assertNotNull(more);
        TestBackend.idle();
        return DataBindingUtil.getBinding(more.requireView());
    }

    /**
     * Depth-first over each fragment and then its child manager; returns the first instance of
     * type found, or null when none matches.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
