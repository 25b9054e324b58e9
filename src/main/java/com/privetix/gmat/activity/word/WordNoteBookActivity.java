/*
 * Shows the user's saved words as a list and lets them pick entries to view, read aloud, review or
 * delete. initData builds the list and adapter, then asks the presenter for a page; the presenter
 * answers through getDataResult, which replaces or appends rows and switches the empty view.
 * onViewClicked collects ids through getAllSelectIds and passes them to the next screen or to the
 * delete request, whose success triggers a reload. Selection lives both in each row's select flag
 * and in isChooseAll plus the selected state of the choose buttons, and the click handlers keep
 * these in step.
 */
package com.privetix.gmat.activity.word;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.widget.EmptyView;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.word.WordNoteBookData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.presenter.word.WordNoteBookContract;
import com.privetix.factory.presenter.word.WordNoteBookPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.word.adapter.WordNoteBookAdapter;
import com.privetix.gmat.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 生词本activity
 * 纯流程：
 * 1.请求生词本接口
 * 2.在adapter里实现跟多选，全选等相关操作
 * 3.实现朗读
 * 4.实现考察（单个考察，多个考察，朗读复习）
 * 5.实现删除生词
 */
public class WordNoteBookActivity extends BaseActivity<WordNoteBookContract.Presenter> implements WordNoteBookContract.View {

    /**
     * The list view; initData gives it a layout manager and ties the empty view to it before the
     * adapter is attached.
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyView empty_view;
    @BindView(R.id.tv_manage_btn)
    TextView tvManageBtn;//管理按钮
    @BindView(R.id.tv_choose_all)
    TextView tvChooseAll;//全选
    @BindView(R.id.tv_choose_opposite)
    TextView tvChooseOpposite;//反选
    @BindView(R.id.tv_choose_info)
    TextView tvChooseInfo;//选择信息
    @BindView(R.id.ll_bottom_manage_btn)
    LinearLayout llBottomManageBtn;
    @BindView(R.id.ll_delete_btn)
    LinearLayout llDeleteBtn;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    /**
     * Sort toggle whose selected state picks the order code sent when the list is reloaded from
     * its click handler.
     */
    @BindView(R.id.tv_time_total_select)
    TextView tv_time_total_select;
    //适配器
    WordNoteBookAdapter adapter;
    //数据
    private List<WordNoteBookData> dataList;
    //当前页码
    private int curPage = 1;
    //每页数据数量
    private int pageSize = 5;
    //排序规则
    private int order = 0;
    //是否首次加载
    private boolean isFirst = true;
    //全选
    private boolean isChooseAll = false;

    /**
     * Starts the screen with no extras, so the list always comes from the presenter's first
     * request.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, WordNoteBookActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_word_note_book;
    }

    @Override
    protected WordNoteBookContract.Presenter initPresenter() {
        // The presenter gets this activity as its View, which is how getDataResult is called back.
        return new WordNoteBookPresenter(this);
    }

    @Override
    protected void initData() {
        // Order matters: dataList must exist before initAdapter hands it to replaceData, and getData
        // runs last so a result can never arrive before the adapter is attached.
        super.initData();
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        empty_view.bind(recyclerView);
        initAdapter();
        getData();
    }

    /**
     * Does nothing if the presenter is not there yet; otherwise reuses the current page, size,
     * order and select-all flag, so the reload after a delete asks for the same page.
     */
    private void getData() {
        if (mPresenter == null)
            return;
        mPresenter.getDataList(curPage, pageSize, order, isChooseAll);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("生词本");
        // Starts unselected, so the first tap on the sort toggle sets the text to "时间正序", selects
        // it and requests order code 2.
        tv_time_total_select.setSelected(false);
    }

