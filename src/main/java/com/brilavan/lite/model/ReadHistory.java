package com.brilavan.lite.model;

import android.app.Activity;

import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;

import java.util.List;

/**
 * Reports reading to the server, which keeps the user's read history: productType 1 for a book,
 * 2 for a comic, with the chapter reached. An object is one entry of that history
 * ("/user/read-history", "/user/comic-read-history"): the work, the chapter reached and when.
 */
public class ReadHistory {
    public long book_id;
    public long comic_id;
    public String name;
    public String cover;
    public int total_chapter;
    public long chapter_id;
    public String chapter_title;
    public String time;

    /**
     * One page of the history.
     */
    public static class ReadHistoryPage extends PublicPage {
        public List<ReadHistory> list;
    }

    /**
     * Sent when the reader opens, with the chapter it opens at.
     */
    public static void postReadLog(Activity activity, int productType, long id, long chapterId) {
        ReaderParams params = new ReaderParams(activity);
        String url;
        if (productType == 2) {
            params.putExtraParams("comic_id", id);
            url = "/user/comic-read-log";
        } else {
            params.putExtraParams("book_id", id);
            url = "/user/read-log";
        }
        params.putExtraParams("chapter_id", chapterId);
        HttpUtils.getInstance().sendRequestRequestParams(activity, url, params.generateParamsJson(), null);
    }

    /**
     * Sent for each chapter read for the first time, so the history follows the reading.
     */
    public static void addReadHistory(Activity activity, int productType, long id, long chapterId) {
        postReadLog(activity, productType, id, chapterId);
    }
}
