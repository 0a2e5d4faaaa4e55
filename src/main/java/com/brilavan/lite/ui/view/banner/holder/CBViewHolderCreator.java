package com.brilavan.lite.ui.view.banner.holder;

/**
 * Gives ConvenientBanner a new Holder for each page it builds.
 */
public interface CBViewHolderCreator<T> {

    Holder<T> createHolder();
}
