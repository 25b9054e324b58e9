/*
 * Shows a centred popup that lets the user pick one question category, either a section or a
 * source depending on the type string. On content setup it finds the views, prepares a two-column
 * grid, then requests both category lists over the network; the success callback fills both lists
 * and displays the one matching type. Confirm hands the first checked title to the listener and
 * closes, while cancel only closes. setType can switch between the two loaded lists without
 * another request.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.answer.RoomQuestionTypeBean;
import com.privetix.factory.data.answer.RoomRewardBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.personal.intelligentanswering.adapter.SelectQuestionTypeAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择题目类型，部分/出处
 */
public class SelectQuestionTypePop extends CenterPopupView {

    /**
     * Popup handle from the first showPop call; once it is non-null, later calls re-show this view
     * instead of building a new wrapper.
     */
    private BasePopupView show;
    private TextView tvTilte;
    private String title;
    private RecyclerView rvContent;
    private TextView tvOk;
    private TextView tvCancel;
    private SelectQuestionTypeAdapter mAdapter;
    private Context context;
    private String type;
    /**
     * dataSection and dataSource hold the two loaded lists; dataBean is the one on screen and is
     * swapped by reference, so the click handler and confirm act on whichever list is shown.
     */
    private List<RoomRewardBean> dataSource, dataSection, dataBean;
    public static final String TYPE_SOURCE = "TYPE_SOURCE";
    public static final String TYPE_SECTION = "TYPE_SECTION";
    private SelectQuestionTypePop.OnContentListener rightListener;


    public SelectQuestionTypePop(Context context, String type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_question_pop;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findView();
        initRv();
        initData();
    }


    private void initRv() {
        dataSection = new ArrayList<>();
        dataSource = new ArrayList<>();
        dataBean = new ArrayList<>();
        // Set up before initData runs, so the adapter already exists when the asynchronous result
        // arrives.
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new SelectQuestionTypeAdapter();
        mAdapter.bindToRecyclerView(rvContent);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: tapping position 0 checks the first category, clears every
                // other item, then redraws.
                for (int i = 0; i < dataBean.size(); i++) {
                    dataBean.get(i).setIscheck(i == position);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initData() {
        HttpBBSUtil.aiGetQuestionType().subscribe(new BaseObserver<BaseResult<RoomQuestionTypeBean>>() {

            @Override
            protected void onSuccess(BaseResult<RoomQuestionTypeBean> resultBaseResult) {
                // Empties whichever list dataBean currently references, which before the first
                // result is the empty placeholder created in initRv.
                dataBean.clear();
                for (int i = 0; i < resultBaseResult.getData().getSection().size(); i++) {
                    RoomRewardBean roomRewardBean = new RoomRewardBean();
                    roomRewardBean.setTitle(resultBaseResult.getData().getSection().get(i));
                    dataSection.add(roomRewardBean);
                }
                for (int i = 0; i < resultBaseResult.getData().getSource().size(); i++) {
                    RoomRewardBean roomRewardBean = new RoomRewardBean();
                    roomRewardBean.setTitle(resultBaseResult.getData().getSource().get(i));
                    dataSource.add(roomRewardBean);
                }
                // Any type other than TYPE_SECTION, including TYPE_SOURCE, selects the source
                // list; type must be non-null because equals is called on it.
                if (type.equals(TYPE_SECTION)) {
                    dataBean = dataSection;
                } else {
                    dataBean = dataSource;
                }
                mAdapter.setNewData(dataBean);
            }
        });
    }


    private void findView() {
        tvTilte = (TextView) findViewById(R.id.tv_title);
        // Applies a title given to setTvTilte before the views existed; with no title the layout's
        // own text stays.
        if (!TextUtils.isEmpty(title)) {
            tvTilte.setText(title);
        }
        rvContent = (RecyclerView) findViewById(R.id.recycle);
        tvOk = (TextView) findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_left);
        tvCancel = (TextView) findViewById(R.id.tv_cancle);

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, or with nothing checked, confirm only closes the popup;
                // otherwise only the first checked title is delivered.
                if (rightListener != null) {

                    for (RoomRewardBean roomRewardBean : dataBean) {
                        if (roomRewardBean.getIscheck()) {
                            rightListener.onContent(roomRewardBean.getTitle());
                            break;
                        }
                    }

                }
                dismiss();
            }
        });
    }

    public SelectQuestionTypePop setTvTilte(String title) {
        this.title = title;
        if (tvTilte != null) {
            tvTilte.setText(title);
        }
        return this;
    }

    /**
     * Before the views exist this only stores type for initData to use; afterwards it swaps the
     * displayed list in place, and that list is empty until the request has returned.
     */
    public SelectQuestionTypePop setType(String type) {
        this.type = type;
        if (mAdapter != null) {
            if (dataSource != null) {
                if (TYPE_SECTION.equals(type)) {
                    dataBean = dataSection;
                } else {
                    dataBean = dataSource;
                }
                mAdapter.setNewData(dataBean);
            }
        }
        return this;
    }

    public SelectQuestionTypePop setOnRightListener(SelectQuestionTypePop.OnContentListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    /**
     * Reuses the XPopup instance created on the first call, so the loaded lists and the checked
     * item survive between showings.
     */
    public void showPop() {
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Center)
                    .asCustom(this)
                    .show();
        }
    }

    public interface OnContentListener {
        void onContent(String date);
    }
}
