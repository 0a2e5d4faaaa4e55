package com.brilavan.lite.model;

/**
 * One page image of a comic chapter.
 */
public class BaseComicImage {
    public String image;
}
