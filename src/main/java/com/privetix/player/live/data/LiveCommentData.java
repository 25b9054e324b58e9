package com.privetix.player.live.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the class evaluation form: type 1 is a section title, type 2 a rateable item whose
 * chosen score is kept in oriScore.
 */
public class LiveCommentData implements MultiItemEntity {
    private int itemType;
    private String content;
    private String oriScore;

    public LiveCommentData(int itemType, String content) {
        this.itemType = itemType;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getContent() {
        return content;
    }

    public String getOriScore() {
        return oriScore;
    }

    public void setOriScore(String oriScore) {
        this.oriScore = oriScore;
    }
}
