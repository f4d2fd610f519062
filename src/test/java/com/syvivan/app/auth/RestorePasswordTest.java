package com.syvivan.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.syvivan.app.R;

import org.junit.Test;

/** J28-J30: the restore-password screen, reached with the restore_token argument the auth graph declares. */
public class RestorePasswordTest extends AuthTestBase {

    private static final String OLD = "Old-Secret-1", NEW = "New-Secret-2", HINT = "New password";

    /** A fresh account that asked for a recovery link; returns the mailed token. */
    private String accountWithRecoveryLink(String email) {
        call("POST", "register", null, json("first_name", "Ann", "last_name", "Lee", "email", email, "password", OLD));
        call("POST", "auth/forgot-password", null, json("email", email));
        return server.restoreToken(email);
    }

    /** Opens the restore screen the way the e-mailed link does: the graph's destination with its argument. */
    private void openRestore(String token) {
        openWelcome();
        Bundle args = new Bundle();
        args.putString("restore_token", token);
        nav().navigate(R.id.restorePasswordFragment, args);
        idle();
        assertEquals(R.id.restorePasswordFragment, destination());
    }

    @Test
    public void newPasswordIsSavedAndTheSuccessDialogLeadsToSignIn() {
        String email = newEmail();
        openRestore(accountWithRecoveryLink(email));
        typeInto(HINT, "short1");
        assertFalse("too short", button("Save password").isEnabled());
        typeInto(HINT, NEW);
        tap("Save password");

        DialogFragment done = waitForDialog();
        assertEquals("Yeah, we did it!", dialogText(done, R.id.tvTitle));
        assertEquals("Your password has been updated", dialogText(done, R.id.tvDescription));
        assertEquals(200, login(email, NEW));
        assertEquals(422, login(email, OLD));
        tapInDialog(done, R.id.bOk);
        assertEquals(R.id.signInFragment, destination());
    }

    @Test
    public void reusedPasswordAndRejectedLinkShowTheirAlerts() {
        String email = newEmail();
        String token = accountWithRecoveryLink(email);
        openRestore(token);
        typeInto(HINT, OLD);
        tap("Save password");
        DialogFragment reused = waitForDialog();
        assertEquals("Choose a new password", dialogText(reused, R.id.tvTitle));
        assertEquals("You have used this password before", dialogText(reused, R.id.tvDescription));
        tapInDialog(reused, R.id.bOk);

        // The link is spent once the password is changed: the server answers 422 with its message.
        call("POST", "auth/restore-password", null, json("password", NEW, "token", token));
        typeInto(HINT, "Another-Secret-3");
        tap("Save password");
        DialogFragment rejected = waitForDialog();
        assertEquals("Link expired", dialogText(rejected, R.id.tvTitle));
        assertEquals("This password reset link is invalid or has expired.", dialogText(rejected, R.id.tvDescription));
        tapInDialog(rejected, R.id.bOk);

        tapBack();
        assertEquals(R.id.welcomeFragment, destination());
    }
}
