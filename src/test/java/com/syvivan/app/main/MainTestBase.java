/*
 * Gives the main-screen tests one shared way into the app and a set of readers over it. Each test
 * starts with freshProcess resetting the statics. It then reaches the main activity through
 * openMain, startSubscribedAs or openFromPush, and each of these leaves the activity in the
 * inherited current field that every lookup below reads. navHost, nav, destination and shown walk
 * from that activity to the fragment on screen, and days and page wait until the sessions tab and
 * its day pages are built. withText, showing and tap search for and press views the way a user
 * would, while call talks to the server at server.baseUrl() directly so a test can set up or check
 * server state outside the app.
 */
package com.syvivan.app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.syvivan.app.AppTestBase;
import com.syvivan.app.R;
import com.syvivan.app.data.network.token.AuthTokenRepository;
import com.syvivan.app.databinding.FragmentAllowNotificationsBinding;
import com.syvivan.app.databinding.FragmentSessionsBinding;
import com.syvivan.app.ui.activity.main.MainActivity;
import com.syvivan.app.ui.activity.splash.SplashActivity;
import com.syvivan.app.ui.fragment.allowNotifications.AllowNotificationsFragment;
import com.syvivan.app.ui.fragment.sessions.SessionsFragment;
import com.syvivan.app.ui.fragment.sessions.SessionsVM;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

/** The main screen reached by a subscribed user, and what its tests read from it. */
public abstract class MainTestBase extends AppTestBase {

