/*
 * Gson model with only status and msg strings and no accessors.
 */
package add.skc.com.admodule.models;

import com.google.gson.annotations.SerializedName;

public class LuckyCardPojo {

    @SerializedName("status")
    public String status;
    @SerializedName("msg")
    public String msg;
}
