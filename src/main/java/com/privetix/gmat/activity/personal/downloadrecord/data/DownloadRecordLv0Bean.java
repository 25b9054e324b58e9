/*
 * Top-level group row of the download record list, one per file type, whose child file rows are
 * kept by the expandable base class. Level 0 and TYPE_LEVEL_0 tell DownloadRecordAdapter to draw
 * it as a group header that can expand.
 */
package com.privetix.gmat.activity.personal.downloadrecord.data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.privetix.gmat.activity.personal.downloadrecord.DownloadRecordAdapter;

/**
 * 下载记录的一级分组（PDF、EXCEL、WORD、其他），子项是该类型的文件
 */
public class DownloadRecordLv0Bean extends AbstractExpandableItem<DownloadRecordLv1Bean> implements MultiItemEntity {

    private String title;

    public DownloadRecordLv0Bean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return DownloadRecordAdapter.TYPE_LEVEL_0;
    }
}
