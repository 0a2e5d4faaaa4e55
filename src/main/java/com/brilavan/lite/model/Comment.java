/*
 * Holds a comment's author data (avatar, nickname, title, VIP state), its text and time, and a
 * reply count. Replies nest in replay_commons as further Comment objects, so a thread forms a tree
 * of a single type. Every field except comment_id has a getter.
 */
package com.brilavan.lite.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A comment or a reply. Passed in intents (Serializable). Two comments are equal when their
 * comment_id is.
 */
public class Comment implements Serializable {
    public String comment_id;
    public String avatar;
    public String nickname;
    public String content;
    public String time;
    public int is_vip;
    public int reply_num;
    public String name_title;
    public String reply_info;
    public List<Comment> replay_commons;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getReply_num() {
        return reply_num;
    }

    public String getName_title() {
        return name_title;
    }

    public String getReply_info() {
        return reply_info;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it show in this comment.
     */
    public List<Comment> getReplay_commons() {
        return replay_commons;
    }

    /**
     * Objects.equals treats two null comment_ids as equal, and instanceof lets a subclass instance
     * match a plain Comment.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Comment)) return false;
        return Objects.equals(comment_id, ((Comment) o).comment_id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(comment_id);
    }
}
