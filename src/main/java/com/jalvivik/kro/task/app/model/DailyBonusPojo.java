/*
 * Gson model of an answer with status, msg and a data object that holds a single value string.
 */
package com.jalvivik.kro.task.app.model;

import com.google.gson.annotations.SerializedName;

public class DailyBonusPojo {

    @SerializedName("status")
    public String status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays a string even when the JSON sends a number; a missing data object makes getData()
         * null before value can be read.
         */
        @SerializedName("value")
        public String value;

        public String getValue() {
            return value;
        }
    }
}
