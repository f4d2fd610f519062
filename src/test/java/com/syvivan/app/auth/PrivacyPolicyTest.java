/*
 * Opens sign-up from the welcome screen, then moves to the privacy policy dialog by the graph's
 * action id rather than by a tap. It checks the dialog's heading and that closing it leaves
 * sign-up current.
 */
package com.syvivan.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.privacy.PrivacyPolicyFragment;

import org.junit.Test;

/** The privacy policy dialog, reachable only through the graph's sign-up action, opens and closes. */
public class PrivacyPolicyTest extends AuthTestBase {

    @Test
    public void privacyPolicyOpensFromSignUpAndCloses() {
        openWelcome();
        tap("Sign up");
        // The action belongs to signUpFragment, so it only resolves because the tap made sign-up
        // the current destination.
        nav().navigate(R.id.action_signUpFragment_to_privacyPolicyFragment);
        DialogFragment policy = waitForDialog();
        assertTrue(policy instanceof PrivacyPolicyFragment);
        assertNotNull(find(policy.requireView(), TextView.class, v -> "Privacy Policy".contentEquals(v.getText())));

        tapInDialog(policy, R.id.bClose);
        // Closing pops the dialog destination off the back stack, leaving sign-up on top.
        assertEquals(R.id.signUpFragment, destination());
    }
}
