/*
 * Holds a click counter, a show count and an enable flag, with no accessors.
 */
package com.dravario.amazingwallpaper.model;

public class AllAdsHandleModel {


    private int clickCounter;
    private int adsShowCount;
    private boolean isAdsEnable;

}
