/*
 * Covers the sent-claims list, the stand-alone attachment upload and the image preview, through
 * Robolectric and the TestBackend server. The upload tests grant storage permissions and click the
 * gallery button. They answer the gallery request through the ShadowActivity with a file Uri, then
 * type a description and wait for submit to be enabled. The preview tests build
 * ImagePreviewActivity through its Builder. The cache tests reset Glide, store generated PNGs of
 * opposite shapes in the server's "pictures" object, and tell the pictures apart with shownShape,
 * which reads the bitmap behind the preview's drawable.
 */
package com.velralin.modules.expense.attachment;

import static com.velralin.Screens.withText;
import static com.velralin.Screens.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.velralin.AppGlideModule;
import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.databinding.FragmentImagePreviewBinding;
import com.velralin.databinding.FragmentUploadAttachmentBinding;
import com.velralin.modules.expense.sent.SentExpensesActivity;
import com.velralin.modules.preview.ImagePreviewActivity;
import com.velralin.modules.preview.ImagePreviewFragment;
import com.velralin.view.models.AvatarViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

/** E10 sent claims, E11 stand-alone attachment upload, X13 image preview (remove). */
@RunWith(RobolectricTestRunner.class)
public class AttachmentJobsTest {
    @Rule public final TestBackend backend = new TestBackend();

