package com.dravario.amazingwallpaper.model;

import java.util.List;

import serialization.JsonKey;

/**
 * One page of wallpapers; totalItems is the overall count that decides whether more pages remain.
 */
public class WallpaperListResponseModel {

    @JsonKey("data")
    private List<DataItem> data;

    @JsonKey("pagination")
    private List<PaginationItem> pagination;

    @JsonKey("message")
    private String message;

    @JsonKey("totalItems")
    private int totalItems;



    @JsonKey("status")
    private String status;

    /**
     * Returns a raw list whose elements are DataItem.
     */
    public List getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalItems() {
        return totalItems;
    }

}
