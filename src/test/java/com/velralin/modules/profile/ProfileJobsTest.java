/*
 * Walks the profile area through Robolectric against TestBackend's stored JSON. It covers
 * balances, my profile, editing the address and children sections, payslips, support, about and a
 * new avatar. Most tests sign in, build an activity, then use idleUntil to wait for screen text or
 * a started intent. Some tests change the store before signIn to set up their case. The edit tests
 * go through openAddressSection or openChildrenSection, which open EditProfileActivity, click a
 * section row and build EditProfileFieldsActivity from the intent it started. After saving, those
 * tests read the stored person back to see what reached the server. Every screen's fragment is
 * found in fragment_container.
 */
package com.velralin.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velralin.R;
import com.velralin.ServiceLocator;
import com.velralin.TestBackend;
import com.velralin.databinding.FragmentCropAvatarBinding;
import com.velralin.databinding.FragmentEditPersonalInfoBinding;
import com.velralin.databinding.FragmentProfileEditFieldsBinding;
import com.velralin.databinding.FragmentSupportBinding;
import com.velralin.databinding.ProfileEditStubAddressBinding;
import com.velralin.databinding.ProfileEditStubChildrenBinding;
import com.velralin.modules.people.ScreenText;
import com.velralin.modules.profile.balances.BalancesActivity;
import com.velralin.modules.profile.edit.CropAvatarActivity;
import com.velralin.modules.profile.edit.EditProfileActivity;
import com.velralin.modules.profile.edit.EditProfileFieldsActivity;
import com.velralin.modules.profile.payslips.PayslipsActivity;
import com.velralin.modules.time.event.data.reason.FieldDefinition;
import com.velralin.modules.time.event.reason.picklookup.PickLookupActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** H4 balances, M1 my profile, M2 a new picture, M3 edit a section, M4 payslips, M5 support, M6 about. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void balancesShowEachGroupWithItsRows() {
        backend.signIn();
        FragmentActivity activity = Robolectric.buildActivity(BalancesActivity.class,
                BalancesActivity.open(RuntimeEnvironment.getApplication())).setup().get();
        // Waits for the last group to load. ScreenText joins texts with " | ", so each assertion
        // checks group name, row label and value in screen order.
        TestBackend.idleUntil(() -> ScreenText.of(activity).contains("Flex time"));
        String shown = ScreenText.of(activity);
        // The balance value is shown with two decimals.
        assertTrue(shown, shown.contains("Vacation | Vacation days left | 18.50"));
        assertTrue(shown, shown.contains("Time | Flex time | 7.25"));
    }

    @Test
    public void balancesShowANegativePercentWithItsDecimals() {
        // Adds a Percent row with value -12.5 and order 2 to the stored Time group before sign-in.
        JsonObject percent = new JsonObject();
        percent.addProperty("fieldName", "Flex share");
        percent.addProperty("fieldType", "Percent");
        percent.addProperty("order", 2);
        percent.addProperty("value", "-12.5");
        TestBackend.server().store().find("balances", "balancesGroupName", "Time")
                .getAsJsonArray("balances").add(percent);
        backend.signIn();
        FragmentActivity activity = Robolectric.buildActivity(BalancesActivity.class,
                BalancesActivity.open(RuntimeEnvironment.getApplication())).setup().get();
        TestBackend.idleUntil(() -> ScreenText.of(activity).contains("Flex share"));
        String shown = ScreenText.of(activity);
        // -12.5 must show as -12.50 followed by a space and a percent sign: the sign is kept and
        // two decimals are shown.
        assertTrue(shown, shown.contains("Flex share | -12.50 %"));
    }

    @Test
    public void myProfileShowsWhatTheServerHolds() {
        backend.signIn();
        FragmentActivity activity = Robolectric.buildActivity(ProfileInfoActivity.class).setup().get();
        // Waits for an address text, which only appears once the profile has loaded.
        TestBackend.idleUntil(() -> ScreenText.of(activity).contains("Storgatan 1"));
        String shown = ScreenText.of(activity);
        assertTrue(shown, shown.contains("First name | Anna | Last name | Berg"));
        assertTrue(shown, shown.contains("Per Berg"));
    }

    @Test
    public void editingASectionSendsOnlyTheChangedFields() {
        backend.signIn();
        // Only the town is changed; the other address fields keep what was loaded.
        FragmentActivity fields = openAddressSection();
        ProfileEditStubAddressBinding address = addressStub(fields);
        address.town.value.setText("Uppsala");
        editFields(fields).save.button.performClick();
        // The screen finishes once the save has gone through.
        TestBackend.idleUntil(fields::isFinishing);

        JsonObject me = TestBackend.server().store().find("people", "id", "1001");
        assertEquals("Uppsala", me.get("city").getAsString());
        // The untouched street and country still hold their stored values after the save.
        assertEquals("Storgatan 1", me.get("homeAddress1").getAsString());
        assertEquals("SE", me.getAsJsonObject("country").get("value").getAsString());
    }

    @Test
    public void savingAnUnchangedSectionJustCloses() {
        backend.signIn();
        FragmentActivity fields = openAddressSection();
        // From here the server refuses every field, so any field sent would keep the screen open.
        for (JsonObject permission : TestBackend.server().store().list("fieldsPermissions")) {
            permission.addProperty("isEditable", false);
        }
        // With nothing edited, one idle is enough for the screen to finish.
        editFields(fields).save.button.performClick();
        TestBackend.idle();
        assertTrue(fields.isFinishing());
        // The stored city still holds its earlier value.
        assertEquals("Stockholm", TestBackend.server().store().find("people", "id", "1001").get("city").getAsString());
    }

    @Test
    public void aCountryPickedFromTheServersLookupValuesIsSent() {
        backend.signIn();
        FragmentActivity fields = openAddressSection();
        // The click is retried inside the wait until it starts an activity, since the country row
        // may not react before its lookup values have loaded.
        TestBackend.idleUntil(() -> {
            addressStub(fields).country.getRoot().performClick();
            return shadowOf(fields).peekNextStartedActivity() != null;
        });
        Intent pick = shadowOf(fields).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        List<FieldDefinition.LookupValues> values =
                (List<FieldDefinition.LookupValues>) pick.getSerializableExtra("lookup.fields");
        assertEquals(4, values.size());
        FieldDefinition.LookupValues norway = values.get(1);
        assertEquals("Norway", norway.displayValue);

        // Feeds the pick result straight back with request code 1 instead of running the pick
        // screen.
        fragment(fields).onActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra(PickLookupActivity.RESULT_LOOKUP_VALUE, norway));
        editFields(fields).save.button.performClick();
        TestBackend.idleUntil(fields::isFinishing);
        JsonObject country = TestBackend.server().store().find("people", "id", "1001").getAsJsonObject("country");
        // Both the code and the display value of the picked lookup value are stored on the person.
        assertEquals("NO", country.get("value").getAsString());
        assertEquals("Norway", country.get("displayValue").getAsString());
    }

    @Test
    public void payslipsListTheLatestFirstAndOpenDetailsWithRows() {
        backend.signIn();
        FragmentActivity activity = Robolectric.buildActivity(PayslipsActivity.class).setup().get();
        TestBackend.idleUntil(() -> ScreenText.of(activity).contains("Latest payslip"));
        String list = ScreenText.of(activity);
        // Months must appear newest first: each month's position in the joined text must come
        // before the next older month's.
        assertTrue(list, list.indexOf("Nov") < list.indexOf("Oct") && list.indexOf("Oct") < list.indexOf("Sep"));

        ((View) ScreenText.find(activity, "Latest payslip").getParent()).performClick();
        TestBackend.idleUntil(() -> ScreenText.of(activity).contains("Monthly salary"));
        String details = ScreenText.of(activity);
        assertTrue(details, details.contains("Overtime"));
        assertTrue(details, details.contains("Preliminary tax"));
        // The details include the address as one joined text.
        assertTrue(details, details.contains("Stockholm Storgatan 1 Lgh 1102"));
    }

    @Test
    public void supportFollowsTheServersRedirectAndPrivacyOpensThePolicy() {
        backend.signIn();
        FragmentActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        FragmentSupportBinding b = DataBindingUtil.getBinding(fragment(activity).requireView());

        b.support.performClick();
        // The support link comes from the server, so the test waits until the browser intent has
        // been started.
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser opens the redirect address the server returned for the signed-in user.
        assertEquals("https://help.velralin.example/access/sso?user=u-1001", browser.getDataString());

        b.privacyPolicy.getRoot().performClick();
        // The privacy policy opens the URL held in a string resource.
        assertEquals(activity.getString(R.string.privacy_policy_url),
                shadowOf(activity).getNextStartedActivity().getDataString());
        b.about.getRoot().performClick();
        assertEquals(AboutAppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void supportShowsTheServerErrorWhenNoLinkComes() {
        backend.signIn();
        // With no url in the stored support object, the screen must show the server error text and
        // start nothing.
        TestBackend.server().store().object("support").remove("url");
        FragmentActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        FragmentSupportBinding b = DataBindingUtil.getBinding(fragment(activity).requireView());
        b.support.performClick();
        String message = activity.getString(R.string.error_message_server);
        TestBackend.idleUntil(() -> ScreenText.of(activity).contains(message));
        // Null means no activity was started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aboutShowsTheAppAndOpensALibrarysPage() {
        backend.signIn();
        FragmentActivity activity = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        // Checks that the about screen lists the app's version string and the tenant name.
        String shown = ScreenText.of(activity);
        assertTrue(shown, shown.contains("1.5.1"));
        assertTrue(shown, shown.contains("demo-tenant"));

        ((View) ScreenText.find(activity, "Gson").getParent()).performClick();
        assertEquals(activity.getString(R.string.library_gson_link),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedAndUploaded() throws Exception {
        backend.signIn();
        FragmentActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Writes a 64 by 64 red JPEG into the app's files, so the gallery result points at a real
        // file that can be decoded.
        File picture = new File(edit.getFilesDir(), "gallery.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the gallery result directly, with request code 205 and the file URI; the
        // fragment answers by starting the crop screen.
        fragment(edit).onActivityResult(205, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(edit).getNextStartedActivity();
        assertEquals(CropAvatarActivity.class.getName(), crop.getComponent().getClassName());

        FragmentActivity cropScreen = Robolectric.buildActivity(CropAvatarActivity.class, crop).setup().get();
        FragmentCropAvatarBinding c = DataBindingUtil.getBinding(fragment(cropScreen).requireView());
        // A layout pass gives the crop view a size before the wait for its image.
        ScreenText.of(cropScreen);
        // Waits until the image view that is the crop view's first child has a drawable.
        TestBackend.idleUntil(() -> ((ImageView) c.cropView.getChildAt(0)).getDrawable() != null);
        // Use photo finishes the crop screen; the edit screen's save then sends the picture.
        c.usePhoto.getRoot().performClick();
        TestBackend.idleUntil(cropScreen::isFinishing);

        FragmentEditPersonalInfoBinding b = DataBindingUtil.getBinding(fragment(edit).requireView());
        b.save.button.performClick();
        TestBackend.idleUntil(edit::isFinishing);
        // The local picture flag is written on the database threads; let that finish too.
        java.util.concurrent.ThreadPoolExecutor db =
                (java.util.concurrent.ThreadPoolExecutor) ServiceLocator.getInstance().getDbExecutorService();
        // Waits until the database executor has no active task and an empty queue.
        TestBackend.idleUntil(() -> db.getActiveCount() == 0 && db.getQueue().isEmpty());
        assertTrue(TestBackend.server().store().find("people", "id", "1001").get("hasProfilePicture").getAsBoolean());
        // The server must now hold both the picture flag and a stored picture under the person's
        // id.
        assertTrue(TestBackend.server().store().object("pictures").has("1001"));
    }

    /** M3 from the edit screen: the address row opens its section once the permissions are in. */
    private static FragmentActivity openAddressSection() {
        FragmentActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        FragmentEditPersonalInfoBinding b = DataBindingUtil.getBinding(fragment(edit).requireView());
        // Waits until the edit screen's binding has its fields, which the row visibility below
        // depends on.
        TestBackend.idleUntil(() -> b.getFields() != null);
        assertTrue(b.profileEditAddress.getRoot().isShown());
        // The expense section stays hidden while the address section shows.
        assertFalse(b.profileEditExpense.getRoot().isShown());
        b.profileEditAddress.getRoot().performClick();
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertNotNull(next);
        // Builds the fields screen from the intent the address row started.
        FragmentActivity fields = Robolectric.buildActivity(EditProfileFieldsActivity.class, next).setup().get();
        // Waits until the address stub is inflated with a model and the loading view's visibility
        // value is false.
        TestBackend.idleUntil(() -> addressStub(fields) != null && addressStub(fields).getModel() != null
                && Boolean.FALSE.equals(editFields(fields).loadingView.getVisibility().getValue()));
        // The loading view hides when the first of its two requests answers; the fields may come later.
        TestBackend.awaitQuiet();
        return fields;
    }

    /**
     * Each of these screens hosts its fragment in fragment_container.
     */
    private static Fragment fragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static FragmentProfileEditFieldsBinding editFields(FragmentActivity activity) {
        return DataBindingUtil.getBinding(fragment(activity).requireView());
    }

    /**
     * getBinding stays null until the view stub is inflated, which the waits in the section
     * helpers poll for.
     */
    private static ProfileEditStubAddressBinding addressStub(FragmentActivity activity) {
        return (ProfileEditStubAddressBinding) editFields(activity).viewstubAddress.getBinding();
    }

    @Test
    public void aChildsBirthDateClearedInItsPickerIsNotSaved() {
        backend.signIn();
        FragmentActivity fields = openChildrenSection();
        // The date view inside the first child's birth-date field.
        View date = ((ProfileEditStubChildrenBinding) editFields(fields).viewstubChildren.getBinding())
                .child1DateOfBirth.value.findViewById(R.id.date);

        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 5 is June: 2015-06-01 is set and then confirmed.
        picker.updateDate(2015, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idle();
        // Reopens the picker and presses its neutral button to clear the date again.
        date.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        TestBackend.idle();
        editFields(fields).save.button.performClick();
        TestBackend.idleUntil(fields::isFinishing);
        JsonObject me = TestBackend.server().store().find("people", "id", "1001");
        // After saving, the stored birth date must be missing or JSON null.
        assertFalse(String.valueOf(me.get("child1BirthDate")), me.has("child1BirthDate") && !me.get("child1BirthDate").isJsonNull());
    }

    @Test
    public void aChildsStoredBirthDateIsKeptWhenItsNameIsChanged() {
        // A child's name and birth date are stored before sign-in, so the section loads with both.
        JsonObject stored = TestBackend.server().store().find("people", "id", "1001");
        stored.addProperty("child1Name", "Lisa");
        stored.addProperty("child1BirthDate", "2015-06-01T00:00:00");
        backend.signIn();
        FragmentActivity fields = openChildrenSection();
        ((ProfileEditStubChildrenBinding) editFields(fields).viewstubChildren.getBinding()).child1Name.value.setText("Lisa Berg");
        editFields(fields).save.button.performClick();
        TestBackend.idleUntil(fields::isFinishing);
        JsonObject me = TestBackend.server().store().find("people", "id", "1001");
        assertEquals("Lisa Berg", me.get("child1Name").getAsString());
        // The stored date must still start with its day, whatever time part follows it.
        assertTrue(String.valueOf(me.get("child1BirthDate")), !me.get("child1BirthDate").isJsonNull()
                && me.get("child1BirthDate").getAsString().startsWith("2015-06-01"));
    }

    /**
     * Works like openAddressSection for the children row, but without checking which rows are
     * shown.
     */
    private static FragmentActivity openChildrenSection() {
        FragmentActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        FragmentEditPersonalInfoBinding b = DataBindingUtil.getBinding(fragment(edit).requireView());
        TestBackend.idleUntil(() -> b.getFields() != null);
        b.profileEditChildren.getRoot().performClick();
        FragmentActivity fields = Robolectric.buildActivity(EditProfileFieldsActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        // Waits for the children stub to be inflated, then for the backend to go quiet so the
        // later loads land as well.
        TestBackend.idleUntil(() -> editFields(fields).viewstubChildren.getBinding() != null);
        TestBackend.awaitQuiet();
        return fields;
    }
}
