/*
 * Gson data model for a settings response: a status string plus a data object holding an email,
 * privacy and how_it_work text, a daily spin counter, a date, a redeem count, ad ids keyed banner,
 * video, fullscreen and native, and update info. Gson fills the public fields through the
 * @SerializedName keys. The getters and setters read and write those same fields, so both paths
 * see the same values. Every leaf value is a String, so counts and flags come back as text and any
 * parsing is up to the caller. A key absent from the JSON leaves its field null.
 */
package com.jalvivik.kro.task.app.model;

import com.google.gson.annotations.SerializedName;

public class SettingPojo {

    /**
     * Raw status text from the response; nothing here interprets it, so the caller decides which
     * values mean success.
     */
    @SerializedName("status")
    public String status;
    /**
     * Null when the response has no data object or it is JSON null; getData then returns null, and
     * chained getters on it throw NullPointerException.
     */
    @SerializedName("data")
    public DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer SettingPojo instance.
     */
    public static class DataBean {

        @SerializedName("email")
        public String email;
        @SerializedName("privacy")
        public String privacy;
        @SerializedName("how_it_work")
        public String how_it_work;
        /**
         * Counts and the date arrive as strings exactly as the JSON gives them; numeric use needs
         * parsing, e.g. Integer.parseInt, which throws NumberFormatException on non-digit text.
         */
        @SerializedName("daily_spin_counter")
        public String daily_spin_counter;
        @SerializedName("date")
        public String date;
        /**
         * Binding goes by the serialized name, not the field name, so the key string must keep
         * matching the JSON even if the field is renamed.
         */
        @SerializedName("redeam_count")
        public String redeam_count;
        /**
         * Nested JSON objects map onto the inner bean types; an absent object leaves the field
         * null.
         */
        @SerializedName("ads_id")
        public AdsIdBean ads_id;
        @SerializedName("update")
        public UpdateBean update;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getHow_it_work() {
            return how_it_work;
        }

        public void setHow_it_work(String how_it_work) {
            this.how_it_work = how_it_work;
        }

        public String getDaily_spin_counter() {
            return daily_spin_counter;
        }

        public void setDaily_spin_counter(String daily_spin_counter) {
            this.daily_spin_counter = daily_spin_counter;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getRedeam_count() {
            return redeam_count;
        }

        public void setRedeam_count(String redeam_count) {
            this.redeam_count = redeam_count;
        }

        public AdsIdBean getAds_id() {
            return ads_id;
        }

        public void setAds_id(AdsIdBean ads_id) {
            this.ads_id = ads_id;
        }

        public UpdateBean getUpdate() {
            return update;
        }

        public void setUpdate(UpdateBean update) {
            this.update = update;
        }

        public static class AdsIdBean {

            @SerializedName("banner")
            public String banner;
            @SerializedName("video")
            public String video;
            @SerializedName("fullscreen")
            public String fullscreen;
            /**
             * native is a Java reserved word, so the field is nativeX and the annotation maps the
             * JSON key native onto it.
             */
            @SerializedName("native")
            public String nativeX;

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getFullscreen() {
                return fullscreen;
            }

            public void setFullscreen(String fullscreen) {
                this.fullscreen = fullscreen;
            }

            public String getNativeX() {
                return nativeX;
            }

            public void setNativeX(String nativeX) {
                this.nativeX = nativeX;
            }
        }

        public static class UpdateBean {

            @SerializedName("version")
            public String version;
            /**
             * Even the skip flag is a string, so callers compare text rather than test a boolean.
             */
            @SerializedName("skip")
            public String skip;
            @SerializedName("link")
            public String link;
            @SerializedName("message")
            public String message;

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getSkip() {
                return skip;
            }

            public void setSkip(String skip) {
                this.skip = skip;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
