package com.brilavan.lite.model;

/**
 * A record row (title, amount text desc, time). The language screen reuses it as a row: title is
 * the shown name, time the language's own name and ChooseLanguage marks the current one.
 */
public class PayGoldDetail {
    public String title;
    public String desc;
    public String time;
    public boolean ChooseLanguage;

    public PayGoldDetail() {
    }

    public PayGoldDetail(String title, String time, boolean ChooseLanguage) {
        this.title = title;
        this.time = time;
        this.ChooseLanguage = ChooseLanguage;
    }
}
