/*
 * Checks that logging out ends the session both on the server and on the device, and that the same
 * account can then sign in again. It first turns on the hide-name preference so that its reset can
 * be observed, and keeps the email and token from before logout. It then verifies that the server
 * rejects the old token and that the local token, the stored user and the preference are gone.
 * Finally it signs in through the welcome and sign-in screens back to the main activity.
 */
package com.syvivan.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.syvivan.app.R;
import com.syvivan.app.data.db.model.User;
import com.syvivan.app.data.network.token.AuthTokenRepository;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.databinding.FragmentProfileBinding;
import com.syvivan.app.databinding.FragmentSignInBinding;
import com.syvivan.app.ui.activity.login.AuthActivity;
import com.syvivan.app.ui.activity.main.MainActivity;
import com.syvivan.app.ui.fragment.signin.SignInFragment;
import com.syvivan.app.ui.fragment.welcomePage.WelcomeFragment;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

/** Log out and sign in again. */
public class LogoutTest extends ProfileTestBase {

    @Test
    public void logOutClearsTheUserAndSignsInAgain() {
        FragmentProfileBinding profile = openProfileWithEmailNotifications().binding;
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        profile.hideNameSwitch.performClick();
        // Waits until the local preference reads true, so that the false read after logout proves
        // logout cleared it.
        waitFor("the preference saved", preferences::getHideNameOnLeaderboard);
        String email = serverGet("profile").get("email").getAsString();
        // The token is captured before logout so the server can be asked about it afterwards.
        String token = appToken();
        profile.logOutButton.performClick();
        follow(AuthActivity.class);
        shown(WelcomeFragment.class);

        // A 401 for the old token shows that the server session ended, not just the local one.
        assertEquals(401, status("GET", "profile", token, null));
        assertFalse(new AuthTokenRepository(RuntimeEnvironment.getApplication()).isAuthTokenExists());
        assertNull(Realm.getDefaultInstance().where(User.class).findFirst());
        assertFalse(preferences.getHideNameOnLeaderboard());

        click(R.id.signInLayout);
        // The sign-in fragment's binding is taken from its view so the fields can be filled
        // directly.
        FragmentSignInBinding signIn = DataBindingUtil.getBinding(shown(SignInFragment.class).requireView());
        signIn.inputEmail.setText(email);
        signIn.inputPassword.setText(PASSWORD);
        tapButton("Log in");
        follow(MainActivity.class);
    }
}
