package com.brilavan.lite.model;

import java.util.List;

/**
 * One page of the user's messages ("/user/new-message").
 */
public class MessageBean extends PublicPage {
    public List<MessageListBean> list;
}
