/*
 * Exercises one day's page of the sessions tab against the server. It covers completing a session
 * and the congratulations that follow, undoing after a confirmation, a failed status change, the
 * session-type info, a training's video link, the contact form and pull-to-refresh. Results are
 * checked on screen and also by reading the session back from the server with the account's token.
 * Because requests finish off the main thread, the helpers wait on the page's view model or its
 * text rather than on fixed delays. The pull helper sends a drag gesture by hand and ends the
 * spinner's animation itself.
 */
package com.syvivan.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvivan.app.R;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.databinding.FragmentSessionsBinding;
import com.syvivan.app.ui.fragment.ConfirmationDialog;
import com.syvivan.app.ui.fragment.congratulations.dialog.CongratulationsDialogFragment;
import com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayFragment;
import com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayVM;
import com.syvivan.app.ui.fragment.video.VideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** A day's page in the sessions tab: complete, undo, info, video, contact, refresh. */
public class SessionDayTest extends MainTestBase {
    /**
     * The button's two labels; which one a page shows tells the session's state.
     */
    private static final String COMPLETE = "Complete session";
    private static final String COMPLETED = "Session completed. Tap to undo";

    /** Today's page, the tab's default. */
    private View today() {
        // Opening the tab selects today, at page index 7, with yesterday at 6.
        days();
        return page(7).requireView();
    }

    private static boolean completedOnServer(int session) {
        // Reads the session straight from the server with the signed-in token, so the check does
        // not rest on what the page shows.
        return call("GET", "sessions/" + session, token(), null).getAsJsonObject().get("is_completed").getAsBoolean();
    }

