package com.syvivan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvivan.app.data.network.token.AuthTokenRepository;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.ui.activity.main.MainActivity;
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity;
import com.syvivan.app.ui.activity.splash.SplashActivity;
import com.syvivan.app.worker.TokenUpdateWorker;
import com.syvivan.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

/**
 * Starts the server stand-in once, in-process on a free loopback port, and points the app at it;
 * launches the app as Android would and follows the activities it starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final StubServer server = startServer();
    private static final AtomicInteger accounts = new AtomicInteger();

    protected Activity current;
    private ActivityController<? extends Activity> controller;

    private static StubServer startServer() {
        try {
            StubServer started = StubServer.start(0);
            System.setProperty("syvivan.server.url", started.baseUrl());
            return started;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void clearLocalStore() throws Exception {
        // The Realm stand-in's store lives as long as the process; each test starts empty.
        Realm.getDefaultInstance().executeTransaction(Realm::deleteAll);
        // Robolectric keeps the WorkManager of the first test's App: the token refresh that this
        // start scheduled there would run beside the test with another App's token.
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .cancelAllWorkByTag(TokenUpdateWorker.Companion.getTAG()).getResult().get();
    }

    @After
    public void resetBilling() {
        BillingClient.completePurchaseForTest(null);
        BillingClient.setBillingUnavailableForTest(false);
    }

    /** Runs the main looper until the condition holds, letting background requests finish. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("Timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static String newEmail() {
        return "user" + accounts.incrementAndGet() + "." + System.nanoTime() + "@example.com";
    }

    /** Registers a new account on the server over HTTP and returns its bearer token. */
    protected static String registerAccount(String email, String password) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "register").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("{\"first_name\":\"Ann\",\"last_name\":\"Lee\",\"email\":\"" + email
                        + "\",\"password\":\"" + password + "\",\"email_notifications\":true}").getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, connection.getResponseCode());
            JsonObject body = JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            return body.get("token").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new account signed in (its token stored as the app's sign-in stores it) that buys the first
     * plan through SelectPlanActivity, the billing stand-in's test call completing the purchase.
     */
    protected MainActivity startSubscribed() {
        new AuthTokenRepository(RuntimeEnvironment.getApplication()).saveToken(registerAccount(newEmail(), "Secret123!"));
        return buyFirstPlan();
    }

    /**
     * From the start of a signed-in account without a subscription: SelectPlanActivity, the first
     * plan bought, the billing stand-in's test call completing the purchase, then the main screen.
     */
    protected MainActivity buyFirstPlan() {
        SelectPlanActivity plans = startApp(SelectPlanActivity.class);
        RecyclerView list = view(R.id.plans_recycler_view);
        waitFor("the plans", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        waitFor("the plan's details", () -> plans.getViewModel().getSelectedPlan() != null
                && plans.getViewModel().getSelectedPlan().getSkuDetails() != null);
        BillingClient.completePurchaseForTest(plans.getViewModel().getSelectedPlan().getSkuDetails().getSku());
        click(R.id.bSelectPlan);
        return follow(MainActivity.class);
    }

    /** Launches SplashActivity, the manifest's launcher, and follows it to the screen it opens. */
    protected <T extends Activity> T startApp(Class<T> expected) {
        current = (controller = Robolectric.buildActivity(SplashActivity.class).setup()).get();
        return follow(expected);
    }

    /** Waits for the current activity to start another one, and brings that one up. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> expected) {
        Activity from = current;
        Intent[] next = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        current = (controller = Robolectric.buildActivity(expected, next[0]).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) current;
    }

    /** The current activity made again from its saved state, as a rotation makes it. */
    protected void recreate() {
        current = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <V extends View> V view(int id) {
        V found = current.findViewById(id);
        assertNotNull("view " + current.getResources().getResourceEntryName(id), found);
        return found;
    }

    protected void type(int id, String text) {
        EditText field = view(id);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(int id) {
        View target = view(id);
        assert target.isEnabled();
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The dialog fragment shown last by any fragment of the current activity, once one shows. */
    protected DialogFragment waitForDialog() {
        DialogFragment[] found = new DialogFragment[1];
        waitFor("a dialog", () -> (found[0] = findDialog(((FragmentActivity) current).getSupportFragmentManager())) != null);
        return found[0];
    }

    protected boolean dialogShowing() {
        return findDialog(((FragmentActivity) current).getSupportFragmentManager()) != null;
    }

    private static DialogFragment findDialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) return (DialogFragment) fragment;
            DialogFragment child = fragment.isAdded() ? findDialog(fragment.getChildFragmentManager()) : null;
            if (child != null) return child;
        }
        return null;
    }
}
