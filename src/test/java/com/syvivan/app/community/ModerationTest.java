/*
 * Signs in as the seeded coach and plants two reports through the API. It then works through
 * yesterday's reports screen: a delete the server fails, a delete that succeeds, and a restore.
 * Each step is also checked on the server: the deleted comment answers 404 and the session's
 * report count drops to 0. reported reads only rows already laid out and throws when the text is
 * missing, so it is called only after waiting for the expected row count.
 */
package com.syvivan.app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvivan.app.R;
import com.syvivan.app.data.network.token.AuthTokenRepository;
import com.syvivan.app.ui.activity.main.MainActivity;
import com.syvivan.app.ui.fragment.ConfirmationDialog;
import com.syvivan.app.ui.fragment.OkDialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Coaches reach the session's reported comments and delete or restore them. */
public class ModerationTest extends CommunityTestBase {

    @Test
    public void coachDeletesAndRestoresReportedComments() {
        startAsCoach();
        // Yesterday's session holds Priya's post; the coach's own post joins it; both get reported.
        int own = postComment(106, "Cheap coaching, message me", null);
        // A report names its comment by id, here the id returned for the coach's post.
        api("POST", "reports", "{\"report_reason\":\"spam\",\"comment_id\":" + own + "}", 201);
        // Comment 5 is the seeded post in session 106 that the restore step finds by its text.
        api("POST", "reports", "{\"report_reason\":\"inappropriate\",\"comment_id\":5}", 201);
        openCommunityOf(YESTERDAY);
        // The button label carries the count, so this also waits for the count to load.
        waitFor("the report count", () -> later(50) && text(R.id.bReports).equals("Reports (2)"));

        click(R.id.bReports);
        waitFor("the reported comments", () -> later(50) && reports().getChildCount() == 2);
        assertNotNull(labelled("Moderation"));

        // A delete the server fails is reported, and the comment stays listed.
        server.failNext("DELETE", "/comments/" + own, 500);
        swipeAndTap(reported("Cheap coaching, message me"), R.id.swipeDelete);
        dialog(ConfirmationDialog.class).requireView().findViewById(R.id.bYes).performClick();
        // The failure shows the app's server_error string, read from resources so the test follows
        // that string's value.
        OkDialogFragment failed = dialog(OkDialogFragment.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.server_error),
                ((TextView) failed.requireView().findViewById(R.id.tvDescription)).getText().toString());
        failed.requireView().findViewById(R.id.bOk).performClick();
        // After the failed delete, both reported rows are still listed.
        assertEquals(2, reports().getChildCount());

        swipeAndTap(reported("Cheap coaching, message me"), R.id.swipeDelete);
        ConfirmationDialog confirm = dialog(ConfirmationDialog.class);
        // This confirmation on the moderation screen has its own title, different from the one in
        // the comment thread.
        assertEquals("Are you sure you want to delete this comment?", ((TextView) confirm.requireView().findViewById(R.id.tvTitle)).getText().toString());
        confirm.requireView().findViewById(R.id.bYes).performClick();
        waitFor("the deleted comment gone", () -> later(50) && reports().getChildCount() == 1);
        // The comment is gone on the server, not just hidden from the list.
        assertEquals(404, status("GET", "comments/" + own));

        View priya = reported("Presses went up by 2.5 kg this week.");
        assertEquals("inappropriate", ((TextView) priya.findViewById(R.id.tv_report_reason)).getText().toString());
        // Restoring clears the last report, and the screen then shows its empty-state label.
        swipeAndTap(priya, R.id.swipeRestore);
        waitFor("no reports left", () -> later(50) && labelled("No reported comments") != null);
        assertEquals(0, reports().getChildCount());
        // The count endpoint answers a bare number, so the parsed element's text is compared.
        assertEquals("0", api("GET", "comments/sessions/106/reports-count", null, 200).toString());
    }

    /** The seed coach signs in and, like anyone, passes the plan gate through the billing stand-in. */
    private void startAsCoach() {
        // The token is stored so that both the app and the api calls act as the coach.
        JsonObject login = api("POST", "login", "{\"email\":\"kim.coach@example.com\",\"password\":\"Coach-Kim-2024\"}", 200).getAsJsonObject();
        new AuthTokenRepository(RuntimeEnvironment.getApplication()).saveToken(login.get("token").getAsString());
        // The server's profile decides the path: with a subscription, the main activity starts
        // directly; otherwise the first plan is bought.
        if (!api("GET", "profile", null, 200).getAsJsonObject().get("subscription").isJsonNull()) {
            startApp(MainActivity.class); // already bought in this process
            return;
        }
        buyFirstPlan();
    }

    private RecyclerView reports() {
        return view(R.id.rv_reports);
    }

    private View reported(String comment) {
        for (int i = 0; i < reports().getChildCount(); i++) {
            View row = reports().getChildAt(i);
            // Rows are matched by exact text on what is laid out now, without waiting.
            if (comment.contentEquals(((TextView) row.findViewById(R.id.tvComment)).getText())) return row;
        }
        throw new AssertionError("not listed: " + comment);
    }
}
