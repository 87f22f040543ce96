/*
 * Keeps one app-wide SharedPreferences file named SharedPref in static fields. init opens it and
 * creates a single shared Editor, and every getter and save method works through those two fields,
 * so init has to run before any other call; until then prefs and editor are null. Saves use apply,
 * so the change is visible in memory at once and reaches disk in the background. Most getters read
 * an ad setting by a fixed key and return an empty string when the key is absent.
 */
package com.dravario.amazingwallpaper.utils;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class AppPrefs {

    private static Context appContext;
    public static SharedPreferences prefs;
    /**
     * One Editor is reused by every save; each apply writes out the change that call just put.
     */
    public static SharedPreferences.Editor editor;

    public static void saveString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public static void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public static String getBannerAdId() {
        return prefs.getString("BannerAdId", "");
    }

    public static String getFbInterstitialAdId() {
        return prefs.getString("FbInterstitialAdId", "");
    }

    public static String getInterstitialAdId() {
        return prefs.getString("InterstitialAdId", "");
    }

    public static String getIsAdmobIntShow() {
        return prefs.getString("IsAdmobIntShow", "");
    }

    public static String getIsFbIntShow() {
        return prefs.getString("IsFbIntShow", "");
    }

    /**
     * The count is stored as a string and parsed here: an absent key gives the default "15", so
     * 15; a stored value that is not a decimal integer throws NumberFormatException.
     */
    public static Integer getLoadMoreRewardedIntShowCount() {
        return Integer.parseInt(prefs.getString("loadMoreRewardedIntShowCount", "15"));
    }

    public static String getOpenAdId() {
        return prefs.getString("OpenAdId", "");
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static String getRewardedInterstitialAdId() {
        return prefs.getString("RewardedInterstitialAdId", "");
    }

    public static String getUnityGameId() {
        return prefs.getString("UnityGameId", "");
    }

    public static String getUnityInterstitialAdId() {
        return prefs.getString("UnityInterstitialAdId", "");
    }

    public static String getUnityRewardedInterstitialAdId() {
        return prefs.getString("UnityRewardedInterstitialAdId", "");
    }

    /**
     * Parsed the same way as the load-more count: absent gives 15, and a non-numeric string throws
     * NumberFormatException.
     */
    public static Integer getWallpaperSwipeAdsShowCount() {
        return Integer.parseInt(prefs.getString("wallpaperSwipeAdsShowCount", "15"));
    }

    public static void init(Context appContext) {
        AppPrefs.appContext = appContext;
        prefs = AppPrefs.appContext.getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

}
