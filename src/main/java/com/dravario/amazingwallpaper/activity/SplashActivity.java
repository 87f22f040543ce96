/*
 * Shows a splash screen with a progress bar while storing a fixed ad configuration in AppPrefs
 * and, when online, starting the ad SDKs. A five-second timer then opens either the intro or the
 * home screen, depending on whether the intro has been seen. skipPermissionCheck links the
 * lifecycle callbacks: onStop clears it, and the next onResume checks storage permission. If
 * permission is granted, the timer is cancelled and the consent flow opens the home or disclosure
 * screen instead. The timer is created in onCreate and cancelled in onResume and onDestroy, so
 * both rely on onCreate having run.
 */
package com.dravario.amazingwallpaper.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.utils.AppPrefs;
import com.dravario.amazingwallpaper.utils.AppUtils;
import com.dravario.amazingwallpaper.utils.PermissionUtils;

import ads.AdsHelper;
import ads.ConsentManager;

import java.util.Arrays;
import java.util.Collections;

public class SplashActivity extends BaseActivity {
    private LinearProgressIndicator progressBar;
    private TextView statusText;
    // Cleared in onStop so that the next onResume re-checks storage access
    public boolean skipPermissionCheck = true;
    /**
     * Ticks seen so far, used to turn the timer's progress into a percentage.
     */
    private int tickCount = 0;
    private CountDownTimer splashTimer;

    /**
     * Returns true only when every permission needed for the running API level is granted; a
     * denied or partly granted set returns false.
     */
    private boolean hasStoragePermission() {
        // API 33 and later need only the media-images permission; older versions need both
        // external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } else if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                        getApplicationContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void initConfig() {
        saveAdConfig();
        applyAdmobAppId();
    }

    private void showConsentAndContinue() {
        // When consent handling reports completion, the listener picks the next screen from the
        // terms flag: home if the terms were accepted, else the disclosure screen. It then closes
        // the splash.
        ConsentManager consentManager = new ConsentManager(this,
                new ConsentManager.OnConsentCompleteListener() {
                    @Override
                    public void onConsentComplete() {
                        Intent intent;
                        if (AppUtils.getDefaultBoolean(SplashActivity.this, "sIS_TERMS_OF_ACCEPT",
                                false)) {
                            intent = new Intent(SplashActivity.this, HomeActivityZip.class);
                        } else {
                            intent = new Intent(SplashActivity.this, DisclosureActivity.class);
                        }
                        startActivity(intent);
                        finish();
                    }
                });
        consentManager.requestConsentUpdate();
        consentManager.loadConsentForm();
    }

