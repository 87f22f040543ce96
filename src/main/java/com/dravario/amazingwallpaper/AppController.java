/*
 * Application subclass that sets up process-wide services once, when the process starts. It stores
 * itself in a static field, initializes AppPrefs, initializes the Audience Network and Mobile Ads
 * SDKs with one test device id, then registers itself for activity and process lifecycle
 * callbacks. Only activity creation does any work, by logging the activity's class name; the
 * process callbacks defer to the interface defaults.
 */
package com.dravario.amazingwallpaper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.dravario.amazingwallpaper.utils.AppPrefs;

import java.util.Collections;
import java.util.List;

public class AppController extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Assigned in onCreate and null until then; getInstance returns it directly.
     */
    public static AppController sInstance;

    @Override
    public void onCreate() {
        // Assigned before super.onCreate and the SDK setup, so getInstance already returns this
        // application while the rest of onCreate runs.
        sInstance = this;
        super.onCreate();
        MultiDex.install(this);
        // Application.onCreate runs before any activity is created, so activities can read
        // AppPrefs without initializing it themselves.
        AppPrefs.init(this);
        AudienceNetworkAds.initialize(this);
        List<String> testDeviceIds = Collections.singletonList("79FADD26580698421B01E2292279A130");
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds);
        RequestConfiguration requestConfiguration = builder.build();
        // Applies globally to Mobile Ads, so ad requests from a device on the list are served as
        // test ads.
        MobileAds.setRequestConfiguration(requestConfiguration);
        registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle as well; each observer method below just calls the
        // interface's default.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns the instance stored in onCreate, or null if called before the application is
     * created.
     */
    public static AppController getInstance() {
        return sInstance;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs for every activity created in this process, writing one log line and one stdout
        // line with its class name.
        android.util.Log.w("msg", "AppController onActivityCreated: ");
        System.out.println("AAA..." + activity.getLocalClassName());
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

}
