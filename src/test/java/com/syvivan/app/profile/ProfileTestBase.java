/*
 * Shared helpers for the profile tests, built on AppTestBase's current activity, server and wait
 * helpers. Setup moves a new subscribed user past the first-start prompt, then selects the profile
 * tab and waits for the view model's user. Screen helpers find the nav host's primary fragment,
 * buttons and alert texts, idling the main looper after each tap. Server helpers call the test
 * server over HttpURLConnection with the token the app stored, so assertions see what the app
 * actually saved.
 */
package com.syvivan.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvivan.app.AppTestBase;
import com.syvivan.app.R;
import com.syvivan.app.data.network.token.AuthTokenRepository;
import com.syvivan.app.ui.fragment.profile.ProfileFragment;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A new subscribed user on the profile tab; the screens and dialogs reached from it. */
public abstract class ProfileTestBase extends AppTestBase {

    /**
     * The account password the tests type and sign in with.
     */
    protected static final String PASSWORD = "Secret123!";

    protected ProfileFragment openProfile() {
        startMain();
        return openProfileTab();
    }

    /** A new subscribed user on the main screen, past its first-start notifications prompt ("Not now"). */
    protected void startMain() {
        startSubscribed();
        DialogFragment prompt = waitForDialog();
        prompt.getDialog().findViewById(R.id.textView5).performClick();
        // getDialog may return null once the prompt is dismissed, so both null and not-showing end
        // the wait.
        waitFor("the prompt answered", () -> prompt.getDialog() == null || !prompt.getDialog().isShowing());
    }

    /**
     * The profile of a user who turned email notifications on elsewhere (on the server); the switch
     * showing it tells that the screen has loaded the preferences.
     */
    protected ProfileFragment openProfileWithEmailNotifications() {
        startMain();
        // Set on the server before the tab opens, so the switch can only turn on by loading the
        // preferences.
        serverPut("preferences", "{\"email_notifications\":true}");
        ProfileFragment profile = openProfileTab();
        waitFor("the preferences", () -> profile.binding.emailNotificationsSwitch.isChecked());
        return profile;
    }

    protected ProfileFragment openProfileTab() {
        ((BottomNavigationView) view(R.id.bottomNavigationView)).setSelectedItemId(R.id.profile);
        ProfileFragment profile = shown(ProfileFragment.class);
        // The fragment's view can exist before the user has loaded; the wait ends once the view
        // model's user is non-null.
        waitFor("the profile", () -> profile.binding.getViewModel().getUser().getValue() != null);
        return profile;
    }

    /** The fragment the nav host shows, once it is of the given type and has its view. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F shown(Class<F> type) {
        Fragment[] found = new Fragment[1];
        waitFor(type.getSimpleName(), () -> {
            Fragment host = ((FragmentActivity) current).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // The primary navigation fragment of the nav host's child manager is the destination
            // currently shown. A match also needs a view, so its binding is ready for use.
            found[0] = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(found[0]) && found[0].getView() != null;
        });
        // Idling runs any main-thread work queued while the fragment was created, before the
        // caller touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return (F) found[0];
    }

    /** Taps the right button ("Save") of a settings screen's toolbar. */
    protected void tapSave() {
        // save_button is the toolbar's id, not a button's, so every Button child of it is clicked.
        ViewGroup toolbar = view(R.id.save_button);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof Button) toolbar.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the button of this label on the current screen. */
    protected void tapButton(String label) {
        View button = button(current.getWindow().getDecorView(), label);
        assertNotNull("button " + label, button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View button(View view, String label) {
        // A depth-first search that returns the first shown Button whose text equals the label.
        // Hidden buttons are skipped, and null means nothing matched.
        if (view instanceof Button && view.isShown() && label.contentEquals(((Button) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for an alert, returns its title and text (one line each, when present) and closes it with its button. */
    protected String closeAlert() {
        DialogFragment alert = waitForDialog();
        View root = alert.getView();
        StringBuilder text = new StringBuilder();
        // The title and description are collected in that order, skipping hidden or empty lines.
        // An alert with only a title therefore yields a single line with no newline.
        for (int id : new int[]{R.id.tvTitle, R.id.tvDescription}) {
            TextView line = root.findViewById(id);
            if (line != null && line.getVisibility() == View.VISIBLE && line.length() > 0) {
                text.append(text.length() > 0 ? "\n" : "").append(line.getText());
            }
        }
        // The alert is closed with its bOk button, and the looper is idled so the app's reaction
        // runs before the caller continues.
        root.findViewById(R.id.bOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text.toString();
    }

    protected String string(int id) {
        return current.getString(id);
    }

    /** The signed-in user's resource on the server (e.g. "profile", "preferences"), read with the app's token. */
    protected static JsonObject serverGet(String path) {
        try {
            HttpURLConnection connection = request("GET", path, appToken(), null);
            // Any status other than 200 fails the test here, before the body is parsed.
            assertEquals(200, connection.getResponseCode());
            return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PUTs this JSON to the signed-in user's resource on the server, with the app's token. */
    protected static void serverPut(String path, String json) {
        assertEquals(200, status("PUT", path, appToken(), json));
    }

    /** The status the server answers a sign-in with these credentials. */
    protected static int login(String email, String password) {
        // Sent without a token. The status is returned rather than asserted, so callers can expect
        // a failure such as 422.
        return status("POST", "login", null, "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
    }

    protected static String appToken() {
        return new AuthTokenRepository(RuntimeEnvironment.getApplication()).getToken();
    }

    /** The status of this request (a token and a JSON body when not null). */
    protected static int status(String method, String path, String token, String json) {
        try {
            return request(method, path, token, json).getResponseCode();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static HttpURLConnection request(String method, String path, String token, String json) throws IOException {
        // The path is appended to baseUrl as it stands, which is why callers pass it without a
        // leading slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        // The token is sent as the raw Authorization value, with no scheme prefix.
        if (token != null) connection.setRequestProperty("Authorization", token);
        if (json != null) {
            // Opening the output stream sends the method and headers, so all of them are set
            // before the body is written.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The request is sent when the caller reads the response code or the input stream.
        return connection;
    }
}
