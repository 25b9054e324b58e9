/*
 * One downloaded file under a type group: the saved name, local path, creation time and source
 * url, set once by the constructor because the class has no setters. Its item type TYPE_LEVEL_1
 * makes DownloadRecordAdapter draw it as a child row rather than a group header.
 */
package com.privetix.gmat.activity.personal.downloadrecord.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.privetix.gmat.activity.personal.downloadrecord.DownloadRecordAdapter;

/**
 * 下载记录的二级项：一个已下载的文件
 */
public class DownloadRecordLv1Bean implements MultiItemEntity {

    private String saveName;
    private String savePath;
    private long createTime;
    private String url;

    public DownloadRecordLv1Bean(String saveName, String savePath, long createTime, String url) {
        this.saveName = saveName;
        this.savePath = savePath;
        this.createTime = createTime;
        this.url = url;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getSavePath() {
        return savePath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getItemType() {
        return DownloadRecordAdapter.TYPE_LEVEL_1;
    }
}
