/*
 * Tests MainActivity as a whole: bottom-tab navigation and the bar avatar's colour filter, and
 * what opening loads (the user, the push token, and the article tabs and articles stored in
 * Realm). It also covers the articles badge, the avatar's medal ring, both answers to the
 * notifications prompt as seen in the server's preferences, and push data bundles routing to their
 * screens. push builds such a bundle, and assertNotificationsOnServer reads the preferences over
 * the API with the current token.
 */
package com.syvivan.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.syvivan.app.R;
import com.syvivan.app.data.db.model.User;
import com.syvivan.app.data.db.model.knowledgeBase.Article;
import com.syvivan.app.data.db.model.knowledgeBase.ArticleTab;
import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.databinding.FragmentSessionsBinding;
import com.syvivan.app.ui.activity.main.MainActivity;
import com.syvivan.app.ui.fragment.community.CommunityFragment;
import com.syvivan.app.ui.fragment.knowledgeBase.KnowledgeBaseFragment;
import com.syvivan.app.ui.fragment.leaderboard.LeaderboardFragment;
import com.syvivan.app.ui.fragment.profile.ProfileFragment;
import com.syvivan.app.ui.fragment.sessions.SessionsFragment;
import com.syvivan.app.ui.fragment.video.MovementLibraryFragment;
import com.syvivan.app.ui.view.AvatarViewWithHaloSmall;

import org.junit.Test;

import java.util.Map;

import io.realm.Realm;

/** MainActivity: bottom tabs, what it loads on open, badge, avatar, notifications prompt, push data. */
public class MainScreenTest extends MainTestBase {

    private BottomNavigationView bar() {
        return view(R.id.bottomNavigationView);
    }

    private AvatarViewWithHaloSmall avatar() {
        return view(R.id.av_menu_avatar);
    }

    @Test
    public void bottomTabsSwitchScreens() {
        openMain();
        waitForDestination(R.id.sessions);
        // tabs and screens are parallel arrays: tab i must show screens[i]. The loop ends on
        // sessions, which returns to the starting tab.
        int[] tabs = {R.id.articles, R.id.movementLibrary, R.id.leaderboard, R.id.profile, R.id.sessions};
        Class<?>[] screens = {KnowledgeBaseFragment.class, MovementLibraryFragment.class, LeaderboardFragment.class,
                ProfileFragment.class, SessionsFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(bar().findViewById(tabs[i]));
            waitForDestination(tabs[i]);
            // The message is the expected class's name, so a failure names the screen that did not
            // appear.
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shown()));
            // The avatar in the bar is in colour on the profile only.
            assertEquals(tabs[i] != R.id.profile, avatar().getAvatar().getColorFilter() != null);
        }
    }

    @Test
    public void openLoadsProfileArticleTabsAndPostsPushToken() {
        openMain();
        // Waits for both the posted token and the locally stored user, because the next lines
        // compare the token's user_id with the user's id.
        waitFor("the push token on the server", () -> !server.firebaseTokens().isEmpty()
                && new UserRepository().getUser() != null);
        User user = new UserRepository().getUser();
        // The last entry is taken, because tokens from earlier tests stay on the server.
        Map<String, Object> posted = server.firebaseTokens().get(server.firebaseTokens().size() - 1);
        // The posted user_id is turned into a string so it can be compared with getId's string.
        assertEquals(user.getId(), String.valueOf(posted.get("user_id")));
        assertFalse(((String) posted.get("token")).isEmpty());
        // Each poll opens a Realm instance, and the condition needs all 4 tabs and at least one
        // article.
        waitFor("the knowledge-base tabs and their articles", () -> Realm.getDefaultInstance().where(ArticleTab.class).findAll().size() == 4
                && Realm.getDefaultInstance().where(Article.class).findAll().size() > 0);
    }

    @Test
    public void articlesBadgeShowsAndClears() {
        openMain();
        // The badge is checked for null first, because it may not exist until the articles are in.
        waitFor("the new-articles badge", () -> bar().getBadge(R.id.articles) != null && bar().getBadge(R.id.articles).isVisible());
        tap(bar().findViewById(R.id.articles));
        waitForDestination(R.id.articles);
        // After opening the tab, the badge still exists but is hidden.
        assertFalse(bar().getBadge(R.id.articles).isVisible());
    }

    @Test
    public void avatarShowsMedalRing() {
        startSubscribedAs("sam.ortiz@example.com", "Sam-Ortiz-2024"); // 154 sessions: silver
        ImageView halo = avatar().getAvatarHalo();
        waitFor("the ring", () -> halo.getDrawable() != null);
        // getCreatedFromResId gives the resource the ring's drawable was loaded from.
        assertEquals(R.drawable.ic_oval_silver_small, shadowOf(halo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void allowNotificationsSavesChoiceAndShowsOnce() {
        startSubscribed();
        notificationsBinding().bAllowNotifications.performClick();
        waitFor("the dialog to close", () -> findAllowNotifications() == null);
        assertNotificationsOnServer(true);

        // Restarting with the same user must not show the prompt again, because the choice was
        // saved.
        startApp(MainActivity.class);
        waitForDestination(R.id.sessions);
        assertNull(findAllowNotifications());
    }

    @Test
    public void notNowSavesNotificationsOff() {
        openMain();
        assertNotificationsOnServer(false); // the sign-up had e-mail notifications on
    }

    @Test
    public void pushDataOpensItsScreen() {
        openMain();

        // Type "1" with no id opens the leaderboard.
        openFromPush(push("1", null, null));
        waitForDestination(R.id.leaderboard);

        // Type "2" with session id 105 selects that day: tab and pager page 5 together.
        openFromPush(push("2", "105", null));
        FragmentSessionsBinding days = days();
        assertEquals(5, days.tabs.getSelectedTabPosition()); // two days ago
        assertEquals(5, days.viewpager.getCurrentItem());

        // Type "3" with a link opens the article content screen, and the link is passed as its url
        // argument.
        openFromPush(push("3", null, "articles/how-to-brace-for-a-squat.html"));
        waitForDestination(R.id.knowledgeBaseContentFragment);
        assertEquals("articles/how-to-brace-for-a-squat.html", shown().requireArguments().getString("url"));

        // Type "4" with a session id opens that session's community thread, with the bottom bar
        // hidden.
        openFromPush(push("4", "107", null));
        waitForDestination(R.id.communityFragment);
        assertTrue(shown() instanceof CommunityFragment);
        assertEquals(107, shown().requireArguments().getInt("session_id"));
        assertFalse(view(R.id.bottomNavigationViewHolder).isShown());
    }

    private static void assertNotificationsOnServer(boolean on) {
        // Read from the server with the current token, so the check shows the saved choice and not
        // what the screen displays.
        JsonObject prefs = call("GET", "preferences", token(), null).getAsJsonObject();
        // All five preferences must equal on; each name is the assertion message, so a failure
        // names the preference.
        for (String name : new String[]{"email_notifications", "new_articles", "session_reminders", "community_updates", "weekly_update"})
            assertEquals(name, on, prefs.get(name).getAsBoolean());
    }

    private static Bundle push(String type, String id, String link) {
        Bundle data = new Bundle();
        // Only type is always set. id and link are added only when non-null, so absent keys stay
        // absent rather than holding null.
        data.putString("type", type);
        if (id != null) data.putString("id", id);
        if (link != null) data.putString("link", link);
        return data;
    }
}
