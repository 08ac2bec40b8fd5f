/*
 * Drives claim screens end to end against the test backend. Each test signs in, opens an activity
 * with the intent its factory builds, clicks through data-bound views, and waits with
 * TestBackend.idleUntil until the backend store's JSON or the shown text reflects the change. The
 * tests cover a travel diary, editing a claim's basic information and postings, adding saved costs
 * and a new drive, deleting an expense, listing, removing and adding attachments, and the project,
 * supplement and accommodation pickers. Results from pickers are usually fed back with
 * Robolectric's shadow receiveResult. In a few tests the picker activity itself is built and its
 * result intent is read instead.
 */
package com.velralin.modules.claims;

import static com.velralin.Screens.fragment;
import static com.velralin.Screens.shownBinding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velralin.TestBackend;
import com.velralin.databinding.FragmentActionbarRecyclerLoadingErrorBinding;
import com.velralin.databinding.FragmentClaimDetailsBinding;
import com.velralin.databinding.FragmentMoreOptionsAttachmentsBottomSheetBinding;
import com.velralin.databinding.FragmentTravelDiaryBinding;
import com.velralin.databinding.FragmentTravelDiaryTypeBinding;
import com.velralin.modules.claims.details.AttachmentsListFragment;
import com.velralin.modules.claims.details.BottomSheetMoreOptionsAttachmentFragment;
import com.velralin.modules.claims.details.ClaimDetailsActivity;
import com.velralin.modules.claims.details.ExpenseClaimDetailsFragment;
import com.velralin.modules.claims.edit.diary.TravelDiaryActivity;
import com.velralin.modules.claims.edit.diary.TravelDiaryCreateFragment;
import com.velralin.modules.claims.edit.diary.TravelDiaryTypeFragment;
import com.velralin.modules.claims.edit.postings.ClaimEditPostingsFragment;
import com.velralin.modules.claims.edit.postings.costs.PickCostCenterActivity;
import com.velralin.databinding.FragmentClaimPostingBinding;
import com.velralin.databinding.FragmentMileageFormBinding;
import com.velralin.modules.claims.details.drive.AddDriveToClaimActivity;
import com.velralin.modules.claims.details.drive.AddDriveToClaimFragment;
import com.velralin.databinding.ViewClaimSumsBinding;
import com.velralin.databinding.ViewClaimExpenseDetailsDeleteControlBinding;
import com.velralin.modules.claims.details.DailyExpenseClaimDetailsFragment;
import com.velralin.databinding.FragmentClaimCostsSelectableBinding;
import com.velralin.modules.claims.edit.cost.CostsSelectableActivity;
import com.velralin.modules.claims.edit.cost.CostsSelectableAdapter;
import com.velralin.db.entities.CostClaim;
import com.velralin.modules.claims.edit.cost.CostsSelectableFragment;
import com.velralin.databinding.FragmentClaimBasicInformationBinding;
import com.velralin.databinding.FragmentClaimContainerBinding;
import com.velralin.databinding.FragmentEditExpenseClaimBasicPostingsBinding;
import com.velralin.modules.claims.details.ExpenseClaimContainerFragment;
import com.velralin.modules.claims.edit.EditExpenseClaimBasicAndPostingsFragment;
import com.velralin.modules.claims.edit.ExpenseClaimEditBasicInformationFragment;
import com.velralin.databinding.FragmentEditTravelClaimBinding;
import com.velralin.databinding.FragmentTravelClaimBasicInformationBinding;
import com.velralin.modules.claims.details.TravelClaimContainerFragment;
import com.velralin.modules.claims.edit.TravelClaimEditBasicInformationFragment;
import com.velralin.modules.claims.edit.TravelClaimEditFragment;
import com.velralin.databinding.FragmentBottomSheetConfirmChangesBinding;
import com.velralin.modules.claims.edit.BottomSheetConfirmChangesFragment;
import com.velralin.db.entities.CostCenter;
import com.velralin.databinding.FragmentSelectableBinding;
import com.velralin.modules.claims.edit.diary.supplement.PickSupplementActivity;
import com.velralin.modules.claims.edit.diary.supplement.PickSupplementFragment;
import com.velralin.modules.claims.edit.diary.supplement.SupplementManager;
import com.velralin.databinding.FragmentActionbarAndSearchContainerBinding;
import com.velralin.databinding.FragmentAddAttachmentToClaimBinding;
import com.velralin.databinding.FragmentClaimBottomSheetBinding;
import com.velralin.modules.claims.details.BottomSheetAddToClaimFragment;
import com.velralin.modules.claims.details.attachment.AddAttachmentToClaimActivity;
import com.velralin.modules.claims.details.attachment.AddAttachmentToClaimFragment;
import com.velralin.modules.claims.edit.postings.projects.PickProjectActivity;
import com.velralin.modules.claims.edit.postings.projects.PickProjectContainerFragment;
import com.velralin.modules.claims.edit.postings.projects.PickProjectPagingListFragment;
import com.velralin.databinding.ListItemClearSelectedValueBinding;
import com.velralin.modules.claims.edit.diary.accommodation.PickAccommodationActivity;
import com.velralin.modules.claims.edit.diary.accommodation.PickAccommodationFragment;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** C5 fill in a travel diary, C7 edit a claim's basic information, C8 edit a claim's postings, C9 add saved costs to a claim, C10 add a new drive to a claim, C11 delete an expense of a claim, C12 a claim's attachments (list, remove, add), X7 the project picker, X10 the supplement picker. */
@RunWith(RobolectricTestRunner.class)
public class ClaimDiaryAndAttachmentsTest {

