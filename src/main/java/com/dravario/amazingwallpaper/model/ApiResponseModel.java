package com.dravario.amazingwallpaper.model;

import java.io.Serializable;

import serialization.JsonKey;

/**
 * Serializable response with a name and zip URL; only zipUrl is readable.
 */
public class ApiResponseModel implements Serializable{

    @JsonKey("Name")
    private String name;

    @JsonKey("ZipUrl")
    private String zipUrl;

    public String getZipUrl() {
        return zipUrl;
    }
}
