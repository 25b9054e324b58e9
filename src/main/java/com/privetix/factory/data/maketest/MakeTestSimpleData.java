/*
 * Pairs a meantime int and a comment total with a list of ReplyBean. totalComment is not taken
 * from the list, so 20 beside a five-item list is kept as is. Serializing works only if the stored
 * list and its elements are serializable.
 */
package com.privetix.factory.data.maketest;

import com.privetix.factory.data.discuss.ReplyBean;

import java.io.Serializable;
import java.util.List;

public class MakeTestSimpleData implements Serializable {

    private int meantime;
    private int totalComment;
    private List<ReplyBean> comment;

    public int getMeantime() {
        return meantime;
    }

    public void setMeantime(int meantime) {
        this.meantime = meantime;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public List<ReplyBean> getComment() {
        return comment;
    }

    public void setComment(List<ReplyBean> comment) {
        this.comment = comment;
    }
}
