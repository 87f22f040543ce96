package com.dravario.amazingwallpaper.model;

import serialization.JsonKey;

/**
 * Pagination block of a response; its fields have no accessors.
 */
public class PaginationItem {

    @JsonKey("total")
    private int total;

    @JsonKey("per_page")
    private int perPage;

    @JsonKey("first_page_url")
    private String firstPageUrl;

    @JsonKey("current_page")
    private int currentPage;

    @JsonKey("path")
    private String path;

    @JsonKey("last_page")
    private int lastPage;

}
