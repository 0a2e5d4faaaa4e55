/*
 * Pairs each reading theme with a font color resource and a background color resource, fixed at
 * construction and read back through two getters.
 */
package com.brilavan.lite.ui.read.page;

import com.brilavan.lite.R;

/**
 * 阅读背景样式，两个值都是颜色资源 id（BG_0 的背景另用图片 read_default_bg）
 */
public enum PageStyle {
    /**
     * Constructor arguments go font color first, then background color; the getters return them in
     * that same pairing.
     */
    BG_0(R.color.read_font_default, R.color.read_bg_default),
    BG_1(R.color.read_font_1, R.color.read_bg_1),
    BG_4(R.color.read_font_4, R.color.read_bg_4),
    BG_7(R.color.read_font_7, R.color.read_bg_7),
    NIGHT(R.color.read_font_8, R.color.read_bg_8);

    private final int fontColor;
    private final int bgColor;

    PageStyle(int fontColor, int bgColor) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }
}
