/*
 * Gson target for one page of wallpapers; CategoryFragment reads getTotalItems to decide when to
 * hide its load-more control.
 */
package com.dravario.amazingwallpaper.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WallpaperListResponseModel {

    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("pagination")
    private List<PaginationItem> pagination;

    @SerializedName("message")
    private String message;

    @SerializedName("totalItems")
    private int totalItems;



    @SerializedName("status")
    private String status;

    /**
     * Raw List of DataItem entries, so callers cast each element.
     */
    public List getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stays 0 when the JSON has no totalItems field.
     */
    public int getTotalItems() {
        return totalItems;
    }

}
