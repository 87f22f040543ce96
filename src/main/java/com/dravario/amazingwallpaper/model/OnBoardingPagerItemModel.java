/*
 * Immutable value for one introduction page, holding a title, a subtitle and a Drawable, all set
 * once in the constructor and only read back through getters.
 */
package com.dravario.amazingwallpaper.model;

import android.graphics.drawable.Drawable;

/**
 * One introduction page: its title, subtitle and picture.
 */
public class OnBoardingPagerItemModel {
    private final String title;
    private final String subtitle;
    private final Drawable image;

    public OnBoardingPagerItemModel(String title, String subtitle, Drawable image) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Hands back the Drawable itself.
     */
    public Drawable getImageUrl() {
        return image;
    }
}
