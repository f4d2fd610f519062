/*
 * Shared helpers for the community tests, in three groups. Navigation goes from the sessions tab
 * to one day's thread. Polling lookups of rows and dialogs advance the main looper clock while
 * they wait. Direct HTTP calls reach the test server with the token the app has stored. Because
 * open reads that token on every call, api, status and postComment act as whoever is signed in, so
 * they must run after sign-in. Lookups by text read only views currently laid out, which is why
 * the tall screen qualifier matters.
 */
package com.syvivan.app.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.syvivan.app.AppTestBase;
import com.syvivan.app.R;
import com.syvivan.app.data.network.token.AuthTokenRepository;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens a session's community thread from the sessions tab, and reaches the server as the app's user.
 * Native graphics: real images for the compressor, and the legacy Paint shadow drops the typeface
 * a text layout's copy of the paint carries, which the training text's typeface span reads.
 * A tall screen shows a whole thread.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
abstract class CommunityTestBase extends AppTestBase {
    /**
     * These are tab positions, not session ids: openCommunityOf waits until there are more tabs
     * than the index.
     */
    static final int TODAY = 7, YESTERDAY = 6;

    /** The fragment shown in the main navigation host. */
    Fragment shown() {
        // The cast requires the current activity to be a FragmentActivity that holds the main
        // navigation host.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) current).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // This is null until navigation has a destination, which is why callers check for null
        // before reading the class.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** On the sessions tab, taps the day tab and then the community button. */
    void openCommunityOf(int dayTab) {
        // Screens are matched by class name as a string, and each poll first advances the clock 50
        // ms.
        waitFor("the sessions screen", () -> later(50) && shown() != null && shown().getClass().getSimpleName().equals("SessionsFragment"));
        TabLayout tabs = view(R.id.tabs);
        // Each poll runs 500 ms of delayed work, and the tab count must exceed the index; for
        // example, TODAY = 7 needs 8 tabs.
        waitFor("the day tabs", () -> later(500) && tabs.getTabCount() > dayTab);
        tabs.getTabAt(dayTab).select();
        waitFor("the community button", () -> view(R.id.bCommunity).getVisibility() == View.VISIBLE);
        click(R.id.bCommunity);
        waitFor("the community screen", () -> shown() != null && shown().getClass().getSimpleName().equals("CommunityFragment"));
    }

    /** Lets the main looper's clock run on by ms (delayed posts such as the sessions load). */
    static boolean later(long ms) {
        // idleFor moves the looper clock on and runs everything due by then. Returning true lets
        // the call open a waitFor condition joined with &&.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return true;
    }

    RecyclerView comments() {
        return view(R.id.rvMessages);
    }

    /** The comment rows on screen, top to bottom, by their text. */
    List<String> shownComments() {
        List<String> texts = new ArrayList<>();
        RecyclerView list = comments();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows whose swipe view is not visible are skipped, so the list holds only comments
            // actually displayed.
            if (row.findViewById(R.id.swipe).getVisibility() == View.VISIBLE)
                texts.add(((TextView) row.findViewById(R.id.tvComment)).getText().toString());
        }
        return texts;
    }

