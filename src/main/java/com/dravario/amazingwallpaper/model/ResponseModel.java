/*
 * Declares the same JSON fields as WallpaperListResponseModel, namely data, pagination, message,
 * totalItems and status, but provides no getters.
 */
package com.dravario.amazingwallpaper.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponseModel {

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

}
