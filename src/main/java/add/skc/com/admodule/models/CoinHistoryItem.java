/*
 * Gson model of an answer with a status, a msg and a list of entries. Each entry holds a title, an
 * amount and a created_date, all kept as strings.
 */
package add.skc.com.admodule.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinHistoryItem {

    @SerializedName("status")
    public String status;
    @SerializedName("msg")
    public String msg;
    /**
     * Gson leaves this null when the JSON has no data key, so code that loops over getData() needs
     * a null check first.
     */
    @SerializedName("data")
    public List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("title")
        public String title;
        @SerializedName("amount")
        public String amount;
        /**
         * Binds the snake_case key created_date to a camelCase field; dates and amounts stay text,
         * so any parsing is up to the reader.
         */
        @SerializedName("created_date")
        public String createdDate;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
