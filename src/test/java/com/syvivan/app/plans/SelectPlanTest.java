/*
 * Tests the plan-selection screen and the purchase flow. Each test registers a new account and
 * stores its token through newAccount, starts SelectPlanActivity and waits for store prices with
 * pricedPlans, then drives the rows and the select button. BillingClient's test hooks decide what
 * the store reports: billing unavailable, missing SKU details, a purchase completed in the next
 * flow, or a purchase held for a given user id. Outcomes are read back from the server through
 * profile(), which uses the token field set by newAccount. The fixed screen qualifiers keep all
 * three rows laid out as RecyclerView children.
 */
package com.syvivan.app.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvivan.app.AppTestBase;
import com.syvivan.app.R;
import com.syvivan.app.data.network.token.AuthTokenRepository;
import com.syvivan.app.ui.activity.login.AuthActivity;
import com.syvivan.app.ui.activity.main.MainActivity;
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plan selection and the subscription purchase, through the billing and server stand-ins.
 * On a phone-sized screen, where all three plans are on screen.
 */
@Config(qualifiers = "w360dp-h800dp")
public class SelectPlanTest extends AppTestBase {
    /**
     * Set by newAccount for each test; profile() signs its requests with token, and the logout
     * test compares the profile's email with email.
     */
    private String email;
    private String token;

    @After
    public void resetHeldBilling() {
        // The hooks are static, so these two are reset after each test to keep a held purchase or
        // missing SKU details from reaching the next one.
        BillingClient.holdPurchaseForTest(null, null);
        BillingClient.setSkuDetailsUnavailableForTest(false);
    }

    @Test
    public void plansShowStorePricesDiscountsAndLabels() {
        openPlans();
        RecyclerView list = pricedPlans();
        // Sorted by the server's price, high first; prices and periods from the store's SKU details.
        assertRow(list.getChildAt(0), "Yearly", "$59.99", "USD 119.88", "USD 1.2 / week", "Save 50%", "Best value");
        assertRow(list.getChildAt(1), "Quarterly", "$24.99", "USD 29.97", "USD 1.9 / week", "Save 17%", "Most popular");
        assertRow(list.getChildAt(2), "Monthly", "$9.99", "", "USD 2.3 / week", "", null);
        assertEquals("Start free trial", text(R.id.bSelectPlan));
        // No plan is selected yet, so the select button starts disabled.
        assertFalse(view(R.id.bSelectPlan).isEnabled());
    }

    @Test
    public void returningUserSeesPreviousPlanHighlighted() {
        openPlans();
        buy(1);
        // The lapsed account returns to the screen with its earlier quarterly plan highlighted and
        // a button that no longer offers a trial.
        server.expireSubscription(email);
        startApp(SelectPlanActivity.class);
        RecyclerView list = pricedPlans();
        assertTrue(highlighted(list.getChildAt(1)));
        assertFalse(highlighted(list.getChildAt(0)));
        assertEquals("Subscribe", text(R.id.bSelectPlan));
    }

    @Test
    public void billingUnavailableShowsAlertThatClosesScreen() {
        BillingClient.setBillingUnavailableForTest(true);
        openPlans();
        // The alert comes up once billing fails to connect; dismissing it closes the screen.
        dismissAlert("Something went wrong");
        assertTrue(current.isFinishing());
    }

