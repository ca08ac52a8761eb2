/*
 * Gson model of an answer that lists records next to the outer status and msg. Every field of a
 * record (method, number, amount, orignal_amount, status, created_date) is kept as a string.
 */
package add.skc.com.admodule.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawItem {

    @SerializedName("status")
    public String status;
    @SerializedName("msg")
    public String msg;
    /**
     * null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    public List<Withdraw> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Withdraw> getData() {
        return data;
    }

    public static class Withdraw {

        @SerializedName("method")
        public String method;
        @SerializedName("number")
        public String number;
        @SerializedName("amount")
        public String amount;
        /**
         * The JSON key is spelt orignal_amount, and the field and getter follow that spelling;
         * changing the key string would stop the value from binding.
         */
        @SerializedName("orignal_amount")
        public String orignal_amount;
        /**
         * Each record's own status, separate from the answer's status at the top.
         */
        @SerializedName("status")
        public String status;
        @SerializedName("created_date")
        public String created_date;

        public String getMethod() {
            return method;
        }

        public String getNumber() {
            return number;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrignal_amount() {
            return orignal_amount;
        }

        public String getStatus() {
            return status;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
