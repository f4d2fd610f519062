/*
 * Registers twenty more accounts so the new user lands beyond the first page of twenty. It then
 * opens the leaderboard and checks the header, the top row, the current user's bold row shown
 * after the page, the "and N more" row that loads the next page, and that a pull to refresh goes
 * back to the first page only.
 */
package com.syvivan.app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvivan.app.R;

import org.junit.Test;

import java.util.List;

/** Leaderboard: header, ranked rows with the current user, more users, pull to refresh. */
public class LeaderboardTest extends ContentTestBase {

    @Test
    public void headerRowsMoreUsersAndRefresh() {
        // More than a page (20) of users, all ranked above the new user (same count, lower id).
        for (int i = 0; i < 20; i++) registerAccount(newEmail(), "Secret123!");
        openTab(R.id.leaderboard);

        await("the header", () -> text(R.id.leaderboard_personal_place).endsWith(" place"));
        // The pattern accepts any ordinal suffix without checking it against the number. The
        // actual text is the failure message.
        assertTrue(text(R.id.leaderboard_personal_place), text(R.id.leaderboard_personal_place).matches("\\d+(st|nd|rd|th) place"));
        assertEquals("0 completed sessions", text(R.id.leaderboard_completed_sessions));
        assertEquals("100 sessions to the next status", text(R.id.leaderboard_next_status));

        RecyclerView list = view(R.id.leaderboard_recyclerview);
        await("the first page", () -> list.getAdapter().getItemCount() >= 20);
        List<String> names = column(list, R.id.row_name_leaderboard);
        // The top row's name carries a suffix after the abbreviated name, and it is compared as a
        // whole.
        assertEquals("Kim N.\uD83E\uDD47", names.get(0));
        // The current user is beyond the first page: shown under a divider, bold, before "N more".
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling to the end binds the row appended for the current user.
        await("the current user's row", () -> column(list, R.id.row_name_leaderboard).contains("Ann L. (you)"));
        TextView own = (TextView) withText(list, "Ann L. (you)");
        assertEquals(Typeface.BOLD, own.getTypeface().getStyle());
        // Captured once the current user's row is in, so any growth after the tap means a new page
        // arrived.
        int firstPage = adapter.getItemCount();

        assertTrue(column(list, R.id.last_item_text).get(0).matches("and \\d+ more"));
        // After scrolling to the end, the "more" row is the last attached child.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.last_item_layout).performClick();
        await("the next page", () -> adapter.getItemCount() > firstPage);

        list.scrollToPosition(0);
        pull(view(R.id.swipeRefreshLayout));
        // Equal, not merely smaller: the refresh replaces every page loaded so far with the first
        // one.
        await("the first page again", () -> adapter.getItemCount() == firstPage);
    }
}
