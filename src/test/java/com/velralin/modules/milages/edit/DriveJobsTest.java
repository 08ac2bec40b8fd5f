/*
 * Drives the mileage screens of MileageDetailsActivity against the TestBackend server: creating a
 * drive, checking the form, viewing and deleting a seeded drive, and editing one. The create and
 * edit tests fill the data-bound form, wait for the submit button to enable, click it and read the
 * saved drive back from the server's mileages store. pickPlace runs the place search that the form
 * starts for a result, then hands its result back to the mileage activity.
 */
package com.velralin.modules.milages.edit;

import static com.velralin.Screens.withText;
import static com.velralin.Screens.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;
import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.databinding.FragmentMileageFormBinding;
import com.velralin.databinding.FragmentViewMileageBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** E6, E7: record a drive, view and delete one, and the drive form's checks. */
@RunWith(RobolectricTestRunner.class)
public class DriveJobsTest {
    /**
     * Each test signs in first, because every screen here loads from or saves to the server.
     */
    @Rule public final TestBackend backend = new TestBackend();

    /** E6: a recent drive fills from, to and distance; with a description it is saved. */
    @Test
    public void recordsDriveFromRecentDrive() {
        backend.signIn();
        Activity activity = openCreate();
        FragmentMileageFormBinding form = formOf(activity);
        // The recent drive appears only after loading, so the test waits for its text before
        // clicking.
        TestBackend.idleUntil(() -> withText(form.getRoot(), "Stockholm - Uppsala") != null);
        ((View) withText(form.getRoot(), "Stockholm - Uppsala").getParent()).performClick();
        TestBackend.idle();
        // Picking the recent drive fills the distance with 71, and the saved drive must then carry
        // 71 as kilometers.
        assertEquals("71", form.distance.getText().toString());

        form.descriptionEditText.setText("Workshop in Uppsala");
        // Save is expected to enable only after the description is set, so the test waits before
        // clicking.
        TestBackend.idleUntil(form.submitButton::isEnabled);
        form.submitButton.performClick();

        // The activity finishing is taken as the sign that the save has reached the server.
        TestBackend.idleUntil(activity::isFinishing);
        JsonObject stored = TestBackend.server().store().find("mileages", "description", "Workshop in Uppsala");
        assertNotNull(stored);
        assertEquals("Stockholm", stored.get("from").getAsString());
        assertEquals("Uppsala", stored.get("to").getAsString());
        assertEquals(71, stored.get("kilometers").getAsInt());
        assertEquals(1, stored.getAsJsonObject("usedVehicle").get("id").getAsInt());
    }

    /** E6: both addresses picked in the Places search; the distance between the towns is suggested. */
    @Test
    public void suggestsDistanceBetweenPickedPlaces() {
        backend.signIn();
        Activity activity = openCreate();
        FragmentMileageFormBinding form = formOf(activity);
        TestBackend.idle();
        // The switch is turned on before the places are picked, so a distance is suggested once
        // both ends are set.
        form.suggestDistanceSwitch.setChecked(true);
        pickPlace(activity, form.from.click, "Storgatan", "1", "Stockholm");
        pickPlace(activity, form.to.click, "Kungsgatan", "2", "Uppsala");

        // The suggested distance is written asynchronously after the second place, so the test
        // waits for a non-empty field.
        TestBackend.idleUntil(() -> form.distance.getText().length() > 0);
        // the Distance Matrix stand-in: great-circle distance times 1.25, in whole km
        assertEquals("80", form.distance.getText().toString());
    }

