/*
 * Drives the recovery-link screen, reached from the welcome screen through sign-in. An email typed
 * in enables the send button only when it is well formed, and the server's answer is reported in a
 * dialog. One test follows the sent dialog's two buttons to the mail-app chooser and back to
 * sign-in, and checks that recreating the screen drops the dialog. The other test sends an address
 * with no account and reads the error dialog.
 */
package com.syvivan.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.syvivan.app.R;

import org.junit.Test;

/** Sending the recovery link. */
public class RecoveryLinkTest extends AuthTestBase {

    /**
     * Fields are found by their hint text, and the email field's hint is this address.
     */
    private static final String EMAIL_HINT = "you@example.com";

    /**
     * Reaches recovery the way a user does: welcome, then sign in, then the link under the form.
     */
    private void openRecovery() {
        openWelcome();
        tap("Sign in");
        tap("Can't log in?");
    }

    @Test
    public void linkSentDialogOffersCheckInboxAndLogIn() {
        openRecovery();
        typeInto(EMAIL_HINT, "lena.fischer@");
        // An address that ends at the @ counts as malformed, so the send button stays disabled and
        // no request goes out.
        assertFalse("badly formed email", button("Send recovery link").isEnabled());
        typeInto(EMAIL_HINT, "lena.fischer@example.com");
        tap("Send recovery link");

        DialogFragment sent = waitForDialog();
        assertEquals("Recovery link has been sent", dialogText(sent, R.id.tvTitle));
        assertEquals("We sent a recovery link to lena.fischer@example.com", dialogText(sent, R.id.tvDescription));
        // The server holds a restore token for the address, which shows that the request reached
        // it, not only that the dialog appeared.
        assertNotNull("token mailed", server.restoreToken("lena.fischer@example.com"));
        assertEquals("Check inbox", dialogText(sent, R.id.bNo));
        tapInDialog(sent, R.id.bNo);
        // Check inbox starts a chooser wrapping a launch of any email app rather than one app
        // directly, and the screen stays on recovery.
        Intent chooser = shadowOf(current).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_MAIN, mail.getAction());
        assertTrue(mail.hasCategory(Intent.CATEGORY_APP_EMAIL));
        assertEquals(R.id.recoveryLinkFragment, destination());

        // Sending again on the same screen raises a fresh dialog, used here to test recreation.
        tap("Send recovery link");
        waitForDialog();
        // Made again, as on a rotation, the screen stays and the dialog, its callbacks gone, closes.
        recreate();
        assertEquals(R.id.recoveryLinkFragment, destination());
        assertFalse(dialogShowing());
        // After recreation the dialog has to be raised anew, and this one's Log in button still
        // leads to sign-in.
        tap("Send recovery link");
        DialogFragment again = waitForDialog();
        assertEquals("Log in", dialogText(again, R.id.bYes));
        tapInDialog(again, R.id.bYes);
        assertEquals(R.id.signInFragment, destination());
    }

    /**
     * An address with no account yields an error dialog in place of the sent one.
     */
    @Test
    public void unknownEmailShowsAccountDoesntExist() {
        openRecovery();
        typeInto(EMAIL_HINT, "nobody@example.com");
        tap("Send recovery link");

        DialogFragment alert = waitForDialog();
        assertEquals("Account doesn't exist", dialogText(alert, R.id.tvTitle));
        assertEquals("There is no account with this email", dialogText(alert, R.id.tvDescription));
    }
}
