/*
 * Gson target for one wallpaper entry; only thumb_image and img_url have getters, and
 * CategoryFragment uses both to build its tiles.
 */
package com.dravario.amazingwallpaper.model;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    @SerializedName("thumb_image")
    private String thumbImage;


    @SerializedName("id")
    private int id;

    @SerializedName("theme_color")
    private String theme_color;

    @SerializedName("zip_file")
    private String zip_file;

    /**
     * CategoryFragment does not read this; it derives favourite flags from the saved URLs.
     */
    @SerializedName("isFavorite")
    private boolean isFavorite;

    public String getImgUrl() {
        return imgUrl;
    }

    @SerializedName("img_url")
    private String imgUrl;

    public String getThumbImage() {
        return thumbImage;
    }

}
