package com.dravario.amazingwallpaper;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravario.amazingwallpaper.activity.HomeActivityZip;
import com.dravario.amazingwallpaper.activity.OnBoardingActivity;
import com.dravario.amazingwallpaper.activity.SplashActivity;
import com.dravario.amazingwallpaper.utils.AppPrefs;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static String nextScreenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("true", AppPrefs.getIsAdmobIntShow());
        assertEquals(20, (int) AppPrefs.getWallpaperSwipeAdsShowCount());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        LinearProgressIndicator bar = splash.findViewById(R.id.p_bar);
        assertEquals(100, bar.getProgress());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void splashOpensIntroductionOnFirstRun() {
        assertEquals(OnBoardingActivity.class.getName(), nextScreenAfterSplash());
    }

    @Test
    public void splashOpensZipHomeOnceIntroductionIsDone() {
        AppPrefs.saveBoolean("isIntroductionVisible", false);
        assertEquals(HomeActivityZip.class.getName(), nextScreenAfterSplash());
    }
}
