/*
 * Gson target for a category list: response_type and response_message map to status and message,
 * and data holds DataCategoryItem entries.
 */
package com.dravario.amazingwallpaper.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CategoryResponseModel {

    @SerializedName("response_type")
    private String status;
    @SerializedName("data")
    private ArrayList<DataCategoryItem> data;
    @SerializedName("response_message")
    private String message;

    /**
     * Raw ArrayList return type, so callers cast each element to DataCategoryItem.
     */
    public ArrayList getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One category; description and images are read from JSON but have no getters, and
     * CategoryFragment uses only getId.
     */
    public class DataCategoryItem {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        /**
         * Has no SerializedName; this is selection state, false until setSelected is called.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @SerializedName("description")
        private String description;

        @SerializedName("images")
        private String images;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
}
