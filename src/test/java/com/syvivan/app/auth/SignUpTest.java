/*
 * Drives the sign-up screen from the welcome screen and checks what the form shows, what it starts
 * and what the server stores. fillForm reaches a new form and types all four fields. meter reads
 * the strength message from the password validator group. The registration test then logs in
 * through the server with the same address and final password, which proves the account exists,
 * and reads back the notifications choice. tapLink fires the clickable span under a label in the
 * terms text and returns the next activity the current screen started, so it must run while that
 * screen is shown.
 */
package com.syvivan.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.syvivan.app.R;
import com.syvivan.app.ui.activity.login.AuthActivity;
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity;

import org.junit.Test;

/** The sign-up form, its strength meter, registration and the terms links. */
public class SignUpTest extends AuthTestBase {

    /**
     * The password field is found by this hint, so the text must equal the hint the sign-up form
     * shows.
     */
    private static final String PASSWORD_HINT = "At least 8 characters";

    /**
     * Every call starts again from the welcome screen, so each test gets its own form. First and
     * last name are fixed; only the email and password change.
     */
    private void fillForm(String email, String password) {
        openWelcome();
        tap("Sign up");
        typeInto("First name", "Ann");
        typeInto("Last name", "Lee");
        typeInto("you@example.com", email);
        typeInto(PASSWORD_HINT, password);
    }

    private String meter() {
        ViewGroup validator = view(R.id.password_validator);
        // The predicate matches every TextView, so this relies on the meter's message being the
        // one find picks from the validator group.
        return find(validator, TextView.class, v -> true).getText().toString();
    }

    @Test
    public void createAccountWithTheStrengthMeterRegistersAndOpensPlanSelection() {
        // This address is used again for the login below, which ties the server check to this
        // registration.
        String email = newEmail();
        // Each step adds one class of character at length 8: three letters are too short, eight
        // lowercase letters are weak, a digit gives medium, an uppercase letter gives strong, and
        // a symbol gives very strong.
        fillForm(email, "abc");
        assertEquals("Your password must be at least 8 characters long", meter());
        typeInto(PASSWORD_HINT, "abcdefgh");
        assertEquals("Weak password", meter());
        typeInto(PASSWORD_HINT, "abcdefg1");
        assertEquals("Medium password", meter());
        typeInto(PASSWORD_HINT, "Abcdefg1");
        assertEquals("Strong password", meter());
        typeInto(PASSWORD_HINT, "Abcdef1!");
        assertEquals("Very strong password", meter());
        // Clearing one required field must disable the button even though the password is very
        // strong.
        typeInto("First name", "");
        assertFalse("empty first name", button("Create account").isEnabled());
        typeInto("First name", "Ann");
        // The CheckBox matched here counts as the notifications option, and ticking it is what the
        // preferences assertion at the end expects.
        onScreen(CheckBox.class, "notifications box", v -> true).performClick();
        tap("Create account");

        // The activity is kept before follow moves current on, so the finishing check still
        // targets the sign-up screen.
        AuthActivity auth = (AuthActivity) current;
        follow(SelectPlanActivity.class);
        assertTrue(auth.isFinishing());
        // The login uses the last password typed, so it only succeeds if registration sent the
        // final field value.
        JsonObject session = call("POST", "login", null, json("email", email, "password", "Abcdef1!"));
        String token = session.getAsJsonObject("body").get("token").getAsString();
        JsonObject preferences = call("GET", "preferences", token, null).getAsJsonObject("body");
        assertTrue("notifications box sent", preferences.get("email_notifications").getAsBoolean());
    }

    @Test
    public void takenEmailShowsTheServersMessage() {
        // The server already holds an account for this address, so the alert must show the
        // server's title and message.
        fillForm("tom.becker@example.com", "Abcdefg1");
        tap("Create account");

        DialogFragment alert = waitForDialog();
        assertEquals("E-mail taken", dialogText(alert, R.id.tvTitle));
        assertEquals("An account with this e-mail already exists.", dialogText(alert, R.id.tvDescription));
    }

    @Test
    public void termsAndPrivacyLinksOpenTheBrowser() {
        openWelcome();
        tap("Sign up");
        assertEquals("https://www.fitness-club.example/terms-and-conditions/", tapLink("Terms of Use").getDataString());
        Intent privacy = tapLink("Privacy Policy");
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.fitness-club.example/privacy-policy/", privacy.getDataString());
    }

    private Intent tapLink(String label) {
        TextView terms = view(R.id.tvPrivacyPolicy);
        Spanned text = (Spanned) terms.getText();
        // The spans are looked up over exactly the label's characters, and exactly one must cover
        // them.
        int start = text.toString().indexOf(label);
        ClickableSpan[] spans = text.getSpans(start, start + label.length(), ClickableSpan.class);
        assertEquals(label, 1, spans.length);
        // Calling onClick triggers the link directly, and idle lets the started activity be
        // recorded before it is read.
        spans[0].onClick(terms);
        idle();
        // getNextStartedActivity returns the oldest start not yet read and removes it from the
        // queue.
        return shadowOf(current).getNextStartedActivity();
    }
}
