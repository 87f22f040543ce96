package com.dravario.amazingwallpaper;

import U.a_2;
import U.b_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.c_2;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.dravario.amazingwallpaper.utils.AppPrefs;

import java.util.Collections;
import java.util.List;

import o1.t_2;

public class AppController extends b_2 implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public static AppController sInstance;

    @Override
    public void onCreate() {
        // sInstance is assigned before super.onCreate, so getInstance() returns this object from
        // that point on. Before onCreate runs it returns null.
        sInstance = this;
        super.onCreate();
        a_2.l(this);
        AppPrefs.init(this);
        AudienceNetworkAds.initialize(this);
        // The list holds a single fixed device id, which is passed to the builder on the next
        // line.
        List<String> testDeviceIds = Collections.singletonList("79CD75A50A61879CCE263D0EBA94A364");
        t_2.a_2 builder = new t_2.a_2().b(testDeviceIds);
        t_2 requestConfiguration = builder.a();
        MobileAds.b(requestConfiguration);
        // Only onActivityCreated does any work among the activity callbacks. It logs the created
        // activity's class name.
        registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle as well; each observer method below just forwards this
        // object and the owner to c_2.
        ProcessLifecycleOwner.get().getLifecycle().a(this);
    }

    public static AppController getInstance() {
        return sInstance;
    }

    @Override
    public void a(LifecycleOwner owner) {
        c_2.d(this, owner);
    }

    @Override
    public void c(LifecycleOwner owner) {
        c_2.a(this, owner);
    }

    @Override
    public void e(LifecycleOwner owner) {
        c_2.c(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        c_2.b(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        c_2.f(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        c_2.e(this, owner);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
