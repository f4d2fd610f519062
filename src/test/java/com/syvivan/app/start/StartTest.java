package com.syvivan.app.start;

import com.syvivan.app.AppTestBase;
import com.syvivan.app.ui.activity.onBoarding.OnBoardingActivity;

import org.junit.Test;

/** The start-up routing of SplashActivity (J1-J3). */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsOnboarding() {
        startApp(OnBoardingActivity.class);
    }

    @Test
    public void subscribedStartsMain() {
        startSubscribed();
    }
}
