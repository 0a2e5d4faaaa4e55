package com.brilavan.lite.model;

/**
 * One message: title, content and time; a tap routes like any action item.
 */
public class MessageListBean extends ActionSkipModel {
    public String content;
    public String time;
}
