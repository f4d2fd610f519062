/*
 * Reports two comments from today's session thread, one as Inappropriate and one as Spam.
 * Afterwards it reads the session's comments straight from the server to check that neither text
 * is still there. The report helper covers the whole flow for one comment: the swipe action, the
 * report screen, the reason, the thank-you dialog, the return to the thread, and the row
 * disappearing.
 */
package com.syvivan.app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.OkDialogFragment;

import org.junit.Test;

/** Reporting another's comment as inappropriate or as spam. */
public class ReportTest extends CommunityTestBase {

    @Test
    public void reportedCommentsLeaveTheThread() {
        startSubscribed();
        openCommunityOf(TODAY);
        report("Nice work Sam!", "Inappropriate");
        report("Top set 5 x 100 kg, felt solid.", "Spam");

        // Read over the API rather than from the screen, so the check does not depend on what the
        // list happens to hold. The 200 is the status the call must answer with.
        String thread = api("GET", "comments/sessions/107?all=1", null, 200).toString();
        assertFalse(thread.contains("Nice work Sam!"));
        assertFalse(thread.contains("Top set 5 x 100 kg"));
    }

    private void report(String comment, String reason) {
        swipeAndTap(comment, R.id.swipeReport);
        // The report screen is recognised only by the simple name of the shown fragment's class.
        waitFor("the report screen", () -> shown().getClass().getSimpleName().equals("ReportCommentFragment"));
        labelled(reason).performClick();
        OkDialogFragment thanks = dialog(OkDialogFragment.class);
        assertEquals("Thank you!", ((TextView) thanks.requireView().findViewById(R.id.tvTitle)).getText().toString());
        thanks.requireView().findViewById(R.id.bOk).performClick();
        // Because of the && order, each poll evaluates later(100) first and only then checks which
        // screen is shown.
        waitFor("the thread again", () -> later(100) && shown().getClass().getSimpleName().equals("CommunityFragment"));
        // The reported row must leave the thread on its own, with no refresh made by the test.
        waitFor("the reported comment gone", () -> later(100) && !shownComments().contains(comment));
    }
}
