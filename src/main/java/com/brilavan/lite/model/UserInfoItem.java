package com.brilavan.lite.model;

import com.brilavan.lite.ui.bwad.BaseAd;

import java.util.List;

/**
 * The Mine page ("/user/index") and profile ("/user/data"): the account, wallet assets, menu
 * groups (panel_list) and an ad.
 */
public class UserInfoItem {
    public String user_token;
    public String uid;
    public String avatar;
    public String nickname;
    public int is_vip;
    public String unit;
    public String subUnit;
    public List<AssetItem> asset_items;
    public List<List<MineModel>> panel_list;
    public BaseAd advert;

    public String getUser_token() {
        return user_token;
    }

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getUnit() {
        return unit;
    }

    public String getSubUnit() {
        return subUnit;
    }

    public List<List<MineModel>> getPanel_list() {
        return panel_list;
    }

    public BaseAd getAdvert() {
        return advert;
    }

    /**
     * A wallet asset: title and value are shown, a tap opens its details.
     */
    public static class AssetItem extends ActionSkipModel {
        public String value;
    }
}
