/*
 * Wraps one list of ReplyDiscussBean. The field is package-private, so same-package classes can
 * reach it without the accessors.
 */
package com.privetix.factory.data.maketest;

import java.util.List;

public class DiscussData {

    List<ReplyDiscussBean> comment;

    public List<ReplyDiscussBean> getComment() {
        return comment;
    }

    public void setComment(List<ReplyDiscussBean> comment) {
        this.comment = comment;
    }
}
