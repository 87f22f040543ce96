package com.dravario.amazingwallpaper.utils;

/**
 * Settings the screens share. The theme strings start dark and are replaced by the home screens from
 * the stored theme.
 */
public abstract class AppSettings {

    /** Preference key of the favourites, stored as a JSON list of wallpapers. */
    public static final String FAVOURITES_KEY = "pFAVOURITES";

    /** Icon and title colours; both read on the dark and the light toolbar. */
    public static final String ACCENT_COLOR = "#E65100";
    /**
     * Holds the same value as ACCENT_COLOR but is a separate constant, so changing one leaves the
     * other as it is.
     */
    public static final String TITLE_COLOR = "#E65100";

    /** The category and wallpaper API, on the host that serves the zip list. */
    public static final String API_URL = "https://testapp.example/amazingwallpr/api/";

    /**
     * These mutable statics are shared by every screen in the process, so a later write changes
     * what every screen reads from then on.
     */
    public static String theme = "dark";
    public static String toolbarColor = "#212121";
    public static String statusBarColor = "#000000";
    public static String textColor = "#FFFFFF";
    public static String iconColor = "#FFFFFF";
    public static String backgroundColor = "#121212";
}
