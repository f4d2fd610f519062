/*
 * Drives the profile avatar through the sheet that opens when the avatar is tapped. A photo is
 * either taken with the camera or picked as a file, the crop activity's result is handed back, and
 * the test checks the upload on the server and the drawable shown afterwards. Before each test,
 * camera and storage permissions are granted and a camera activity is registered, so the capture
 * intent resolves. Photos are real images written with ImageIO, so the file the server stores can
 * be read back and measured. Each test also recreates the activity while a sheet is open and
 * checks that the sheet closes.
 */
package com.syvivan.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.syvivan.app.R;
import com.syvivan.app.databinding.FragmentProfileBinding;
import com.syvivan.app.ui.fragment.profile.AvatarPickerDialog;
import com.syvivan.app.ui.fragment.profile.ProfileFragment;
import com.syvivan.app.ui.view.AvatarPlaceholder;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

import droidninja.filepicker.FilePickerConst;

/** The profile avatar: take or select a photo, crop, upload, remove. */
public class AvatarTest extends ProfileTestBase {

    @Before
    public void cameraAndStorage() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both permissions before the screen asks for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registers a package-manager entry answering ACTION_IMAGE_CAPTURE, so the capture intent
        // has an activity to resolve to.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // FileProvider keeps its roots in a static cache; each test here has its own files directory.
        try {
            // Clearing the cache makes the next URI rebuild the roots from this test's directories
            // instead of an earlier test's.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void photoTakenIsCroppedUploadedAndShownHereAndInTheBottomBar() throws IOException {
        FragmentProfileBinding profile = openProfile().binding;
        // With no photo yet, the avatar tap opens a sheet other than AvatarPickerDialog, the one
        // that offers removal.
        assertFalse("no photo to remove yet", tapAvatar(profile) instanceof AvatarPickerDialog);
        // Made again, as on a rotation, the profile stays and the sheet, its photo's address gone, closes.
        recreate();
        assertFalse(dialogShowing());
        // Recreation leaves the old binding stale, so the profile tab is opened again and its new
        // binding is used.
        profile = openProfileTab().binding;
        DialogFragment sheet = tapAvatar(profile);
        // The sheet's buttons live in its dialog window, so they are found there.
        sheet.getDialog().findViewById(R.id.take_photo_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The camera writes its photo where the app asked.
        ShadowActivity.IntentForResult capture = shadowOf(current).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The photo is 1200 by 900, wider than tall and larger than 512 on both sides, written
        // between the capture request and its result.
        ImageIO.write(photo(1200, 900), "jpg", ProfileFragment.Companion.getPhotoFile());
        // RESULT_OK comes with no data, so the app has to read the file it named.
        shadowOf(current).receiveResult(capture.intent, Activity.RESULT_OK, null);
        crop();

        // Uploaded cropped to a square of at most 512 px.
        BufferedImage uploaded = ImageIO.read(new URL(server.baseUrl() + "storage/" + waitForServerPhoto().get("link").getAsString()));
        // The stored file is fetched and decoded, so its real pixel size is what gets checked.
        assertEquals(512, uploaded.getWidth());
        assertEquals(512, uploaded.getHeight());
        ImageView here = profile.profileHeader.findViewById(R.id.avAvatar);
        // The bottom bar's avatar is in the activity's own views, apart from the profile header.
        ImageView bar = view(R.id.av_menu_avatar).findViewById(R.id.avAvatar);
        // The two avatars update separately, so the wait holds until both have left the
        // placeholder.
        waitFor("the new avatar", () -> showsPhoto(here) && showsPhoto(bar));
    }

    @Test
    public void selectedPhotoBecomesAvatarAndRemovingItBringsInitialsBack() throws IOException {
        FragmentProfileBinding profile = openProfile().binding;
        tapAvatar(profile).getDialog().findViewById(R.id.select_photo_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The picked file is a 400 by 700 PNG written to the cache directory.
        File picked = new File(current.getCacheDir(), "picked.png");
        ImageIO.write(photo(400, 700), "png", picked);
        Intent picker = shadowOf(current).getNextStartedActivityForResult().intent;
        // The picker answers with a list of URIs under KEY_SELECTED_MEDIA, here holding one file.
        shadowOf(current).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                FilePickerConst.KEY_SELECTED_MEDIA, new ArrayList<>(Collections.singletonList(Uri.fromFile(picked)))));
        crop();
        waitForServerPhoto();
        ImageView avatar = profile.profileHeader.findViewById(R.id.avAvatar);
        waitFor("the new avatar", () -> showsPhoto(avatar));

        // Now that a photo exists, the tap opens AvatarPickerDialog, which has the remove button.
        assertTrue(tapAvatar(profile) instanceof AvatarPickerDialog);
        // Made again, as on a rotation, the sheet, its listener gone, closes.
        recreate();
        assertFalse(dialogShowing());
        FragmentProfileBinding again = openProfileTab().binding;
        tapAvatar(again).getDialog().findViewById(R.id.remove_photo_button).performClick();
        // The profile's photo becomes JSON null once removal has reached the server.
        waitFor("the photo removed", () -> serverGet("profile").get("photo").isJsonNull());
        ImageView shown = again.profileHeader.findViewById(R.id.avAvatar);
        // AvatarPlaceholder is the drawable shown when there is no photo.
        waitFor("the initials", () -> shown.getDrawable() instanceof AvatarPlaceholder);
    }

    private DialogFragment tapAvatar(FragmentProfileBinding profile) {
        ((ViewGroup) profile.profileHeader.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return waitForDialog();
    }

    /** Runs the crop the app starts (the uCrop stand-in) and hands its result back. */
    private void crop() {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The photo is compressed off the main thread first, so the crop starts a little later.
        waitFor("the crop", () -> (started[0] = shadowOf(current).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent() != null
                && UCropActivity.class.getName().equals(started[0].intent.getComponent().getClassName()));
        Intent request = started[0].intent;
        // The crop activity is only created; its result code and data are read from its shadow and
        // delivered as that activity's answer.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request).create().get();
        shadowOf(current).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    private static JsonObject waitForServerPhoto() {
        JsonObject[] photo = new JsonObject[1];
        waitFor("the photo saved", () -> {
            JsonObject me = serverGet("profile");
            // While the photo is JSON null the wait goes on; once it is an object, the assignment
            // keeps it for return.
            return me.get("photo").isJsonObject() && (photo[0] = me.getAsJsonObject("photo")) != null;
        });
        return photo[0];
    }

    private static boolean showsPhoto(ImageView avatar) {
        Drawable shown = avatar.getDrawable();
        // Null means nothing is shown yet, and any drawable other than the placeholder counts as a
        // photo.
        return shown != null && !(shown instanceof AvatarPlaceholder);
    }

    private static BufferedImage photo(int width, int height) {
        // A solid orange image, so only its size matters to the checks.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(0, 0, width, height);
        g.dispose();
        return image;
    }
}
