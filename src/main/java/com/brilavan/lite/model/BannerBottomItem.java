package com.brilavan.lite.model;

/**
 * One share target of the share sheet: shown text, icon resource and the platform name that the
 * click reports ("facebook").
 */
public class BannerBottomItem {
    public String title;
    public int icon;
    public String name;

    public BannerBottomItem(String title, int icon, String name) {
        this.title = title;
        this.icon = icon;
        this.name = name;
    }
}
