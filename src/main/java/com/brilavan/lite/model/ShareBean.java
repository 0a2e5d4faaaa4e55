package com.brilavan.lite.model;

/**
 * What a share sends: title, text, link and image.
 */
public class ShareBean {
    public String title;
    public String desc;
    public String link;
    public String imgUrl;
}
