/*
 * Lists the page-turn modes; PageView builds an animation per mode, and NONE and SCROLL both fall
 * to NonePageAnim.
 */
package com.brilavan.lite.ui.read.page;

/**
 * 翻页模式：仿真、覆盖、平移、无动画、上下滚动
 */
public enum PageMode {
    SIMULATION, COVER, SLIDE, NONE, SCROLL
}
