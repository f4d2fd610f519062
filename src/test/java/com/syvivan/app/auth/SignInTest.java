/*
 * Checks the sign-in form reached from the welcome screen. A valid login opens plan selection, a
 * wrong password shows the server's message in a dialog, and Can't log in? opens recovery, with
 * back returning step by step. Email validation keeps Log in disabled before any request is sent.
 */
package com.syvivan.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.syvivan.app.R;
import com.syvivan.app.ui.activity.login.AuthActivity;
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity;

import org.junit.Test;

/** The sign-in form. */
public class SignInTest extends AuthTestBase {

    /**
     * The email field is found by this hint.
     */
    private static final String EMAIL_HINT = "you@example.com";

    @Test
    public void validCredentialsOfANewAccountOpenPlanSelection() {
        AuthActivity auth = openWelcome();
        tap("Sign in");
        typeInto(EMAIL_HINT, "sam.ortiz@example");
        typeInto("Password", "Sam-Ortiz-2024");
        // Without a top-level domain the address is malformed, so Log in stays disabled.
        assertFalse("badly formed email", button("Log in").isEnabled());
        // Spaces around a valid address do not fail the check, and the login then goes through.
        typeInto(EMAIL_HINT, " sam.ortiz@example.com ");
        tap("Log in");

        // follow fails unless the next activity started is SelectPlanActivity.
        follow(SelectPlanActivity.class);
        assertFalse("sign-in stays below plan selection", auth.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        openWelcome();
        tap("Sign in");
        typeInto(EMAIL_HINT, "sam.ortiz@example.com");
        typeInto("Password", "not-my-password");
        tap("Log in");

        DialogFragment alert = waitForDialog();
        assertEquals("Login failed", dialogText(alert, R.id.tvTitle));
        assertEquals("Wrong e-mail or password.", dialogText(alert, R.id.tvDescription));
        // Dismissing the alert with its single button returns to the form for another try.
        tapInDialog(alert, R.id.bOk);
        assertTrue("form usable again", button("Log in").isEnabled());

        // Made again, as on a rotation, the form stays and the dialog closes.
        tap("Log in");
        // A second failed attempt raises a fresh dialog, which recreation should drop.
        waitForDialog();
        recreate();
        assertFalse(dialogShowing());
        assertTrue(button("Log in").isEnabled());
    }

    @Test
    public void cantLogInOpensRecoveryAndBackReturns() {
        openWelcome();
        tap("Sign in");
        tap("Can't log in?");
        assertEquals(R.id.recoveryLinkFragment, destination());
        shown("Forgot your password?");

        // Back pops one destination at a time: recovery to sign-in, then sign-in to welcome.
        tapBack();
        assertEquals(R.id.signInFragment, destination());
        tapBack();
        assertEquals(R.id.welcomeFragment, destination());
    }
}
