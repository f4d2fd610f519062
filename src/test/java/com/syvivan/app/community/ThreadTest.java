package com.syvivan.app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvivan.app.R;

import org.junit.Test;

import java.util.Arrays;

/** J71-J72: a session's thread, in order, new comments marked, long reply threads collapsible, pull to refresh. */
public class ThreadTest extends CommunityTestBase {

    @Test
    public void threadIsOrderedMarkedCollapsibleAndRefreshed() {
        startSubscribed();
        // Seed on today's session: Kim's post (2 likes) with Sam's reply and Lena's reply to Sam, Tom's post (no likes).
        postComment(107, "Mine, posted first", null);
        postComment(107, "Thanks for the cue", 1);
        postComment(107, "Going heavier next week", 1);
        openCommunityOf(TODAY);
        row("Mine, posted first");

        // Own first, then by likes; replies after their parent; Kim's long thread collapsed to its first reply.
        assertEquals(Arrays.asList("Mine, posted first",
                "Squat day! Keep the bar path over mid-foot and post your top set.",
                "Top set 5 x 100 kg, felt solid.",
                "Buy cheap supplements at my shop, link in bio"), shownComments());
        assertEquals(0xFFF4F4F4, background(row("Buy cheap supplements at my shop, link in bio")));
        assertEquals(0xFFFFFFFF, background(row("Mine, posted first")));
        View toggle = shownToggle();
        assertEquals("Show more replies", ((TextView) toggle.findViewById(R.id.collapser_text)).getText().toString());

        toggle.performClick();
        later(100);
        assertEquals(7, shownComments().size());
        assertEquals("Hide replies", ((TextView) shownToggle().findViewById(R.id.collapser_text)).getText().toString());

        postComment(107, "Posted while reading", null);
        pullDown(R.id.swipeRefreshLayout);
        row("Posted while reading");
        assertFalse(((SwipeRefreshLayout) view(R.id.swipeRefreshLayout)).isRefreshing());
    }

    /** The one thread toggle shown (rows carry a hidden one each). */
    private View shownToggle() {
        for (int i = 0; i < comments().getChildCount(); i++) {
            View toggle = comments().getChildAt(i).findViewById(R.id.collapser);
            if (toggle.getVisibility() == View.VISIBLE) return toggle;
        }
        throw new AssertionError("no thread toggle shown");
    }

    private static int background(View row) {
        return ((ColorDrawable) row.findViewById(R.id.swipe).getBackground()).getColor();
    }
}
