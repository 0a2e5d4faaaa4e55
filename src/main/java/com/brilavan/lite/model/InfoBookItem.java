package com.brilavan.lite.model;

import com.brilavan.lite.ui.bwad.BaseAd;

import java.util.List;

/**
 * The "/book/info" response: the book, its latest comments, recommendation rows and an ad.
 */
public class InfoBookItem {
    public InfoBook book;
    public List<Comment> comment;
    public List<BaseLabelBean> label;
    public BaseAd advert;
}
