/*
 * Drives the claim screens under Robolectric against a stub backend, whose Store holds the records
 * as JSON, and checks both what the screens show and what the backend stored. Each test signs in
 * through the backend rule, starts an activity from an intent, reads the fragment's data binding,
 * and waits with idleUntil for asynchronous loading before it clicks or asserts. Some tests edit
 * store records before signing in or between steps, so that the screens load different data or the
 * server refuses a request. Shared helpers drain the intents an activity started and gather the
 * text of a view tree, so assertions can match displayed strings.
 */
package com.velralin.modules.claims;

import static com.velralin.Screens.fragment;
import static com.velralin.Screens.shownBinding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velralin.TestBackend;
import com.velralin.databinding.FragmentClaimApprovalBinding;
import com.velralin.databinding.FragmentClaimBasicInformationBinding;
import com.velralin.databinding.FragmentClaimDetailsBinding;
import com.velralin.databinding.FragmentClaimTypeSelectableBinding;
import com.velralin.databinding.FragmentTravelClaimBasicInformationBinding;
import com.velralin.modules.claims.details.BottomSheetClaimApprovalFragment;
import com.velralin.modules.claims.details.ClaimCreatedDetailsActivity;
import com.velralin.modules.claims.details.ClaimDetailsActivity;
import com.velralin.modules.claims.details.ExpenseClaimDetailsFragment;
import com.velralin.modules.claims.details.TravelClaimDetailsFragment;
import com.velralin.modules.claims.details.approval.ClaimApprovalActivity;
import com.velralin.modules.claims.details.approval.ClaimApprovalFragment;
import com.velralin.modules.claims.edit.ClaimParametersActivity;
import com.velralin.modules.claims.edit.ClaimTypeSelectableFragment;
import com.velralin.modules.claims.edit.CreateClaimActivity;
import com.velralin.modules.claims.edit.ExpenseClaimCreateBasicInformationContainerFragment;
import com.velralin.modules.claims.edit.ExpenseClaimCreateBasicInformationFragment;
import com.velralin.modules.claims.edit.TravelClaimCreateBasicInformationFragment;
import com.velralin.modules.claims.edit.cost.CostsSelectableActivity;
import com.velralin.modules.claims.edit.diary.TravelDiaryActivity;
import com.velralin.stubserver.Store;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The claim jobs from their activities against the backend replacement: C1 choose a type, C2 create
 * an expense claim, C3 create a travel claim, C4 view a claim, C13 send it for approval, C14 delete it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimJobsTest {

    /**
     * JUnit applies this rule around every test method. Tests call signIn on this instance but
     * reach the store through the static TestBackend.server(), so helpers and lambdas need no
     * instance.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Static, so it can be called inside idleUntil lambdas and from static helpers. Each call
     * returns the store the running server currently holds.
     */
    private static Store store() {
        return TestBackend.server().store();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so fragments added
     * during onCreate exist once get() returns.
     */
    private static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * requireView throws IllegalStateException while the fragment has no view, so callers must
     * first wait until the fragment is laid out. B is inferred from the assignment target and is
     * not checked.
     */
    private static <B extends ViewDataBinding> B binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Returns only after the expense button is visible, which the tests take as a sign that the
     * type configuration has loaded. Until then the travel buttons' visibility cannot be trusted.
     */
    private static FragmentClaimTypeSelectableBinding typeChooser(CreateClaimActivity activity) {
        ClaimTypeSelectableFragment chooser = fragment(activity, ClaimTypeSelectableFragment.class);
        FragmentClaimTypeSelectableBinding b = binding(chooser);
        TestBackend.idleUntil(() -> b.expenseClaimButton.getRoot().getVisibility() == View.VISIBLE);
        return b;
    }

    @Test
    public void c1_offersTheClaimTypesTheConfigurationAllows() {
        backend.signIn();
        CreateClaimActivity activity = start(CreateClaimActivity.class, CreateClaimActivity.create(app()));
        FragmentClaimTypeSelectableBinding b = typeChooser(activity);
        assertEquals(View.VISIBLE, b.travelDomesticClaimButton.getRoot().getVisibility());
        assertEquals(View.VISIBLE, b.travelForeignClaimButton.getRoot().getVisibility());

        // A single idle() is enough here because the tests expect the container fragment right
        // after the click, with no backend round trip in between.
        b.expenseClaimButton.getRoot().performClick();
        TestBackend.idle();
        assertNotNull(fragment(activity, ExpenseClaimCreateBasicInformationContainerFragment.class));
    }

    @Test
    public void c1_goesStraightToTheFormWhenOnlyOneTypeIsAllowed() {
        // The config record is changed before signIn, so the app loads a configuration that allows
        // only expense claims. The activity should then skip the chooser and add the form
        // directly.
        JsonObject config = store().object("claimExpenseConfig");
        config.addProperty("domesticClaimAllowed", false);
        config.addProperty("foreignClaimAllowed", false);
        backend.signIn();
        CreateClaimActivity activity = start(CreateClaimActivity.class, CreateClaimActivity.create(app()));
        // The container fragment appearing while no chooser fragment exists shows that the form
        // was opened without any choice being made.
        TestBackend.idleUntil(() -> fragment(activity, ExpenseClaimCreateBasicInformationContainerFragment.class) != null);
        assertNull(fragment(activity, ClaimTypeSelectableFragment.class));
    }

    @Test
    public void c2_createsAnExpenseClaimWithTheDefaultPaymentMethod() {
        backend.signIn();
        CreateClaimActivity activity = start(CreateClaimActivity.class, CreateClaimActivity.create(app()));
        typeChooser(activity).expenseClaimButton.getRoot().performClick();
        // The form fragment is added asynchronously after the click, and calling binding() on it
        // earlier would throw.
        TestBackend.idleUntil(() -> fragment(activity, ExpenseClaimCreateBasicInformationFragment.class) != null);
        FragmentClaimBasicInformationBinding form = binding(fragment(activity, ExpenseClaimCreateBasicInformationFragment.class));
        // An empty payment field means the default method has not loaded yet. The displayed "With
        // salary" must match the stored id "PM-SAL" that is checked after the submit.
        TestBackend.idleUntil(() -> form.paymentMethod.selectableValue.getText().length() > 0);
        assertEquals("With salary", form.paymentMethod.selectableValue.getText().toString());

        // Pending backend work is left to settle before the title is typed and the form is
        // submitted.
        TestBackend.awaitQuiet();
        form.expenseClaimTitle.setText("Hotel night in Malmo");
        form.submitButton.performClick();
        // The claim is looked up by its header, the title typed above. Waiting on the store rather
        // than on the UI shows that the create request reached the backend.
        TestBackend.idleUntil(() -> store().find("claims", "header", "Hotel night in Malmo") != null);
        JsonObject claim = store().find("claims", "header", "Hotel night in Malmo");
        assertEquals("expense", claim.get("claimType").getAsString());
        assertEquals("PM-SAL", claim.get("paymentMethodId").getAsString());
        // The created details and the cost picker are launched as the form finishes, so the
        // started intents are read only once the activity is finishing.
        TestBackend.idleUntil(activity::isFinishing);
        // the new claim opens, with the saved expenses and drives offered on top of it
        java.util.List<String> started = started(activity);
        assertTrue(started.toString(), started.contains(ClaimCreatedDetailsActivity.class.getName()));
        assertTrue(started.toString(), started.contains(CostsSelectableActivity.class.getName()));
    }

    @Test
    public void c2_refusesAClaimWithoutTitle() {
        backend.signIn();
        CreateClaimActivity activity = start(CreateClaimActivity.class, CreateClaimActivity.create(app()));
        typeChooser(activity).expenseClaimButton.getRoot().performClick();
        TestBackend.idleUntil(() -> fragment(activity, ExpenseClaimCreateBasicInformationFragment.class) != null);
        FragmentClaimBasicInformationBinding form = binding(fragment(activity, ExpenseClaimCreateBasicInformationFragment.class));
        TestBackend.idleUntil(() -> form.paymentMethod.selectableValue.getText().length() > 0);
        // The claim count is taken after the form has loaded, so the comparison afterwards catches
        // any create request the empty title let through.
        int before = store().list("claims").size();

        form.submitButton.performClick();
        TestBackend.idle();
        // The validation error sits on the text input layout around the title field, not on the
        // field itself.
        assertNotNull(form.titleTextInputLayout.getError());
        assertEquals(before, store().list("claims").size());
    }

    @Test
    public void c3_createsAForeignTravelClaimInTheChosenCountryAndOpensItsDiary() {
        backend.signIn();
        CreateClaimActivity activity = start(CreateClaimActivity.class, CreateClaimActivity.create(app()));
        // The foreign button is expected to give claimTravelType 2, which is asserted below.
        typeChooser(activity).travelForeignClaimButton.getRoot().performClick();
        TestBackend.idleUntil(() -> fragment(activity, TravelClaimCreateBasicInformationFragment.class) != null);
        FragmentTravelClaimBasicInformationBinding form = binding(fragment(activity, TravelClaimCreateBasicInformationFragment.class));
        TestBackend.idleUntil(() -> form.paymentMethod.selectableValue.getText().length() > 0);
        TestBackend.awaitQuiet();
        form.expenseClaimTitle.setText("Workshop in Helsinki");

        // without a country the form stays
        int before = store().list("claims").size();
        // The title is filled in at this point, so the missing country alone has to keep the claim
        // count unchanged.
        form.submitButton.performClick();
        TestBackend.idle();
        assertEquals(before, store().list("claims").size());

        form.countryArea.getRoot().performClick();
        // Robolectric does not launch the picker. This pops the recorded intent, and receiveResult
        // then delivers the answer as if the picker had returned "FI" under the "data.id" extra.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ClaimParametersActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data.id", "FI"));
        // The form resolves the id "FI" to its display name, and seeing "Finland" confirms the
        // lookup before the submit.
        TestBackend.idleUntil(() -> form.countryArea.selectableValue.getText().toString().contains("Finland"));

        form.submitButton.performClick();
        TestBackend.idleUntil(() -> store().find("claims", "header", "Workshop in Helsinki") != null);
        JsonObject claim = store().find("claims", "header", "Workshop in Helsinki");
        assertEquals("travel", claim.get("claimType").getAsString());
        assertEquals("FI", claim.get("areaId").getAsString());
        // The value 2 marks a foreign trip, matching the button clicked above; areaId keeps the
        // picked id "FI".
        assertEquals(2, claim.get("claimTravelType").getAsInt());
        TestBackend.idleUntil(activity::isFinishing);
        java.util.List<String> started = started(activity);
        assertTrue(started.toString(), started.contains(TravelDiaryActivity.class.getName()));
    }

    @Test
    public void c4_showsAnExpenseClaimWithItsStatusAndSum() {
        backend.signIn();
        ClaimDetailsActivity activity = start(ClaimDetailsActivity.class, ClaimDetailsActivity.open(app(), 301, "expense"));
        // Claim 301 is opened as an expense claim, so the expense details fragment is the one
        // expected to be shown.
        FragmentClaimDetailsBinding b = shownBinding(activity, ExpenseClaimDetailsFragment.class);
        TestBackend.idleUntil(() -> screen(activity).contains("Client visit Uppsala"));
        // The collected text is also the assertion message, so a failure prints what was on
        // screen. "425" is the total of the stored claim 301.
        assertTrue(textOf(b.inTotal.getRoot()), textOf(b.inTotal.getRoot()).contains("425"));
        assertTrue(screen(activity), screen(activity).contains("Tuesday, 3 Nov"));
    }

    @Test
    public void c4_showsATravelClaimWithItsTrip() {
        backend.signIn();
        ClaimDetailsActivity activity = start(ClaimDetailsActivity.class, ClaimDetailsActivity.open(app(), 302, "travel"));
        FragmentClaimDetailsBinding b = shownBinding(activity, TravelClaimDetailsFragment.class);
        TestBackend.idleUntil(() -> screen(activity).contains("Workshop in Oslo"));
        // Trip rows are added to the container after the header text appears, so a second wait is
        // needed before reading them.
        TestBackend.idleUntil(() -> b.tripsContainer.getChildCount() > 0);
        assertTrue(textOf(b.tripsContainer).contains("Norway"));
        assertTrue(screen(activity), screen(activity).contains("Tuesday, 10 Nov, 07:30 - Thursday, 12 Nov, 19:00"));
    }

    @Test
    public void c13_sendsTheClaimToTheDefaultApprover() {
        backend.signIn();
        ClaimDetailsActivity details = start(ClaimDetailsActivity.class, ClaimDetailsActivity.open(app(), 301, "expense"));
        FragmentClaimDetailsBinding b = shownBinding(details, ExpenseClaimDetailsFragment.class);
        TestBackend.idleUntil(() -> screen(details).contains("Client visit Uppsala"));
        // The approve button starts the approval screen for a result. The test pops that intent
        // and starts the activity itself, since Robolectric does not launch it.
        b.approve.getRoot().performClick();
        Intent approval = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(ClaimApprovalActivity.class.getName(), approval.getComponent().getClassName());

        ClaimApprovalActivity activity = start(ClaimApprovalActivity.class, approval);
        FragmentClaimApprovalBinding form = binding(fragment(activity, ClaimApprovalFragment.class));
        // The approver field fills in once the default approver has loaded, and a submit before
        // that would carry no approver.
        TestBackend.idleUntil(() -> form.approver.selectableValue.getText().length() > 0);
        assertEquals("Erik Holm", form.approver.selectableValue.getText().toString());
        form.comment.setText("Please approve");
        form.submitButton.performClick();
        TestBackend.idleUntil(activity::isFinishing);

        JsonObject claim = store().require("claims", 301);
        // A successful sending moves the claim from "open" to "inapproval" and records the
        // handler's employment id.
        assertEquals("inapproval", claim.get("status").getAsString());
        assertEquals("7003", claim.get("handlerEmploymentId").getAsString());
        // RESULT_OK tells the details screen that it started, which waits for a result, that the
        // sending succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void c13_aRefusedSendingShowsTheServersReason() {
        backend.signIn();
        ClaimDetailsActivity details = start(ClaimDetailsActivity.class, ClaimDetailsActivity.open(app(), 301, "expense"));
        FragmentClaimDetailsBinding b = shownBinding(details, ExpenseClaimDetailsFragment.class);
        TestBackend.idleUntil(() -> screen(details).contains("Client visit Uppsala"));
        b.approve.getRoot().performClick();
        Intent approval = shadowOf(details).getNextStartedActivityForResult().intent;

        ClaimApprovalActivity activity = start(ClaimApprovalActivity.class, approval);
        FragmentClaimApprovalBinding form = binding(fragment(activity, ClaimApprovalFragment.class));
        TestBackend.idleUntil(() -> form.approver.selectableValue.getText().length() > 0);
        // the chosen approver leaves meanwhile: the server refuses the sending with its reason
        store().array("approvers").remove(0);
        form.submitButton.performClick();
        TestBackend.idleUntil(() -> screen(activity).contains("Unknown approver"));
        // The refused sending leaves the stored status unchanged.
        assertEquals("open", store().require("claims", 301).get("status").getAsString());
    }

    @Test
    public void c13_invalidPostingsOpenTheSheetAndKeepTheClaimOpen() {
        backend.signIn();
        ClaimDetailsActivity details = start(ClaimDetailsActivity.class, ClaimDetailsActivity.open(app(), 304, "expense"));
        FragmentClaimDetailsBinding b = shownBinding(details, ExpenseClaimDetailsFragment.class);
        TestBackend.idleUntil(() -> screen(details).contains("Team lunch"));
        b.approve.getRoot().performClick();
        Intent approval = shadowOf(details).getNextStartedActivityForResult().intent;

        ClaimApprovalActivity activity = start(ClaimApprovalActivity.class, approval);
        FragmentClaimApprovalBinding form = binding(fragment(activity, ClaimApprovalFragment.class));
        TestBackend.idleUntil(() -> form.approver.selectableValue.getText().length() > 0);
        form.submitButton.performClick();
        // The sheet is looked up by the tag equal to its class's simple name. Its appearance, with
        // the status still "open", is the expected outcome for claim 304's postings.
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(BottomSheetClaimApprovalFragment.class.getSimpleName()) != null);
        assertEquals("open", store().require("claims", 304).get("status").getAsString());
    }

    @Test
    public void c13_aClaimWithoutPaymentMethodIsFlaggedButTheApprovalStillOpens() {
        // Setting paymentMethodId to JSON null before signIn makes the details load claim 304 with
        // no payment method.
        store().require("claims", 304).add("paymentMethodId", com.google.gson.JsonNull.INSTANCE);
        backend.signIn();
        ClaimDetailsActivity details = start(ClaimDetailsActivity.class, ClaimDetailsActivity.open(app(), 304, "expense"));
        // shownBinding is not used here. The wait checks that the fragment exists, that its view
        // exists and that the title is shown, so the later binding() call cannot throw.
        TestBackend.idleUntil(() -> fragment(details, ExpenseClaimDetailsFragment.class) != null
                && fragment(details, ExpenseClaimDetailsFragment.class).getView() != null
                && screen(details).contains("Team lunch"));
        FragmentClaimDetailsBinding b = binding(fragment(details, ExpenseClaimDetailsFragment.class));
        b.approve.getRoot().performClick();
        // The flag text is read from the app's resources, so the check follows whatever the string
        // resource holds.
        String required = app().getString(com.velralin.R.string.payment_method_required);
        TestBackend.idleUntil(() -> screen(details).contains(required));
        // The flag does not block the approval screen, which is still started for a result.
        Intent approval = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(ClaimApprovalActivity.class.getName(), approval.getComponent().getClassName());

        // sent anyway, the refusal's message shows and the claim stays open
        ClaimApprovalActivity activity = start(ClaimApprovalActivity.class, approval);
        FragmentClaimApprovalBinding form = binding(fragment(activity, ClaimApprovalFragment.class));
        TestBackend.idleUntil(() -> form.approver.selectableValue.getText().length() > 0);
        form.submitButton.performClick();
        // The server's refusal text is shown on the approval screen itself.
        TestBackend.idleUntil(() -> screen(activity).contains("Choose a payment method"));
        assertEquals("open", store().require("claims", 304).get("status").getAsString());
    }

    @Test
    public void c14_deletesTheClaim() {
        backend.signIn();
        ClaimDetailsActivity activity = start(ClaimDetailsActivity.class, ClaimDetailsActivity.open(app(), 304, "expense"));
        FragmentClaimDetailsBinding b = shownBinding(activity, ExpenseClaimDetailsFragment.class);
        TestBackend.idleUntil(() -> screen(activity).contains("Team lunch"));
        // Deleting finishes the details screen. The claim is then gone from the store when looked
        // up by id 304.
        b.delete.getRoot().performClick();
        TestBackend.idleUntil(activity::isFinishing);
        assertNull(store().find("claims", "id", 304));
    }

    /** The activities the activity started, in order. */
    private static java.util.List<String> started(Activity activity) {
        // Each call to getNextStartedActivity removes the intent it returns, so this loop empties
        // the record and a second call on the same activity returns an empty list.
        java.util.List<String> out = new java.util.ArrayList<>();
        // Each intent is inserted at index 0, so the list holds them in the reverse of the order
        // they were taken off. The tests use only contains, which does not depend on order.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) out.add(0, i.getComponent().getClassName());
        return out;
    }

    /**
     * Searches the whole window, including dialogs' and fragments' views attached under the decor
     * view, so contains checks do not depend on which view shows a string.
     */
    private static String screen(Activity activity) {
        return textOf(activity.getWindow().getDecorView());
    }

    private static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // EditText and Button subclass TextView, so input and button labels are included.
        // Visibility is not checked, so text of hidden views is collected too.
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            // Depth-first in child order, with each text on its own line, so separate texts never
            // merge into one match.
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
