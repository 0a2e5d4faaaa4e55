package com.brilavan.lite.model;

import java.util.List;

/**
 * The survey shown after a cancelled payment ("/pay/cancel-popup").
 */
public class UserCancelPayModel {
    public String title;
    public String tip;
    public String more;
    public String button;
    public List<OptionsBean> options;

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public String getMore() {
        return more;
    }

    public String getButton() {
        return button;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    /**
     * One answer: reason is the text, reason_type the code sent back (1 = too expensive, leads
     * to the recharge page from the reader).
     */
    public static class OptionsBean {
        public String reason;
        public int reason_type;

        public String getReason() {
            return reason;
        }

        public int getReason_type() {
            return reason_type;
        }
    }
}
