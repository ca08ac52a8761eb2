/*
 * Gson model whose data is a single string rather than an object or list, alongside status and
 * msg.
 */
package add.skc.com.admodule.models;

import com.google.gson.annotations.SerializedName;

public class TotalCoinsItem {

    @SerializedName("status")
    public String status;
    @SerializedName("msg")
    public String msg;
    /**
     * Gson's String adapter also accepts a JSON number here and keeps its text, so 150 arrives as
     * "150"; the reader has to parse it.
     */
    @SerializedName("data")
    public String data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
