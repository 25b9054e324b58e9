/*
 * Shows one section's collected questions and lets the user filter them by origin category.
 * Loading runs in two chained background steps: initTwoobjectData loads the category list for
 * sectionId, puts an "all" entry with id 0 at its head and then calls getQuestionData, which
 * queries the collected questions for the current collection id. The full result stays in allData.
 * Picking an entry in the popup anchored to the toolbar makes dealData show either allData or only
 * the rows whose twoObjectId matches. Tapping a row opens PracticeActivity on that single
 * question.
 */
package com.privetix.gmat.activity.personal.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.personal.record.adapter.DoRecordListAdapter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.helper.PracticeDataHelper;
import com.privetix.gmat.view.dialog.pop.SelectTypePopupView;
import com.lxj.xpopup.XPopup;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class PracticeCollectionDetailActivity extends BaseActivity {

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.privetix.gmat.R.id.ivArrow)
    ImageView ivArrow;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.common.R.id.ivBack)
    ImageView ivBack;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read from the "sectionid" extra, or -1 when the extra is absent; both background queries are
     * keyed by it.
     */
    private int sectionId;
    private int originId = 0;//所选originId 0表示全部
    /**
     * Shown as the count of the synthetic "all" entry, since that entry is built here and not
     * loaded from the database.
     */
    private int allNumber = 0;//从上个界面获取allNumber
    /**
     * Stays null until the first subscriber in initTwoobjectData runs on the main thread; the
     * popup is given this list.
     */
    private List<SelectOGBean> twoObjectIds;
    /**
     * dealData returns early while this is still null, so a category picked before the questions
     * arrive changes only the title.
     */
    private List<PracticeRecordData> allData;//记录所有数据

    private DoRecordListAdapter doRecordListAdapter;

    /**
     * The extra keys must match the ones initArgs reads, or the activity falls back to sectionId
     * -1 and allNumber 0.
     */
    public static void show(Context context, int id, int allnum) {
        Intent intent = new Intent(context, PracticeCollectionDetailActivity.class);
        intent.putExtra("sectionid", id);
        intent.putExtra("allNumber", allnum);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_practice_collection_detail;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        sectionId = getIntent().getIntExtra("sectionid", -1);
        allNumber = getIntent().getIntExtra("allNumber", 0);
        return super.initArgs(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的收藏详情界面");
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的收藏详情界面");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        MyStatusBarUtil.setPaddingSmart(this, toolbar);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        doRecordListAdapter = new DoRecordListAdapter();
        recycler.setAdapter(doRecordListAdapter);
        // The row's question id is wrapped in a one-element list, so PracticeActivity receives a
        // TikuData that holds only this question, with the FROM_SEARCH mode.
        doRecordListAdapter.setOnItemClickListener(((adapter, view, position) -> {
            int questionid = doRecordListAdapter.getItem(position).getQuestionid();
            List<Integer> data = new ArrayList<>();
            data.add(questionid);
            TikuData tikuData = new TikuData();
            tikuData.setQuestionList(data);
            PracticeActivity.show(this, tikuData, PracticeActivity.FROM_SEARCH);
        }));
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the category load starts here; the question query is started from its subscriber,
        // so the two steps always run in that order.
        initTwoobjectData();
    }


    @OnClick({com.privetix.gmat.R.id.ivArrow, com.privetix.common.R.id.ivBack,
            org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle})
    public void onViewClicked(View view) {
        // The title text and the arrow open the same popup; the back icon closes the screen.
        switch (view.getId()) {
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle:
            case com.privetix.gmat.R.id.ivArrow:
                showSelectPop(twoObjectIds);
                break;
            case com.privetix.common.R.id.ivBack:
                finish();
                break;
        }
    }

    SelectTypePopupView selectTypePop;

    /**
     * The popup is built once, on first use, and later opens reuse it. replaceData runs on every
     * open, so the popup shows the current twoObjectIds each time.
     */
    private void showSelectPop(List<SelectOGBean> dataList) {
        if (selectTypePop == null) {
            initPop(dataList);
        }
        selectTypePop.replaceData(dataList);
        selectTypePop.show();
    }

    private void initPop(List<SelectOGBean> dataList) {
        selectTypePop = (SelectTypePopupView) new XPopup.Builder(this)
                .atView(toolbar)
                .asCustom(new SelectTypePopupView(this, dataList));
        selectTypePop.setOnDataSelected(new SelectTypePopupView.OnDataSelected() {
            @Override
            public void onSelect(SelectOGBean bean) {
                // The chosen id is kept in the field and passed on, so dealData filters by the
                // entry the user just picked.
                originId = bean.getId();
                selectTypePop.dismiss();
                tvTitle.setText(bean.getName());
                dealData(originId);
            }
        });
    }

    /**
     * Filters allData by twoObjectId. For example, with originId 5 and rows whose ids are 5, 3 and
     * 5, two rows are shown. Id 0 matches the synthetic "all" entry and shows allData itself,
     * without filtering.
     */
    private void dealData(int originId) {
        if (allData == null) return;
        List<PracticeRecordData> dataList = new ArrayList<>();
        if (originId == 0) {
            doRecordListAdapter.replaceData(allData);
            return;
        }
        for (PracticeRecordData data
                : allData) {
            if (data.getTwoObjectId() == originId)
                dataList.add(data);
        }
        doRecordListAdapter.replaceData(dataList);
    }

    private void initTwoobjectData() {
        // just(1) is only a trigger. Because of subscribeOn, the flatMap body (the category
        // lookup) runs on the io scheduler, and its result is delivered to the subscriber on the
        // main thread.
        Flowable.just(1)
                .flatMap(new Function<Integer, Publisher<List<SelectOGBean>>>() {
                    @Override
                    public Publisher<List<SelectOGBean>> apply(Integer integer) throws Exception {
                        return Flowable.just(PracticeDataHelper.getOriginIds(sectionId));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SelectOGBean>>() {
                    @Override
                    public void accept(List<SelectOGBean> data) throws Exception {
                        twoObjectIds = data;
                        // The added entry gets id 0, which dealData treats as "show everything".
                        // Its count comes from allNumber, and setShowNum(true) is set on it. The
                        // loaded list itself is changed in place.
                        twoObjectIds.add(0, new SelectOGBean().setShowNum(true).setName("全部收藏")
                                .setNum(allNumber).setId(0));
                        // Before any pick, the title shows the name of the "all" entry.
                        tvTitle.setText(twoObjectIds.get(0).getName());
                        getQuestionData();
                    }
                });

    }

    private void getQuestionData() {
        Flowable.just(1)
                .flatMap(new Function<Integer, Publisher<List<PracticeRecordData>>>() {
                    @Override
                    public Publisher<List<PracticeRecordData>> apply(Integer integer) throws Exception {
                        // The collection id is looked up on the io thread first, and the query
                        // uses it together with sectionId.
                        String collectionId = PracticeManager.getInstance().queryCollectionId();
                        return Flowable.just(DBUtil.getInstance().queryCollectQuestionBySectionId(collectionId, sectionId));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PracticeRecordData>>() {
                    @Override
                    public void accept(List<PracticeRecordData> practiceRecordData) throws Exception {
                        // The unfiltered list is kept for later filtering; the adapter starts out
                        // showing all rows.
                        allData = practiceRecordData;
                        doRecordListAdapter.replaceData(practiceRecordData);
                    }
                });
    }
}
