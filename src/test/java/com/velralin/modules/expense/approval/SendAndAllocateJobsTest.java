/*
 * Exercises two expense flows against the TestBackend server, and each test signs in first. The
 * single-expense approval form's submit must file expense 101 in a claim that is in approval. The
 * expense details screen's add-to-claim list must move the expense into the open claim that is
 * tapped. A third test sends the approval screen to the background with the project list open,
 * writes its saved state to a Parcel, and checks that a project picked afterwards reaches the
 * form. Every wait polls the views or the server store with idleUntil.
 */
package com.velralin.modules.expense.approval;

import static com.velralin.Screens.withText;
import static com.velralin.Screens.fragment;
import static com.velralin.Screens.clickableParent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velralin.TestBackend;
import com.velralin.databinding.FragmentSingleExpenseApprovalBinding;
import com.velralin.databinding.FragmentViewExpenseBinding;
import com.velralin.modules.expense.edit.DetailsExpenseFragment;
import com.velralin.modules.expense.edit.ExpenseDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.Date;

/** E8: send a single expense for approval; E9: add an expense to an open claim. */
@RunWith(RobolectricTestRunner.class)
public class SendAndAllocateJobsTest {
    @Rule public final TestBackend backend = new TestBackend();

    /** The default payment method and approver are preselected; Send makes a claim in approval. */
    @Test
    public void sendsExpenseForApproval() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(SingleExpenseApprovalActivity.class,
                SingleExpenseApprovalActivity.open(RuntimeEnvironment.getApplication(), 101, "Expense",
                        new Date(), "5001")).setup().get();
        FragmentSingleExpenseApprovalBinding form = DataBindingUtil.getBinding(
                fragment(activity, SingleExpenseApprovalFragment.class).requireView());
        // Waits until the preselected approver is shown, so submit runs with the defaults loaded.
        TestBackend.idleUntil(() -> "Erik Holm".equals(form.approver.getValue()));
        form.submitButton.performClick();

        // The activity finishing marks the end of the submit, and the store is read only after
        // that.
        TestBackend.idleUntil(activity::isFinishing);
        JsonObject expense = TestBackend.server().store().require("expenses", 101);
        // The claim is found through the claimId the server wrote onto the expense.
        JsonObject claim = TestBackend.server().store().require("claims", expense.get("claimId").getAsInt());
        assertEquals("inapproval", claim.get("status").getAsString());
        assertEquals("7003", claim.get("handlerEmploymentId").getAsString());
        assertEquals("PM-SAL", claim.get("paymentMethodId").getAsString());
    }

    /** Add to claim on the expense lists the open claims; tapping one moves the expense into it. */
    @Test
    public void addsExpenseToOpenClaim() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(ExpenseDetailsActivity.class,
                ExpenseDetailsActivity.view(RuntimeEnvironment.getApplication(), 101)).setup().get();
        // Waits for the expense's title, so the details have loaded before add-to-claim is
        // clicked.
        TestBackend.idleUntil(() -> withText(activity.getWindow().getDecorView(), "Taxi to the client") != null);
        FragmentViewExpenseBinding details = DataBindingUtil.getBinding(
                fragment(activity, DetailsExpenseFragment.class).requireView());
        details.addToClaim.getRoot().performClick();

        TestBackend.idleUntil(() -> withText(activity.getWindow().getDecorView(), "Team lunch") != null);
        assertNotNull(withText(activity.getWindow().getDecorView(), "10 Nov - 12 Nov"));
        assertNotNull(withText(clickableParent(withText(activity.getWindow().getDecorView(), "Workshop in Oslo")),
                "1\u00a0500.00 SEK"));
        clickableParent(withText(activity.getWindow().getDecorView(), "Team lunch")).performClick();

        // Polls the store until the expense has a claimId, then checks that it is claim 304.
        TestBackend.idleUntil(() -> !TestBackend.server().store().require("expenses", 101).get("claimId").isJsonNull());
        assertEquals(304, TestBackend.server().store().require("expenses", 101).get("claimId").getAsInt());
        assertNotNull(TestBackend.server().store().find("claims", "id", 304));
    }

    /** The project list's saved state parcels when the screen goes to the background; a project picked on return reaches the form. */
    @Test
    public void projectListKeepsItsStateParcelableAndHandsBackThePick() throws Exception {
        backend.signIn();
        ActivityController<SingleExpenseApprovalActivity> controller =
                Robolectric.buildActivity(SingleExpenseApprovalActivity.class, SingleExpenseApprovalActivity.open(
                        RuntimeEnvironment.getApplication(), 101, "Expense", new Date(), "5001")).setup();
        SingleExpenseApprovalFragment approval = fragment(controller.get(), SingleExpenseApprovalFragment.class);
        FragmentSingleExpenseApprovalBinding form = DataBindingUtil.getBinding(approval.requireView());
        TestBackend.idleUntil(() -> "Erik Holm".equals(form.approver.getValue()));
        // openProjects is called through reflection with access checks turned off, which opens the
        // project list directly.
        Method openProjects = SingleExpenseApprovalFragment.class.getDeclaredMethod("openProjects");
        openProjects.setAccessible(true);
        openProjects.invoke(approval);
        TestBackend.idleUntil(() -> withText(controller.get(), "Mobile app") != null);

        Bundle state = new Bundle();
        // Pausing and stopping before saveInstanceState follows the order Android uses when a
        // screen goes to the background.
        controller.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle to a Parcel fails for any saved value that cannot be parcelled, so
        // this step checks the project list's state; the parcel is thrown away afterwards.
        state.writeToParcel(parcel, 0);
        parcel.recycle();
        // Restarting rather than recreating keeps the same activity, so approval still refers to
        // the live fragment.
        controller.restart().resume();

        clickableParent(withText(controller.get(), "Mobile app")).performClick();
        // The binding is fetched again on each poll, with a null-view guard, until the picked
        // project shows in the form.
        TestBackend.idleUntil(() -> approval.getView() != null && "Mobile app".equals(
                DataBindingUtil.<FragmentSingleExpenseApprovalBinding>getBinding(approval.requireView()).project.getValue()));
    }
}
