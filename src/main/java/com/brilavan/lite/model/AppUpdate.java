package com.brilavan.lite.model;

/**
 * The app start configuration: splash page, review switch and version update.
 */
public class AppUpdate {
    public PublicIntent start_page;
    public SystemSettingBean system_setting;
    public VersionUpdateBean version_update;

    public static class SystemSettingBean {
        /**
         * 1 while the app is under store review.
         */
        public int check_status;

        public int getCheck_status() {
            return check_status;
        }
    }

    /**
     * status 0: no update, 1: optional, other: forced. msg is the text shown.
     */
    public static class VersionUpdateBean {
        public int status;
        public String msg;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
