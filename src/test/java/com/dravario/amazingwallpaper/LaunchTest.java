/*
 * Robolectric tests of SplashActivity's hand-off to the next screen. nextScreenAfterSplash checks
 * the ad settings the splash stores, runs five seconds of main-looper time until the progress bar
 * reaches 100 and returns the class of the first started activity. The other tests check that
 * leaving with back starts nothing and that a resume after storage access is granted starts
 * exactly one screen.
 */
package com.dravario.amazingwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.content.Intent;

import com.dravario.amazingwallpaper.activity.DisclosureActivity;
import com.dravario.amazingwallpaper.activity.HomeActivityZip;
import com.dravario.amazingwallpaper.activity.OnBoardingActivity;
import com.dravario.amazingwallpaper.activity.SplashActivity;
import com.dravario.amazingwallpaper.utils.AppPrefs;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static String nextScreenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // These values are already stored once setup returns, before the clock is advanced.
        assertEquals("true", AppPrefs.getIsAdmobIntShow());
        assertEquals(20, (int) AppPrefs.getWallpaperSwipeAdsShowCount());
        // Advances the main-looper clock by five seconds, running whatever was posted for that
        // span.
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

    @Test
    public void splashLeftWithBackOpensNothing() {
        ShadowChoreographer.setPaused(true); // else the progress animation runs the clock through setup
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        // The activity is destroyed before the clock moves, so the five seconds below test that
        // its pending start was dropped.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void splashResumedWithStorageAccessOpensOneScreen() {
        // Paused for the same reason as in the back test.
        ShadowChoreographer.setPaused(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // setup and this resume both reach onResume, yet only one start may follow.
        splash.restart().resume();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ShadowActivity shadow = Shadows.shadowOf(splash.get());
        assertEquals(DisclosureActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity pops the queue, so null here means no second start.
        assertNull(shadow.getNextStartedActivity());
    }
}
