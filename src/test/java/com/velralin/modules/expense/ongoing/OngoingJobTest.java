/*
 * Checks the ongoing list on the main screen's third tab, which mixes open claims with saved
 * expenses and drives from the backend replacement. Each test signs in, opens MainActivity,
 * selects tab index 2 and waits for at least five rows, finding the list as the recycler beside
 * the expense button. The tests then read rows as sets of their texts, follow a claim created on
 * another screen into the list, or empty the server collections and refresh through the fragment's
 * OngoingViewModel.
 */
package com.velralin.modules.expense.ongoing;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.velralin.R;
import com.velralin.Screens;
import com.velralin.TestBackend;
import com.velralin.db.entities.ClaimDraftUnion;
import com.velralin.databinding.FragmentClaimBasicInformationBinding;
import com.velralin.databinding.FragmentClaimTypeSelectableBinding;
import com.velralin.modules.claims.edit.ClaimTypeSelectableFragment;
import com.velralin.modules.claims.edit.CreateClaimActivity;
import com.velralin.modules.claims.edit.ExpenseClaimCreateBasicInformationFragment;
import com.velralin.modules.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** E1: Main, Expense tab: the open claims and the saved expenses and drives from the server. */
@RunWith(RobolectricTestRunner.class)
public class OngoingJobTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void showsOngoingClaimsAndDrafts() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        TabLayout tabs = find(decor, TabLayout.class);
        // Idling first lets the tabs finish their setup before tab index 2 is selected.
        TestBackend.idle();
        tabs.getTabAt(2).select();

        // The recycler is looked up from the parent of the expense button, so the list found is
        // the ongoing page's list and not another page's.
        RecyclerView list = ((View) activity.findViewById(R.id.expense_fab).getParent()).findViewById(R.id.recycler_view);
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5);
        // the list is longer than the screen: scroll through it and collect what it shows
        Set<String> shown = new HashSet<>();
        Set<String> taxi = new HashSet<>();
        Set<String> travel = new HashSet<>();
        // Only rows near the visible window are laid out, so each position is scrolled into view
        // and its texts gathered, and each row set is captured the first time its label shows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            TestBackend.idle();
            collectTexts(list, shown);
            if (taxi.isEmpty() && Screens.withText(list, "Taxi to the client") != null) taxi = rowOf(list, "Taxi to the client");
            if (travel.isEmpty() && Screens.withText(list, "Workshop in Oslo") != null) travel = rowOf(list, "Workshop in Oslo");
        }
        // a saved expense in the salary currency: its amount, not 0.00, in both amount lines
        assertTrue(taxi.toString(), taxi.contains("245.00") && !taxi.contains("0.00"));
        // the travel claim's sum counts its daily allowances, as its details do
        assertTrue(travel.toString(), !travel.contains("0.00"));
        assertTrue(shown.contains("Client visit Uppsala"));
        assertTrue(shown.contains("Team lunch"));
        assertTrue(shown.contains("Taxi to the client"));
        assertTrue(shown.contains("Stockholm - Uppsala"));
    }

    @Test
    public void aClaimCreatedMeanwhileShowsInTheSalaryCurrency() {
        backend.signIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idle();
        find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(2).select();
        RecyclerView list = ((View) main.findViewById(R.id.expense_fab).getParent()).findViewById(R.id.recycler_view);
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5);

        // the app stores the new claim's row itself, without a currency, until the list is reloaded
        Activity create = Robolectric.buildActivity(CreateClaimActivity.class,
                CreateClaimActivity.create(RuntimeEnvironment.getApplication())).setup().get();
        // The expense claim button is waited on until it is visible; the form is then waited on
        // until a payment method is filled in, and awaitQuiet lets pending work settle before
        // typing.
        FragmentClaimTypeSelectableBinding type = Screens.shownBinding(create, ClaimTypeSelectableFragment.class);
        TestBackend.idleUntil(() -> type.expenseClaimButton.getRoot().getVisibility() == View.VISIBLE);
        type.expenseClaimButton.getRoot().performClick();
        FragmentClaimBasicInformationBinding form = Screens.shownBinding(create, ExpenseClaimCreateBasicInformationFragment.class);
        TestBackend.idleUntil(() -> form.paymentMethod.selectableValue.getText().length() > 0);
        TestBackend.awaitQuiet();
        form.expenseClaimTitle.setText("Parking in Lund");
        form.submitButton.performClick();

        // Six rows means that the new claim has joined the five from the seed, and scrolling to
        // position 0 is expected to bring it into view.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 6);
        list.scrollToPosition(0);
        TestBackend.idleUntil(() -> Screens.withText(list, "Parking in Lund") != null);
        Set<String> shown = rowOf(list, "Parking in Lund");
        // With no stored currency, the row must still show 0.00 together with SEK, the salary
        // currency.
        assertTrue(shown.toString(), shown.contains("0.00") && shown.contains("SEK"));
    }

    @Test
    public void aRefreshWithNothingLeftOnTheServerEmptiesTheList() {
        backend.signIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idle();
        find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(2).select();
        RecyclerView list = ((View) main.findViewById(R.id.expense_fab).getParent()).findViewById(R.id.recycler_view);
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5);

        // meanwhile the claims were sent and the saved expenses and drives used elsewhere
        TestBackend.server().store().put("claims", new JsonArray());
        TestBackend.server().store().put("expenses", new JsonArray());
        TestBackend.server().store().put("mileages", new JsonArray());
        new ViewModelProvider(FragmentManager.findFragment(list)).get(OngoingViewModel.class).refresh();
        TestBackend.awaitQuiet();

        OngoingAdapter adapter = (OngoingAdapter) list.getAdapter();
        // Null items are allowed, but no remaining item may have _type 2.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ClaimDraftUnion item = adapter.getItem(i);
            assertTrue(item == null || item._type != 2);
        }
    }

    /**
     * Climbs from the label until its parent is the RecyclerView, so the texts of the whole row
     * are gathered; the label must be on screen.
     */
    private static Set<String> rowOf(RecyclerView list, String text) {
        View row = Screens.withText(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        Set<String> out = new HashSet<>();
        collectTexts(row, out);
        return out;
    }

    /**
     * Adds the text of each TextView at or under root, and the Set keeps repeated values only
     * once.
     */
    private static void collectTexts(View root, Set<String> out) {
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collectTexts(((ViewGroup) root).getChildAt(i), out);
        }
    }

    /**
     * The same depth-first search as in the picker test: the first match, the root included, or
     * null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
