/*
 * Runs the app end to end instead of testing it. One test builds SplashActivity, then loops: it
 * lets each screen settle, saves and prints it, and builds the next activity from the intent that
 * screen started, until a screen starts none. The StubServer starts statically on a free port
 * before the app runs. Screens render natively at 360×640 dp, so the PNGs hold real pixels.
 */
package com.syvivan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syvivan.app.ui.activity.splash.SplashActivity;
import com.syvivan.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "Start"), not a test: does what the device and the server would. Starts the
 * server stand-in on a free loopback port, points the app at it, launches SplashActivity as Android
 * launches the manifest's launcher, follows each activity started, and prints each screen shown (activity
 * and visible fragments) with a PNG of it saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    /**
     * Same static start as in AppTestBase, with the address also printed.
     */
    private static final StubServer server = startServer();

    private static StubServer startServer() {
        try {
            StubServer started = StubServer.start(0);
            System.setProperty("syvivan.server.url", started.baseUrl());
            System.out.println("Server stand-in at " + started.baseUrl());
            return started;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Screen numbers start at 1 and prefix the PNG names, so the files sort in the order the
        // screens were shown. The loop ends only when settle returns null.
        for (int screen = 1; ; screen++) {
            // settle runs before show so the PNG holds the loaded screen, and the intent it
            // returns is taken before the next activity replaces this one.
            Intent next = settle(current);
            show(current, screen);
            if (next == null) return;
            // The class is loaded by the name the intent carries, and asSubclass throws if that
            // class is not an Activity.
            Class<? extends Activity> started = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(started, next).setup().get();
        }
    }

    /** Lets the screen load (requests, images) for up to 3 s; the activity it starts, if any. */
    private static Intent settle(Activity activity) throws InterruptedException {
        // At most 30 rounds of 100 ms looper time plus 100 ms real sleep, about 3 s of each. The
        // first started activity returns at once.
        for (int i = 0; i < 30; i++) {
            // idleFor advances the paused main looper's clock, so delayed posts fire even though
            // little real time has passed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    private static void show(Activity activity, int screen) throws IOException {
        List<String> fragments = new ArrayList<>();
        if (activity instanceof FragmentActivity) visible(((FragmentActivity) activity).getSupportFragmentManager(), fragments);
        View root = activity.getWindow().getDecorView();
        File png = new File("target/screens", screen + "-" + activity.getClass().getSimpleName() + ".png");
        // Relative to the working directory; mkdirs does nothing when the directory already
        // exists.
        png.getParentFile().mkdirs();
        // Sized to the decor view after layout; createBitmap throws if either side is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName()
                + (fragments.isEmpty() ? "" : " " + fragments) + " -> " + png.getAbsolutePath());
    }

    /** The innermost fragments on screen (a pager's current page, a nav host's destination). */
    @SuppressWarnings("deprecation")
    private static void visible(FragmentManager manager, List<String> found) {
        for (Fragment fragment : manager.getFragments()) {
            // Skips fragments that are hidden or whose user-visible hint is false, which is how
            // pager adapters mark pages that are off screen.
            if (!fragment.isVisible() || !fragment.getUserVisibleHint()) continue;
            int before = found.size();
            visible(fragment.getChildFragmentManager(), found);
            // A fragment is recorded only when none of its children were, so a host with one
            // visible child adds just the child's name.
            if (found.size() == before) found.add(fragment.getClass().getSimpleName());
        }
    }
}
