/*
 * Gson data model for a task list response: a status string and a list of task entries, each with
 * id, package, app name, amount, icon, link, description and video, all held as strings.
 */
package com.jalvivik.kro.task.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TaskListPojo {

    @SerializedName("status")
    public String status;
    /**
     * Entries keep the JSON array's order; an absent key leaves this null, while an empty array
     * gives an empty list.
     */
    @SerializedName("data")
    public List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("id")
        public String id;
        /**
         * package is a Java reserved word, hence packageX, with the annotation keeping the JSON
         * key.
         */
        @SerializedName("package")
        public String packageX;
        /**
         * The JSON key contains a space, so only the annotation can bind it to a Java field.
         */
        @SerializedName("app name")
        public String appName;
        /**
         * amount is text, not a number; any arithmetic needs parsing first.
         */
        @SerializedName("amount")
        public String amount;
        @SerializedName("icon")
        public String icon;
        @SerializedName("link")
        public String link;
        @SerializedName("description")
        public String description;
        @SerializedName("video")
        public String video;

        public String getId() {

            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
