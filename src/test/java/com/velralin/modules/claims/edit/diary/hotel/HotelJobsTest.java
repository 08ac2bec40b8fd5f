/*
 * Drives the hotel picker and the new-hotel form against the in-memory server held by the
 * TestBackend rule. The test signs in, opens PickHotelActivity for a trip in one country and waits
 * for the hotel list to load, then opens the create form. A submit with only a name must flag city
 * and address and store nothing. A complete submit must store the hotel with the trip's area id
 * and remove the form.
 */
package com.velralin.modules.claims.edit.diary.hotel;

import static com.velralin.Screens.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velralin.TestBackend;
import com.velralin.databinding.FragmentAddHotelBinding;
import com.velralin.databinding.FragmentHotelBinding;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;
import com.velralin.modules.claims.edit.diary.hotel.edit.HotelCreateFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** X9 pick a hotel of the trip's country and C6 register a new one, with the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {

    /**
     * Gives each test a fresh backend, whose store is read through TestBackend.server().
     */
    @Rule
    public final TestBackend backend = new TestBackend();


    @Test
    public void registersANewHotelOnceNameCityAndAddressAreGiven() {
        backend.signIn();
        // The trip has a single country, "NO", and the stored hotel's areaId is expected to equal
        // that id.
        TripCountryModel trip = new TripCountryModel(new ArrayList<>(Collections.singletonList(new SelectableValue("NO", "Norway"))), 3021, 302);
        PickHotelActivity activity = Robolectric.buildActivity(PickHotelActivity.class,
                PickHotelActivity.open(RuntimeEnvironment.getApplication(), trip, "3021", -1)).setup().get();
        FragmentHotelBinding list = DataBindingUtil.getBinding(fragment(activity, PickHotelFragment.class).requireView());
        RecyclerView recycler = list.recyclerView;
        // Waits until the adapter exists and holds one hotel, so the list has loaded before the
        // add button is clicked.
        TestBackend.idleUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 1);

        list.addHotel.performClick();
        // Lets the click's work, including the fragment transaction, run before
        // HotelCreateFragment is looked up.
        TestBackend.idle();
        HotelCreateFragment create = fragment(activity, HotelCreateFragment.class);
        FragmentAddHotelBinding form = DataBindingUtil.getBinding(create.requireView());
        // The hotel count is taken before any submit, so the check after the incomplete submit can
        // show that nothing was added.
        int hotels = TestBackend.server().store().list("claimHotels").size();

        form.name.setText("Fjord Lodge");
        form.submitButton.performClick();
        TestBackend.idle();
        assertNull(form.nameTextInputLayout.getError());
        assertNotNull(form.cityTextInputLayout.getError());
        assertNotNull(form.addressTextInputLayout.getError());
        assertEquals(hotels, TestBackend.server().store().list("claimHotels").size());

        form.city.setText("Bergen");
        form.address.setText("Bryggen 3");
        form.submitButton.performClick();
        // The save does not finish within the click, so the test polls the store until a record
        // with that name exists.
        TestBackend.idleUntil(() -> TestBackend.server().store().find("claimHotels", "name", "Fjord Lodge") != null);
        JsonObject hotel = TestBackend.server().store().find("claimHotels", "name", "Fjord Lodge");
        assertEquals("Bergen", hotel.get("city").getAsString());
        assertEquals("NO", hotel.get("areaId").getAsString());
        // After a successful save the create fragment goes away; the test waits until it can no
        // longer be found.
        TestBackend.idleUntil(() -> fragment(activity, HotelCreateFragment.class) == null);
    }
}
