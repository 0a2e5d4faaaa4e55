package com.brilavan.lite.eventbus;

/**
 * New counts for the reader's chapter-end strip. type 1: reward count (content) and ticket count
 * (content_ticket); 2: ticket count (content); 3: comment count (content) of chapter chapterId.
 */
public class BookBottomTabRefresh {
    private int type;
    private String content;
    private String content_ticket;
    private long chapterId;

    public BookBottomTabRefresh(int type, String content, String content_ticket, long chapterId) {
        this.type = type;
        this.content = content;
        this.content_ticket = content_ticket;
        this.chapterId = chapterId;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getContent_ticket() {
        return content_ticket;
    }

    public long getChapterId() {
        return chapterId;
    }
}
