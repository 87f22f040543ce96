package com.dravario.amazingwallpaper.model;

import java.util.List;

import serialization.JsonKey;

/**
 * Same fields as WallpaperListResponseModel, but without any accessors.
 */
public class ResponseModel {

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

}
