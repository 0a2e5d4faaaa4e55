/*
 * Holds the card centre: the user block with nickname, avatar and a ReceiveBean, the cards on
 * offer as PayBeen.ItemsBean, text lines in about, and third_on. Every field is public and also
 * has a getter.
 */
package com.brilavan.lite.model;

import java.util.List;

/**
 * The month card centre ("/pay/card-center").
 */
public class MonthCardBean {
    public UserBean user;
    public List<PayBeen.ItemsBean> items;
    public List<String> about;
    public int third_on;

    public UserBean getUser() {
        return user;
    }

    public List<PayBeen.ItemsBean> getItems() {
        return items;
    }

    public List<String> getAbout() {
        return about;
    }

    /**
     * The getter's name differs from the field it reads, third_on.
     */
    public int getThirdOn() {
        return third_on;
    }

    /**
     * This nested UserBean is separate from PreviewChapter.UserBean and has its own fields.
     */
    public static class UserBean {
        public String nickname;
        public String avatar;
        public ReceiveBean receive;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public ReceiveBean getReceive() {
            return receive;
        }
    }

    /**
     * What the user's card yields: desc, coin icon and amount.
     */
    public static class ReceiveBean {
        public String desc;
        public String icon;
        public int num;

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public int getNum() {
            return num;
        }
    }

    /**
     * One benefit line of a month card: title, icon and coin amount.
     */
    public static class DetailBean {
        public String title;
        public String icon;
        public int gold;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public int getGold() {
            return gold;
        }
    }
}
