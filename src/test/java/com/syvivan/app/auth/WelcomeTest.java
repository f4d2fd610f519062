/*
 * Checks navigation from the welcome screen. Each button must reach its destination id and show a
 * field only that form has, and back from sign-up must return to welcome.
 */
package com.syvivan.app.auth;

import static org.junit.Assert.assertEquals;

import com.syvivan.app.R;

import org.junit.Test;

/** Welcome opens both forms; back from sign-up returns to welcome. */
public class WelcomeTest extends AuthTestBase {

    @Test
    public void signUpAndSignInOpenTheirForms() {
        openWelcome();
        tap("Sign up");
        assertEquals(R.id.signUpFragment, destination());
        field("First name");
        tapBack();
        assertEquals(R.id.welcomeFragment, destination());

        tap("Sign in");
        assertEquals(R.id.signInFragment, destination());
        field("Password");
    }
}
