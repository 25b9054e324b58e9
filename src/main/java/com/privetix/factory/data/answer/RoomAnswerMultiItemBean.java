/*
 * Wraps a RoomAnswerBean with a fixed row type so a multi-type list adapter can pick a layout per
 * row.
 */
package com.privetix.factory.data.answer;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomAnswerMultiItemBean implements MultiItemEntity {
    public static final int RECEIVE=1;
    public static final int SEND=2;
    public static final int LOGIN=3;
    private int itemType;

    public RoomAnswerMultiItemBean(int itemType,RoomAnswerBean answerBean) {
        this.itemType = itemType;
        this.answerBean=answerBean;
    }
    /**
     * Leaves answerBean null until setAnswerBean is called; itemType has no setter, so it is fixed
     * here.
     */
    public RoomAnswerMultiItemBean(int itemType) {
        this.itemType = itemType;
    }

    public RoomAnswerBean getAnswerBean() {
        return answerBean;
    }

    public void setAnswerBean(RoomAnswerBean answerBean) {
        this.answerBean = answerBean;
    }

    private RoomAnswerBean answerBean;

    @Override
    public int getItemType() {
        return itemType;
    }


}
