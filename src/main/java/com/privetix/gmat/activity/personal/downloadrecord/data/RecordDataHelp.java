/*
 * Sorts download missions into four fixed top-level groups (PDF, EXCEL, WORD, other) for an
 * expandable multi-item list. Each mission becomes one child entry holding its save name, save
 * path, file creation time and URL.
 */
package com.privetix.gmat.activity.personal.downloadrecord.data;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.privetix.common.utils.OpenFileUtil;

import java.util.ArrayList;
import java.util.List;

import zlc.season.rxdownload3.core.Mission;

/**
 * <para>文件描述：把下载记录按文件类型分组的数据转换类</para>
 */
public class RecordDataHelp {


    /**
     * The checks are case-sensitive substring matches on the save name, tried in the order pdf,
     * then excel or xls, then doc or docx, and the first match wins. For example, "a.xlsx"
     * contains "xls" and goes to EXCEL, while "A.PDF" matches none and falls to the other group.
     */
    public static List<MultiItemEntity> convertRecordData(List<Mission> missionList) {

        List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
        DownloadRecordLv0Bean downloadRecordLv0BeanPdf = new DownloadRecordLv0Bean("PDF");
        DownloadRecordLv0Bean downloadRecordLv0BeanExcel = new DownloadRecordLv0Bean("EXCEL");
        DownloadRecordLv0Bean downloadRecordLv0BeanWord = new DownloadRecordLv0Bean("WORD");
        DownloadRecordLv0Bean downloadRecordLv0BeanOther = new DownloadRecordLv0Bean("其他");

        for (Mission mission : missionList) {

            if (mission.getSaveName().contains("pdf")) {
                // The creation time is looked up on the full path built as savePath + "/" +
                // saveName.
                downloadRecordLv0BeanPdf.addSubItem(new DownloadRecordLv1Bean(mission.getSaveName(), mission.getSavePath(), OpenFileUtil.getFileCreateTime(mission.getSavePath() + "/" + mission.getSaveName()), mission.getUrl()));

            } else if (mission.getSaveName().contains("excel") || mission.getSaveName().contains("xls")) {
                downloadRecordLv0BeanExcel.addSubItem(new DownloadRecordLv1Bean(mission.getSaveName(), mission.getSavePath(), OpenFileUtil.getFileCreateTime(mission.getSavePath() + "/" + mission.getSaveName()), mission.getUrl()));

            } else if (mission.getSaveName().contains("doc") || mission.getSaveName().contains("docx")) {
                downloadRecordLv0BeanWord.addSubItem(new DownloadRecordLv1Bean(mission.getSaveName(), mission.getSavePath(), OpenFileUtil.getFileCreateTime(mission.getSavePath() + "/" + mission.getSaveName()), mission.getUrl()));

            } else {
                // Only the fallback branch checks for an empty name, and an empty name can match
                // none of the earlier contains checks, so missions with empty names never reach
                // any group.
                if (!TextUtils.isEmpty(mission.getSaveName())) {
                    downloadRecordLv0BeanOther.addSubItem(new DownloadRecordLv1Bean(mission.getSaveName(), mission.getSavePath(), OpenFileUtil.getFileCreateTime(mission.getSavePath() + "/" + mission.getSaveName()), mission.getUrl()));
                }
            }

        }

        // All four groups are added unconditionally and in this fixed order, even when a group has
        // no children.
        multiItemEntityList.add(downloadRecordLv0BeanPdf);
        multiItemEntityList.add(downloadRecordLv0BeanExcel);
        multiItemEntityList.add(downloadRecordLv0BeanWord);
        multiItemEntityList.add(downloadRecordLv0BeanOther);

        return multiItemEntityList;
    }

}
