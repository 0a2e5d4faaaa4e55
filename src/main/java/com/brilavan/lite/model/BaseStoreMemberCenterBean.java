package com.brilavan.lite.model;

/**
 * Monthly-membership header of the member library.
 */
public class BaseStoreMemberCenterBean {

    /**
     * One member privilege: icon image, text title and action ("vip" opens VIP recharge,
     * "library" the member library).
     */
    public static class MemberPrivilege {
        public String image;
        public String title;
        public String action;

        public String getAction() {
            return action;
        }
    }
}
