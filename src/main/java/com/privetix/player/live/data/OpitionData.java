package com.privetix.player.live.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One option of a pushed question. itemType 1 is a single-choice option, 2 a multiple-choice one.
 * correctType: 0 default, 1 selected, 2 right, 3 wrong.
 */
public class OpitionData implements MultiItemEntity {
    private int itemType;
    private String sort;
    private int correctType;

    public OpitionData(int itemType, String sort) {
        this.itemType = itemType;
        this.sort = sort;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getSort() {
        return sort;
    }

    public int getCorrectType() {
        return correctType;
    }

    public void setCorrectType(int correctType) {
        this.correctType = correctType;
    }
}
