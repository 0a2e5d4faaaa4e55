package com.brilavan.lite.model;

/**
 * A titled text (reward rules): rule is the text as sent, content the text shown.
 */
public class TitleContent {
    public String title;
    public String content;
    public String rule;
}
