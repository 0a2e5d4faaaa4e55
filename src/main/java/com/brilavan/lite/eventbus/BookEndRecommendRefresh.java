package com.brilavan.lite.eventbus;

/**
 * Sent from the end-of-book page: isFinish closes the reader, isFinish with isFinishAll closes
 * every screen but the main one.
 */
public class BookEndRecommendRefresh {
    public boolean isFinish;
    public boolean isFinishAll;

    public BookEndRecommendRefresh(boolean isFinish, boolean isFinishAll) {
        this.isFinish = isFinish;
        this.isFinishAll = isFinishAll;
    }
}
