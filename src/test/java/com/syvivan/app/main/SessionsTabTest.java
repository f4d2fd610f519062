/*
 * Tests the sessions tab as a whole: the 14 day tabs around today, changing days by swipe or tap,
 * choosing a program, the schedule screen, the community button and the notification bar. Each
 * test opens main and waits for days(), then acts through taps or direct calls on the pager, lists
 * and dialogs. It checks tab positions, session ids and destinations, and the notification-bar
 * tests also ask the server whether the bar was closed.
 */
package com.syvivan.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.syvivan.app.R;
import com.syvivan.app.data.db.model.session.Session;
import com.syvivan.app.databinding.FragmentScheduleBinding;
import com.syvivan.app.databinding.FragmentSessionsBinding;
import com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayFragment;
import com.syvivan.app.ui.fragment.sessions.sessionDay.SessionRestDayFragment;
import com.syvivan.app.ui.view.SessionTabView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The sessions tab: its days, the program, the schedule, community and the notification bar. */
public class SessionsTabTest extends MainTestBase {
    /**
     * The bar's text as the server sends it; both bar tests find and wait on it.
     */
    private static final String BAR = "New article: how to brace for a squat";

    private static Session day(FragmentSessionsBinding days, int position) {
        // Each tab's custom view is a SessionTabView whose view model holds that day's Session;
        // get() reads the observable field.
        return ((SessionTabView) days.tabs.getTabAt(position).getCustomView()).getViewModel().getSession().get();
    }

    @Test
    public void daysAroundTodayWithTodaySelected() {
        openMain();
        FragmentSessionsBinding days = days();
        // Today sits in the middle of the 14 tabs at position 7, with session 107.
        assertEquals(7, days.tabs.getSelectedTabPosition());
        assertEquals(7, days.viewpager.getCurrentItem());
        assertTrue(day(days, 7).isToday());
        assertEquals(107, ((SessionDayFragment) page(7)).session.getId());
        assertEquals("Strength Foundations", days.buttonProgram.getText().toString());
    }

    @Test
    public void swipeOrTapADay() {
        openMain();
        FragmentSessionsBinding days = days();
        // Smooth-scrolling the pager as a swipe would; the tab strip follows the pager's page.
        days.viewpager.setCurrentItem(8, true); // swipe to tomorrow
        waitFor("tomorrow's tab", () -> days.tabs.getSelectedTabPosition() == 8);
        assertEquals(108, ((SessionDayFragment) page(8)).session.getId());
        // The community button shows on a session day and hides on a rest day, checked just below.
        assertTrue(days.bCommunity.isShown());

        tap(days.tabs.getTabAt(3).view); // four days ago: a rest day
        waitFor("the day's page", () -> days.viewpager.getCurrentItem() == 3);
        assertTrue(page(3) instanceof SessionRestDayFragment);
        withText(page(3).requireView(), current.getString(R.string.session_rest_day_title));
        assertFalse(days.bCommunity.isShown());
    }

    @Test
    public void pickAProgramOrAskWhichIsForMe() {
        openMain();
        FragmentSessionsBinding days = days();
        tap(days.buttonProgram);
        AlertDialog dialog = programDialog(null);
        ListView list = dialog.getListView();
        int engine = -1;
        // The program is found by its label, not by a fixed position in the list.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if ("Engine Builder".equals(list.getAdapter().getItem(i).toString())) engine = i;
        // performItemClick picks the row as a tap would; the wait needs both the button's label
        // and today's tab to carry the new program, whose today session is 204.
        list.performItemClick(list.getChildAt(engine), engine, engine);
        waitFor("the program's days", () -> "Engine Builder".equals(days.buttonProgram.getText().toString())
                && day(days, 7).getId() == 204);

        tap(days.buttonProgram);
        // Passing the first dialog makes programDialog wait for a new one, not the one already
        // dismissed.
        dialog = programDialog(dialog);
        tap(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        Intent browser = shadowOf(current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The neutral button opens a browser with ACTION_VIEW; only part of the link's address is
        // checked.
        assertTrue(browser.getDataString().contains("Which-program-is-for-me"));
    }

    /** The program list shown after the given one. */
    private static AlertDialog programDialog(Dialog before) {
        // getLatestDialog keeps returning the last dialog even after it is dismissed, so the
        // identity check against before and isShowing keep a stale dialog from being returned.
        waitFor("the program dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void scheduleDayOpensThatDay() {
        openMain();
        tap(days().bCalendar);
        waitForDestination(R.id.scheduleFragment);
        RecyclerView list = ((FragmentScheduleBinding) binding(shown())).rvScheduleList;
        // The schedule lists the same 14 days as the tab.
        waitFor("the schedule", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 14);
        // Scrolling first lets row 4 be laid out, so findViewHolderForAdapterPosition can return
        // its holder.
        list.scrollToPosition(4);
        waitFor("three days ago in the list", () -> list.findViewHolderForAdapterPosition(4) != null);
        tap(list.findViewHolderForAdapterPosition(4).itemView); // three days ago
        waitForDestination(R.id.sessions);
        FragmentSessionsBinding days = days();
        // Schedule row 4 maps to tab 4, three days ago, with session 104.
        waitFor("that day", () -> days.tabs.getSelectedTabPosition() == 4 && days.viewpager.getCurrentItem() == 4);
        assertEquals(104, day(days, 4).getId());
    }

    @Test
    public void communityButtonOpensTheDaysThread() {
        openMain();
        FragmentSessionsBinding days = days();
        tap(days.tabs.getTabAt(6).view);
        waitFor("yesterday", () -> days.viewpager.getCurrentItem() == 6);
        tap(days.bCommunity);
        waitForDestination(R.id.communityFragment);
        // The community screen gets yesterday's session, 106, as its session_id argument.
        assertEquals(106, shown().requireArguments().getInt("session_id"));
    }

    @Test
    public void notificationBarOpensItsArticleAndCloses() {
        openMain();
        View root = days().getRoot();
        waitFor("the notification bar", () -> showing(root, BAR));
        tap(withText(root, BAR));
        waitForDestination(R.id.knowledgeBaseContentFragment);
        assertEquals("articles/how-to-brace-for-a-squat.html", shown().requireArguments().getString("url"));
        // call gives null once the server answers 204; it is polled because the app's close
        // request can finish after the navigation.
        waitFor("the bar closed on the server", () -> call("GET", "notification-bar/by-status", token(), null) == null);
    }

    @Test
    public void notificationBarCloses() {
        openMain();
        View root = days().getRoot();
        waitFor("the notification bar", () -> showing(root, BAR));
        tap(withText(root, "Close"));
        waitFor("the bar to hide", () -> !showing(root, BAR));
        // Checked once, after the bar has hidden.
        assertEquals(null, call("GET", "notification-bar/by-status", token(), null));
    }
}
