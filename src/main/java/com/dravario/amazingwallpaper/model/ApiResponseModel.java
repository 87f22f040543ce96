package com.dravario.amazingwallpaper.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable response with a name and zip URL; both are readable.
 */
public class ApiResponseModel implements Serializable{

    @SerializedName("Name")
    private String name;

    @SerializedName("ZipUrl")
    private String zipUrl;

    public String getName() {
        return name;
    }

    public String getZipUrl() {
        return zipUrl;
    }
}
