package com.brilavan.lite.model;

/**
 * A tappable banner, popup, splash page or push payload. type tells popups apart (1 centred
 * activity popup, 2 floating popup on the Mine page).
 */
public class PublicIntent extends ActionSkipModel {
    public String desc;
    public int type;

    public int getType() {
        return type;
    }
}
