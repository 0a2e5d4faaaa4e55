package com.brilavan.lite.model;

import java.io.Serializable;
import java.util.List;

/**
 * One feedback category (name) with its FAQ questions; isClick marks the category the user
 * opened. Passed in intents as a list.
 */
public class FeedBackAnswerNameBean implements Serializable {
    public String name;
    public boolean isClick;
    public List<FeedBackAnswerListBean> list;
}