    /**
     * A null or empty page ends load-more and returns; on page 1 it first clears dataList and shows the
     * empty view. Page 1 replaces the list; later pages are appended. With pageSize 5, a later page
     * of 3 items ends paging, while a full page of 5 keeps load-more open.
     */
    @Override
    public void getDataResult(List<WordNoteBookData> models) {
        //请求成功加载数据
        if (models == null||models.size()==0) {
            // Clearing and setting the empty list removes rows left from an earlier load before
            // the empty view shows.
            if (curPage == 1) {
                dataList.clear();
                adapter.setNewData(dataList);
                empty_view.triggerOkOrEmpty(false);
            }
            adapter.loadMoreEnd(true);
            return;
        }
        // Page 1 clears dataList first so a reload does not duplicate rows already shown.
        if (curPage == 1)
            dataList.clear();
        //第一次直接添加，显示
        if (curPage == 1) {
            dataList.addAll(models);
            adapter.setNewData(dataList);
            loadFinish();
        } else {
            //分页，当前集合大于0.进行添加
            if (models != null) {
                adapter.addData(models);
                if (models.size() < pageSize)
                    adapter.loadMoreEnd(true);
                else
                    adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(true);
            }
        }
        // The empty view shows the list whenever the adapter still holds at least one row,
        // whichever branch ran.
        empty_view.triggerOkOrEmpty(adapter.getData().size() == 0 ? false : true);
    }

    /**
     * Binds the adapter to the list, stops load-more when the first page does not fill the screen,
     * and wires the count label.
     */
    private void initAdapter() {
        adapter = new WordNoteBookAdapter();
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        adapter.setOnDataChangeListener(new WordNoteBookAdapter.OnDataChangeListener() {
            @Override
            public void onDataChanged() {
                // The label counts ids from every row, not rows: two rows holding 3 and 2 ids show
                // "已选：5个".
                List<String> allIds = getAllSelectIds();
                int size = allIds != null ? allIds.size() : 0;
                tvChooseInfo.setText("已选：" + size + "个");
            }
        });
        // Hands the adapter the still-empty dataList, so rows appear only after getDataResult
        // fills it.
        adapter.replaceData(dataList);
    }

    private void loadFinish() {
        adapter.loadMoreComplete();
    }