    /**
     * Backend rule whose store the tests read claims, expenses and mileages from.
     */
    @Rule
    public final TestBackend backend = new TestBackend();


    /** The binding of that type bound to the view or one of its descendants, or null. */
    private static <B extends androidx.databinding.ViewDataBinding> B bindingOf(View view, Class<B> type) {
        // The view itself is checked first, so the match nearest the top in depth-first order
        // wins; a view with no binding gives null, which isInstance rejects.
        androidx.databinding.ViewDataBinding b = DataBindingUtil.getBinding(view);
        if (type.isInstance(b)) return type.cast(b);
        if (view instanceof ViewGroup) {
            // Searches the children in order and returns the first match found in any subtree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                B found = bindingOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Joins the text of every TextView in the tree, buttons included, each followed by a newline,
     * in depth-first order; other views add only their children's text.
     */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * A RecyclerView has no row views until it is laid out, so it is measured and given a fixed
     * 1000 by 2000 box before its text is read.
     */
    private static String laidOutText(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return text(list);
    }

    @Test
    public void c5_theNorwegianDiaryOfANewTripIsShownAndSaved() {
        backend.signIn();
        // Opens the diary of claim 302, the travel claim that the details screen at the end reads
        // back.
        TravelDiaryActivity activity = Robolectric.buildActivity(TravelDiaryActivity.class,
                TravelDiaryActivity.createDiary(RuntimeEnvironment.getApplication(), 302, 2, false)).setup().get();
        FragmentTravelDiaryTypeBinding days = shownBinding(activity, TravelDiaryTypeFragment.class);
        RecyclerView list = days.recyclerView;
        // the every-day row and one row a day of the three days
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4);

        // The create fragment's binding holds the submit button used below.
        FragmentTravelDiaryBinding diary = DataBindingUtil.getBinding(fragment(activity, TravelDiaryCreateFragment.class).requireView());
        // Lays the list out so the row labels searched for below exist as views.
        laidOutText(list);
        // The every-day option is picked by clicking the clickable ancestor of its label, which
        // makes the breakfast-every-day choice appear in the list.
        com.velralin.Screens.clickableParent(com.velralin.Screens.withText(list, "Change for every day")).performClick();
        TestBackend.idle();
        com.velralin.Screens.withText(list, "Breakfast every day").performClick();
        // Submitting stores the diary on the claim and closes the activity.
        diary.submitButton.performClick();
        TestBackend.idleUntil(activity::isFinishing);
        JsonObject claim = TestBackend.server().store().require("claims", 302);
        JsonArray meals = claim.getAsJsonArray("diaries").get(0).getAsJsonObject().getAsJsonArray("meals");
        // The stored diary has one meal entry per trip day, three in all.
        assertEquals(3, meals.size());

        // the breakfasts given take 20 % off each day's 500
        ClaimDetailsActivity details = Robolectric.buildActivity(ClaimDetailsActivity.class,
                ClaimDetailsActivity.open(RuntimeEnvironment.getApplication(), 302, "travel")).setup().get();
        FragmentClaimDetailsBinding b = shownBinding(details, com.velralin.modules.claims.details.TravelClaimDetailsFragment.class);
        // Everything but digits and dots is stripped from the total's text, so currency and
        // separators don't matter; three days at 500 less 20 % each gives 3 × 400 = 1200.00.
        TestBackend.idleUntil(() -> text(b.inTotal.getRoot()).replaceAll("[^0-9.]", "").contains("1200.00"));
    }

    @Test
    public void c7_editsTheTitleOfAnExpenseClaim() {
        backend.signIn();
        // Claim 301 is opened as an expense claim; both the container and the claim's title must
        // be shown before the edit button is used.
        ClaimDetailsActivity activity = Robolectric.buildActivity(ClaimDetailsActivity.class,
                ClaimDetailsActivity.open(RuntimeEnvironment.getApplication(), 301, "expense")).setup().get();
        TestBackend.idleUntil(() -> fragment(activity, ExpenseClaimContainerFragment.class) != null
                && text(activity.getWindow().getDecorView()).contains("Client visit Uppsala"));
        FragmentClaimContainerBinding container = DataBindingUtil.getBinding(fragment(activity, ExpenseClaimContainerFragment.class).requireView());
        // The edit button brings in the basic-and-postings editor, which the test waits for before
        // reading its binding.
        container.actionBar.editButton.performClick();
        TestBackend.idleUntil(() -> fragment(activity, EditExpenseClaimBasicAndPostingsFragment.class) != null);
        FragmentEditExpenseClaimBasicPostingsBinding edit = DataBindingUtil.getBinding(fragment(activity, EditExpenseClaimBasicAndPostingsFragment.class).requireView());
        // Clicking the basic-information part opens the form, whose title field is filled
        // asynchronously.
        edit.expenseClaim.basicInfo.getRoot().performClick();
        FragmentClaimBasicInformationBinding form = shownBinding(activity, ExpenseClaimEditBasicInformationFragment.class);
        TestBackend.idleUntil(() -> "Client visit Uppsala".equals(form.expenseClaimTitle.getText().toString()));
        // The form checks the employment and payment method, which load after the title.
        TestBackend.awaitQuiet();

        // The new title is typed and submitted; the wait reads the stored claim's header field.
        form.expenseClaimTitle.setText("Client visit Uppsala and Enkoping");
        form.submitButton.performClick();
        TestBackend.idleUntil(() -> "Client visit Uppsala and Enkoping".equals(
                TestBackend.server().store().require("claims", 301).get("header").getAsString()));
        // The stored start date is unchanged, so editing the title leaves the dates as they were.
        assertEquals("2026-11-03T00:00:00", TestBackend.server().store().require("claims", 301).get("startDate").getAsString());
    }

    @Test
    public void c7_movesATravelClaimToTheCountryPicked() {
        backend.signIn();
        ClaimDetailsActivity activity = Robolectric.buildActivity(ClaimDetailsActivity.class,
                ClaimDetailsActivity.open(RuntimeEnvironment.getApplication(), 302, "travel")).setup().get();
        // Claim 302 is the travel claim; once its title is shown, the container fragment is ready.
        TestBackend.idleUntil(() -> text(activity.getWindow().getDecorView()).contains("Workshop in Oslo"));
        FragmentClaimContainerBinding container = DataBindingUtil.getBinding(fragment(activity, TravelClaimContainerFragment.class).requireView());
        container.actionBar.editButton.performClick();
        FragmentEditTravelClaimBinding edit = shownBinding(activity, TravelClaimEditFragment.class);
        edit.basicInfo.getRoot().performClick();
        FragmentTravelClaimBasicInformationBinding form = shownBinding(activity, TravelClaimEditBasicInformationFragment.class);
        // The form first shows the stored country, and only then is it changed.
        TestBackend.idleUntil(() -> "Norway".contentEquals(form.countryArea.selectableValue.getText()));
        TestBackend.awaitQuiet();

        // Clicking the country field starts a picker for a result; instead of running it, the test
        // answers at once with another country's id under the data.id extra.
        form.countryArea.getRoot().performClick();
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("data.id", "DK"));
        TestBackend.idleUntil(() -> "Denmark".contentEquals(form.countryArea.selectableValue.getText()));
        form.submitButton.performClick();
        TestBackend.idle();
        // Trip dates other than the stored ones (times of day dropped) first ask to reset the diary.
        BottomSheetConfirmChangesFragment sheet = fragment(activity, BottomSheetConfirmChangesFragment.class);
        // The confirm sheet is pressed only if it appeared; either way the save must end with the
        // new area id stored.
        if (sheet != null) ((FragmentBottomSheetConfirmChangesBinding) DataBindingUtil.getBinding(sheet.requireView())).continueButton.performClick();
        TestBackend.idleUntil(() -> "DK".equals(TestBackend.server().store().require("claims", 302).get("areaId").getAsString()));
    }

