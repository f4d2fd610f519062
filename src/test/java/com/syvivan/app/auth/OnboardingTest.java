/*
 * Walks the onboarding pager from the first page to the third. It checks that the last page hides
 * Skip and shows Done, and that Done finishes onboarding and opens AuthActivity at its welcome
 * destination.
 */
package com.syvivan.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.syvivan.app.R;
import com.syvivan.app.ui.activity.login.AuthActivity;
import com.syvivan.app.ui.activity.onBoarding.OnBoardingActivity;

import org.junit.Test;

/** The three onboarding pages; Skip (every other auth test starts with it) and Done open the welcome screen. */
public class OnboardingTest extends AuthTestBase {

    @Test
    public void swipingToTheLastPageOffersDoneWhichOpensWelcome() {
        startApp(OnBoardingActivity.class);
        ViewPager pager = view(R.id.view_pager);
        shown("A new session every day");
        // Pages change one at a time with an idle after each, so every page change is processed,
        // as with successive swipes.
        pager.setCurrentItem(1);
        idle();
        pager.setCurrentItem(2);
        idle();
        shown("Track your progress");
        // On the last page Skip keeps its place in the layout but is invisible.
        assertEquals(View.INVISIBLE, view(R.id.skip_button).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.done_button).getVisibility());

        tap("Done");
        // Checked before follow, which only collects the started intent and builds the next
        // activity.
        assertTrue(current.isFinishing());
        follow(AuthActivity.class);
        assertEquals(R.id.welcomeFragment, destination());
    }
}
