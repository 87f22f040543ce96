package com.dravario.amazingwallpaper;

import static org.junit.Assert.assertEquals;

import android.content.Intent;


import com.dravario.amazingwallpaper.activity.OnBoardingActivity;
import com.dravario.amazingwallpaper.activity.SplashActivity;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashOpensIntroductionOnFirstRun() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        LinearProgressIndicator bar = splash.findViewById(R.id.p_bar);
        assertEquals(100, bar.getProgress());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }
}
