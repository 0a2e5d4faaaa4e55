/*
 * Maps a reader page style to the pair of colour resource ids its dialogs use; callers resolve the
 * ids to colours with a Context.
 */
package com.brilavan.lite.ui.utils;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.read.page.PageStyle;

public class PublicStaticMethod {

    /** Colour resources of the reader's dialogs for a page style: {dialog background, banner background}. */
    public static int[] getBannerImageBg(PageStyle pageStyle) {
        // Styles other than BG_1, BG_4, BG_7 and NIGHT share the default pair. A null pageStyle
        // throws NullPointerException in the switch.
        switch (pageStyle) {
            case BG_1:
                return new int[]{R.color.read_dialog_bg_1, R.color.read_dialog_banner_bg_1};
            case BG_4:
                return new int[]{R.color.read_dialog_bg_4, R.color.read_dialog_banner_bg_4};
            case BG_7:
                return new int[]{R.color.read_dialog_bg_7, R.color.read_dialog_banner_bg_7};
            case NIGHT:
                return new int[]{R.color.read_dialog_bg_8, R.color.read_dialog_banner_bg_8};
            default:
                return new int[]{R.color.read_dialog_bg_default, R.color.read_dialog_banner_bg_default};
        }
    }
}
