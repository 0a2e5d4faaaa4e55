package com.brilavan.lite.model;

import java.util.List;

/**
 * One page of the gift (reward) history ("/reward/gift-log") or of the coin and bonus records
 * ("/user/gold-log").
 */
public class RewardHistoryBean extends PublicPage {
    public List<PayGoldDetail> list;
}
