package com.brilavan.lite.model;

/**
 * One entry of the Mine menu or the profile list. desc is the right-hand text (the avatar uri for
 * the avatar entry); topLine/bottomLine mark the first and last entry of a group.
 */
public class MineModel extends ActionSkipModel {
    public String desc;
    public boolean topLine;
    public boolean bottomLine;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTopLine(boolean topLine) {
        this.topLine = topLine;
    }

    public void setBottomLine(boolean bottomLine) {
        this.bottomLine = bottomLine;
    }
}