    @Test
    public void c7_savesATravelClaimUnchangedWithItsTimesOfDay() {
        backend.signIn();
        ClaimDetailsActivity activity = Robolectric.buildActivity(ClaimDetailsActivity.class,
                ClaimDetailsActivity.open(RuntimeEnvironment.getApplication(), 302, "travel")).setup().get();
        TestBackend.idleUntil(() -> text(activity.getWindow().getDecorView()).contains("Workshop in Oslo"));
        FragmentClaimContainerBinding container = DataBindingUtil.getBinding(fragment(activity, TravelClaimContainerFragment.class).requireView());
        container.actionBar.editButton.performClick();
        FragmentEditTravelClaimBinding edit = shownBinding(activity, TravelClaimEditFragment.class);
        edit.basicInfo.getRoot().performClick();
        FragmentTravelClaimBasicInformationBinding basic = shownBinding(activity, TravelClaimEditBasicInformationFragment.class);
        TestBackend.idleUntil(() -> "Workshop in Oslo".equals(basic.expenseClaimTitle.getText().toString()));
        TestBackend.awaitQuiet();
        // The form shows the trip's times beside its dates.
        TextView startTime = basic.startDate.findViewById(com.velralin.R.id.time);
        TextView endTime = basic.endDate.findViewById(com.velralin.R.id.time);
        // isShown needs the view and all its ancestors to be visible, so hidden time fields would
        // fail here.
        assertTrue(startTime.isShown() && endTime.isShown());
        assertEquals("07:30", startTime.getText().toString());
        assertEquals("19:00", endTime.getText().toString());

        basic.submitButton.performClick();
        TestBackend.idle();
        // Nothing changed, so the diary is not to be reset: no confirm sheet, the form closes once saved.
        assertNull(fragment(activity, BottomSheetConfirmChangesFragment.class));
        TestBackend.idleUntil(() -> fragment(activity, TravelClaimEditBasicInformationFragment.class) == null);
        JsonObject claim = TestBackend.server().store().require("claims", 302);
        // The stored dates keep a zero time of day while the times are kept in their own fields,
        // and the unchanged save writes all four back as they were.
        assertEquals("2026-11-10T00:00:00", claim.get("startDate").getAsString());
        assertEquals("07:30:00", claim.get("startTime").getAsString());
        assertEquals("2026-11-12T00:00:00", claim.get("endDate").getAsString());
        assertEquals("19:00:00", claim.get("endTime").getAsString());
    }

