/*
 * Holds the VIP centre response: the user's membership state, the purchasable items (the same item
 * type PayBeen uses), the lines of the about text and the third_on value, all read through plain
 * getters. The vip_library and vip_library_desc fields of UserBean have no getters and are read as
 * fields.
 */
package com.brilavan.lite.model;

import java.util.List;

/**
 * The VIP (subscription) centre ("/pay/baoyue-center").
 */
public class VipPayBeen {
    public UserBean user;
    public List<PayBeen.ItemsBean> list;
    public List<String> about;
    public int third_on;

    public UserBean getUser() {
        return user;
    }

    public List<PayBeen.ItemsBean> getList() {
        return list;
    }

    public List<String> getAbout() {
        return about;
    }

    /**
     * Named getThirdOn, unlike the underscore style of the other getters, so a caller looking for
     * getThird_on will not find it.
     */
    public int getThirdOn() {
        return third_on;
    }

    /**
     * baoyue_status 0: not a VIP (vip_desc shown), otherwise VIP until expiry_date.
     * vip_library/vip_library_desc describe the member library banner.
     */
    public static class UserBean {
        public String nickname;
        public String avatar;
        public int baoyue_status;
        public String vip_desc;
        public String expiry_date;
        public String vip_library;
        public String vip_library_desc;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getBaoyue_status() {
            return baoyue_status;
        }

        public String getVip_desc() {
            return vip_desc;
        }

        public String getExpiry_date() {
            return expiry_date;
        }
    }
}