    @Before
    public void freshProcess() throws Exception {
        // Statics a new process starts without; the tests share one process.
        SessionsFragment.Companion.setSelectedId(-1);
        SessionsFragment.Companion.setArgumentForNavigation(null);
        SessionsVM.Companion.setFirstTime(true);
        // The device's clock: Android's calendar days (DateUtils) agree with java.util's.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** A new subscribed user on the main screen, the allow-notifications dialog answered "Not now". */
    protected MainActivity openMain() {
        // The allow-notifications dialog would otherwise lie over the main screen, so it is
        // answered first and later lookups and taps reach the screen beneath.
        MainActivity main = startSubscribed();
        answerNotNow();
        return main;
    }

    protected void answerNotNow() {
        // textView5 is the view these tests treat as the "Not now" answer.
        notificationsBinding().textView5.performClick();
        // The dialog is removed after the click returns, so polling until findAllowNotifications
        // gives null keeps the next step from still finding it.
        waitFor("the dialog to close", () -> findAllowNotifications() == null);
    }

    /** A seed account signed in, buying the first plan when it has no subscription yet. */
    protected MainActivity startSubscribedAs(String email, String password) {
        JsonElement auth = call("POST", "login", null, "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
        String token = auth.getAsJsonObject().get("token").getAsString();
        // The token is saved where the app reads it, so the launched activity starts signed in as
        // this account without going through the sign-in screens.
        new AuthTokenRepository(RuntimeEnvironment.getApplication()).saveToken(token);
        JsonElement subscription = call("GET", "profile?with[]=subscription", token, null).getAsJsonObject().get("subscription");
        // Only an active subscription goes straight to the main activity; a null subscription or
        // any other status goes to buyFirstPlan instead.
        if (!subscription.isJsonNull() && "active".equals(subscription.getAsJsonObject().get("status").getAsString()))
            return startApp(MainActivity.class);
        return buyFirstPlan();
    }

    /** Launches the app as a tap on a background push does: the push data as the launcher's extras. */
    protected MainActivity openFromPush(Bundle data) {
        // The splash activity is built from an explicit intent carrying the push bundle as extras,
        // and setup() drives it through create, start and resume; follow then returns the
        // MainActivity it leads to.
        current = Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtras(data)).setup().get();
        return follow(MainActivity.class);
    }

    protected AllowNotificationsFragment findAllowNotifications() {
        // The cast assumes current is a MainActivity, so this is only meaningful after one of the
        // openers above.
        for (Fragment f : ((MainActivity) current).getSupportFragmentManager().getFragments())
            if (f instanceof AllowNotificationsFragment && f.isAdded()) return (AllowNotificationsFragment) f;
        return null;
    }

    protected FragmentAllowNotificationsBinding notificationsBinding() {
        // Waits for the view as well as the fragment, because getBinding works from the inflated
        // root view and requireView would throw before it exists.
        waitFor("the allow-notifications dialog", () -> findAllowNotifications() != null && findAllowNotifications().getView() != null);
        return DataBindingUtil.getBinding(findAllowNotifications().requireView());
    }

    protected NavHostFragment navHost() {
        return (NavHostFragment) ((MainActivity) current).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    protected NavController nav() {
        return navHost().getNavController();
    }

    protected int destination() {
        return nav().getCurrentDestination().getId();
    }

    /** The screen the nav host shows. */
    protected Fragment shown() {
        // The nav host makes the fragment of the current destination its primary navigation
        // fragment, so this reads the screen on display rather than a fragment kept in the back
        // stack.
        return navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected void waitForDestination(int id) {
        // The destination id can change before the new fragment's view exists, so the wait also
        // requires the shown fragment and its view; the resource entry name makes a timeout
        // message readable.
        waitFor("destination " + current.getResources().getResourceEntryName(id), () -> destination() == id
                && shown() != null && shown().getView() != null);
    }

    protected static <T extends ViewDataBinding> T binding(Fragment fragment) {
        // Generic so the caller picks the binding type by assignment or cast; it needs the
        // fragment's view to exist, since requireView throws otherwise.
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** The sessions tab once its days came from the server. */
    protected FragmentSessionsBinding days() {
        // The tab asks the server for the days half a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Ready means the sessions fragment is shown with 14 day tabs and one of them selected;
        // the selection check keeps tests from reading the tabs before a day is picked.
        waitFor("the day tabs", () -> shown() instanceof SessionsFragment && shown().getView() != null
                && ((FragmentSessionsBinding) binding(shown())).tabs.getTabCount() == 14
                && ((FragmentSessionsBinding) binding(shown())).tabs.getSelectedTabPosition() >= 0);
        return binding(shown());
    }

    /** The page the sessions tab shows for the day at this position. */
    protected Fragment page(int position) {
        SessionsFragment sessions = (SessionsFragment) shown();
        ViewPager2 pager = ((FragmentSessionsBinding) binding(sessions)).viewpager;
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so the
        // id at this position finds the page among the sessions fragment's child fragments.
        long id = pager.getAdapter().getItemId(position);
        // A one-element array lets the lambda store the fragment it found so it can be returned
        // after the wait.
        Fragment[] page = new Fragment[1];
        waitFor("the page of day " + position, () -> (page[0] = sessions.getChildFragmentManager().findFragmentByTag("f" + id)) != null
                && page[0].getView() != null);
        return page[0];
    }

    /** The visible view under root showing this text or content description. */
    protected static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one match is required, so text that appears twice fails the test instead of
        // letting it press the wrong view.
        assertEquals("views showing " + text, 1, found.size());
        return found.get(0);
    }

    /** Whether a view under root shows this text on screen. */
    protected static boolean showing(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Only the first match is checked; isShown needs it and all its ancestors visible and
        // attached, and no match gives false.
        return !found.isEmpty() && found.get(0).isShown();
    }

    /** Taps the view as a finger would: the nearest enclosing view that takes the click. */
    protected static void tap(View view) {
        View target = view;
        while (!target.isClickable()) target = (View) target.getParent();
        target.performClick();
        // Runs the main-looper work the click posted, so its effects are visible when tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String token() {
        // Reads the token the app currently holds, as saved by sign-in or by startSubscribedAs.
        return new AuthTokenRepository(RuntimeEnvironment.getApplication()).getToken();
    }

    /** A request to the server as another client of this account would send it. */
    protected static JsonElement call(String method, String path, String token, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            // With no token the request goes out unauthenticated.
            if (token != null) connection.setRequestProperty("Authorization", token);
            if (json != null) {
                // A body is sent only when json is given; setDoOutput lets the connection write
                // one.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // A 204 has no body to parse, so it gives null; the notification-bar tests read null
            // as "no bar".
            if (code == 204) return null;
            // Integer division reduces the code to its class, e.g. 201 to 2 and 404 to 4, so any
            // non-2xx answer fails with the method and path in the message.
            assertEquals(method + " " + path, 2, code / 100);
            return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Wrapped as unchecked so the helpers and tests that use call need not declare
            // IOException.
            throw new IllegalStateException(e);
        }
    }
}
