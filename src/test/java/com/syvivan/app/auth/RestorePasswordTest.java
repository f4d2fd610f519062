/*
 * Tests the restore-password screen opened by the link from a reset e-mail. openRestoreLink
 * registers a fresh account over HTTP, asks for the link in the app, reads the token from
 * StubServer, and builds AuthActivity from a browsable VIEW intent as the system would deliver the
 * link. One test saves a valid new password and signs in with it. The other checks the alerts for
 * a reused password and for a link the server no longer accepts, then leaves by Up.
 */
package com.syvivan.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.syvivan.app.R;
import com.syvivan.app.ui.activity.login.AuthActivity;
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The restore-password screen, opened by the link of the password-reset e-mail. */
public class RestorePasswordTest extends AuthTestBase {

    /**
     * OLD is the registration password, NEW replaces it, and HINT finds the new-password field.
     */
    private static final String OLD = "Old-Secret-1", NEW = "New-Secret-2", HINT = "New password";

    /** A fresh account asks for a recovery link in the app, then opens the mailed link; returns its token. */
    private String openRestoreLink(String email) {
        // Goes through call rather than registerAccount, so the status is not checked here.
        call("POST", "register", null, json("first_name", "Ann", "last_name", "Lee", "email", email, "password", OLD));
        openWelcome();
        tap("Sign in");
        tap("Can't log in?");
        typeInto("you@example.com", email);
        tap("Send recovery link");
        // Waiting for the sent dialog ensures the request reached the server before the token is
        // read.
        waitForDialog();
        String token = server.restoreToken(email);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.fitness-app.example/restore-password/" + token))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving first proves that the manifest routes this URL to AuthActivity, instead of
        // assuming it.
        ResolveInfo handler = current.getPackageManager().resolveActivity(link, 0);
        assertEquals(AuthActivity.class.getName(), handler.activityInfo.name);
        // Replaces current with an activity built from the link; the earlier activity and its
        // dialog are simply left behind.
        current = Robolectric.buildActivity(AuthActivity.class, link).setup().get();
        idle();
        // Shows that AuthActivity read the link and navigated to the restore screen.
        assertEquals(R.id.restorePasswordFragment, destination());
        return token;
    }

    @Test
    public void newPasswordIsSavedAndTheSuccessDialogLeadsToSignIn() {
        String email = newEmail();
        openRestoreLink(email);
        // A six-character password must keep the save button disabled.
        typeInto(HINT, "short1");
        assertFalse("too short", button("Save password").isEnabled());
        typeInto(HINT, NEW);
        tap("Save password");

        DialogFragment done = waitForDialog();
        assertEquals("Yeah, we did it!", dialogText(done, R.id.tvTitle));
        assertEquals("Your password has been updated", dialogText(done, R.id.tvDescription));
        // The old password is refused on the server side before the dialog is dismissed.
        assertEquals(422, login(email, OLD));
        tapInDialog(done, R.id.bOk);
        assertEquals(R.id.signInFragment, destination());
        typeInto("you@example.com", email);
        typeInto("Password", NEW);
        tap("Log in");
        // The new password signs in, and with no subscription the account goes to plan selection.
        follow(SelectPlanActivity.class);
    }

    @Test
    public void reusedPasswordAndRejectedLinkShowTheirAlerts() {
        String email = newEmail();
        String token = openRestoreLink(email);
        typeInto(HINT, OLD);
        tap("Save password");
        DialogFragment reused = waitForDialog();
        assertEquals("Choose a new password", dialogText(reused, R.id.tvTitle));
        assertEquals("You have used this password before", dialogText(reused, R.id.tvDescription));
        tapInDialog(reused, R.id.bOk);

        // The link is spent once the password is changed: the server answers 422 with its message.
        call("POST", "auth/restore-password", null, json("password", NEW, "token", token));
        // This password differs from both OLD and NEW, so the alert can only come from the spent
        // link, not from the reuse rule.
        typeInto(HINT, "Another-Secret-3");
        tap("Save password");
        DialogFragment rejected = waitForDialog();
        assertEquals("Link expired", dialogText(rejected, R.id.tvTitle));
        assertEquals("This password reset link is invalid or has expired.", dialogText(rejected, R.id.tvDescription));
        tapInDialog(rejected, R.id.bOk);

        // Up from the link's screen starts the auth screens anew at their start destination.
        tapBack();
        // Up from the link's screen finishes this AuthActivity and starts a new one, which follow
        // collects.
        assertTrue(current.isFinishing());
        follow(AuthActivity.class);
        assertEquals(R.id.welcomeFragment, destination());
    }
}
