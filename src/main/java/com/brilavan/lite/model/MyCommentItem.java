package com.brilavan.lite.model;

import java.util.List;

/**
 * One page of the user's comments.
 */
public class MyCommentItem extends PublicPage {
    public List<Comment> list;
}
