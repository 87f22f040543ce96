package com.dravario.amazingwallpaper.model;

import serialization.JsonKey;

/**
 * One wallpaper entry; only thumbImage and imgUrl are exposed.
 */
public class DataItem {

    @JsonKey("thumb_image")
    private String thumbImage;


    @JsonKey("id")
    private int id;

    @JsonKey("theme_color")
    private String theme_color;

    @JsonKey("zip_file")
    private String zip_file;

    @JsonKey("isFavorite")
    private boolean isFavorite;

    public String getImgUrl() {
        return imgUrl;
    }

    @JsonKey("img_url")
    private String imgUrl;

    public String getThumbImage() {
        return thumbImage;
    }

}