    /** The row of the comment with this text, once it is shown. */
    View row(String text) {
        // A one-element array lets the lambda pass the matching row out, since captured locals
        // must be effectively final.
        View[] found = new View[1];
        waitFor("the comment " + text, () -> {
            RecyclerView list = comments();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView comment = list.getChildAt(i).findViewById(R.id.tvComment);
                // The assignment stores the row and yields true, since a child is never null.
                // contentEquals compares with any CharSequence, including spanned text.
                if (text.contentEquals(comment.getText())) return (found[0] = list.getChildAt(i)) != null;
            }
            return false;
        });
        return found[0];
    }

    /** Swipes the row open and taps one of its actions. */
    void swipeAndTap(String comment, int action) {
        swipeAndTap(row(comment), action);
    }

    void swipeAndTap(View row, int action) {
        ((SwipeLayout) (row instanceof SwipeLayout ? row : row.findViewById(R.id.swipe_layout))).open();
        row.findViewById(action).performClick();
        later(100);
    }

    /** Drags the list down from its top, as pull to refresh is done. */
    void pullDown(int refreshLayoutId) {
        View layout = view(refreshLayoutId);
        long time = SystemClock.uptimeMillis();
        // The gesture starts 20 px below the top edge, at the horizontal centre.
        float x = layout.getWidth() / 2f, y = 20;
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // There are ten moves 10 ms apart, 60 px each, 600 px in all, and the ACTION_UP lands at y
        // = 620.
        for (int step = 1; step <= 10; step++)
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y + step * 60, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y + 600, 0));
        // The spinner's settle animation starts the refresh when a drawn frame ends it; no frames
        // are drawn here, so the refresh the gesture started is handed to its listener as that end would.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) layout;
        // This is asserted before the listener is called, so a gesture that failed to start a
        // refresh fails here instead of being covered by the direct call.
        assertEquals("the pull starts a refresh", true, refresh.isRefreshing());
        try {
            // mListener is private, so it is read by reflection; a renamed field ends in
            // IllegalStateException.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // This gives the reload the listener started 300 ms of posted work to finish.
        later(300);
    }

    /** The dialog of this class shown over the screen (from any fragment manager), once it shows. */
    <T extends DialogFragment> T dialog(Class<T> type) {
        List<T> found = new ArrayList<>();
        // The search starts at the activity's manager, and collect recurses into the child
        // managers. The first match in traversal order is returned.
        waitFor("a " + type.getSimpleName(), () -> collect(((FragmentActivity) current).getSupportFragmentManager(), type, found));
        return found.get(0);
    }

    private static <T extends DialogFragment> boolean collect(FragmentManager manager, Class<T> type, List<T> found) {
        for (Fragment fragment : manager.getFragments()) {
            // A dialog fragment counts only when its dialog exists and is showing, so one not yet
            // shown or already dismissed is passed over.
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) found.add(type.cast(fragment));
            // Only added fragments have their child managers searched.
            if (fragment.isAdded()) collect(fragment.getChildFragmentManager(), type, found);
        }
        return !found.isEmpty();
    }

    /** The view showing this text on the screen shown (null when none shows it). */
    View labelled(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given text, ignoring case,
        // within the shown fragment's view only.
        shown().requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A comment (or a reply) posted to the server by the app's user. */
    static int postComment(int sessionId, String text, Integer parentId) {
        // The body is built by concatenation, and parent_id is left out for a top-level comment.
        // The call must answer 201, and the new comment's id is returned.
        return api("POST", "comments", "{\"session_id\":" + sessionId + ",\"comment\":\"" + text + "\""
                + (parentId == null ? "" : ",\"parent_id\":" + parentId) + "}", 201).getAsJsonObject().get("id").getAsInt();
    }

    /** A request to the server with the app's stored token; returns the parsed body (null when empty). */
    static JsonElement api(String method, String path, String json, int expectedCode) {
        HttpURLConnection connection = open(method, path, json);
        try {
            // A wrong status fails the test, with the method and path as the message.
            assertEquals(method + " " + path, expectedCode, connection.getResponseCode());
            // A 204 response is not read, since it has no body, and null is returned.
            if (expectedCode == 204) return null;
            try (InputStream in = connection.getInputStream()) {
                // Any JSON value is parsed, so callers can get an object, an array or a bare
                // number.
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The status code the server answers the app's user with. */
    static int status(String method, String path) {
        try {
            // Only the code is read, so error statuses such as 404 can be checked without api's
            // assertion.
            return open(method, path, null).getResponseCode();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static HttpURLConnection open(String method, String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            String token = new AuthTokenRepository(RuntimeEnvironment.getApplication()).getToken();
            // With an empty stored token no Authorization header is sent; otherwise the token is
            // sent as is.
            if (!token.isEmpty()) connection.setRequestProperty("Authorization", token);
            connection.setRequestProperty("Accept", "application/json");
            if (json != null) {
                // All headers are set before getOutputStream, which opens the connection.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            return connection;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
