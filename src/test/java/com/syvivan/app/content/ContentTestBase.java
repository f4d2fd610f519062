/*
 * Base class for the content-screen tests. openTab signs in a subscribed user on MainActivity in
 * touch mode, answers the notifications prompt and switches tabs, keeping the activity in main;
 * shown and the view helpers read from main, so tests call openTab first. await and pause poll
 * while advancing the main looper's clock. shown returns the nav host's current fragment. column,
 * findText and withText read views, and pull performs a pull to refresh by hand. The @After hook
 * undoes the touch mode that openTab sets.
 */
package com.syvivan.app.content;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.syvivan.app.AppTestBase;
import com.syvivan.app.R;
import com.syvivan.app.ui.activity.main.MainActivity;

import org.junit.After;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A subscribed user on MainActivity, and the gestures the content screens take. */
public abstract class ContentTestBase extends AppTestBase {
    /**
     * Set only by openTab; until then it is null.
     */
    protected MainActivity main;

    /**
     * A new subscribed user answers the notification prompt "Not now" and taps a bottom tab. The
     * windows are in touch mode, as on a phone the user taps.
     */
    protected void openTab(int item) {
        // Set before the activity starts, so its windows are created in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        main = startSubscribed();
        waitForDialog().requireView().findViewById(R.id.textView5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sessions is where the activity opens, so only the other tabs are tapped.
        if (item != R.id.sessions) click(item);
    }

    @After
    public void leaveTouchMode() {
        // The instrumentation outlives the test: later tests start out of touch mode again.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    /**
     * Like waitFor, but lets the main looper's clock run on as well, so that the screens' delayed
     * posts (Handler.postDelayed) come due.
     */
    protected static void await(String what, BooleanSupplier condition) {
        // 15 seconds of wall time in total. Each round advances the looper 50 ms of its own clock,
        // so a 300 ms postDelayed comes due after six rounds, however slowly the machine runs.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Checked after idling, so even the first check sees what those 50 ms ran.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("Timed out waiting for " + what);
            try {
                // The 20 ms real sleep gives other threads time to run between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked, so callers need not declare it.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The user pauses for a moment: answers still on their way from the server come in. */
    protected static void pause(long millis) {
        // The end is measured in wall time, not looper time. pause(300) lasts at least 300 ms,
        // with the looper advanced 50 ms on each round meanwhile.
        long end = System.currentTimeMillis() + millis;
        await("a pause", () -> System.currentTimeMillis() > end);
    }

    /** The fragment the nav host shows. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F shown() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The cast is unchecked: a wrong type argument fails with ClassCastException at the
        // caller's assignment, not here.
        return (F) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts of a view with this id in each row of the list (rows without it are skipped). */
    protected static List<String> column(RecyclerView list, int id) {
        // Idle first, so pending binding and layout are done before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        // Only attached children are read, meaning the rows currently laid out, not every item in
        // the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView cell = list.getChildAt(i).findViewById(id);
            if (cell != null) texts.add(cell.getText().toString());
        }
        return texts;
    }

    /**
     * A finger drags the list down from its top; once SwipeRefreshLayout shows its spinner, the
     * spinner's animation is ended as the host's drawing would end it (Robolectric draws no frames),
     * which is when SwipeRefreshLayout tells its refresh listener.
     */
    protected static void pull(SwipeRefreshLayout layout) {
        // All events share the down time t and take t plus their y as event time: the moves run
        // from t+10 to t+1190, and the up comes at t+1300.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // y takes 10, 30, …, 1190, which is 60 moves; the up lands at 1200. The assertion below
        // checks that this drag was long enough to start a refresh.
        for (int y = 10; y <= 1200; y += 20)
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        assertTrue("the spinner shows", layout.isRefreshing());
        try {
            // The listener sits in a private field. If that field is missing, NoSuchFieldException
            // surfaces as IllegalStateException.
            Field spinnerEnd = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
            spinnerEnd.setAccessible(true);
            ((Animation.AnimationListener) spinnerEnd.get(layout)).onAnimationEnd(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Idle so the work the listener posts has run before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root showing exactly this text. */
    protected static View withText(View root, String text) {
        View found = findText(root, text);
        assertNotNull("a view showing " + text, found);
        return found;
    }

    /** The first view under root showing exactly this text, or null. */
    protected static View findText(View view, String text) {
        // contentEquals compares characters, so styled text matches as well. The match is exact,
        // with no trimming and no case folding.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first in child order, so the first match in that order is returned.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
