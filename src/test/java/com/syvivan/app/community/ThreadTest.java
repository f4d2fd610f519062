/*
 * Seeds comments on session 107 through the API and opens today's thread. In one pass it checks
 * the comment order, the tint on new comments, and the collapsed long reply thread with its toggle
 * text. It then checks that a pull to refresh picks up a comment posted meanwhile, and that
 * reopening the thread clears the new mark. shownToggle finds the single visible reply toggle, and
 * background reads a row's colour.
 */
package com.syvivan.app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvivan.app.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** A session's thread, in order, new comments marked, long reply threads collapsible, pull to refresh. */
public class ThreadTest extends CommunityTestBase {
    /**
     * KIM, SAM, LENA and TOM hold the exact texts of the seeded comments; rows are matched on
     * whole text.
     */
    private static final String KIM = "Squat day! Keep the bar path over mid-foot and post your top set.";
    private static final String SAM = "Top set 5 x 100 kg, felt solid.";
    private static final String LENA = "Nice work Sam!";
    private static final String TOM = "Buy cheap supplements at my shop, link in bio";

    @Test
    public void threadIsOrderedMarkedCollapsibleAndRefreshed() {
        startSubscribed();
        // Seed on today's session: Kim's post (2 likes) with Sam's reply and Lena's reply to Sam, Tom's post (no likes).
        postComment(107, "Mine, posted first", null);
        // The third argument 1 puts these two in the same reply thread as LENA. They are therefore
        // hidden while that thread is collapsed and appear only after the toggle is clicked.
        postComment(107, "Thanks for the cue", 1);
        postComment(107, "Going heavier next week", 1);
        openCommunityOf(TODAY);
        row("Mine, posted first");
        assertEquals("moderation is for coaches", View.GONE, view(R.id.bReports).getVisibility());

        // Own first, then by likes; replies after their parent; Kim's long thread collapsed to its first reply.
        // (Comments other tests' users added are left out.)
        List<String> seen = shownComments();
        // retainAll keeps the screen's order and drops comments from other tests, so the next line
        // checks relative order only. Worked example: own comment first, then KIM (2 likes) with
        // its first reply SAM, then TOM (no likes). LENA and the two replies posted here stay
        // hidden.
        seen.retainAll(Arrays.asList("Mine, posted first", KIM, SAM, LENA, TOM, "Thanks for the cue", "Going heavier next week"));
        assertEquals(Arrays.asList("Mine, posted first", KIM, SAM, TOM), seen);
        // The tinted colour marks TOM's comment as new. The user's own comment is white, which is
        // the unmarked colour.
        assertEquals(0xFFF4F4F4, background(row(TOM)));
        assertEquals(0xFFFFFFFF, background(row("Mine, posted first")));
        // shownToggle throws if no toggle is visible, so this line also asserts that the long
        // thread is collapsible.
        View toggle = shownToggle();
        assertEquals("Show more replies", ((TextView) toggle.findViewById(R.id.collapser_text)).getText().toString());

        toggle.performClick();
        later(100);
        assertTrue(shownComments().containsAll(Arrays.asList(LENA, "Thanks for the cue", "Going heavier next week")));
        assertEquals("Hide replies", ((TextView) shownToggle().findViewById(R.id.collapser_text)).getText().toString());

        // Posted after the screen has loaded, so only the refresh below can bring it in.
        postComment(107, "Posted while reading", null);
        pullDown(R.id.swipeRefreshLayout);
        row("Posted while reading");
        // The spinner must have stopped once the reload is in.
        assertFalse(((SwipeRefreshLayout) view(R.id.swipeRefreshLayout)).isRefreshing());

        // Opened again, what was there at the last opening is no longer marked new.
        current.onBackPressed();
        openCommunityOf(TODAY);
        assertEquals(0xFFFFFFFF, background(row(TOM)));
    }

    /** The one thread toggle shown (rows carry a hidden one each). */
    private View shownToggle() {
        // Only attached children are searched, so a toggle on a row scrolled out of view is not
        // found. The first visible one wins.
        for (int i = 0; i < comments().getChildCount(); i++) {
            View toggle = comments().getChildAt(i).findViewById(R.id.collapser);
            if (toggle.getVisibility() == View.VISIBLE) return toggle;
        }
        throw new AssertionError("no thread toggle shown");
    }

    private static int background(View row) {
        // The row's swipe view must have a ColorDrawable background; any other drawable fails here
        // with ClassCastException.
        return ((ColorDrawable) row.findViewById(R.id.swipe).getBackground()).getColor();
    }
}
