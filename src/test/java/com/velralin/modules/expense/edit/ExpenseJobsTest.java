/*
 * Runs the single-expense screen end to end against the in-memory backend store: create, view,
 * delete, edit, foreign-currency amounts, and refusals of a zero amount, bad attachments and a
 * date outside employment. Each test opens ExpenseDetailsActivity through an intent builder, waits
 * until the form's view stub is inflated and Save is enabled, fills the bound fields, clicks Save
 * and then reads the store directly. Counting the stored expenses proves that a refused form sent
 * nothing. Some tests first insert a copy of seed expense 101 under a new cost type so that it
 * appears among the recent types.
 */
package com.velralin.modules.expense.edit;

import static com.velralin.Screens.withText;
import static com.velralin.Screens.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.databinding.FragmentExpenseFormBinding;
import com.velralin.databinding.FragmentViewExpenseBinding;
import com.velralin.databinding.ViewSingleExpenseBinding;
import com.velralin.modules.currency.PreferredCurrenciesManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.function.BooleanSupplier;

/** E2-E5: create, view, edit and delete a single expense against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {
    @Rule public final TestBackend backend = new TestBackend();

    /** E2: the recent cost type "Taxi" (from the seed's last expense), an amount, Save. */
    @Test
    public void createsExpenseFromRecentCostType() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(ExpenseDetailsActivity.class,
                ExpenseDetailsActivity.create(RuntimeEnvironment.getApplication())).setup().get();
        // The recent cost types come from the stored expenses, and the label's parent is the view
        // that takes the click.
        TestBackend.idleUntil(() -> withText(activity.getWindow().getDecorView(), "Taxi") != null);
        ((View) withText(activity.getWindow().getDecorView(), "Taxi").getParent()).performClick();

        FragmentExpenseFormBinding form = formOf(activity);
        // The single-expense layout sits behind a ViewStub that inflates later, so both the
        // binding and an enabled Save are awaited before any field is touched.
        TestBackend.idleUntil(() -> form.expenseSingleViewStub.getBinding() != null && form.submitButton.isEnabled());
        ViewSingleExpenseBinding single = (ViewSingleExpenseBinding) form.expenseSingleViewStub.getBinding();
        single.expenseWithCurrency.description.setText("Taxi to the airport");
        single.expenseWithCurrency.amount.setText("312.50");
        form.submitButton.performClick();

        // Saving finishes the activity, and waiting for isFinishing lets the request reach the
        // store before the store is searched by description.
        TestBackend.idleUntil(activity::isFinishing);
        JsonObject stored = TestBackend.server().store().find("expenses", "description", "Taxi to the airport");
        assertNotNull(stored);
        assertEquals("CT-TAXI", stored.getAsJsonObject("costType").get("id").getAsString());
        // The typed 312.50 is stored as the number 312.5, and the 0.001 delta absorbs
        // floating-point representation.
        assertEquals(312.5, stored.get("amount").getAsDouble(), 0.001);
    }

    /** E3 and E5: the seed's expense is shown; Delete removes it on the server and closes. */
    @Test
    public void showsAndDeletesExpense() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(ExpenseDetailsActivity.class,
                ExpenseDetailsActivity.view(RuntimeEnvironment.getApplication(), 101)).setup().get();
        TestBackend.idleUntil(() -> withText(activity.getWindow().getDecorView(), "Taxi to the client") != null);

        FragmentViewExpenseBinding details = DataBindingUtil.getBinding(
                fragment(activity, DetailsExpenseFragment.class).requireView());
        // The delete control is an included layout, so the click goes to its root view.
        details.delete.getRoot().performClick();

        TestBackend.idleUntil(activity::isFinishing);
        // A null from find means the row with id 101 is gone from the store.
        assertNull(TestBackend.server().store().find("expenses", "id", 101));
    }

    /** E4: Edit on the details, a new description, Save: the server has it. */
    @Test
    public void editsExpense() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(ExpenseDetailsActivity.class,
                ExpenseDetailsActivity.view(RuntimeEnvironment.getApplication(), 101)).setup().get();
        View edit = activity.findViewById(R.id.edit_button);
        // The edit button is waited on until it is visible, and then clicked, which swaps in
        // EditExpenseFragment.
        TestBackend.idleUntil(() -> edit.getVisibility() == View.VISIBLE);
        edit.performClick();
        TestBackend.idle();

        FragmentExpenseFormBinding form = DataBindingUtil.getBinding(
                fragment(activity, EditExpenseFragment.class).requireView());
        TestBackend.idleUntil(() -> form.expenseSingleViewStub.getBinding() != null);
        ViewSingleExpenseBinding single = (ViewSingleExpenseBinding) form.expenseSingleViewStub.getBinding();
        // The prefilled description shows that the form has loaded expense 101 before it is
        // overwritten; contentEquals compares it with the Editable directly.
        TestBackend.idleUntil(() -> "Taxi to the client".contentEquals(single.expenseWithCurrency.description.getText()));
        single.expenseWithCurrency.description.setText("Taxi to the office");
        form.submitButton.performClick();

        TestBackend.idleUntil(() -> "Taxi to the office".equals(
                TestBackend.server().store().require("expenses", 101).get("description").getAsString()));
    }

    /**
     * A foreign-currency expense: 42.80 EUR typed, the keyboard's Done leaves the field (focus goes
     * to catchFocus), which runs the calculation; Save then stores the converted amount, not 0.
     */
    @Test
    public void savesCurrencyAmountCalculatedOnLeavingTheField() {
        // With 42.80 EUR typed and no retype, the stored amount in the salary currency must be
        // 490.06.
        assertEquals(490.06, savesCurrencyAmount(null).get("amount").getAsDouble(), 0.001);
    }

    /** An amount changed and saved with the cursor still in its field is sent converted anew. */
    @Test
    public void savesTheAmountRetypedAndSavedInTheField() {
        // After the first conversion, 50.00 is typed with the focus still in the field, and the
        // same rate applies: 490.06 / 42.80 = 11.45, and 50 × 11.45 = 572.5.
        JsonObject stored = savesCurrencyAmount("50.00");
        assertEquals(50.0, stored.get("currencyAmount").getAsDouble(), 0.001);
        assertEquals(572.5, stored.get("amount").getAsDouble(), 0.001);
    }

    private JsonObject savesCurrencyAmount(String retyped) {
        // A copy of seed 101, with its id nulled and its cost type renamed to Meal abroad, is
        // stored so that this cost type is offered as a recent one; the deep copy leaves the seed
        // row unchanged.
        JsonObject meal = TestBackend.server().store().require("expenses", 101).deepCopy();
        meal.add("id", null);
        meal.addProperty("date", "2026-12-12T00:00:00");
        meal.add("costType", meal.getAsJsonObject("costType").deepCopy());
        meal.getAsJsonObject("costType").addProperty("id", "CT-MEAL");
        meal.getAsJsonObject("costType").addProperty("name", "Meal abroad");
        TestBackend.server().store().insert("expenses", meal);
        backend.signIn();
        Activity activity = Robolectric.buildActivity(ExpenseDetailsActivity.class,
                ExpenseDetailsActivity.create(RuntimeEnvironment.getApplication())).setup().get();
        TestBackend.idleUntil(() -> withText(activity.getWindow().getDecorView(), "Meal abroad") != null);
        ((View) withText(activity.getWindow().getDecorView(), "Meal abroad").getParent()).performClick();
        FragmentExpenseFormBinding form = formOf(activity);
        TestBackend.idleUntil(() -> form.expenseSingleViewStub.getBinding() != null && form.submitButton.isEnabled());
        ViewSingleExpenseBinding single = (ViewSingleExpenseBinding) form.expenseSingleViewStub.getBinding();
        // Saving EUR as the preferred selection changes the form's currency, and the currency_ecb
        // text appearing in the single view is taken as the sign that the change has been applied.
        PreferredCurrenciesManager.getInstance(activity).saveSelection("EUR");
        waitFor(() -> withText(single.getRoot(), activity.getString(R.string.currency_ecb)) != null);
        // the user types once the form has settled: a calculation still under way for the currency
        // change would bind its model, without an amount, over the typed one
        TestBackend.awaitQuiet();

        single.expenseWithCurrency.description.setText("Lunch in Berlin");
        single.expenseExtraDescription.expenseExtraDescription.setText("With the client");
        single.expenseWithCurrency.amount.requestFocus();
        single.expenseWithCurrency.amount.setText("42.80");
        // Done on the keyboard moves the focus off the amount field and triggers the conversion;
        // requestFocus beforehand makes that focus change happen.
        single.expenseWithCurrency.amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // the user reads the calculated amount before Save
        waitFor(() -> withText(single.getRoot(), "490.06 SEK") != null);
        // A retyped value is entered without leaving the field, so only Save itself can cause the
        // new conversion.
        if (retyped != null) {
            single.expenseWithCurrency.amount.requestFocus();
            single.expenseWithCurrency.amount.setText(retyped);
        }
        form.submitButton.performClick();

        TestBackend.idleUntil(activity::isFinishing);
        JsonObject stored = TestBackend.server().store().find("expenses", "description", "Lunch in Berlin");
        // Only the path without a retype checks currencyAmount here, because the caller that
        // retypes asserts its own values.
        if (retyped == null) {
            assertEquals(42.8, stored.get("currencyAmount").getAsDouble(), 0.001);
        }
        return stored;
    }

    // ---- the form's checks

    /** A zero amount is refused with the value message and nothing is stored. */
    @Test
    public void refusesZeroAmount() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(ExpenseDetailsActivity.class,
                ExpenseDetailsActivity.create(RuntimeEnvironment.getApplication())).setup().get();
        TestBackend.idleUntil(() -> withText(activity.getWindow().getDecorView(), "Taxi") != null);
        ((View) withText(activity.getWindow().getDecorView(), "Taxi").getParent()).performClick();
        FragmentExpenseFormBinding form = formOf(activity);
        TestBackend.idleUntil(() -> form.expenseSingleViewStub.getBinding() != null && form.submitButton.isEnabled());
        ViewSingleExpenseBinding single = (ViewSingleExpenseBinding) form.expenseSingleViewStub.getBinding();
        // Zero trips the minimum-value check, and the message appears on the TextInputLayout.
        single.expenseWithCurrency.amount.setText("0");
        form.submitButton.performClick();
        TestBackend.idleUntil(() -> single.expenseWithCurrency.amountTextInputLayout.getError() != null);

        assertEquals(activity.getString(R.string.expenses_form_validation_error_value_min),
                String.valueOf(single.expenseWithCurrency.amountTextInputLayout.getError()));
        // A count of one means that only the seed expense exists, so the refused form sent
        // nothing.
        assertEquals(1, TestBackend.server().store().list("expenses").size());
    }

    /**
     * Hotel needs an attachment: none, a GIF (not among the ledger unit's extensions) and a
     * content:// JPEG over 10 MB are refused; with a small JPEG the expense and its file are stored.
     */
    @Test
    public void checksAttachmentRules() throws IOException {
        // Hotel is made a recent cost type the same way as Meal abroad, and the rules of this test
        // require it to have an attachment.
        JsonObject hotel = TestBackend.server().store().require("expenses", 101).deepCopy();
        hotel.add("id", null);
        hotel.addProperty("date", "2026-12-12T00:00:00");
        hotel.add("costType", TestBackend.server().store().require("expenses", 101).getAsJsonObject("costType").deepCopy());
        hotel.getAsJsonObject("costType").addProperty("id", "CT-HOTEL");
        hotel.getAsJsonObject("costType").addProperty("name", "Hotel");
        TestBackend.server().store().insert("expenses", hotel);
        backend.signIn();
        // The storage permissions are granted up front so that the gallery button starts the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(ExpenseDetailsActivity.class,
                ExpenseDetailsActivity.create(RuntimeEnvironment.getApplication())).setup().get();
        TestBackend.idleUntil(() -> withText(activity.getWindow().getDecorView(), "Hotel") != null);
        ((View) withText(activity.getWindow().getDecorView(), "Hotel").getParent()).performClick();
        FragmentExpenseFormBinding form = formOf(activity);
        TestBackend.idleUntil(() -> form.expenseSingleViewStub.getBinding() != null && form.submitButton.isEnabled());
        ViewSingleExpenseBinding single = (ViewSingleExpenseBinding) form.expenseSingleViewStub.getBinding();
        single.expenseWithCurrency.description.setText("Two nights in Uppsala");
        single.expenseWithCurrency.amount.setText("2400");
        // The expected refusal is the generic validation message formatted with the attachments
        // label.
        String refused = activity.getString(R.string.form_validation_error_message,
                activity.getString(R.string.claim_expense_details_attachments));

        form.submitButton.performClick();
        waitFor(() -> withText(form.validationError.getRoot(), refused) != null);

        attach(activity, form, file("room.gif", 100));
        form.submitButton.performClick();
        // A condition that is always true still lets the supplier advance the looper by one 50 ms
        // step, so validation runs before the checks.
        waitFor(() -> true);
        assertNotNull(withText(form.validationError.getRoot(), refused));
        // Two expenses are the seed and the inserted hotel copy, so the refused save added
        // nothing.
        assertEquals(2, TestBackend.server().store().list("expenses").size());

        // Registers the provider under the authority of the next Uri, so size queries for that Uri
        // report 10 MB + 1 byte.
        Robolectric.setupContentProvider(LargeFileProvider.class, "com.velralin.test.files");
        attach(activity, form, Uri.parse("content://com.velralin.test.files/scan.jpg"));
        form.submitButton.performClick();
        waitFor(() -> true);
        assertNotNull(withText(form.validationError.getRoot(), refused));
        assertEquals(2, TestBackend.server().store().list("expenses").size());

        attach(activity, form, file("room.jpg", 100));
        form.submitButton.performClick();
        TestBackend.idleUntil(activity::isFinishing);
        JsonObject stored = TestBackend.server().store().find("expenses", "description", "Two nights in Uppsala");
        // The accepted .jpg gives a stored attachment extension of jpg and an expenseFiles entry
        // keyed by the new expense's id.
        assertEquals("jpg", stored.getAsJsonObject("attachment").get("extension").getAsString());
        assertNotNull(TestBackend.server().store().find("expenseFiles", "id", stored.get("id")));
    }

    /** A date before every employment of the person is refused with the employment message. */
    @Test
    public void refusesDateWithoutActiveEmployment() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(ExpenseDetailsActivity.class,
                ExpenseDetailsActivity.create(RuntimeEnvironment.getApplication())).setup().get();
        TestBackend.idleUntil(() -> withText(activity.getWindow().getDecorView(), "Taxi") != null);
        ((View) withText(activity.getWindow().getDecorView(), "Taxi").getParent()).performClick();
        FragmentExpenseFormBinding form = formOf(activity);
        TestBackend.idleUntil(() -> form.expenseSingleViewStub.getBinding() != null && form.submitButton.isEnabled());
        ViewSingleExpenseBinding single = (ViewSingleExpenseBinding) form.expenseSingleViewStub.getBinding();
        single.expenseWithCurrency.description.setText("Taxi");
        single.expenseWithCurrency.amount.setText("100");
        // This date lies before every employment of the signed-in person in the seed data.
        form.datePicker.setDate(new GregorianCalendar(2018, Calendar.MAY, 2).getTime());
        form.submitButton.performClick();

        String message = activity.getString(R.string.error_no_active_employments);
        waitFor(() -> withText(form.validationError.getRoot(), message) != null);
        assertEquals(1, TestBackend.server().store().list("expenses").size());
    }

    // ---- helpers

    /** Like TestBackend.idleUntil, but moves the clock on so the bindings' frame callbacks run. */
    private static void waitFor(BooleanSupplier condition) {
        // Each poll advances the main looper by 50 ms before testing, so posted and delayed frame
        // callbacks run between checks.
        TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The gallery picker (storage permission granted) hands the file back to the form. */
    private static void attach(Activity activity, FragmentExpenseFormBinding form, File file) {
        attach(activity, form, Uri.fromFile(file));
    }

    /**
     * The gallery click is captured as a started activity, and receiveResult then delivers
     * RESULT_OK with the Uri as data, the way a picker would; each idle call lets the click or the
     * result handling finish.
     */
    private static void attach(Activity activity, FragmentExpenseFormBinding form, Uri uri) {
        form.pickImage.galleryButton.performClick();
        TestBackend.idle();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
        TestBackend.idle();
    }

    /** A document provider's answer for a picked 10 MB + 1 byte JPEG: its name and size, no path. */
    public static class LargeFileProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query answers one row: the last segment of the Uri as the name, and 10 * 1024 *
         * 1024 + 1 = 10485761 bytes as the size. Projection and selection are ignored.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{uri.getLastPathSegment(), 10L * 1024 * 1024 + 1});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Insert returns null, and delete and update report no rows changed.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * setLength fixes the file at size bytes, then three bytes overwrite the start. For any size
     * of 3 or more the length stays at size, and a file left over from an earlier call is simply
     * resized.
     */
    private static File file(String name, int size) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        }
        return file;
    }

    /**
     * The lookup goes by the base class, so both the create form and the edit form match.
     */
    private static FragmentExpenseFormBinding formOf(Activity activity) {
        return DataBindingUtil.getBinding(fragment(activity, BaseEditableExpenseFragment.class).requireView());
    }
}