    /** Opens the place search from the field, fills the stand-in's address form and hands its result back. */
    private static void pickPlace(Activity activity, View field, String street, String number, String town) {
        field.performClick();
        TestBackend.idle();
        // The field starts the search for a result, so the request Intent taken here both builds
        // the search activity and matches its reply.
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        Activity places = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        ((EditText) places.findViewById(R.id.places_autocomplete_route)).setText(street);
        ((EditText) places.findViewById(R.id.places_autocomplete_street_number)).setText(number);
        ((EditText) places.findViewById(R.id.places_autocomplete_locality)).setText(town);
        ((EditText) places.findViewById(R.id.places_autocomplete_country)).setText("SE");
        // The select button is expected to finish the search with a result code and Intent, which
        // are read from its shadow next.
        places.findViewById(R.id.places_autocomplete_select).performClick();
        // receiveResult hands the reply to the mileage activity's onActivityResult with the
        // request code of the original Intent.
        shadowOf(activity).receiveResult(search.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        TestBackend.idle();
    }

    /** Save stays off until the route and distance are filled; a missing description is required. */
    @Test
    public void checksDriveForm() {
        backend.signIn();
        Activity activity = openCreate();
        FragmentMileageFormBinding form = formOf(activity);
        TestBackend.idle();
        // A fresh, empty form must start with Save disabled.
        assertEquals(false, form.submitButton.isEnabled());

        // With the suggestion off, a typed route and distance are enough to enable Save even
        // without a description.
        form.suggestDistanceSwitch.setChecked(false);
        form.drivingRoute.setText("Office to the harbour and back");
        form.distance.setText("12");
        TestBackend.idleUntil(form.submitButton::isEnabled);
        form.submitButton.performClick();
        TestBackend.idle();

        // The expected error is built from the same resources, the required-field message with the
        // description label filled in.
        assertEquals(activity.getString(R.string.time_event_error_field_required,
                        activity.getString(R.string.expenses_form_description_label)),
                String.valueOf(form.descriptionTextInputLayout.getError()));
        // Only one drive remains in the store, so the rejected form sent nothing to the server.
        assertEquals(1, TestBackend.server().store().list("mileages").size());
    }

    /** E7: the seed's drive is shown; Delete removes it on the server. */
    @Test
    public void showsAndDeletesDrive() {
        backend.signIn();
        // view opens the screen on the stored drive with id 201.
        Activity activity = Robolectric.buildActivity(MileageDetailsActivity.class,
                MileageDetailsActivity.view(RuntimeEnvironment.getApplication(), 201)).setup().get();
        TestBackend.idleUntil(() -> withText(activity.getWindow().getDecorView(), "Customer visit") != null);

        // The details fragment's binding is taken from its root view, so its delete button can be
        // clicked.
        FragmentViewMileageBinding details = DataBindingUtil.getBinding(
                fragment(activity, DetailsMileageFragment.class).requireView());
        details.delete.getRoot().performClick();

        // The activity finishes once the delete is done, and the drive must then be gone from the
        // server.
        TestBackend.idleUntil(activity::isFinishing);
        assertNull(TestBackend.server().store().find("mileages", "id", 201));
    }

    /** E7: Edit on a from/to drive opens with its places and suggestion on; Save keeps them. */
    @Test
    public void editsFromToDrive() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(MileageDetailsActivity.class,
                MileageDetailsActivity.view(RuntimeEnvironment.getApplication(), 201)).setup().get();
        View edit = activity.findViewById(R.id.edit_button);
        // The Edit button becomes visible only once the drive has loaded.
        TestBackend.idleUntil(() -> edit.getVisibility() == View.VISIBLE);
        edit.performClick();
        TestBackend.idle();

        FragmentMileageFormBinding form = DataBindingUtil.getBinding(
                fragment(activity, EditMileageFragment.class).requireView());
        // The edit form fills its places asynchronously, so the test waits on the to field before
        // checking from and saving.
        TestBackend.idleUntil(() -> "Uppsala".contentEquals(form.to.editText.getText()));
        assertEquals("Stockholm", form.from.editText.getText().toString());
        form.descriptionEditText.setText("Customer visit in Uppsala");
        TestBackend.idleUntil(form.submitButton::isEnabled);
        form.submitButton.performClick();

        // This save leaves no finishing activity to wait on, so the test polls the server until
        // the new description is stored.
        TestBackend.idleUntil(() -> "Customer visit in Uppsala".equals(
                TestBackend.server().store().require("mileages", 201).get("description").getAsString()));
        JsonObject stored = TestBackend.server().store().require("mileages", 201);
        assertEquals("Stockholm", stored.get("from").getAsString());
        assertEquals("Uppsala", stored.get("to").getAsString());
    }

    private static Activity openCreate() {
        return Robolectric.buildActivity(MileageDetailsActivity.class,
                MileageDetailsActivity.create(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static FragmentMileageFormBinding formOf(Activity activity) {
        return DataBindingUtil.getBinding(fragment(activity, BaseEditableMileageFragment.class).requireView());
    }
}
