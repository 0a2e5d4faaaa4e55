// Stand-in for MobPush's in-app message (not served by any registry): the settings FullInAppView reads.
// The stand-in push delivers nothing, so no message arrives by itself.
package com.mob.pushsdk;

public class MobPushInAppMessage {
    private String image;
    private String deeplinkUrl;
    private int clickType;
    private int closeDelay;
    private int fullCloseType;
    private String fullCloseText;
    private String fullCloseTextColor;
    private int fullCloseTextSize;
    private boolean fullCloseTextBold;
    private String fullCloseBackgroundColor;

    public String getImage() {
        return image;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public int getClickType() {
        return clickType;
    }

    public int getCloseDelay() {
        return closeDelay;
    }

    public int getFullCloseType() {
        return fullCloseType;
    }

    public String getFullCloseText() {
        return fullCloseText;
    }

    public String getFullCloseTextColor() {
        return fullCloseTextColor;
    }

    public int getFullCloseTextSize() {
        return fullCloseTextSize;
    }

    public boolean isFullCloseTextBold() {
        return fullCloseTextBold;
    }

    public String getFullCloseBackgroundColor() {
        return fullCloseBackgroundColor;
    }
}
