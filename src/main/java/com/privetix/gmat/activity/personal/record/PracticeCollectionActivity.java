/*
 * Lists every practice section with the number of collected questions it holds, and opens
 * PracticeCollectionDetailActivity for a chosen section. getData reads the collection ids once off
 * the main thread and counts collected questions per section from the database. It then replaces
 * the adapter's data on the main thread. The subscription is kept in disposable and disposed in
 * onDestroy, so a late result does not reach a destroyed activity.
 */
package com.privetix.gmat.activity.personal.record;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.gmat.activity.maketest.adapter.PopWindowAdapter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.helper.PracticeDataHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.reactivestreams.Publisher;
import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeCollectionActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private PopWindowAdapter adapter;
    /**
     * This holds the load started by getData so that onDestroy can cancel it.
     */
    private Disposable disposable;


    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_practice_collection;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("题目收藏");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了题目收藏界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了题目收藏界面");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PopWindowAdapter();
        recycler.setAdapter(adapter);
        getData();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter names the field, because the lambda's own adapter parameter shadows it.
            SelectOGBean item = this.adapter.getItem(position);
            // A section with zero collected questions shows a toast and stops, so the detail
            // screen only opens with a positive count.
            if (item.getNum() == 0) {
                ToastUtils.showShort("该选项中没有收藏的题");
                return;
            }
            PracticeCollectionDetailActivity.show(this, item.getId(), item.getNum());
        });
    }

    /**
     * 获取到的数据库里的收藏号以及专项数据
     */
    private void getData() {
        //在子线程去加载数据
        disposable = Flowable.just(1)
                .flatMap(new Function<Integer, Publisher<List<SelectOGBean>>>() {
                    // Flowable.just(1) only supplies a trigger. All the work sits inside flatMap,
                    // so subscribeOn(io) moves the queries to a background thread.
                    @Override
                    public Publisher<List<SelectOGBean>> apply(Integer o) throws Exception {
                        //所有收藏号
                        String collectionId = PracticeManager.getInstance().queryCollectionId();
                        //获取所有数据
                        List<SelectOGBean> sectionAllNameForApp = PracticeDataHelper.getSectionAllNameForApp();
                        // The same collectionId string is reused for every section, so three
                        // sections cost one id query plus three count queries.
                        for (SelectOGBean bean : sectionAllNameForApp) {
                            //获取专项对应的收藏题数量
                            int count = DBUtil.getInstance().queryCollectQuestionNumberBySectionId(collectionId, bean.getId());
                            bean.setNum(count);
                            bean.setShowNum(true);
                        }
                        return Flowable.just(sectionAllNameForApp);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SelectOGBean>>() {
                    @Override
                    public void accept(List<SelectOGBean> selectOGBeans) throws Exception {
                        // This runs on the main thread because of observeOn, and replaceData swaps
                        // the whole list rather than appending to it.
                        adapter.replaceData(selectOGBeans);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable is null if getData never subscribed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
