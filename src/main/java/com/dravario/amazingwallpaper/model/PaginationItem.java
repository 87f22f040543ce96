/*
 * Gson target for a pagination block holding totals, page size, current and last page, and URLs;
 * it has no getters.
 */
package com.dravario.amazingwallpaper.model;

import com.google.gson.annotations.SerializedName;

public class PaginationItem {

    @SerializedName("total")
    private int total;

    @SerializedName("per_page")
    private int perPage;

    @SerializedName("first_page_url")
    private String firstPageUrl;

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("path")
    private String path;

    @SerializedName("last_page")
    private int lastPage;

}
