/*
 * Lists downloaded files grouped into expandable sections. initWidget sets up an empty adapter.
 * initData then loads every RxDownload mission, drops each mission whose file is gone from disk,
 * and hands the rest to RecordDataHelp to build the group and file rows.
 */
package com.privetix.gmat.activity.personal.downloadrecord;

import android.graphics.Canvas;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.privetix.common.utils.LogUtil;
import com.privetix.gmat.activity.personal.downloadrecord.data.RecordDataHelp;
import com.privetix.gmat.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Mission;

public class DownloadRecordActivity extends BaseActivity {
    /**
     * Filled by DownloadRecordActivity_ViewBinding from the id in the imported R class.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private DownloadRecordAdapter recordAdapter;

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_recycler_view;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("文件列表");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        // Starts empty; the rows arrive later from the mission query in initData.
        recordAdapter = new DownloadRecordAdapter(new ArrayList<MultiItemEntity>());
        recycler.setAdapter(recordAdapter);

        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的下载界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的下载界面");
    }

    @Override
    protected void initData() {
        super.initData();
        RxDownload.INSTANCE.getAllMission().subscribe(new Consumer<List<Mission>>() {
            @Override
            public void accept(List<Mission> missions) throws Exception {
                // Walks from the end so that removing index i never shifts an item not yet
                // checked. With three missions where 2 and 0 are gone, removing 2 and then 0
                // leaves the old index 1 intact.
                for (int i=missions.size()-1;i>=0;i--){
                   // The file path is savePath, a slash and saveName, the same form the adapter
                   // uses for size, open and delete.
                   if (!FileUtils.isFileExists(missions.get(i).getSavePath()+"/"+missions.get(i).getSaveName())){
                       // A mission without its file is removed both from RxDownload's records and
                       // from the list shown.
                       RxDownload.INSTANCE.delete(missions.get(i),false);
                       missions.remove(i);
                   }
                }
                LogUtil.i("测试测试"+"missions.size()"+missions.size());
                // setNewData replaces all adapter rows with the converted groups.
                recordAdapter.setNewData(RecordDataHelp.convertRecordData(missions));
            }
        });
    }
}
