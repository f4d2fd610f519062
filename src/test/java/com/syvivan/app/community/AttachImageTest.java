/*
 * Exercises attaching a photo to a community comment, answering the app's started activities with
 * real JPEG files. The @Before method prepares every test: it empties FileProvider's static root
 * cache, registers a camera handler for the capture intent, and grants camera and storage
 * permissions. Each test opens today's thread and opens the picker sheet through pickerSheet. It
 * answers the started camera or picker activity with a file and waits until uploaded sees the
 * attach bar settle. It then checks, through sent, the comment the server stored.
 */
package com.syvivan.app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.profile.ImagePickerBottomSheetDialog;

import droidninja.filepicker.FilePickerActivity;
import droidninja.filepicker.FilePickerConst;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** Attaching a photo (camera or picker), removing it, sending it, viewing it. */
public class AttachImageTest extends CommunityTestBase {

    @Before
    public void cameraAndPermissions() throws ReflectiveOperationException {
        // A new process starts with no file provider roots cached; this one keeps the last test's.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache field is private, so access must be opened first. It is static, which is why
        // get receives null.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The device has a camera app, and the user has let the app use the camera and storage.
        ResolveInfo camera = new ResolveInfo();
        // Only the package and class name are set, which is enough for a resolve info registered
        // against the capture intent.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void takesPhotoThenSendsAndViewsIt() throws IOException {
        startSubscribed();
        openCommunityOf(TODAY);
        type(R.id.editText, "Top set, form check please");
        // The text is typed first so that the sent comment can be found by it on the server later.
        pickerSheet().requireView().findViewById(R.id.take_photo_button).performClick();
        // This advances the main looper clock 100 ms so that work posted after the tap runs before
        // the started activity is read.
        later(100);

        ShadowActivity.IntentForResult capture = shadowOf(current).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The app hands the camera a content URI to write into, and its authority ties it to the
        // app's FileProvider.
        Uri target = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.syvivan.app.fileprovider", target.getAuthority());
        // The camera app writes its 3600 x 2700 photo into the shared file (the provider's external_files root).
        File shot = new File(current.getExternalFilesDir(null), target.getPath().substring("/external_files/".length()));
        try (OutputStream out = new FileOutputStream(shot)) {
            // The photo is a 4:3 JPEG at quality 90, and the upload size expected below follows
            // from that ratio.
            photo(3600, 2700).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is RESULT_OK with no data intent, since the photo is already in the
        // EXTRA_OUTPUT file.
        shadowOf(current).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // later always returns true, so each poll first advances the clock 50 ms. It then requires
        // the bar settled and the send button shown.
        waitFor("the upload", () -> later(50) && uploaded() && view(R.id.sendButton).getVisibility() == View.VISIBLE);
        // Picking a photo must also close the picker sheet.
        assertNull("the sheet closed", sheetOrNull());

        click(R.id.sendButton);
        row("Top set, form check please");
        // The attach bar hides as soon as the new row appears, before the server copy is
        // confirmed.
        assertEquals(View.GONE, view(R.id.attachImageLayout).getVisibility());
        waitFor("the comment with its photo on the server", () -> sent("Top set, form check please") != null);
        JsonObject media = sent("Top set, form check please").getAsJsonObject("media");
        // Compressed towards 1800 px on the longer side before the upload.
        assertEquals(1800, media.get("width").getAsInt());
        // The height keeps the 4:3 ratio: 2700 × 1800 / 3600 = 1350.
        assertEquals(1350, media.get("height").getAsInt());

        waitFor("the attachment shown", () -> row("Top set, form check please").findViewById(R.id.attachmentImage).getVisibility() == View.VISIBLE);
        row("Top set, form check please").findViewById(R.id.attachmentImage).performClick();
        later(100);
        // The full-screen viewer is a plain Dialog, so it is read from ShadowDialog rather than
        // from the fragment managers.
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        viewer.findViewById(R.id.image_back_button).performClick();
        later(100);
        assertFalse(viewer.isShowing());
    }

    @Test
    public void selectsPhotoThenRemovesIt() throws IOException {
        startSubscribed();
        openCommunityOf(TODAY);
        while (shadowOf(current).getNextStartedActivityForResult() != null) ; // the app's earlier starts
        // Cancel must close the sheet without starting anything. The drain loop above makes the
        // empty-queue assertion below meaningful.
        pickerSheet().requireView().findViewById(R.id.cancel_button).performClick();
        later(100);
        assertNull(sheetOrNull());
        assertNull(shadowOf(current).getNextStartedActivityForResult());

        pickerSheet().requireView().findViewById(R.id.select_photo_button).performClick();
        later(100);
        ShadowActivity.IntentForResult pick = shadowOf(current).getNextStartedActivityForResult();
        assertEquals(FilePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker result carries file URIs, so a file in the cache directory is enough to stand
        // for the chosen picture.
        File picked = new File(current.getCacheDir(), "gallery.jpg");
        try (OutputStream out = new FileOutputStream(picked)) {
            photo(600, 900).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The list must be an ArrayList to go into the intent as a parcelable array list extra
        // under KEY_SELECTED_MEDIA.
        shadowOf(current).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                FilePickerConst.KEY_SELECTED_MEDIA, new ArrayList<>(Collections.singletonList(Uri.fromFile(picked)))));
        waitFor("the upload", () -> later(50) && uploaded());

        // Removing the photo must clear the bar, and the comment sent afterwards must have JSON
        // null media.
        click(R.id.removeImage);
        waitFor("the attach bar cleared", () -> later(50) && view(R.id.attachImageLayout).getVisibility() == View.GONE);
        type(R.id.editText, "On second thoughts, no photo");
        click(R.id.sendButton);
        waitFor("the comment on the server", () -> sent("On second thoughts, no photo") != null);
        assertTrue(sent("On second thoughts, no photo").get("media").isJsonNull());
    }

    /** The attach bar shows the image, its upload over (no spinner). */
    private boolean uploaded() {
        ViewGroup bar = view(R.id.attachImageLayout);
        // A progress bar that is not GONE counts as an upload still running, even when it is only
        // INVISIBLE.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ProgressBar && bar.getChildAt(i).getVisibility() != View.GONE) return false;
        // With no spinner left, the bar itself must also be visible; a hidden bar reads as not
        // uploaded.
        return bar.getVisibility() == View.VISIBLE;
    }

    /** Taps the attach button and returns the picker sheet it opens. */
    private DialogFragment pickerSheet() {
        click(R.id.imageButton);
        return dialog(ImagePickerBottomSheetDialog.class);
    }

    /**
     * Unlike dialog, this neither waits nor searches child managers. It looks only in the manager
     * holding the shown fragment and returns null when no sheet is showing.
     */
    private DialogFragment sheetOrNull() {
        for (Fragment fragment : shown().getParentFragmentManager().getFragments())
            if (fragment instanceof ImagePickerBottomSheetDialog && ((DialogFragment) fragment).getDialog().isShowing()) return (DialogFragment) fragment;
        return null;
    }

    private static Bitmap photo(int width, int height) {
        // The bitmap is one solid colour of the given size; only its dimensions matter to the
        // assertions.
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        return photo;
    }

    /** The comment with this text in today's thread on the server, or null. */
    private static JsonObject sent(String text) {
        // Only the top-level entries of data are compared, so a reply with this text is not found.
        // The request must answer 200.
        for (JsonElement top : api("GET", "comments/sessions/107?all=1", null, 200).getAsJsonObject().getAsJsonArray("data"))
            if (text.equals(top.getAsJsonObject().get("comment").getAsString())) return top.getAsJsonObject();
        return null;
    }
}
