package com.brilavan.lite.model;

import java.io.Serializable;

/**
 * One FAQ question (title) with its answer; isClick while the answer is shown.
 */
public class FeedBackAnswerListBean implements Serializable {
    public String title;
    public String answer;
    public boolean isClick;

    public String getTitle() {
        return title;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
