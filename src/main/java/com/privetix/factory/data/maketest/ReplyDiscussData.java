/*
 * Wraps one private list of ReplyBean from the discuss package, unlike DiscussData, whose list
 * holds ReplyDiscussBean.
 */
package com.privetix.factory.data.maketest;

import com.privetix.factory.data.discuss.ReplyBean;

import java.util.List;

public class ReplyDiscussData {


    private List<ReplyBean> comment;

    public List<ReplyBean> getComment() {
        return comment;
    }

    public void setComment(List<ReplyBean> comment) {
        this.comment = comment;
    }


}
