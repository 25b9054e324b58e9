/*
 * Shows a user's practice error records as a list and lets them narrow it with three drop-down
 * filters: answer outcome, subject and source. Each resume asks the presenter for records, and
 * showWrongRecord keeps the returned WrongRecordData and shows its full list. A tap on a filter
 * header sets currentShowPop, raises that header's arrow and opens or refreshes a popup anchored
 * under the header row. Choosing an item stores its id in wrongTypeId, sectionId or originId,
 * picked by currentShowPop, and dealData rebuilds the list from the kept data using all three ids.
 * The ids live in fields and showWrongRecord does not reset them.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.maketest.record.SimulationWrongRecordData;
import com.privetix.factory.data.maketest.record.WrongRecordData;
import com.privetix.factory.presenter.maketest.record.WrongRecordContract;
import com.privetix.factory.presenter.maketest.record.WrongRecordPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.personal.record.WrongRecordListDetailActivity;
import com.privetix.gmat.activity.personal.record.adapter.WrongRecordAdapter;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.helper.PracticeDataHelper;
import com.privetix.gmat.view.dialog.pop.SelectTypePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view: WrongRecordPresenter delivers loaded records through
 * showWrongRecord, while the redo and simulation callbacks do nothing on this screen.
 */
public class WrongRecordPracticeFragment extends BaseFragment<WrongRecordContract.Presenter> implements WrongRecordContract.View {
    /**
     * Created in initWidget; setData skips the update while it is still null.
     */
    WrongRecordAdapter adapter;
    /**
     * 做错题类型的PopupWindow
     */
    SelectTypePopupView selectWrongTypePop;
    /**
     * 科目的PopupWindow
     */
    SelectTypePopupView selectSectionPop;
    /**
     * 出处的PopupWindow
     */
    SelectTypePopupView selectOriginePop;
    /**
     * 现在在显示哪个PopupWindow，0做错题类型，1科目，2出处
     */
    private int currentShowPop;
    @BindView(R.id.tvWrongType)
    TextView tvWrongType;
    @BindView(R.id.ivArrow1)
    ImageView ivArrow1;
    @BindView(R.id.tvWrongSingle)
    TextView tvWrongSingle;
    @BindView(R.id.ivArrow2)
    ImageView ivArrow2;
    @BindView(R.id.tvWrongOrigin)
    TextView tvWrongOrigin;
    @BindView(R.id.ivArrow3)
    ImageView ivArrow3;
    @BindView(R.id.llTopSelect)
    LinearLayout llTopSelect;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)
    RecyclerView recycler;
    /**
     * Option lists last built for each popup; onViewClicked rebuilds the relevant one on every
     * header tap, so counts and the checked mark follow the current data and filter.
     */
    List<SelectOGBean> selectWrongType;
    List<SelectOGBean> selectType;
    List<SelectOGBean> selectOrigin;

    public static WrongRecordPracticeFragment newInstance() {
        return new WrongRecordPracticeFragment();
    }


    @Override
    protected WrongRecordContract.Presenter initPresenter() {
        return new WrongRecordPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_wrong_practice_view;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WrongRecordAdapter();
        recycler.setAdapter(adapter);
        // Handles child clicks in a row: the record button opens the detail screen for that row's
        // TikuData, and the redo button opens PracticeActivity in wrong-redo mode; other child
        // views are ignored.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_check_record) {//错题记录
                    // The field is named through the outer instance because the listener's own
                    // adapter parameter shadows it.
                    WrongRecordListDetailActivity.show(getActivity(), WrongRecordPracticeFragment.this.adapter.getItem(position), WrongRecordListDetailActivity.FROM_PRACTICE);
                } else if (id == R.id.tv_remake_record) {//重做本组
                    PracticeActivity.show(getActivity(), WrongRecordPracticeFragment.this.adapter.getItem(position), PracticeActivity.FROM_WRONG_REDO);

                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Current filter: wrongTypeId 0 means all, 1 answered right, and any other value answered
     * wrong (see dealData). For sectionId and originId, 0 means no filter; otherwise the value
     * must equal a record's getSectionid or getTwoobjectid.
     */
    private int wrongTypeId;
    private int sectionId = 0;
    private int originId = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads records every time the fragment becomes visible; the result arrives through
        // showWrongRecord.
        mPresenter.getWrongRecordData();
    }

    /**
     * Replaces the whole list shown by the adapter; calls made before initWidget has created the
     * adapter are dropped.
     */
    public void setData(List<TikuData> allWrongData) {
        if (adapter != null) {
            adapter.replaceData(allWrongData);
        }

    }

    /**
     * 做错题的PopupWindow
     */
    private void showWrongTypePop(List<SelectOGBean> data) {
        // The popup is built once, on first use, with the given options; later opens only swap in
        // the fresh option list.
        if (selectWrongTypePop == null) {
            initWrongTypePop(data);
        } else {
            selectWrongTypePop.replaceData(data);
        }
        selectWrongTypePop.show();

    }

    private void showSectionPop(List<SelectOGBean> data) {
        if (selectSectionPop == null) {
            initSectionPop(data);
        } else {
            selectSectionPop.replaceData(data);
        }
        selectSectionPop.show();

    }


    private void showOriginPop(List<SelectOGBean> data) {
        if (selectOriginePop == null) {
            initOriginPop(data);
        } else {
            selectOriginePop.replaceData(data);
        }
        selectOriginePop.show();

    }


    private void initWrongTypePop(List<SelectOGBean> data) {
        // Anchored at the header row. Closing it by any route lowers the arrow named by
        // currentShowPop, so currentShowPop must still name this popup when it closes.
        selectWrongTypePop = (SelectTypePopupView) new XPopup.Builder(getActivity())
                .atView(llTopSelect)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        setArrow(false);
                    }
                })
                .asCustom(new SelectTypePopupView(getActivity(), data));

        // The chosen id is routed by currentShowPop, which onViewClicked sets to 0 before opening
        // this popup; all three filters are then reapplied together.
        selectWrongTypePop.setOnDataSelected(new SelectTypePopupView.OnDataSelected() {
            @Override
            public void onSelect(SelectOGBean sectionEntity) {
                selectWrongTypePop.dismiss();
                switch (currentShowPop) {
                    case 0:
                        wrongTypeId = sectionEntity.getId();
                        break;
                    case 1:
                        sectionId = sectionEntity.getId();
                        break;
                    case 2:
                        originId = sectionEntity.getId();
                        break;
                }
                dealData(wrongTypeId, sectionId, originId);
            }
        });
    }

    private void initSectionPop(List<SelectOGBean> data) {
        // Built the same way as the outcome popup; onViewClicked sets currentShowPop to 1 before
        // it opens.
        selectSectionPop = (SelectTypePopupView) new XPopup.Builder(getActivity())
                .atView(llTopSelect)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        setArrow(false);
                    }
                })
                .asCustom(new SelectTypePopupView(getActivity(), data));

        selectSectionPop.setOnDataSelected(new SelectTypePopupView.OnDataSelected() {
            @Override
            public void onSelect(SelectOGBean sectionEntity) {
                selectSectionPop.dismiss();
                switch (currentShowPop) {
                    case 0:
                        wrongTypeId = sectionEntity.getId();
                        break;
                    case 1:
                        sectionId = sectionEntity.getId();
                        break;
                    case 2:
                        originId = sectionEntity.getId();
                        break;
                }
                dealData(wrongTypeId, sectionId, originId);
            }
        });
    }

    private void initOriginPop(List<SelectOGBean> data) {
        // Built the same way as the outcome popup; onViewClicked sets currentShowPop to 2 before
        // it opens.
        selectOriginePop = (SelectTypePopupView) new XPopup.Builder(getActivity())
                .atView(llTopSelect)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        setArrow(false);
                    }
                })
                .asCustom(new SelectTypePopupView(getActivity(), data));

        selectOriginePop.setOnDataSelected(new SelectTypePopupView.OnDataSelected() {
            @Override
            public void onSelect(SelectOGBean sectionEntity) {
                selectOriginePop.dismiss();
                switch (currentShowPop) {
                    case 0:
                        wrongTypeId = sectionEntity.getId();
                        break;
                    case 1:
                        sectionId = sectionEntity.getId();
                        break;
                    case 2:
                        originId = sectionEntity.getId();
                        break;
                }
                dealData(wrongTypeId, sectionId, originId);
            }
        });
    }

    /**
     * The last record set from the presenter, null until showWrongRecord runs. Every filter pass
     * reads from it rather than from the adapter's current list, so narrowing never compounds.
     */
    private WrongRecordData data;


    /**
     * 按照不同的类型类型处理并设置数据
     *
     * @param wrongTypeId 0全部，1回答正确题，2回答错误题
     */
    private void dealData(int wrongTypeId, int sectionId, int originId) {
        // Before the first load a selection does nothing, though the chosen id has already been
        // stored in its field.
        if (data == null) {
            return;
        }
        if (wrongTypeId == 0) {
            getDealData(sectionId, originId, data.getAllWrongData());
        } else if (wrongTypeId == 1) {
            getDealData(sectionId, originId, data.getDoRightData());
        } else {
            getDealData(sectionId, originId, data.getDoWrongData());
        }
    }

    /**
     * Copies matching records into a new list and leaves the kept data untouched. With sectionId 3
     * and originId 0, only records whose getSectionid is 3 pass; when both ids are non-zero, both
     * must match. A negative id matches no branch, so nothing is added.
     */
    private void getDealData(int sectionId, int originId, List<TikuData> allWrongData) {
        List<TikuData> newData = new ArrayList<>();
        for (TikuData bean : allWrongData) {
            if (sectionId == 0 && originId == 0) {
                newData.add(bean);
            } else if (sectionId == 0 && originId > 0) {
                if (bean.getTwoobjectid() == originId) {
                    newData.add(bean);
                }
            } else if (sectionId > 0 && originId == 0) {
                // Debug logging only; it has no effect on which records pass.
                LogUtil.logD("匹配", "==" + bean.getTwoObjectTypeStr());

                if (bean.getSectionid() == sectionId) {
                    LogUtil.logD("匹配", "需：" + sectionId + "|实际：" + bean.getSectionid());
                    newData.add(bean);
                }
            } else if (sectionId > 0 && originId > 0) {
                if (bean.getSectionid() == sectionId && bean.getTwoobjectid() == originId) {
                    newData.add(bean);
                }
            }
        }
        setData(newData);
    }

    @Override
    public void showWrongRecord(WrongRecordData wrongRecordData) {
        // Kept so that later filter choices and popup counts can be computed without another
        // request.
        this.data = wrongRecordData;
        setData(wrongRecordData.getAllWrongData());
    }

    /**
     * Redo and simulation results are not used by this screen.
     */
    @Override
    public void showRedoResult(TikuData data) {
    }

    @Override
    public void showSimuWrongRecord(SimulationWrongRecordData data) {

    }

    /**
     * Each branch sets currentShowPop before setArrow and before showing the popup, since setArrow
     * and each popup's selection handler act on whichever filter it names.
     */
    @OnClick({R.id.wrongType, R.id.sectionType, R.id.originType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wrongType:
                // The outcome options are fetched fresh, marked and counted on every open.
                selectWrongType = getSelectWrongType();
                currentShowPop = 0;
                setArrow(true);
                showWrongTypePop(selectWrongType);
                break;
            case R.id.sectionType:
                // Subject options are marked so that the one equal to sectionId is checked; they
                // carry no counts.
                selectType = PracticeDataHelper.getTypeData();
                setSectionSelect(selectType);
                currentShowPop = 1;
                setArrow(true);
                showSectionPop(selectType);
                break;
            case R.id.originType:
                // Source counts follow the outcome filter: with wrongTypeId 1, only records
                // answered right are counted. Before any data has loaded, every count is 0.
                switch (wrongTypeId) {//0全部，1回答正确题，2回答错误题
                    case 0:
                        selectOrigin = dealOriginNum(data == null ? null : data.getAllWrongData());
                        break;
                    case 1:
                        selectOrigin = dealOriginNum(data == null ? null : data.getDoRightData());
                        break;
                    case 2:
                        selectOrigin = dealOriginNum(data == null ? null : data.getDoWrongData());
                        break;
                }
                setOriginSelect(selectOrigin);
                currentShowPop = 2;
                setArrow(true);
                showOriginPop(selectOrigin);
                break;
        }
    }

    /**
     * Checks the options whose id equals sectionId and clears all the others.
     */
    private void setSectionSelect(List<SelectOGBean> selectType) {
        for (SelectOGBean bean : selectType) {
            if (bean.getId() == sectionId) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
    }

    private void setOriginSelect(List<SelectOGBean> selectOrigin) {
        for (SelectOGBean bean : selectOrigin) {
            if (bean.getId() == originId) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
    }

    /**
     * Marks the option matching wrongTypeId, then writes question counts into the first three
     * options in the order all, right, wrong. This needs PracticeDataHelper.getWrongType to list
     * at least three options in that order. Before the first load, counts stay as returned.
     */
    private List<SelectOGBean> getSelectWrongType() {
        List<SelectOGBean> wrongTypeBeans = PracticeDataHelper.getWrongType();
        for (SelectOGBean bean : wrongTypeBeans) {
            if (bean.getId() == wrongTypeId) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        if (wrongTypeBeans != null && data != null) {
            wrongTypeBeans.get(0).setNum(getDataNum(data.getAllWrongData()));
            wrongTypeBeans.get(1).setNum(getDataNum(data.getDoRightData()));
            wrongTypeBeans.get(2).setNum(getDataNum(data.getDoWrongData()));
        }
        return wrongTypeBeans;
    }

    /**
     * Counts questions, not records: two records with 3 and 5 questions give 8. A null list gives
     * 0, and each record's question list must be non-null here.
     */
    private int getDataNum(List<TikuData> allWrongData) {
        int num = 0;
        if (allWrongData == null) {
            return num;
        }
        for (TikuData bean : allWrongData) {
            num += bean.getQuestionList().size();
        }
        return num;

    }

    /**
     * Sets each source option's count from getOriginNum, measured against the given list.
     */
    private List<SelectOGBean> dealOriginNum(List<TikuData> data) {
        List<SelectOGBean> selectOgs = PracticeDataHelper.getSelectOg();
        for (SelectOGBean bean : selectOgs) {
            bean.getId();
            bean.setNum(getOriginNum(bean.getId(), data));
        }
        return selectOgs;

    }

    /**
     * Counts only records that PracticeDataHelper.isShowOG accepts, and treats a null question
     * list as zero. For a specific originId it sums the questions of records whose getTwoobjectid
     * equals it. For originId 0 it returns the total over all accepted records. Example: source 2
     * with 4 questions and source 5 with 1 give 4 for id 2 and 5 for id 0.
     */
    private int getOriginNum(int originId, List<TikuData> data) {
        if (data == null) {
            return 0;
        }
        int allNum = 0;
        int thisOrigin = 0;
        for(TikuData bean:data){
            if(!PracticeDataHelper.isShowOG(bean.getTwoobjectid())){
                continue;
            }
            if(bean.getTwoobjectid()!=0){
                if(bean.getTwoobjectid()==originId){
                    thisOrigin+=bean.getQuestionList()==null?0:bean.getQuestionList().size();
                }
            }
            allNum+=bean.getQuestionList()==null?0:bean.getQuestionList().size();
        }
        if(originId==0){
            thisOrigin=allNum;
        }
        return thisOrigin;
    }

    /**
     * 现实view被选中箭头下
     */
    private void setArrow(boolean select) {
        // Arrow images use the selected state to show open or closed; a currentShowPop outside 0
        // to 2 changes nothing.
        switch (currentShowPop) {
            case 0:
                ivArrow1.setSelected(select);
                break;
            case 1:
                ivArrow2.setSelected(select);
                break;
            case 2:
                ivArrow3.setSelected(select);
                break;
        }
    }
}
