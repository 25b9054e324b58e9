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

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int getItemType() {
        return DownloadRecordAdapter.TYPE_LEVEL_1;
    }
}
