/*
 * Draws the download list in two levels: group rows that expand and collapse their file rows, and
 * file rows. A file row shows name, size and date, opens the file on tap, and deletes it from a
 * right-hand button. Expansion uses the base multi-item adapter's expand and collapse, which
 * insert or remove a group's sub-items in the flat data list. Because positions shift, the
 * handlers read the current layout position at click time.
 */
package com.privetix.gmat.activity.personal.downloadrecord;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.privetix.common.utils.FileUtil;
import com.privetix.common.utils.OpenFileUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.personal.downloadrecord.data.DownloadRecordLv0Bean;
import com.privetix.gmat.activity.personal.downloadrecord.data.DownloadRecordLv1Bean;

import java.io.File;
import java.util.List;

import zlc.season.rxdownload3.RxDownload;

public class DownloadRecordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public DownloadRecordAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 0 uses the lv1 layout and type 1 the lv2 layout; each data item must report one of
        // these types.
        addItemType(TYPE_LEVEL_0, R.layout.item_download_record_lv1);
        addItemType(TYPE_LEVEL_1, R.layout.item_download_record_lv2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        switch (item.getItemType()) {
            case TYPE_LEVEL_0:
                final DownloadRecordLv0Bean lv0Bean = (DownloadRecordLv0Bean) item;
                helper.setText(R.id.file_item_des,lv0Bean.getTitle());
                final ImageView imageView = helper.getView(R.id.show_file_list_one_level_iv);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Read at click time because expanding or collapsing earlier groups moves
                        // this row.
                        int pos = helper.getLayoutPosition();
                        if (lv0Bean.isExpanded()) {
                            // The arrow turns from 0 to -90 degrees on collapse and from -90 back
                            // to 0 on expand.
                            rotationExpandIcon(imageView, 0, -90);
                            collapse(pos);
                        } else {
                            expand(pos);
                            rotationExpandIcon(imageView, -90, 0);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final DownloadRecordLv1Bean lv1Bean = (DownloadRecordLv1Bean) item;
                final String path = lv1Bean.getSavePath()+"/"+lv1Bean.getSaveName();
                helper.setText(R.id.tv_title,lv1Bean.getSaveName());
                // Size text is the formatted file length, a tab, then the creation time formatted
                // as YYYY_MM_DD.
                helper.setText(R.id.tv_size, FileUtil.INSTANCE.formatSize(FileUtils.getFileLength(path))+"\t"+TimeUtil.longToString(OpenFileUtil.getFileCreateTime(path),TimeUtil.YYYY_MM_DD));
                helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OpenFileUtil.openFile(new File(path),mContext);
                    }
                });
                helper.itemView.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The file is also dropped from its group's sub-items, so a later expand
                        // of that group does not insert it again.
                        int parentPostion = getParentPosition(lv1Bean);
                        DownloadRecordLv0Bean lv0Bean = (DownloadRecordLv0Bean) getData().get(parentPostion);
                        lv0Bean.removeSubItem(lv1Bean);
                        // The flat row is removed by its current layout position, and
                        // notifyDataSetChanged redraws every row.
                        getData().remove(helper.getLayoutPosition());
                        notifyDataSetChanged();
                        //删除RxDownload
                        RxDownload.INSTANCE.delete(lv1Bean.getUrl(),false);
                        // The file itself is removed after the RxDownload record, using the same
                        // path shown in the row.
                        FileUtils.delete(path);
                    }
                });
                break;
        }
    }


    /**
     * Animates the arrow's rotation over 200 ms with a decelerating curve, setting the angle on
     * each frame. Below API 11, where ValueAnimator is missing, the arrow is left as it is.
     */
    private void rotationExpandIcon(final ImageView expand, float from, float to) {
        if (Build.VERSION.SDK_INT >= 11) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(200);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    expand.setRotation((float) animation.getAnimatedValue());
                }
            });
            valueAnimator.start();
        }
    }
}
