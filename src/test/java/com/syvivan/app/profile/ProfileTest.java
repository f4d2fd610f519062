/*
 * Checks what the profile tab shows and how its subscription and preference controls behave.
 * Expected values are read from the server rather than hard-coded. The subscription platform is
 * switched on the server to compare store and web subscriptions. A one-off server failure checks
 * that a switch the server refused goes back to its saved state.
 */
package com.syvivan.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.gson.JsonObject;
import com.syvivan.app.R;
import com.syvivan.app.databinding.FragmentProfileBinding;
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity;
import com.syvivan.app.ui.fragment.changeEmail.ChangeEmailFragment;
import com.syvivan.app.ui.fragment.profile.ProfileFragment;
import com.syvivan.app.ui.view.AvatarPlaceholder;

import org.junit.Test;

/** The profile tab. */
public class ProfileTest extends ProfileTestBase {

    @Test
    public void showsUserPlanAndPlayButtons() {
        FragmentProfileBinding profile = openProfile().binding;
        JsonObject me = serverGet("profile");
        // The plan is looked up by the subscription's plan_id, so the expected price always
        // matches the server.
        JsonObject plan = serverGet("plans/" + me.getAsJsonObject("subscription").get("plan_id").getAsInt());
        ViewGroup header = profile.profileHeader;
        assertEquals("Ann Lee", ((TextView) header.getChildAt(1)).getText().toString());
        assertEquals(me.get("email").getAsString(), ((TextView) header.getChildAt(2)).getText().toString());
        ImageView avatar = header.findViewById(R.id.avAvatar);
        waitFor("the initials", () -> avatar.getDrawable() instanceof AvatarPlaceholder);
        // The price is formatted with two decimals followed by the billing interval; for example,
        // 9.99 with an interval of month gives $9.99/month.
        String price = String.format("$%.2f/%s", plan.get("price").getAsDouble(), plan.get("billing_interval").getAsString());
        waitFor("the plan " + price, () -> price.equals(profile.currentPlanLabel.getText().toString()));

        // A Google Play subscription: manage opens its Play page, change opens plan selection.
        assertEquals(View.VISIBLE, profile.changeSubscriptionField.getVisibility());
        profile.manageSubscriptionField.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is opened for this subscription's sku and the app's package name.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=" + me.getAsJsonObject("subscription").get("sku").getAsString()
                + "&package=com.syvivan.app", store.getDataString());
        // Still so once the profile comes back from a settings screen.
        profile.changeEmail.performClick();
        shown(ChangeEmailFragment.class);
        ((ComponentActivity) current).getOnBackPressedDispatcher().onBackPressed();
        shown(ProfileFragment.class).binding.changeSubscriptionLayout.performClick();
        // After returning from the settings screen, the change row opens plan selection, as it did
        // before.
        follow(SelectPlanActivity.class);
    }

    @Test
    public void webSubscriptionIsManagedOnTheWeb() {
        startMain();
        // The platform is changed on the server before the tab opens, so the screen loads the web
        // subscription fresh.
        server.setSubscriptionPlatform(serverGet("profile").get("email").getAsString(), "stripe");
        FragmentProfileBinding profile = openProfileTab().binding;
        // The wait is on the view model's platform, because the visibility check below only holds
        // once that value has loaded.
        waitFor("the web subscription", () -> "stripe".equals(profile.getViewModel().getUserSubscription().getValue().getPlatform()));
        assertEquals(View.GONE, profile.changeSubscriptionField.getVisibility());
        profile.manageSubscriptionField.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(string(R.string.manage_subscription) + "\n" + string(R.string.profile_change_subscription_error_web), closeAlert());
    }

    @Test
    public void switchesAreSavedAndRevertedOnFailure() {
        FragmentProfileBinding profile = openProfileWithEmailNotifications().binding;
        profile.hideNameSwitch.performClick();
        waitFor("hide-name saved", () -> serverGet("preferences").get("hide_name_on_leaderboard").getAsBoolean());
        profile.emailNotificationsSwitch.performClick();
        waitFor("email notifications saved", () -> !serverGet("preferences").get("email_notifications").getAsBoolean());

        // Only the next PUT to /preferences fails with 500. Hide-name is on at this point, so the
        // tap tries to turn it off.
        server.failNext("PUT", "/preferences", 500);
        profile.hideNameSwitch.performClick();
        assertEquals(string(R.string.something_went_wrong) + "\n" + string(R.string.server_error), closeAlert());
        // After the failure the switch returns to on, the server still holds on, and the
        // email-notifications switch keeps its earlier off state.
        waitFor("the switch reverted", () -> profile.hideNameSwitch.isChecked());
        assertTrue(serverGet("preferences").get("hide_name_on_leaderboard").getAsBoolean());
        assertFalse(profile.emailNotificationsSwitch.isChecked());
    }
}
