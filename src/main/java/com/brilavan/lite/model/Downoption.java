package com.brilavan.lite.model;

/**
 * A download (or buy-several) option: label and tag are shown, down_num is the chapter count.
 * isdown marks an option already downloaded, isDowning one in progress.
 */
public class Downoption {
    public String label;
    public String tag;
    public int down_num;
    public boolean isdown;
    public boolean isDowning;
}
