/*
 * Helpers for auth-screen tests that locate views by what a user sees rather than by id. find
 * walks the view tree depth-first from the decor view and keeps only shown views, and field, shown
 * and button narrow the match by hint, exact text or a clickable ancestor. tap and typeInto act
 * and then idle the main looper, while nav and destination read the NavController of
 * nav_host_fragment to check where navigation went. call talks to StubServer over HTTP to set up
 * accounts and verify results apart from the app.
 */
package com.syvivan.app.auth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvivan.app.AppTestBase;
import com.syvivan.app.R;
import com.syvivan.app.ui.activity.login.AuthActivity;
import com.syvivan.app.ui.activity.onBoarding.OnBoardingActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

/** Finds the auth screens' views the way a user does: by their text, hint or description. */
public abstract class AuthTestBase extends AppTestBase {

    /** Starts the app, skips the onboarding and lands on the welcome screen of AuthActivity. */
    protected AuthActivity openWelcome() {
        // startApp asserts that splash opens onboarding, which is what it shows with the local
        // store emptied before each test.
        startApp(OnBoardingActivity.class);
        tap("Skip");
        return follow(AuthActivity.class);
    }

    protected NavController nav() {
        // Needs current to be a FragmentActivity holding a NavHostFragment with this id; otherwise
        // the cast or the null host throws.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) current).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }

    protected int destination() {
        // Throws when the graph has no current destination.
        return nav().getCurrentDestination().getId();
    }

    /** The shown view that satisfies the condition, searched from the activity's window. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, Class<V> type, Predicate<V> condition) {
        // Pre-order search: the root is tested before its children, and the first match wins.
        // isShown requires the view and all its ancestors to be visible, so matching views on
        // hidden pages are skipped.
        if (type.isInstance(root) && root.isShown() && condition.test((V) root)) return (V) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type, condition);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected <V extends View> V onScreen(Class<V> type, String what, Predicate<V> condition) {
        V found = find(current.getWindow().getDecorView(), type, condition);
        assertNotNull(what + " on screen", found);
        return found;
    }

    /** The text field with this hint. */
    protected EditText field(String hint) {
        // getHint may be null. contentEquals compares characters, so a styled hint still matches
        // plain text.
        return onScreen(EditText.class, "field " + hint, v -> v.getHint() != null && hint.contentEquals(v.getHint()));
    }

    /** The shown text view with exactly this text. */
    protected TextView shown(String text) {
        // Exact and case-sensitive; a text with surrounding spaces does not match.
        return onScreen(TextView.class, "text " + text, v -> text.contentEquals(v.getText()));
    }

    /** What a tap on this text reaches: the text itself or the nearest tappable view around it. */
    protected View button(String label) {
        // Only texts with a clickable self or ancestor qualify, so a plain label with the same
        // words is passed over. The clickable view is returned, which may be a container around
        // the text.
        TextView text = onScreen(TextView.class, "button " + label, v -> label.contentEquals(v.getText()) && tappable(v) != null);
        return tappable(text);
    }

    private static View tappable(View view) {
        // Climbs parents until the parent is no longer a View, which happens at the top of the
        // window.
        for (Object v = view; v instanceof View; v = ((View) v).getParent())
            if (((View) v).hasOnClickListeners()) return (View) v;
        return null;
    }

    protected void typeInto(String hint, String text) {
        field(hint).setText(text);
        idle();
    }

    protected void tap(String label) {
        View target = button(label);
        // A disabled target fails here with its label, instead of a click that silently does
        // nothing.
        assertTrue(label + " enabled", target.isEnabled());
        target.performClick();
        idle();
    }

    /** The toolbar's back arrow. */
    protected void tapBack() {
        // String.valueOf turns a missing description into the text null, so views without one
        // never match.
        View back = onScreen(View.class, "back arrow", v -> "Back".contentEquals(String.valueOf(v.getContentDescription())));
        back.performClick();
        idle();
    }

    protected static String dialogText(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    protected static void tapInDialog(DialogFragment dialog, int id) {
        // Needs the dialog's view to exist. The wait afterwards lets the next step see the screen
        // beneath a dialog that closed or hid.
        dialog.requireView().findViewById(id).performClick();
        idle();
        waitFor("the dialog to close", () -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls the server stand-in directly (set-up and checks); returns the status and the JSON body. */
    protected static JsonObject call(String method, String path, String token, JsonObject body) {
        try {
            // Paths are given without a leading slash, as in login and register, and are appended
            // to baseUrl.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Accept", "application/json");
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            JsonObject result = new JsonObject();
            // Result shape: status, plus body only when the response text starts with {, so arrays
            // and plain text are dropped.
            result.addProperty("status", c.getResponseCode());
            // HttpURLConnection throws from getInputStream on 4xx and 5xx, so the error stream is
            // read instead. That stream may be null when there is no body, giving an empty text.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (text.startsWith("{")) result.add("body", JsonParser.parseString(text));
            }
            return result;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static JsonObject json(String... keysAndValues) {
        JsonObject o = new JsonObject();
        // Arguments alternate key and value; an odd count throws on the last key. Example:
        // json("email", e, "password", p) gives {"email":e,"password":p}.
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    /** The status of POST /login with these credentials. */
    protected static int login(String email, String password) {
        // Only the status is returned; RestorePasswordTest expects 422 for a password that no
        // longer works.
        return call("POST", "login", null, json("email", email, "password", password)).get("status").getAsInt();
    }
}
