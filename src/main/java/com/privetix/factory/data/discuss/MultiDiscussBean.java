/*
 * Pairs a DiscussBean with an int item type so a multi-type BaseRecyclerViewAdapterHelper adapter
 * can choose each row's view type from getItemType; the post is fixed by the constructor while the
 * type can change.
 */
package com.privetix.factory.data.discuss;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiDiscussBean implements MultiItemEntity {
    private int itemType;
    private DiscussBean content;

    public MultiDiscussBean(int itemType, DiscussBean content) {
        this.itemType = itemType;
        this.content = content;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public DiscussBean getContent() {
        return content;
    }
}