    private static String text(DialogFragment dialog, int id) {
        // A dialog's views live in its own window, not in the activity's tree, so they are looked
        // up through the dialog.
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    /** Taps "Skip" on the congratulations shown for a completed session. */
    private void skipCongratulations() {
        DialogFragment dialog = waitForDialog();
        assertTrue(dialog instanceof CongratulationsDialogFragment);
        tap(dialog.requireView().findViewById(R.id.bSkip));
        // Waits until the fragment is removed, so the next waitForDialog cannot return this one
        // again.
        waitFor("the dialog to close", () -> !dialog.isAdded());
    }

    @Test
    public void completeSessionCongratulatesWithTheMedalAtMilestones() {
        // With 98 sessions done, today's completion is the 99th and yesterday's the 100th, which
        // is a milestone.
        startSubscribedAs("priya.shah@example.com", "Priya-Shah-2024"); // 98 sessions done
        answerNotNow();
        tap(withText(today(), COMPLETE));
        DialogFragment dialog = waitForDialog();
        assertEquals(current.getString(R.string.youve_completed_your_session, "99th"), text(dialog, R.id.tvCongratulations));
        // Below a milestone the congratulations carry no description line.
        assertFalse(dialog.requireView().findViewById(R.id.tvDescription).isShown());
        // Made again, as on a rotation, the day stays and the dialog, its callback gone, closes.
        recreate();
        assertFalse(dialogShowing());
        // Session 107 is today's, and its completion reached the server even though the dialog
        // closed.
        assertTrue(completedOnServer(107));

        FragmentSessionsBinding days = days();
        // Tapping tab 6 moves the pager to yesterday, and the wait covers the page change
        // finishing.
        tap(days.tabs.getTabAt(6).view);
        waitFor("yesterday", () -> days.viewpager.getCurrentItem() == 6);
        tap(withText(page(6).requireView(), COMPLETE));
        DialogFragment milestone = waitForDialog();
        assertEquals(current.getString(R.string.congratulations), text(milestone, R.id.tvCongratulations));
        // The 100th session earns bronze, named in the description together with the ordinal.
        assertEquals(current.getString(R.string.youve_completed_your_session_and_earned_98, "100th", "bronze"),
                text(milestone, R.id.tvDescription));
        assertTrue(milestone.requireView().findViewById(R.id.imMedal).isShown());
        // Post numbers opens the community screen with the completed session's id, 106, which is
        // yesterday's.
        tap(milestone.requireView().findViewById(R.id.bPostNumbers));
        waitForDestination(R.id.communityFragment);
        assertEquals(106, shown().requireArguments().getInt("session_id"));
    }

    @Test
    public void undoAfterConfirmingAndTheThirdChangeAsksForAReview() {
        openMain();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        tap(withText(today(), COMPLETE));
        skipCongratulations();
        // Waiting for the whole change to end, profile reload included, keeps the next tap from
        // racing the previous one.
        statusChangeEnded();
        showsStatus(COMPLETED);

        tap(withText(today(), COMPLETED));
        // Tapping a completed session asks for confirmation before undoing it.
        DialogFragment confirmation = waitForDialog();
        assertTrue(confirmation instanceof ConfirmationDialog);
        tap(confirmation.requireView().findViewById(R.id.bYes));
        // Polls the server until the session reads as not completed.
        waitFor("the undo on the server", () -> !completedOnServer(107));
        statusChangeEnded();
        showsStatus(COMPLETE);

        // The rating delay is still 0 after two changes, the complete and the undo.
        assertEquals(0, preferences.getAppRateDelay());
        tap(withText(today(), COMPLETE));
        skipCongratulations();
        // AppRater said yes on this third change; the review request has no Play Store to answer it and
        // the app carries on.
        assertEquals(-1, preferences.getAppRateDelay());
        assertTrue(completedOnServer(107));
        assertEquals(R.id.sessions, destination());
    }

    @Test
    public void aFailedStatusChangeIsReportedAndTheButtonComesBack() {
        openMain();
        // The server answers the next change request for today's session with HTTP 500.
        server.failNext("POST", "/sessions/107/change-status", 500);
        tap(withText(today(), COMPLETE));
        // The server-error string appears as the dialog's description.
        assertEquals(current.getString(R.string.server_error), text(waitForDialog(), R.id.tvDescription));
        // After the failure the page falls back to Complete, so the user can try again.
        showsStatus(COMPLETE);
        assertFalse(completedOnServer(107));
    }

    /** The page's status change ends with the profile reload after the server's answer. */
    private void statusChangeEnded() {
        SessionDayVM model = (SessionDayVM) ((SessionDayFragment) page(7)).baseViewModel();
        // The flag can be null before any change, so anything other than TRUE counts as ended.
        waitFor("the status change to end", () -> !Boolean.TRUE.equals(model.isCompleteSessionInProcess().getValue()));
    }

    private void showsStatus(String expected) {
        View today = today();
        waitFor("the page showing " + expected, () -> showing(today, expected));
    }

    private void refreshToday(String expected) {
        View today = today();
        pull(today.findViewById(R.id.swipeRefreshLayout));
        waitFor("the page showing " + expected, () -> showing(today, expected));
    }

    @Test
    public void whatIsOpensTheSessionTypeInfo() {
        openMain();
        tap(withText(today(), "What is STR?"));
        waitForDestination(R.id.sessionInfoFragment);
        // The info screen receives the session type's id, 1 for the type named STR on the page.
        assertEquals(1, shown().requireArguments().getInt("SESSION_INFO_ID"));
        withText(shown().requireView(), "Heavy compound lifts with long rests.");
        tap(withText(shown().requireView(), "Back"));
        waitForDestination(R.id.sessions);
    }

    @Test
    public void videoLinkInATrainingOpensThePlayer() {
        openMain();
        TextView training = (TextView) withText(today(), "back squat demo");
        Spanned text = (Spanned) training.getText();
        // The video link is a clickable span inside the training's text, so it is clicked through
        // the span, not through the view.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(training);
        VideoPlayer player = follow(VideoPlayer.class);
        // The player receives the link's URL as its video_url extra.
        assertEquals("https://www.youtube.com/watch?v=BackSquat01", player.getIntent().getStringExtra("video_url"));
    }

    @Test
    public void contactUsOpensTheForm() {
        openMain();
        tap(withText(today(), "Questions about this session? Contact us"));
        waitForDestination(R.id.contactUsFragment);
    }

    @Test
    public void pullToRefreshShowsTheServersState() {
        openMain();
        View today = today();
        // The page starts out showing the session as not completed.
        assertTrue(showing(today, COMPLETE));
        // Changed directly on the server, the page keeps showing Complete until it reloads.
        call("POST", "sessions/107/change-status", token(), "{}"); // completed on another device
        refreshToday(COMPLETED);
        // The spinner stops once the reload has finished.
        assertFalse(((SwipeRefreshLayout) today.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    /** A finger dragging the page down from its top. */
    private static void pull(SwipeRefreshLayout layout) {
        // Every event shares the gesture's down time, and each event's time steps up by its y
        // offset in milliseconds.
        long start = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Moves down 40 px at a time from 40 to 640, far enough that the layout is refreshing by
        // the up event, as asserted next.
        for (int y = 40; y <= 640; y += 40)
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + y, MotionEvent.ACTION_MOVE, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 700, MotionEvent.ACTION_UP, x, 640, 0));
        assertTrue(layout.isRefreshing());
        // The spinner moves to its place by a view animation, which ends on a drawn frame; Robolectric
        // draws none, so the animation's end is called as that frame would.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View spinner = layout.getChildAt(i);
            if (spinner.getAnimation() == null) continue;
            try {
                // onAnimationEnd is not public on View, so it is called by reflection.
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(spinner);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs whatever the animation's end posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
