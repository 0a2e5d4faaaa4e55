package com.brilavan.lite.ui.read.manager;

import com.brilavan.lite.model.BookChapter;

/**
 * 翻页视图 PageView 的点击与翻页回调
 */
public interface TouchListener {
    /**
     * 每次按下时调用，返回 false 表示这次点击只是关闭了菜单，不翻页
     */
    boolean onTouch();

    /**
     * 点击屏幕中间
     */
    void center(boolean isShow);

    void prePage();

    /**
     * @param nextPage  false 表示已没有下一页（全书读完）
     * @param isEndPage 翻到的是否为本章最后一页
     */
    void nextPage(boolean nextPage, boolean isEndPage);

    /**
     * 拖动翻页后又放弃
     */
    void cancel(boolean isCancel);

    void lookVideo();

    void onComment(BookChapter bookChapter);

    void onReward(BookChapter bookChapter);

    /**
     * @param k 1 单章购买，2 从此章起批量购买
     */
    void purchase(int k, BookChapter bookChapter);
}
