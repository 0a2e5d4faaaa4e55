package com.brilavan.lite.model;

import java.util.List;

/**
 * The chapter purchase options ("/chapter/buy-index", "/comic-chapter/buy-index").
 */
public class PurchaseDialogBean {
    public BaseInfoBean base_info;
    public List<PurchaseItem> buy_option;

    public BaseInfoBean getBase_info() {
        return base_info;
    }

    public List<PurchaseItem> getBuy_option() {
        return buy_option;
    }

    /**
     * The user's balance (remain, coins), auto-purchase setting (auto_sub 1 = on) and the balance
     * text (gold_silver).
     */
    public static class BaseInfoBean {
        public long remain;
        public int auto_sub;
        public String gold_silver;

        public long getRemain() {
            return remain;
        }

        public int getAuto_sub() {
            return auto_sub;
        }

        public String getGold_silver() {
            return gold_silver;
        }
    }
}