    @Test
    public void c8_theRefusedClaimGetsACostCentreFromThePostingsEditor() {
        backend.signIn();
        ClaimDetailsActivity activity = Robolectric.buildActivity(ClaimDetailsActivity.class,
                ClaimDetailsActivity.openPostingsEdit(RuntimeEnvironment.getApplication(), 304, "expense")).setup().get();
        FragmentClaimPostingBinding postings = shownBinding(activity, ClaimEditPostingsFragment.class);
        TestBackend.idle();

        // The cost-centre field starts PickCostCenterActivity for a result; the test checks the
        // intent's target, then returns a cost centre object under the result.cost.center extra.
        postings.costCenter.container.performClick();
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PickCostCenterActivity.class.getName(), picker.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("result.cost.center", new CostCenter("CC200", "Sales", "D20")));
        // The field shows the returned centre's name before the save is sent.
        TestBackend.idleUntil(() -> postings.costCenter.selectableValue.getText().toString().contains("Sales"));
        postings.submitButton.performClick();
        // Waits until the stored posting has a cost centre, then checks that its id is the one
        // returned.
        TestBackend.idleUntil(() -> TestBackend.server().store().require("claims", 304).getAsJsonObject("posting").has("costCenter"));
        JsonObject costCenter = TestBackend.server().store().require("claims", 304).getAsJsonObject("posting").getAsJsonObject("costCenter");
        assertEquals("CC200", costCenter.get("id").getAsString());
    }

    @Test
    public void c9_movesTheChosenSavedExpenseIntoTheNewClaim() {
        backend.signIn();
        CostsSelectableActivity activity = Robolectric.buildActivity(CostsSelectableActivity.class,
                CostsSelectableActivity.open(RuntimeEnvironment.getApplication(), 301, "expense", true)).setup().get();
        FragmentClaimCostsSelectableBinding costs = shownBinding(activity, CostsSelectableFragment.class);
        RecyclerView list = costs.recyclerView;
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Laid out by hand, as in laidOutText, so the row views can be searched.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View taxi = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // The last row whose text mentions the taxi is the one kept.
            if (text(list.getChildAt(i)).contains("Taxi to the client")) taxi = list.getChildAt(i);
        }
        // The row must show the amount with its currency and no "null" text, and the row's text is
        // used as the failure message.
        assertTrue(text(taxi), text(taxi).contains("245.00 SEK") && !text(taxi).contains("null"));
        taxi.performClick();
        CostsSelectableAdapter adapter = (CostsSelectableAdapter) list.getAdapter();
        // The click updates the adapter's list asynchronously; the wait ends once any non-null
        // cost in it is checked.
        TestBackend.idleUntil(() -> {
            for (CostClaim cost : adapter.getCurrentList()) if (cost != null && cost.cost.isChecked) return true;
            return false;
        });
        costs.submitButton.performClick();
        // The expense's claimId starts as JSON null, so once it is set the save has reached the
        // store.
        TestBackend.idleUntil(() -> !TestBackend.server().store().require("expenses", 101).get("claimId").isJsonNull());
        assertEquals(301, TestBackend.server().store().require("expenses", 101).get("claimId").getAsInt());
        // The mileage that was not chosen stays unassigned.
        assertTrue(TestBackend.server().store().require("mileages", 201).get("claimId").isJsonNull());
    }

    @Test
    public void c10_addsANewDriveToTheClaim() {
        backend.signIn();
        // Midnight UTC of the claim's day as epoch milliseconds, passed with claim 301 and an id
        // string to the drive form.
        long claimDay = java.time.LocalDate.of(2026, 11, 3).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        AddDriveToClaimActivity activity = Robolectric.buildActivity(AddDriveToClaimActivity.class,
                AddDriveToClaimActivity.create(RuntimeEnvironment.getApplication(), 301, claimDay, "5001")).setup().get();
        FragmentMileageFormBinding form = shownBinding(activity, AddDriveToClaimFragment.class);
        // The vehicle list must be shown and contain the expected vehicle before the form is
        // filled.
        TestBackend.idleUntil(() -> form.vehicles.getRoot().isShown() && text(form.vehicles.getRoot()).contains("Own car"));
        // With the suggestion switched off, the typed 96 is the distance the claim stores, as
        // checked below.
        form.suggestDistanceSwitch.setChecked(false);
        form.drivingRoute.setText("Stockholm - Sigtuna - Stockholm");
        form.distance.setText("96");
        form.descriptionEditText.setText("Workshop at the client");
        // Lets queued work run before submitting.
        TestBackend.idle();
        form.submitButton.performClick();
        // The stored claim's milages array grows from one entry to two, and the new drive is at
        // index 1.
        TestBackend.idleUntil(() -> TestBackend.server().store().require("claims", 301).getAsJsonArray("milages").size() == 2);
        JsonObject drive = TestBackend.server().store().require("claims", 301).getAsJsonArray("milages").get(1).getAsJsonObject();
        assertEquals(96, drive.get("kilometers").getAsInt());
        assertEquals("Workshop at the client", drive.get("description").getAsString());
        assertEquals("Own car", drive.getAsJsonObject("usedVehicle").get("name").getAsString());
    }

    @Test
    public void c11_deletesAnExpenseOfTheClaimFromItsDetails() {
        backend.signIn();
        ClaimDetailsActivity activity = Robolectric.buildActivity(ClaimDetailsActivity.class,
                ClaimDetailsActivity.open(RuntimeEnvironment.getApplication(), 301, "expense")).setup().get();
        // Waits for the details fragment and the claim's title before reading the binding.
        TestBackend.idleUntil(() -> fragment(activity, ExpenseClaimDetailsFragment.class) != null
                && text(activity.getWindow().getDecorView()).contains("Client visit Uppsala"));
        FragmentClaimDetailsBinding details = DataBindingUtil.getBinding(fragment(activity, ExpenseClaimDetailsFragment.class).requireView());
        // The sums view is inflated from a stub after the data loads, so its binding is read only
        // once it is inflated.
        TestBackend.idleUntil(() -> details.sumsViewStub.isInflated());
        ViewClaimSumsBinding sums = (ViewClaimSumsBinding) details.sumsViewStub.getBinding();
        // Expanding the expense header fills the expense list with its rows.
        sums.expenseHeader.getRoot().performClick();
        TestBackend.idleUntil(() -> text(sums.expense).contains("Taxi to the client"));
        // Starts from the first child and keeps the last child that has a click listener, which is
        // the expense row to open.
        View row = sums.expense.getChildAt(0);
        for (int i = 0; i < sums.expense.getChildCount(); i++) {
            if (sums.expense.getChildAt(i).hasOnClickListeners()) row = sums.expense.getChildAt(i);
        }
        row.performClick();
        // The daily expense details fragment must be added and have a view before its delete
        // control can be found.
        TestBackend.idleUntil(() -> fragment(activity, DailyExpenseClaimDetailsFragment.class) != null
                && fragment(activity, DailyExpenseClaimDetailsFragment.class).getView() != null);
        // The delete control's binding sits deeper in the fragment's view tree, so bindingOf
        // searches for it by type.
        ViewClaimExpenseDetailsDeleteControlBinding control = bindingOf(
                fragment(activity, DailyExpenseClaimDetailsFragment.class).requireView(), ViewClaimExpenseDetailsDeleteControlBinding.class);
        control.delete.getRoot().performClick();
        // Deleting the only expense leaves the stored claim's expenses array empty.
        TestBackend.idleUntil(() -> TestBackend.server().store().require("claims", 301).getAsJsonArray("expenses").size() == 0);
    }

    @Test
    public void c12_listsTheAttachmentsOfAClaimAndRemovesOne() {
        backend.signIn();
        ClaimDetailsActivity activity = Robolectric.buildActivity(ClaimDetailsActivity.class,
                ClaimDetailsActivity.open(RuntimeEnvironment.getApplication(), 301, "expense")).setup().get();
        TestBackend.idleUntil(() -> fragment(activity, ExpenseClaimDetailsFragment.class) != null
                && fragment(activity, ExpenseClaimDetailsFragment.class).getView() != null
                && text(activity.getWindow().getDecorView()).contains("Client visit Uppsala"));
        FragmentClaimDetailsBinding details = DataBindingUtil.getBinding(fragment(activity, ExpenseClaimDetailsFragment.class).requireView());
        // Clicking the attachments summary shows the attachments list, which must hold a single
        // entry.
        details.attachments.getRoot().performClick();
        FragmentActionbarRecyclerLoadingErrorBinding list = shownBinding(activity, AttachmentsListFragment.class);
        TestBackend.idleUntil(() -> list.recycler.getAdapter() != null && list.recycler.getAdapter().getItemCount() == 1);
        list.recycler.measure(0, 0);
        list.recycler.layout(0, 0, 1000, 2000);
        // The row shows the file's name, and the whole list text is used as the failure message.
        assertTrue(text(list.recycler), text(list.recycler).contains("agenda.pdf"));

        // The row's more button opens the options sheet once queued work has run.
        list.recycler.getChildAt(0).findViewById(com.velralin.R.id.more_button).performClick();
        TestBackend.idle();
        BottomSheetMoreOptionsAttachmentFragment sheet = fragment(activity, BottomSheetMoreOptionsAttachmentFragment.class);
        FragmentMoreOptionsAttachmentsBottomSheetBinding options = DataBindingUtil.getBinding(sheet.requireView());
        options.removeButton.performClick();
        // Removal first empties the stored claim's attachments, and then the shown list drops to
        // no rows.
        TestBackend.idleUntil(() -> TestBackend.server().store().require("claims", 301).getAsJsonArray("attachments").size() == 0);
        TestBackend.idleUntil(() -> list.recycler.getAdapter().getItemCount() == 0);
    }

    @Test
    public void x7_picksAProjectByItsNameForThePostings() {
        backend.signIn();
        ClaimDetailsActivity activity = Robolectric.buildActivity(ClaimDetailsActivity.class,
                ClaimDetailsActivity.openPostingsEdit(RuntimeEnvironment.getApplication(), 301, "expense")).setup().get();
        FragmentClaimPostingBinding postings = shownBinding(activity, ClaimEditPostingsFragment.class);
        TestBackend.idle();

        // The project field starts the picker for a result; here the picker activity is built from
        // that intent and used for real.
        postings.project.container.performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        PickProjectActivity picker = Robolectric.buildActivity(PickProjectActivity.class, opened).setup().get();
        FragmentActionbarAndSearchContainerBinding search = DataBindingUtil.getBinding(fragment(picker, PickProjectContainerFragment.class).requireView());
        // The paging list fragment is added after setup, so its view is awaited before the
        // recycler is looked up.
        TestBackend.idleUntil(() -> fragment(picker, PickProjectPagingListFragment.class) != null
                && fragment(picker, PickProjectPagingListFragment.class).getView() != null);
        RecyclerView list = fragment(picker, PickProjectPagingListFragment.class).requireView().findViewById(com.velralin.R.id.recycler_view);
        // laidOutText lays the list out again on each check, so newly loaded rows get views.
        TestBackend.idleUntil(() -> laidOutText(list).contains("Mobile app"));
        // Typing a search filters the list: the wait needs the matching project shown and the
        // other one gone.
        search.headerSearchView.searchEditText.setText("portal");
        TestBackend.idleUntil(() -> laidOutText(list).contains("Customer portal") && !laidOutText(list).contains("Mobile app"));
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains("Customer portal")) row = list.getChildAt(i);
        }
        // Clicking the row sets the picker's result and finishes it.
        row.performClick();
        assertTrue(picker.isFinishing());

        // The picker's own result intent is passed back to the postings screen as its activity
        // result.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(opened, android.app.Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        TestBackend.idleUntil(() -> text(postings.project.getRoot()).contains("Customer portal"));
        postings.submitButton.performClick();
        // Saving stores the chosen project's id as the posting's main project.
        TestBackend.idleUntil(() -> TestBackend.server().store().require("claims", 301).getAsJsonObject("posting").has("mainProject"));
        assertEquals("P-20", TestBackend.server().store().require("claims", 301).getAsJsonObject("posting")
                .getAsJsonObject("mainProject").get("id").getAsString());
    }

    @Test
    public void x7_theProjectPickerKeepsOneListWhenRecreated() {
        backend.signIn();
        ClaimDetailsActivity activity = Robolectric.buildActivity(ClaimDetailsActivity.class,
                ClaimDetailsActivity.openPostingsEdit(RuntimeEnvironment.getApplication(), 301, "expense")).setup().get();
        FragmentClaimPostingBinding postings = shownBinding(activity, ClaimEditPostingsFragment.class);
        TestBackend.idle();

        postings.project.container.performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<PickProjectActivity> controller =
                Robolectric.buildActivity(PickProjectActivity.class, opened).setup();
        // Waits for the first list fragment before recreating, so a second list added during
        // restore would be counted.
        TestBackend.idleUntil(() -> fragment(controller.get(), PickProjectPagingListFragment.class) != null);
        // recreate takes the activity through a configuration change, destroying it and restoring
        // its fragments.
        controller.recreate();
        TestBackend.idle();
        // After a rotation the restored list is the only one shown.
        List<Fragment> lists = fragment(controller.get(), PickProjectContainerFragment.class).getChildFragmentManager().getFragments();
        // The container must hold exactly one child fragment after the restore.
        assertEquals(1, lists.size());
    }

    @Test
    public void c12_addsAFileToTheClaimFromTheAddMenu() throws java.io.IOException {
        backend.signIn();
        // Grants the read and write storage permissions to the application before the attachment
        // flow starts.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClaimDetailsActivity activity = Robolectric.buildActivity(ClaimDetailsActivity.class,
                ClaimDetailsActivity.open(RuntimeEnvironment.getApplication(), 301, "expense")).setup().get();
        TestBackend.idleUntil(() -> fragment(activity, ExpenseClaimContainerFragment.class) != null
                && text(activity.getWindow().getDecorView()).contains("Client visit Uppsala"));
        FragmentClaimContainerBinding container = DataBindingUtil.getBinding(fragment(activity, ExpenseClaimContainerFragment.class).requireView());
        // The floating button opens the add menu sheet; queued work runs before its binding is
        // read.
        container.claimFab.performClick();
        TestBackend.idle();
        FragmentClaimBottomSheetBinding menu = DataBindingUtil.getBinding(fragment(activity, BottomSheetAddToClaimFragment.class).requireView());
        menu.addAttachment.performClick();
        TestBackend.idle();
        // The add-attachment item starts a plain activity, not one for a result, and its intent is
        // used to build the form activity.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        AddAttachmentToClaimActivity add = Robolectric.buildActivity(AddAttachmentToClaimActivity.class, opened).setup().get();
        FragmentAddAttachmentToClaimBinding form = DataBindingUtil.getBinding(fragment(add, AddAttachmentToClaimFragment.class).requireView());
        TestBackend.idle();
        // With no file chosen yet, the submit button is disabled.
        assertTrue(!form.submitButton.isEnabled());

        // Writes a small file with a PDF header into the app's files directory, so a real file URI
        // can be returned as the picked file.
        java.io.File file = new java.io.File(add.getFilesDir(), "hotel-invoice.pdf");
        java.nio.file.Files.write(file.toPath(), "%PDF-1.4 invoice".getBytes());
        form.pickImage.attachmentButton.performClick();
        TestBackend.idle();
        // The attachment button starts a file chooser for a result, and the test answers it with
        // the file's URI.
        org.robolectric.shadows.ShadowActivity.IntentForResult explorer = org.robolectric.Shadows.shadowOf(add).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(add).receiveResult(explorer.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        // Submit becomes enabled once the picked file is taken in.
        TestBackend.idleUntil(() -> form.submitButton.isEnabled());
        form.descriptionEditText.setText("Hotel invoice");
        form.submitButton.performClick();
        TestBackend.idleUntil(add::isFinishing);
        JsonArray attachments = TestBackend.server().store().require("claims", 301).getAsJsonArray("attachments");
        // The claim already had one attachment, so the new one is second, stored with the pdf
        // extension and the typed description.
        assertEquals(2, attachments.size());
        JsonObject stored = attachments.get(1).getAsJsonObject();
        assertEquals("pdf", stored.get("extension").getAsString());
        assertEquals("Hotel invoice", stored.get("description").getAsString());
    }

    @Test
    public void x10_picksAnotherSupplementOfTheTrip() {
        backend.signIn();
        // Opens the supplement picker for claim 302 with the id "3021" and S1 as the current
        // value.
        PickSupplementActivity picker = Robolectric.buildActivity(PickSupplementActivity.class,
                PickSupplementActivity.open(RuntimeEnvironment.getApplication(), 302, "3021",
                        new com.velralin.modules.claims.edit.diary.data.SelectableValue("S1", "Breakfast included"))).setup().get();
        TestBackend.idleUntil(() -> fragment(picker, PickSupplementFragment.class) != null
                && fragment(picker, PickSupplementFragment.class).getView() != null);
        RecyclerView list = ((FragmentSelectableBinding) DataBindingUtil.getBinding(
                fragment(picker, PickSupplementFragment.class).requireView())).recyclerView;
        // Both the current supplement and another one must be laid out as rows before one is
        // picked.
        TestBackend.idleUntil(() -> laidOutText(list).contains("Breakfast included") && laidOutText(list).contains("Full board"));
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains("Full board")) row = list.getChildAt(i);
        }
        // Clicking a row finishes the picker with the picked supplement and the passed id in its
        // result.
        row.performClick();
        assertTrue(picker.isFinishing());
        android.content.Intent result = org.robolectric.Shadows.shadowOf(picker).getResultIntent();
        SupplementManager.Supplement picked = (SupplementManager.Supplement) result.getSerializableExtra(PickSupplementActivity.EXTRA_KEY_RESULT_SUPPLEMENT);
        assertEquals("S2", picked.id);
        // The picked supplement has both its lunch and dinner flags set.
        assertTrue(picked.isLunch && picked.isDinner);
        assertEquals("3021", result.getStringExtra(PickSupplementActivity.EXTRA_KEY_RESULT_ID));
    }

    @Test
    public void c5_clearsTheAccommodationAfterTheHotelPickerIsClosed() {
        backend.signIn();
        // The accommodation picker gets a trip model with an empty country list and claim 302, the
        // id "3021", and no current value.
        PickAccommodationActivity picker = Robolectric.buildActivity(PickAccommodationActivity.class,
                PickAccommodationActivity.open(RuntimeEnvironment.getApplication(),
                        new TripCountryModel(java.util.Collections.emptyList(), 2, 302), "3021", null)).setup().get();
        TestBackend.idleUntil(() -> fragment(picker, PickAccommodationFragment.class) != null
                && fragment(picker, PickAccommodationFragment.class).getView() != null);
        RecyclerView list = ((FragmentSelectableBinding) DataBindingUtil.getBinding(
                fragment(picker, PickAccommodationFragment.class).requireView())).recyclerView;
        TestBackend.idleUntil(() -> laidOutText(list).contains("Own arrangement"));
        // Choosing the hotel option starts a hotel picker for a result, which is answered as
        // cancelled with no data.
        com.velralin.Screens.clickableParent(com.velralin.Screens.withText(list, "Hotel")).performClick();
        android.content.Intent hotels = org.robolectric.Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(picker).receiveResult(hotels, android.app.Activity.RESULT_CANCELED, null);
        TestBackend.idle();

        // After the cancelled hotel pick, the list's first row is bound as the clear row, and its
        // button is used.
        ListItemClearSelectedValueBinding clear = DataBindingUtil.getBinding(list.getChildAt(0));
        clear.button.performClick();
        // Clearing finishes the picker with a result that holds no accommodation but still carries
        // the passed id.
        assertTrue(picker.isFinishing());
        android.content.Intent result = org.robolectric.Shadows.shadowOf(picker).getResultIntent();
        assertNull(result.getSerializableExtra(PickAccommodationActivity.EXTRA_KEY_RESULT_ACCOMMODATION));
        assertEquals("3021", result.getStringExtra(PickAccommodationActivity.EXTRA_KEY_RESULT_ID));
    }
}
