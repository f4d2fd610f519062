/*
 * Robolectric tests of where the app lands on start: each startApp call is given the activity the
 * start must reach, and the stored token and the server's account state decide the route. Tokens
 * are saved through AuthTokenRepository before a start, and signUp creates a real account on the
 * server over HTTP. One test re-runs App.onCreate with a WorkManager built from the app's own
 * configuration and waits for the scheduled worker to replace an expired token.
 */
package com.syvivan.app.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.android.billingclient.api.BillingClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvivan.app.App;
import com.syvivan.app.AppTestBase;
import com.syvivan.app.R;
import com.syvivan.app.data.network.token.AuthTokenRepository;
import com.syvivan.app.ui.activity.login.AuthActivity;
import com.syvivan.app.ui.activity.main.MainActivity;
import com.syvivan.app.ui.activity.onBoarding.OnBoardingActivity;
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The start-up routing of SplashActivity and the token-refresh worker App schedules. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsOnboarding() {
        startApp(OnBoardingActivity.class);
    }

    @Test
    public void laterStartWithoutTokenShowsWelcome() {
        // The first startApp in a test counts as the first start; the second, still without a
        // token, is a later start and must reach AuthActivity.
        startApp(OnBoardingActivity.class);
        startApp(AuthActivity.class);
        // Within AuthActivity the navigation graph must be on the welcome destination, not another
        // sign-in step.
        assertEquals(R.id.welcomeFragment,
                Navigation.findNavController(current, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void signedInUserWithoutSubscriptionBuysPlanAndNextStartOpensMain() {
        // A fresh account is signed in but has no subscription, so the start stops at plan
        // selection.
        tokens().saveToken(signUp());
        startApp(SelectPlanActivity.class);

        RecyclerView plans = view(R.id.plans_recycler_view);
        // Rows appear only once plans have prices, which come from the billing client's SKU
        // details.
        waitFor("plans with prices", () -> plans.getChildCount() > 0);
        // The first row is the yearly plan (plans sort by price, highest first).
        assertEquals("Yearly", ((TextView) plans.getChildAt(0).findViewById(R.id.period_title)).getText().toString());
        // Armed before the click, so the purchase flow it launches ends OK with a yearly_sub
        // purchase instead of USER_CANCELED.
        BillingClient.completePurchaseForTest("yearly_sub");
        plans.getChildAt(0).performClick();
        // Billing answers are posted to the main looper; idling delivers them.
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.bSelectPlan);
        follow(MainActivity.class);

        // The purchase is recorded by the server, so the next start passes the gate.
        startApp(MainActivity.class);
    }

    @Test
    public void failedProfileRequestShowsWelcome() {
        // A token the server does not know (say, revoked): GET /profile and the refresh answer 401.
        tokens().saveToken("never-issued");
        startApp(AuthActivity.class);
    }

    @Test
    public void scheduledTokenUpdateRefreshesAnExpiredToken() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AuthTokenRepository tokens = tokens();
        tokens.saveToken(signUp());
        String issued = tokens.getToken();
        // The issued token stops being accepted, so only a successful refresh lets the final
        // request pass.
        server.expireTokens();
        // The app's next start, in a process of its own: a WorkManager for this App, and App.onCreate
        // schedules the worker, due at once.
        Configuration config = app.getWorkManagerConfiguration();
        // Replaces the WorkManager singleton so the worker that App.onCreate schedules runs with
        // the app's configuration and task executor.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        app.onCreate();
        waitFor("the worker to refresh the token", () -> !tokens.getToken().equals(issued));
        HttpURLConnection status = (HttpURLConnection) new URL(server.baseUrl() + "status").openConnection();
        // The new token is sent exactly as stored; a 200 shows that the server accepts it.
        status.setRequestProperty("Authorization", tokens.getToken());
        assertEquals(200, status.getResponseCode());
    }

    private static AuthTokenRepository tokens() {
        return new AuthTokenRepository(RuntimeEnvironment.getApplication());
    }

    /** A new account over HTTP; its token as the app's sign-in stores it. */
    private static String signUp() {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "register").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(("{\"first_name\":\"Ann\",\"last_name\":\"Lee\",\"email\":\"" + newEmail()
                        + "\",\"password\":\"Secret123!\"}").getBytes(StandardCharsets.UTF_8));
            }
            // A reply without a "token" field makes get return null, and getAsString then throws
            // NullPointerException.
            return new Gson().fromJson(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8),
                    JsonObject.class).get("token").getAsString();
        } catch (IOException e) {
            // HttpURLConnection throws IOException on connection failure and, when the body is
            // read, on error statuses, so a failed registration fails the test here.
            throw new IllegalStateException(e);
        }
    }
}
