/*
 * Opens the movement library and checks the paged grid: ten movements, then eleven after scrolling
 * to the end. A search narrows the grid, and a search with no match shows the nothing-found label
 * over an empty grid. Cancel restores the full grid and clears the field. A tap opens the video
 * player, whose full screen, back and close are exercised. titles reads the captions of the cells
 * laid out, and movements counts Movement items in the adapter.
 */
package com.syvivan.app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.syvivan.app.R;
import com.syvivan.app.data.db.model.movements.Movement;
import com.syvivan.app.ui.fragment.video.EndlessAdapter;
import com.syvivan.app.ui.fragment.video.VideoPlayer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Movement library: grid, debounced search, nothing found, cancel, video player. */
public class MovementLibraryTest extends ContentTestBase {

    /** The title under each preview in the grid. */
    private static List<String> titles(RecyclerView grid) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++)
            if (grid.getChildAt(i) instanceof ViewGroup && ((ViewGroup) grid.getChildAt(i)).getChildAt(1) instanceof TextView)
                titles.add(((TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(1)).getText().toString());
        return titles;
    }

    private static long movements(RecyclerView grid) {
        return ((EndlessAdapter) grid.getAdapter()).getMItems().stream().filter(item -> item instanceof Movement).count();
    }

    @Test
    public void searchCancelAndPlay() {
        openTab(R.id.movementLibrary);
        RecyclerView grid = view(R.id.rvMovementLibrary);
        // 11 movements, 10 a page: the second page comes when the grid is scrolled to its end.
        await("the first page", () -> movements(grid) >= 10);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        await("the second page", () -> movements(grid) == 11);

        // Focus is given first, as a user's tap on the field would give it.
        view(R.id.etSearchInput).requestFocus();
        type(R.id.etSearchInput, "squat");
        // The search is debounced; await advances the looper clock, so the delay passes. The
        // titles must match in this exact order.
        await("the search", () -> titles(grid).equals(Arrays.asList("Back Squat", "Goblet Squat")));

        type(R.id.etSearchInput, "zzz");
        await("nothing found", () -> view(R.id.nothing_found_label).getVisibility() == View.VISIBLE);
        await("an empty grid", () -> titles(grid).isEmpty());
        // A pause lets answers still on their way arrive now, so they cannot overwrite the grid
        // after Cancel.
        pause(300);

        // Cancel is found by its text inside the app bar.
        View cancel = withText(view(R.id.appbar), "Cancel");
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // Both parts are needed: all 11 movements back in the adapter, and a cell bound again.
        await("the full grid", () -> movements(grid) == 11 && titles(grid).contains("Back Squat"));
        assertEquals("", text(R.id.etSearchInput));
        assertEquals(View.GONE, view(R.id.nothing_found_label).getVisibility());
        // Cancel hides itself again once the search is cleared.
        assertEquals(View.GONE, cancel.getVisibility());

        ((View) withText(grid, "Back Squat").getParent()).performClick();
        VideoPlayer player = follow(VideoPlayer.class);
        // The player (whose video cannot load here, with no host to load it from) goes full screen
        // as its full-screen control makes it; back leaves full screen, then close finishes.
        ((YouTubePlayerView) view(R.id.youtube_player_view)).enterFullScreen();
        // The player's window must carry the FLAG_FULLSCREEN bit.
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // In full screen, back only leaves full screen; it does not finish the player.
        player.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertFalse(player.isFinishing());
        click(R.id.bClose);
        // Idle so the close click is handled before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isFinishing());
    }
}