    /** E10: the claims sent for approval are listed. */
    @Test
    public void listsSentClaims() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(SentExpensesActivity.class).setup().get();
        // The only check is that this claim's title appears on the screen.
        TestBackend.idleUntil(() -> withText(activity.getWindow().getDecorView(), "Books for the team") != null);
    }

    /** E11: a picture from the gallery and a description are uploaded; the screen closes with a message. */
    @Test
    public void uploadsPictureFromGallery() throws IOException {
        backend.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(UploadAttachmentActivity.class).setup().get();
        FragmentUploadAttachmentBinding form = DataBindingUtil.getBinding(
                fragment(activity, UploadAttachmentsFragment.class).requireView());
        // Submit starts disabled, before any picture or description is given.
        assertEquals(false, form.submitButton.isEnabled());

        form.pickImage.galleryButton.performClick();
        TestBackend.idle();
        ShadowActivity shadow = shadowOf(activity);
        // The gallery was started for a result; its recorded intent is answered with RESULT_OK and
        // the receipt file's Uri, as a picker would answer it.
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt())));
        TestBackend.idle();
        form.itemEditText.setText("Parking receipt");
        // Submit is expected to be enabled once both a picture and a description are in place.
        TestBackend.idleUntil(form.submitButton::isEnabled);
        form.submitButton.performClick();

        TestBackend.idleUntil(activity::isFinishing);
        JsonObject stored = TestBackend.server().store().find("standAloneAttachments", "description", "Parking receipt");
        // The extension is compared in lower case, so a stored "JPG" passes as well; the size only
        // has to be positive.
        assertEquals("jpg", stored.get("extension").getAsString().toLowerCase());
        assertTrue(stored.get("size").getAsInt() > 0);
        // The result intent carries the uploaded message under the "message" extra.
        assertEquals(activity.getString(R.string.expense_attachment_uploaded_message),
                shadow.getResultIntent().getStringExtra("message"));
    }

    /** E11: a picked picture that is gone when uploaded is reported as not found, and nothing is sent. */
    @Test
    public void reportsPictureGoneBeforeUpload() throws IOException {
        backend.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(UploadAttachmentActivity.class).setup().get();
        FragmentUploadAttachmentBinding form = DataBindingUtil.getBinding(
                fragment(activity, UploadAttachmentsFragment.class).requireView());

        form.pickImage.galleryButton.performClick();
        TestBackend.idle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        File receipt = receipt();
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        TestBackend.idle();
        form.itemEditText.setText("Lost receipt");
        TestBackend.idleUntil(form.submitButton::isEnabled);
        // Deleting the file after submit is enabled but before the click makes the picture vanish
        // between the pick and the upload; delete must succeed, or the test would check nothing.
        assertTrue(receipt.delete());
        form.submitButton.performClick();

        TestBackend.idleUntil(() -> withText(activity.getWindow().getDecorView(), "File not found") != null);
        // After the error is shown, waits for the backend to go quiet before checking that no
        // attachment with this description was stored.
        TestBackend.awaitQuiet();
        assertNull(TestBackend.server().store().find("standAloneAttachments", "description", "Lost receipt"));
    }

    /** X13: a removable preview returns RESULT_OK when Remove is tapped. */
    @Test
    public void previewRemovesImage() throws IOException {
        Intent intent = new ImagePreviewActivity.Builder(RuntimeEnvironment.getApplication(),
                Uri.fromFile(receipt()).toString()).setRemovable(true).build();
        Activity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        FragmentImagePreviewBinding preview = DataBindingUtil.getBinding(
                fragment(activity, ImagePreviewFragment.class).requireView());
        TestBackend.idle();
        // The Remove button is visible because the preview was built with setRemovable(true).
        assertEquals(View.VISIBLE, preview.remove.getVisibility());

        preview.remove.performClick();
        TestBackend.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** X13: after a rotation, Remove still returns RESULT_OK from the shown screen. */
    @Test
    public void previewRemovesImageAfterRotation() throws IOException {
        Intent intent = new ImagePreviewActivity.Builder(RuntimeEnvironment.getApplication(),
                Uri.fromFile(receipt()).toString()).setRemovable(true).build();
        ActivityController<ImagePreviewActivity> controller =
                Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup();
        TestBackend.idle();
        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // fragment and its binding are looked up again from controller.get().
        controller.recreate();
        TestBackend.idle();
        Activity activity = controller.get();
        FragmentImagePreviewBinding preview = DataBindingUtil.getBinding(
                fragment(activity, ImagePreviewFragment.class).requireView());

        preview.remove.performClick();
        TestBackend.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** X13: a preview opened to skip the memory cache shows the picture the server holds now, never the one shown before. */
    @Test
    public void previewSkippingTheMemoryCacheShowsTheNewPicture() {
        backend.signIn();
        // Glide outlives the tests' applications; its network client would send an earlier test's token.
        Glide.tearDown();
        // The preview URL is built for picture id "1001", and the server answers it with the
        // string stored under that key in "pictures".
        String url = AvatarViewModel.createImageUrl("1001");
        // A picture 64 wide and 32 high reads as "wide"; the replacement, 32 by 64, reads as
        // "tall", so the shape tells which picture is shown.
        TestBackend.server().store().object("pictures").addProperty("1001", picture(64, 32));
        ActivityController<ImagePreviewActivity> first = Robolectric.buildActivity(
                ImagePreviewActivity.class, new ImagePreviewActivity.Builder(RuntimeEnvironment.getApplication(), url)
                        .setSkipMemoryCache(true).build()).setup();
        TestBackend.idleUntil(() -> "wide".equals(shownShape(first.get())));
        // The first screen is torn down completely before the second one opens on the same URL.
        first.pause().stop().destroy();

        // Replaces the picture the server holds, so only a fresh fetch can show the tall one.
        TestBackend.server().store().object("pictures").addProperty("1001", picture(32, 64));
        Activity second = Robolectric.buildActivity(ImagePreviewActivity.class, new ImagePreviewActivity.Builder(
                RuntimeEnvironment.getApplication(), url).setSkipMemoryCache(true).build()).setup().get();
        // A copy from the memory cache would be shown at once, before the server could answer.
        assertNotEquals("wide", shownShape(second));
        // The second screen must end up showing the new, tall picture.
        TestBackend.idleUntil(() -> "tall".equals(shownShape(second)));
    }

    /** X13 after M2: once the app has put a new picture in the image cache, a preview using the memory cache shows it. */
    @Test
    public void previewShowsThePictureThatReplacedTheCachedOne() throws IOException {
        backend.signIn();
        // Glide outlives the tests' applications; its network client would send an earlier test's token.
        Glide.tearDown();
        String url = AvatarViewModel.createImageUrl("9102");
        // This time the server starts with the tall picture, and both screens use the memory cache
        // (setSkipMemoryCache(false)) through the same intent.
        TestBackend.server().store().object("pictures").addProperty("9102", picture(32, 64));
        Intent intent = new ImagePreviewActivity.Builder(RuntimeEnvironment.getApplication(), url).setSkipMemoryCache(false).build();
        ActivityController<ImagePreviewActivity> first =
                Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup();
        TestBackend.idleUntil(() -> "tall".equals(shownShape(first.get())));
        first.pause().stop().destroy();

        // The replacement file holds the PNG bytes of a wide picture, decoded from the base64 that
        // picture returns.
        File replacement = new File(RuntimeEnvironment.getApplication().getCacheDir(), "replacement.png");
        try (FileOutputStream out = new FileOutputStream(replacement)) {
            out.write(Base64.getDecoder().decode(picture(64, 32)));
        }
        // Passes the application, the replacement file and the preview URL to replaceCached,
        // before the second screen opens.
        AppGlideModule.replaceCached(RuntimeEnvironment.getApplication(), replacement, url);
        Activity second = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // The old picture, still in memory, would be shown at once.
        assertNotEquals("tall", shownShape(second));
        // The second screen must end up showing the wide replacement, not the tall picture the
        // first screen loaded.
        TestBackend.idleUntil(() -> "wide".equals(shownShape(second)));
    }

    /** A base64 PNG of that size, as the server keeps a person's picture. */
    private static String picture(int width, int height) {
        // A blank bitmap; only its width and height matter, because shownShape compares nothing
        // else.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The shape of the picture the preview shows (the newest layer of a cross-fade): wide, tall or none. */
    private static String shownShape(Activity activity) {
        FragmentImagePreviewBinding preview = DataBindingUtil.getBinding(fragment(activity, ImagePreviewFragment.class).requireView());
        Drawable d = preview.touchImageView.getDrawable();
        // During a cross-fade the drawable is a TransitionDrawable, and its last layer is the
        // incoming picture, which is the one taken.
        if (d instanceof TransitionDrawable) {
            TransitionDrawable t = (TransitionDrawable) d;
            d = t.getDrawable(t.getNumberOfLayers() - 1);
        }
        // Any drawable that is not a bitmap, including null before anything has loaded, reads as
        // "none".
        if (!(d instanceof BitmapDrawable)) return "none";
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // Equal sides would count as "tall"; the tests use only 64x32 and 32x64.
        return b.getWidth() > b.getHeight() ? "wide" : "tall";
    }

    private static File receipt() throws IOException {
        // Uses the same path in the cache dir on every call, so each call overwrites the file left
        // by the one before.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a short fixed byte sequence; the upload test relies only on the file's .jpg
            // name and its non-zero size.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }
}
