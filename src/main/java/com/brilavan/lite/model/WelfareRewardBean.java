package com.brilavan.lite.model;

import java.util.List;

/**
 * The award texts of a finished reading-time cycle.
 */
public class WelfareRewardBean {
    public List<String> award;

    public List<String> getAward() {
        return award;
    }
}
