package com.dravario.amazingwallpaper.model;

import java.util.ArrayList;

import serialization.JsonKey;

/**
 * Category list response; the status and message come from response_type and response_message.
 */
public class CategoryResponseModel {

    @JsonKey("response_type")
    private String status;
    @JsonKey("data")
    private ArrayList<DataCategoryItem> data;
    @JsonKey("response_message")
    private String message;

    /**
     * Returns a raw list whose elements are DataCategoryItem.
     */
    public ArrayList getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Non-static inner class, so each instance belongs to an outer response.
     */
    public class DataCategoryItem {
        @JsonKey("id")
        private String id;

        @JsonKey("name")
        private String name;

        /**
         * Has no JsonKey; this is selection state, false until setSelected is called.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @JsonKey("description")
        private String description;

        @JsonKey("images")
        private String images;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
}