    private void saveAdConfig() {

        // These values are written on every onCreate, so anything stored earlier under these keys
        // is replaced at each launch.
        AppPrefs.saveString("AdmobAppId", "YOUR_ADMOB_APP_ID");

        AppPrefs.saveString("OpenAdId", "nouse");
        AppPrefs.saveString("BannerAdId", "YOUR_BANNER_AD_UNIT_ID");
        AppPrefs.saveString("InterstitialAdId", "YOUR_INTERSTITIAL_AD_UNIT_ID");
        AppPrefs.saveString("RewardedInterstitialAdId", "nouse1");
        AppPrefs.saveString("UnityGameId", "111");
        AppPrefs.saveString("UnityInterstitialAdId", "dfe");
        AppPrefs.saveString("UnityRewardedInterstitialAdId", "dfee");
        AppPrefs.saveString("IsAdmobIntShow", "true");
        AppPrefs.saveString("IsFbIntShow", "true");

        // Counts are stored as strings, like every other entry here.
        AppPrefs.saveString("wallpaperSwipeAdsShowCount", "20");
        AppPrefs.saveString("loadMoreRewardedIntShowCount", "4");

        // Offline launches skip ad SDK setup entirely, though the config strings above are still
        // saved.
        if (AppUtils.isNetworkConnected(this)) {
            AdsHelper.initialize(this);
            MobileAds.initialize(this);

            // Registers the listed device ID as a test device for later ad requests.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(
                    Collections.singletonList("YOUR_TEST_DEVICE_ID")).build());
        }
    }

    private void bindViews() {
        this.progressBar = findViewById(R.id.p_bar);
        this.statusText = findViewById(R.id.statusText);
    }

    private void applyAdmobAppId() {
        String admobAppId = AppPrefs.getString("AdmobAppId");
        // An empty ID leaves the manifest meta-data untouched; the config is still logged below.
        if (!admobAppId.isEmpty()) {
            try {
                // metaData is null when the manifest declares no meta-data, which is why
                // NullPointerException is caught.
                ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", admobAppId);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("TAG", "Failed to load meta-data, NameNotFound: " + e.getMessage());
            } catch (NullPointerException e) {
                Log.e("TAG", "Failed to load meta-data, NullPointer: " + e.getMessage());
            }
        }
        // Logs the whole ad configuration as read back from AppPrefs under one tag, so a single
        // log filter shows what saveAdConfig stored.
        Log.d("firebase", "Config AdmobAppId: " + AppPrefs.getString("AdmobAppId"));
        Log.d("firebase", "Config getOpenAdId: " + AppPrefs.getOpenAdId());
        Log.d("firebase", "Config getInterstitialAdId: " + AppPrefs.getInterstitialAdId());
        Log.d("firebase", "Config getRewardedInterstitialAdId: " + AppPrefs.getRewardedInterstitialAdId());
        Log.d("firebase", "Config getBannerAdId: " + AppPrefs.getBannerAdId());
        Log.d("firebase", "Config getUnityGameId: " + AppPrefs.getUnityGameId());
        Log.d("firebase", "Config getUnityInterstitialAdId: " + AppPrefs.getUnityInterstitialAdId());
        Log.d("firebase", "Config getFbInterstitialAdId: " + AppPrefs.getFbInterstitialAdId());
        Log.d("firebase", "Config getIsAdmobIntShow: " + AppPrefs.getIsAdmobIntShow());
        Log.d("firebase", "Config getIsFbIntShow: " + AppPrefs.getIsFbIntShow());
        Log.d("firebase", "Config getUnityRewardedInterstitialAdId: " + AppPrefs.getUnityRewardedInterstitialAdId());
        Log.d("firebase", "Config getWallpaperSwipeAdsShowCount: " + AppPrefs.getWallpaperSwipeAdsShowCount());
        Log.d("firebase", "Config getLoadMoreRewardedIntShowCount: " + AppPrefs.getLoadMoreRewardedIntShowCount());
    }

    private void startSplashTimer() {
        // Five-second countdown with a tick each second. onFinish sends the user onward unless
        // onResume or onDestroy cancels the timer first.
        splashTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onFinish() {
                Intent intent;
                // Fills the bar even where onTick could not animate it or ticked fewer than five
                // times.
                progressBar.setProgress(100);
                // Defaults to true, so a first launch shows the intro. The intro's caption button
                // stores false, after which launches go straight to the home screen.
                if (AppPrefs.getBoolean("isIntroductionVisible", true)) {
                    intent = new Intent(SplashActivity.this, OnBoardingActivity.class);
                } else {
                    intent = new Intent(SplashActivity.this, HomeActivityZip.class);
                }
                startActivity(intent);
                finish();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Progress rises by 20 per tick: the third tick gives 3 * 100 / 5 = 60.
                tickCount++;
                // The animated setProgress overload needs API 24. On older versions the bar stays
                // where it is until onFinish sets it to 100.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBar.setProgress((tickCount * 100) / 5, true);

                }
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the result code; no activity result changes the flow here.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("permission", "onActivityResult: " + resultCode);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Hides the status bar during the splash.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initConfig();
        bindViews();
        startSplashTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("splascycle", "onPause: ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are passed to PermissionUtils to act on; this class only logs them
        // afterwards.
        PermissionUtils.handlePermissionResult(this, requestCode, permissions, grantResults);
        Log.d("permission", "onRequestPermissionsResult: " + requestCode);
        Log.d("permission", "onRequestPermissionsResult: " + Arrays.toString(grantResults));
        Log.d("permission", "onRequestPermissionsResult: " +
                Arrays.toString(permissions));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("splascycle", "onResume: ");
        if (!this.skipPermissionCheck) {
            if (hasStoragePermission()) {
                // Consent and the next screen start only once storage access is granted. Without
                // it, nothing is launched from here. The consent flow then opens the next screen
                // in place of the timer.
                splashTimer.cancel();
                showConsentAndContinue();
            }
            // Set back after a check so that later resumes without an intervening stop skip it. A
            // missing permission is checked again only after the next onStop.
            this.skipPermissionCheck = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before its five seconds opens no other screen.
        splashTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Arms the permission check for the next onResume, which comes when the user returns after
        // the splash was fully hidden.
        this.skipPermissionCheck = false;

        Log.d("splascycle", "onStop: ");
    }
}
