package com.brilavan.lite.model;

import java.util.List;

/**
 * The reasons a comment can be reported for.
 */
public class ReportListBean {
    public List<OptionsBean> options;

    public static class OptionsBean {
        public String reason;

        public String getReason() {
            return reason;
        }
    }
}
