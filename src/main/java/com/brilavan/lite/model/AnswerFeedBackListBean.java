package com.brilavan.lite.model;

import java.io.Serializable;
import java.util.List;

/**
 * One feedback entry or reply: author, text, image urls, time and reply count. Passed in intents.
 */
public class AnswerFeedBackListBean implements Serializable {
    public String id;
    public String username;
    public String avatar;
    public String content;
    public List<String> images;
    public String created_at;
    public int reply;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getReply() {
        return reply;
    }
}
