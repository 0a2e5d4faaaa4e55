package com.brilavan.lite.model;

import java.util.List;

/**
 * The coin recharge centre ("/pay/center").
 */
public class PayBeen {
    public String goldRemain;
    public UnitTagBean unit_tag;
    public List<ItemsBean> items;
    public List<String> about;
    public int third_on;

    public UnitTagBean getUnit_tag() {
        return unit_tag;
    }

    public int getThirdOn() {
        return third_on;
    }

    public static class UnitTagBean {
        public String currencyUnit;

        public String getCurrencyUnit() {
            return currencyUnit;
        }
    }

    /**
     * One package (coins, VIP plan or month card). price is the numeric price, fat_price the price
     * text; google_id the store product id, goods_id the server's. is_sub 1 marks a subscription,
     * is_limit a package that may be bought a limited number of times. novel_id/novel_type are set
     * by the app to the book the purchase starts from.
     */
    public static class ItemsBean {
        public String goods_id;
        public String google_id;
        public String title;
        public String sub_title;
        public String price;
        public String fat_price;
        public String gold_num;
        public String unit;
        public String flag;
        public String note;
        public String bg_color;
        public List<BaseTag> tag;
        public List<MonthCardBean.DetailBean> detail;
        public int is_sub;
        public boolean is_limit;
        public List<PalChannelBean> pal_channel;
        public long novel_id;
        public int novel_type;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getFat_price() {
            return fat_price;
        }

        public String getGold_num() {
            return gold_num;
        }

        public String getUnit() {
            return unit;
        }

        public String getFlag() {
            return flag;
        }

        public String getNote() {
            return note;
        }

        public String getBg_color() {
            return bg_color;
        }

        public List<BaseTag> getTag() {
            return tag;
        }

        public List<MonthCardBean.DetailBean> getDetail() {
            return detail;
        }

        /**
         * A payment channel: pay_type 1 Google Play, 2 external browser, other values the in-app
         * web page at gateway.
         */
        public static class PalChannelBean {
            public String title;
            public String gateway;
            public int pay_type;

            public String getTitle() {
                return title;
            }

            public String getGateway() {
                return gateway;
            }

            public int getPay_type() {
                return pay_type;
            }
        }
    }
}
