package com.brilavan.lite.model;

import java.util.List;

/**
 * One page of the gift (reward) history ("/reward/gift-log").
 */
public class RewardHistoryBean extends PublicPage {
    public List<PayGoldDetail> list;
}
