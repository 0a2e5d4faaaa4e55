package com.brilavan.lite.model;

import java.util.List;

/**
 * One page of the user's feedback, or of the replies to one ("/answer/feedback-list",
 * "/answer/reply-list").
 */
public class AnswerFeedBackBean extends PublicPage {
    public int total_count;
    public List<AnswerFeedBackListBean> list;
}
