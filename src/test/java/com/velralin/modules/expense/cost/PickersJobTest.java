/*
 * Exercises three picker screens against the backend replacement: cost types with a debounced
 * search, the tax rates of one rate group, and currencies with the salary currency on top. Each
 * test signs in, opens the picker through its static open(...) intent builder and waits for rows
 * from the server. It then either taps a row and reads the Serializable item from the result
 * intent, or checks the order of the RecyclerView's laid-out children. The helpers walk the view
 * tree and advance the main looper's clock so that delayed callbacks fire.
 */
package com.velralin.modules.expense.cost;

import static com.velralin.Screens.withText;
import static com.velralin.Screens.clickableParent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.modules.currency.CurrenciesListActivity;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.expense.cost.data.TaxRate;
import com.velralin.modules.expense.cost.tax.TaxRatesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** X1 cost type (search), X2 VAT rate, X3 currency (preferred first). */
@RunWith(RobolectricTestRunner.class)
public class PickersJobTest {
    @Rule public final TestBackend backend = new TestBackend();

    /** X1: the server's cost types are listed; a search narrows them; a tap returns the type. */
    @Test
    public void searchesAndPicksCostType() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(CostTypesActivity.class,
                CostTypesActivity.open(RuntimeEnvironment.getApplication(), new Date(), null, "5001")).setup().get();
        View decor = activity.getWindow().getDecorView();
        // the list is filtered through a 500 ms debounce, so the clock is moved on while waiting
        idleWithClockUntil(() -> withText(decor, "Hotel") != null);

        TextView search = activity.findViewById(R.id.search_edit_text);
        search.setText("tax");
        // Waiting for Hotel to vanish and Taxi to remain avoids asserting on a list that is only
        // partly filtered.
        idleWithClockUntil(() -> withText(decor, "Hotel") == null && withText(decor, "Taxi") != null);
        // The counter text is the match count, a space and a string resource, and exactly one type
        // must match "tax".
        assertNotNull(withText(decor, "1 " + activity.getString(R.string.expenses_expense_details_cost_type_found)));

        // clickableParent climbs from the label to the view that handles the tap, and the picked
        // type comes back under the extra "CostType.Item".
        clickableParent(withText(decor, "Taxi")).performClick();
        TestBackend.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CostType picked = (CostType) shadowOf(activity).getResultIntent().getSerializableExtra("CostType.Item");
        assertEquals("CT-TAXI", picked.id);
    }

    /** X2: the tax rates of the cost type's rate group; a tap returns the rate. */
    @Test
    public void picksTaxRate() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(TaxRatesActivity.class,
                TaxRatesActivity.open(RuntimeEnvironment.getApplication(), "VAT-STD", new Date(), "25 %")).setup().get();
        View decor = activity.getWindow().getDecorView();
        TestBackend.idleUntil(() -> withText(decor, "12 %") != null);

        clickableParent(withText(decor, "12 %")).performClick();
        TestBackend.idle();
        TaxRate picked = (TaxRate) shadowOf(activity).getResultIntent().getSerializableExtra("TaxRate.Item");
        assertEquals("V12", picked.id);
    }

    /** X3: with nothing chosen before, the salary currency comes first, then the sorted list. */
    @Test
    public void listsSalaryCurrencyFirst() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(CurrenciesListActivity.class,
                CurrenciesListActivity.open(RuntimeEnvironment.getApplication(), "5001", "SEK")).setup().get();
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        // The adapter must first hold all five currencies, and then more than one row must be laid
        // out, because currencyAt reads bound child views, not adapter data.
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        TestBackend.idleUntil(() -> list.getChildCount() > 1);
        // SEK, passed in as the salary currency, must come first when nothing was chosen before,
        // with EUR and then NOK after it.
        assertTrue(currencyAt(list, 0).startsWith("SEK"));
        assertTrue(currencyAt(list, 1).startsWith("EUR"));
        assertTrue(currencyAt(list, 2).startsWith("NOK"));
    }

    /**
     * Reads the currency name from the laid-out child at index, which matches the adapter position
     * only while the list sits at its top.
     */
    private static String currencyAt(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.currencyName)).getText().toString();
    }

    /**
     * Each poll advances the main looper by 100 ms before checking, so the 500 ms search debounce
     * elapses after about five polls; plain idling would not run delayed messages.
     */
    private static void idleWithClockUntil(BooleanSupplier condition) {
        TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }


    /**
     * A depth-first search that returns the first view that is an instance of type, the root
     * included, or null when no view matches.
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
