package com.brilavan.lite.model;

import java.util.List;

/**
 * The paywall of a locked chapter ("/chapter/buy-chapter"): the user's balance against the
 * chapter price, recharge packs and a month card.
 */
public class PreviewChapter {
    public UserBean user;
    public List<PayBeen.ItemsBean> recharge;
    public PayBeen.ItemsBean card;

    public static class UserBean {
        public long remain;
        public String unit;
        public int chapter_price;
        public String current_chapter;
        public int auto_sub;
    }
}
