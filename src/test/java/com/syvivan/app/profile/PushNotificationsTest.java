/*
 * Robolectric tests of the push-notification settings screen reached from the profile. open()
 * navigates there and waits for the stored values to load. Each test toggles switches through the
 * binding, leaves the screen by system back or the toolbar's back button, and checks both the next
 * screen and the server's "preferences" through serverGet.
 */
package com.syvivan.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.syvivan.app.R;
import com.syvivan.app.databinding.FragmentPushNotificationsBinding;
import com.syvivan.app.ui.fragment.profile.ProfileFragment;
import com.syvivan.app.ui.fragment.pushNotificationsSettings.PushNotificationsFragment;

import org.junit.Test;

/** Push-notification settings. */
public class PushNotificationsTest extends ProfileTestBase {

    @Test
    public void switchesAreSavedOnBack() {
        FragmentPushNotificationsBinding screen = open();
        screen.newArticlesSwitch.performClick();
        screen.weeklyUpdateSwitch.performClick();
        ((ComponentActivity) current).getOnBackPressedDispatcher().onBackPressed();
        shown(ProfileFragment.class);
        JsonObject prefs = serverGet("preferences");
        assertEquals(true, prefs.get("new_articles").getAsBoolean());
        assertEquals(true, prefs.get("weekly_update").getAsBoolean());
        assertEquals(false, prefs.get("session_reminders").getAsBoolean());
        assertEquals(false, prefs.get("community_updates").getAsBoolean());
    }

    @Test
    public void backWithNotificationsOffPromptsToOpenTheirSettings() {
        FragmentPushNotificationsBinding screen = open();
        NotificationManager notifications = (NotificationManager) current.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow makes areNotificationsEnabled report false; it is set before leaving the
        // screen, since the screen is expected to check it then.
        shadowOf(notifications).setNotificationsEnabled(false);
        screen.sessionRemindersSwitch.performClick();
        ((ViewGroup) screen.toolbar.getRoot()).getChildAt(0).performClick();
        // Runs the main-looper work the click posted, so the alert exists before closeAlert reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(string(R.string.notifications_are_disabled) + "\n" + string(R.string.to_receive_notifications_enable_them), closeAlert());
        Intent settings = shadowOf(current).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("com.syvivan.app", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        shown(PushNotificationsFragment.class);
        // Leaving was given up for the system settings, so nothing was saved: the click on session
        // reminders never reached the server.
        assertFalse(serverGet("preferences").get("session_reminders").getAsBoolean());
    }

    private FragmentPushNotificationsBinding open() {
        openProfile().binding.pushNotifications.performClick();
        PushNotificationsFragment fragment = shown(PushNotificationsFragment.class);
        FragmentPushNotificationsBinding[] binding = new FragmentPushNotificationsBinding[1];
        binding[0] = DataBindingUtil.getBinding(fragment.requireView());
        // The switches show the server's values once they are fetched.
        waitFor("the preferences", () -> !binding[0].getViewModel().isProgressInProcess().getValue());
        return binding[0];
    }
}