    @OnClick({R.id.btn_look, R.id.btn_read, R.id.btn_review, R.id.tv_manage_btn, R.id.tv_choose_all, R.id.tv_choose_opposite
            , R.id.tv_delete, R.id.tv_time_total_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_look:
                List<String> lookList = getSelectIds();
                if (!judgeSelectData(lookList))
                    return;
                // The raw cast works because getAllSelectIds always builds an ArrayList.
                WordDetailActivity.show(this, (ArrayList) lookList);
                break;
            case R.id.btn_read:
                List<String> readList = getSelectIds();
                if (!judgeSelectData(readList))
                    return;
                ReadAloudActivity.show(this, (ArrayList) readList);
                break;
            case R.id.btn_review:
                List<String> reviewList = getSelectIds();
                if (!judgeSelectData(reviewList))
                    return;
                // The review screen takes numeric ids, so each string id is converted with
                // StringUtil.StringToInt first.
                List<Integer> reviewIds = new ArrayList<>();
                for (String s : reviewList) {
                    reviewIds.add(StringUtil.StringToInt(s));
                }
                WordReviewActivity.show(this, (ArrayList) reviewIds, "");
                break;
            // Manage mode: while selected the button reads "完成", the delete bar shows and the
            // bottom action bar hides; a second tap reverses all three.
            case R.id.tv_manage_btn:
                tvManageBtn.setSelected(!tvManageBtn.isSelected());
                tvManageBtn.setText(tvManageBtn.isSelected() ? "完成" : "管理");
                llDeleteBtn.setVisibility(tvManageBtn.isSelected() ? View.VISIBLE : View.GONE);
                llBottomManageBtn.setVisibility(tvManageBtn.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_choose_all:
                // Choose-all drops the opposite highlight first, then flips the current choose-all
                // state for every row.
                if (tvChooseOpposite.isSelected())
                    tvChooseOpposite.setSelected(false);
                chooseAll(!tvChooseAll.isSelected());
                break;
            case R.id.tv_choose_opposite:
                // Inverting ends select-all, clearing both the flag and its highlight, before the
                // rows are flipped.
                if (isChooseAll) {
                    tvChooseAll.setSelected(false);
                    isChooseAll = false;
                }
                // Passes the button's current state; chooseOpposite sets the button to the inverse
                // of it.
                chooseOpposite(tvChooseOpposite.isSelected());
                break;
            case R.id.tv_delete:
                deleteSelect();
                break;
            case R.id.tv_time_total_select:
                tv_time_total_select.setText(tv_time_total_select.isSelected() ? "时间倒序" : "时间正序");
                tv_time_total_select.setSelected(!tv_time_total_select.isSelected());
                // Reload uses fixed page 1, size 20 and select flag true instead of the fields;
                // order is 2 when the toggle is now selected, else 1, and the result still lands
                // in getDataResult's page-1 branch.
                mPresenter.getDataList(1, 20, tv_time_total_select.isSelected() ? 2 : 1, true);
                break;
        }
    }

    /**
     * 判断当前选择是否符合规范
     */
    private boolean judgeSelectData(List<String> list) {
        // Shows a toast and returns false on a null or empty list, so callers stop before opening
        // the next screen.
        if (list == null || list.size() == 0) {
            ToastUtils.showShort("请选择单词");
            return false;
        }
        return true;
    }

    /**
     * 删除选中的单词
     */
    private void deleteSelect() {
        List<String> selectIds = getSelectIds();
        if (selectIds == null || selectIds.size() == 0) {
            ToastUtils.showShort("请选中需要删除的单词");
        } else {
            // Joins ids with commas and no trailing separator: ["3","7","9"] becomes "3,7,9".
            StringBuilder builder = new StringBuilder();
            for(int i=0;i<selectIds.size();i++){
                if(i>0){
                    builder.append(",");
                }
                builder.append(selectIds.get(i));
            }
            String noteIds = builder.toString();
            ToastUtils.showShort(noteIds);
            HttpUtil.deleteWordNoteBook(noteIds).subscribe(new BaseObserver<BaseResult>(this) {
                @Override
                protected void onSuccess(BaseResult baseResult) {
                    // On success the list is fetched again through getData, so the deleted words
                    // drop out of what the server returns.
                    ToastUtils.showShort("删除成功");
                    getData();
                }
            });
        }
    }

    /**
     * 清空列表数据
     */
    private void deleteSelectedData() {
        // Replaces the adapter's rows with a new empty list; dataList itself is left as it was.
        adapter.getData();
        ArrayList<WordNoteBookData> list = new ArrayList<>();
        adapter.setNewData(list);
        adapter.notifyDataChanged();
    }

    private void deleteLocalData(String ids) {
    }

    /**
     * 获取选中数据（当前返回全部ID）
     */
    private List<String> getSelectIds() {
        return isChooseAll ? getAllSelectIds() : getAllSelectIds();
    }

    /**
     * 获取本页面当前显示集合中所有ID数据
     */
    private List<String> getAllSelectIds() {
        // Adds every row's getAllIds in row order, ignoring each row's select flag; duplicate ids
        // across rows are kept.
        List<String> selectIds = new ArrayList<>();
        List<WordNoteBookData> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            selectIds.addAll(data.get(i).getAllIds());
        }
        return selectIds;
    }

    /**
     * 全选/全不选
     */
    private void chooseAll(boolean select) {
        // Updates the flag, the button highlight and every row's select flag, then refreshes the
        // adapter once after the loop.
        isChooseAll = select;
        tvChooseAll.setSelected(select);
        List<WordNoteBookData> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(select);
        }
        adapter.notifyDataChanged();
    }

    /**
     * Selected rows become unselected; each unselected row takes the result of its toggle()
     * through setSelectNoSetData. The adapter is refreshed once after all rows change.
     */
    private void chooseOpposite(boolean select) {
        tvChooseOpposite.setSelected(!select);
        List<WordNoteBookData> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            WordNoteBookData d = data.get(i);
            if (d.isSelect()) {
                d.setSelect(false);
            } else {
                if (d.toggle()) {
                    d.setSelectNoSetData(true);
                } else {
                    d.setSelectNoSetData(false);
                }
            }
        }
        adapter.notifyDataChanged();
    }
}