    @Test
    public void withoutSkuDetailsAlertsAndPlanCannotBeBought() {
        BillingClient.setSkuDetailsUnavailableForTest(true);
        openPlans();
        dismissAlert("Something went wrong");
        RecyclerView list = view(R.id.plans_recycler_view);
        // Without SKU details the rows exist but carry no price, so only their count is awaited.
        waitFor("the plans", () -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        waitFor("the button enabled", () -> view(R.id.bSelectPlan).isEnabled());
        BillingClient.completePurchaseForTest("yearly_sub");
        click(R.id.bSelectPlan);
        // Even with a purchase primed, buying fails with the alert and the server records no
        // subscription.
        dismissAlert("Something went wrong");
        assertTrue(profile().get("subscription").isJsonNull());
    }

    @Test
    public void selectedPlanHighlightedAndCancelledPurchaseStays() {
        openPlans();
        RecyclerView list = pricedPlans();
        list.getChildAt(2).performClick();
        waitFor("the button enabled", () -> view(R.id.bSelectPlan).isEnabled());
        waitFor("the row highlighted", () -> highlighted(list.getChildAt(2)) && !highlighted(list.getChildAt(0)));
        // No purchase was primed, so the flow ends without one and the app must stay where it is.
        click(R.id.bSelectPlan);
        // Gives the app time to react to the cancelled flow before the checks below.
        idleFor(500);
        assertNull(shadowOf(current).getNextStartedActivity());
        assertFalse(current.isFinishing());
        for (Fragment fragment : ((FragmentActivity) current).getSupportFragmentManager().getFragments())
            assertFalse(fragment instanceof DialogFragment);
        assertTrue(profile().get("subscription").isJsonNull());
    }

    @Test
    public void completedPurchaseIsPostedAndOpensMain() {
        openPlans();
        buy(1);
        JsonObject subscription = profile().getAsJsonObject("subscription");
        assertEquals("quarterly_sub", subscription.get("sku").getAsString());
        assertEquals("active", subscription.get("status").getAsString());
    }

    @Test
    public void pendingPurchaseOfThisUserIsAcknowledgedOnOpen() {
        String userId = newAccount();
        // The held purchase carries this account's id, so the screen acknowledges it on open and
        // moves on to main without a tap.
        BillingClient.holdPurchaseForTest("monthly_sub", userId);
        startApp(SelectPlanActivity.class);
        follow(MainActivity.class);
        assertEquals("monthly_sub", profile().getAsJsonObject("subscription").get("sku").getAsString());
    }

    @Test
    public void pendingPurchaseOfAnotherAccountIsLeft() {
        newAccount();
        // A held purchase for another id is left alone: the screen stays, shows its plans and no
        // subscription is recorded.
        BillingClient.holdPurchaseForTest("monthly_sub", "999999");
        startApp(SelectPlanActivity.class);
        pricedPlans();
        idleFor(1000);
        assertNull(shadowOf(current).getNextStartedActivity());
        assertTrue(profile().get("subscription").isJsonNull());
    }

    @Test
    public void privacyAndTermsLinksOpenBrowser() {
        openPlans();
        TextView links = view(R.id.select_plan_privacy_policy);
        Spanned text = (Spanned) links.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Two links, privacy policy first and terms second; each span is clicked and must start a
        // browser.
        assertEquals(2, spans.length);
        assertLinkOpens(links, spans[0], "https://www.example-fitness.example/privacy-policy/");
        assertLinkOpens(links, spans[1], "https://www.example-fitness.example/terms-and-conditions/");
    }

    @Test
    public void backLogsOutLocallyAndShowsWelcome() {
        openPlans();
        pricedPlans();
        ViewGroup toolbar = view(R.id.toolbar);
        // The toolbar's first child is clicked as its back control.
        toolbar.getChildAt(0).performClick();
        follow(AuthActivity.class);
        view(R.id.signInLayout);
        assertFalse(new AuthTokenRepository(RuntimeEnvironment.getApplication()).isAuthTokenExists());
        // Local only: the server's token stays valid.
        assertEquals(email, profile().get("email").getAsString());
    }

    /** Registers a new account, stores its token as sign-in does, and returns the account's id. */
    private String newAccount() {
        email = newEmail();
        token = registerAccount(email, "Secret123!");
        new AuthTokenRepository(RuntimeEnvironment.getApplication()).saveToken(token);
        // The id is read from the server profile as a String, the form the held-purchase hook
        // takes.
        return profile().get("id").getAsString();
    }

    private void openPlans() {
        newAccount();
        startApp(SelectPlanActivity.class);
    }

    /** The plan list once the store's prices are on it. */
    private RecyclerView pricedPlans() {
        RecyclerView list = view(R.id.plans_recycler_view);
        waitFor("the priced plans", () -> list.getChildCount() == 3
                && !((TextView) list.getChildAt(2).findViewById(R.id.new_price)).getText().toString().isEmpty());
        return list;
    }

    /** Buys the plan of that row, the billing stand-in's test call completing the purchase. */
    private void buy(int row) {
        RecyclerView list = pricedPlans();
        list.getChildAt(row).performClick();
        SelectPlanActivity plans = (SelectPlanActivity) current;
        // The selection is set after the click returns; its SKU is what the purchase completes, so
        // the purchase matches the chosen row.
        waitFor("the plan selected", () -> plans.getViewModel().getSelectedPlan() != null);
        BillingClient.completePurchaseForTest(plans.getViewModel().getSelectedPlan().getSkuDetails().getSku());
        click(R.id.bSelectPlan);
        follow(MainActivity.class);
    }

    private void dismissAlert(String title) {
        View dialog = waitForDialog().getView();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.bOk).performClick();
        // Runs the dismissal's posted work before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run for a while, for answers that would come if something were wrong. */
    private static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Wall-clock time, so this lasts about millis milliseconds whatever the looper does.
        waitFor("time to pass", () -> System.currentTimeMillis() > end);
    }

    private void assertLinkOpens(TextView links, ClickableSpan span, String url) {
        span.onClick(links);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static boolean highlighted(View row) {
        // A row counts as highlighted when Robolectric records its background as created from the
        // focused drawable.
        return shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.select_plan_item_background_focused;
    }

    private static void assertRow(View row, String period, String price, String oldPrice, String weekly,
            String discount, String featured) {
        assertEquals(period, rowText(row, R.id.period_title));
        assertEquals(price, rowText(row, R.id.new_price));
        assertEquals(oldPrice, rowText(row, R.id.old_price));
        assertEquals(weekly, rowText(row, R.id.per_week));
        assertEquals(discount, rowText(row, R.id.discount));
        TextView label = row.findViewById(R.id.popular_label);
        // A null featured label means the label must be GONE; empty strings elsewhere expect empty
        // text views.
        if (featured == null) assertEquals(View.GONE, label.getVisibility());
        else assertEquals(featured, label.getText().toString());
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The account's profile as the server holds it (GET /profile with its token). */
    private JsonObject profile() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "profile").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + token);
            // Only a 200 is accepted, and the body is always parsed as a JSON object.
            assertEquals(200, connection.getResponseCode());
            return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
