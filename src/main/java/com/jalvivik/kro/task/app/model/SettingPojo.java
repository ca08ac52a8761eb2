package com.jalvivik.kro.task.app.model;

import v3.b_2;

/**
 * Every value, including counts and the date, is held as a String, so callers must parse it and
 * handle null or non-numeric text themselves. Fields are public and also have getters and setters,
 * and both paths reach the same field.
 */
public class SettingPojo {

    @b_2("status")
    public String status;
    @b_2("data")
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
     * The nested ads_id and update beans stay null until they are set, and the getters return them
     * as they are, so callers check for null before reading from them.
     */
    public static class DataBean {

        @b_2("email")
        public String email;
        @b_2("privacy")
        public String privacy;
        @b_2("how_it_work")
        public String how_it_work;
        @b_2("daily_spin_counter")
        public String daily_spin_counter;
        @b_2("date")
        public String date;
        @b_2("redeam_count")
        public String redeam_count;
        @b_2("ads_id")
        public AdsIdBean ads_id;
        @b_2("update")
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

            @b_2("banner")
            public String banner;
            @b_2("video")
            public String video;
            @b_2("fullscreen")
            public String fullscreen;
            /**
             * A Java field cannot be named native because it is a reserved word, so the field
             * carries an X suffix while the annotation keeps the "native" label.
             */
            @b_2("native")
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

        /**
         * version and skip are plain Strings, so comparing versions or reading skip as a flag
         * needs explicit parsing by the caller.
         */
        public static class UpdateBean {

            @b_2("version")
            public String version;
            @b_2("skip")
            public String skip;
            @b_2("link")
            public String link;
            @b_2("message")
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
