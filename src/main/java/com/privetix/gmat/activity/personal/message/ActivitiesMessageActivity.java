/*
 * Lists locally stored push messages page by page from PushDBHelper and opens a target screen when
 * an item is tapped. The list reloads from page one on each resume. Unread items fetched on resume
 * are marked read in the database when the activity is destroyed. A tapped unread item is marked
 * read at once. The toolbar's right button deletes all stored activity messages and empties the
 * list.
 */
package com.privetix.gmat.activity.personal.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.data.message.PushData;
import com.privetix.gmat.activity.common.OnlineActivity;
import com.privetix.gmat.activity.community.resource.ExamInformationActivity;
import com.privetix.gmat.activity.course.CourseDetailActivity;
import com.privetix.gmat.activity.course.PubCourseDetailActivity;
import com.privetix.gmat.activity.personal.message.adapter.ActivitiesMessageAdapterNew;
import com.privetix.gmat.push.helper.PushDBHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/***
 * 精选活动
 */
public class ActivitiesMessageActivity extends CommonListActivity<PushData, BasePresenter> implements View.OnClickListener {
    /**
     * Snapshot of unread messages, replaced on every onResume, and consumed in onDestroy to clear
     * their unread state.
     */
    private List<PushData> noReadList;


    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("精选活动");
        tv_right.setText("清空内容");
        tv_right.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one on every return to this screen, so rows already marked read by a tap
        // are shown with their new state.
        setBaseListRefresh();
        emptyMethod("进入了精选活动界面");
        /**查询未读信息*/
        noReadList = PushDBHelper.getInstance().selectAllNoReadPushData();
    }



    @Override
    protected void onDestroy() {
        /**清楚信息中的红点*/
        if (noReadList != null && noReadList.size() > 0) {
            // Status 1 is treated as unread in the click handler below; setting 0 here marks each
            // snapshot item read before the single batch update.
            for (int i = 0; i < noReadList.size(); i++) {
                noReadList.get(i).setStatus(0);
            }
            /**修改推送状态*/
            PushDBHelper.getInstance().updateStatusInTx(noReadList);
        }
        super.onDestroy();
    }

    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new ActivitiesMessageAdapterNew();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected Observable<List<PushData>> bindData(final int page) {
        // Set here, on the main thread: the list is read on a new thread.
        tvEmpty.setText("没有查询到相关数据哦");
        // Each subscription runs one database query for the requested page on a new thread and
        // emits that single list back on the main thread.
        return Observable.create(new ObservableOnSubscribe<List<PushData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PushData>> e) throws Exception {
                List<PushData> activityList = PushDBHelper.getInstance().selectPushDataList(page);
                e.onNext(activityList);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了精选活动界面");
    }


    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // The adapter's data holds the PushData items supplied by bindData, so the cast matches
        // what was loaded.
        PushData item = (PushData) adapter.getData().get(position);
        /**修改消息状态*/
        if (item.getStatus() == 1) {
            item.setStatus(0);
            PushDBHelper.getInstance().updataStatus(item);
        }
        toActivity(item.getContentid(), item.getInformType());
    }

    private void toActivity(String activityId, String type) {
        // The inform type picks the destination. For example, "5" opens the recorded-course view
        // with -1 as its extra argument, and any unlisted type opens nothing. A null type throws
        // NullPointerException, because Java switches on String call hashCode.
        switch (type) {
            case "4":
                CourseDetailActivity.show(this, activityId);
                break;
            case "5"://录播
                PubCourseDetailActivity.showToVod(this, activityId, -1);
                break;
            case "6":
                PubCourseDetailActivity.show(this, activityId, PubCourseDetailActivity.FROM_BRUSH);
                break;
            case "7":
                OnlineActivity.show(this, "活动", activityId);
                break;
            case "8"://真题资料
                ExamInformationActivity.show(this, activityId);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:// 清空内容
                // Rows are deleted from the database first; setNewData(null) then empties the
                // adapter so the screen matches without a reload.
                PushDBHelper.getInstance().deleteAllActivityData();
                adapter.setNewData(null);
                break;
        }
    }


}
