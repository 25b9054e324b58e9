/*
 * Shows the tip screen before a simulation test and lets the user start it. show() passes a
 * SimulationData as an intent extra, and initArgs reads it back. initWidget uses its belong value
 * to pick the score descriptions and its type to pick which sections appear. For type 3 both
 * sections appear, and two order rows write the chosen order into testOrder through
 * setToggleSelectWithQuant. The start button posts that order to the server first when type is 3,
 * then goToNext sets the data's code from type and order, opens SimulationTestDetailActivity and
 * finishes this screen.
 */
package com.privetix.gmat.activity.maketest.simulation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.utils.DrawableUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BasePracticeActivity;

/**
 * <pre>
 *     desc   :模考提示页面
 * </pre>
 */
public class SimulationTipActivity extends BasePracticeActivity {

    /**
     * Order codes sent by sureTheOrder: QUANT_TO_VERBAR when testOrder is true, VERBAL_TO_QUANT
     * otherwise.
     */
    public static final int QUANT_TO_VERBAR = 1; // 先数学后语文 原始状态
    public static final int VERBAL_TO_QUANT = 2; // 先语文后数学 选中更改状态

    /**
     * Copied from getBelong in initArgs. Only the value 1 selects the first pair of description
     * strings in initWidget. Any other value, including the default 0 left when no data arrives,
     * selects the str_simulation_start_new_* strings.
     */
    private int isOld = 0;
    @BindView(R.id.quant_part_container)
    LinearLayout quantContainer;
    @BindView(R.id.verbal_part_container)
    LinearLayout verbalContainer;
    @BindView(R.id.quant_part_container_order)
    RelativeLayout quant_part_container_order;
    @BindView(R.id.iv_quant_checked)
    ImageView iv_quant_checked;
    @BindView(R.id.verbal_part_container_order)
    RelativeLayout verbal_part_container_order;
    @BindView(R.id.iv_verbal_checked)
    ImageView iv_verbal_checked;
    @BindView(R.id.ll_quant_part_order)
    LinearLayout ll_quant_part_order;
    @BindView(R.id.ll_quant_part_order_2)
    LinearLayout ll_quant_part_order_2;
    @BindView(R.id.tv_name_quant)
    TextView tv_name_quant;
    @BindView(R.id.tv_name_verbal)
    TextView tv_name_verbal;
    @BindView(R.id.tv_name_verbal_2)
    TextView tv_name_verbal_2;
    @BindView(R.id.tv_name_quant_2)
    TextView tv_name_quant_2;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.iv_arrow_2)
    ImageView iv_arrow_2;
    @BindView(R.id.ll_part_tips)
    LinearLayout ll_part_tips;
    @BindView(R.id.ll_part_order)
    LinearLayout ll_part_order;
    @BindView(R.id.tv_verbal_score_part)
    TextView tv_verbal_score_part;
    @BindView(R.id.tv_quant_score_part)
    TextView tv_quant_score_part;
    // true 为先数学 false 为先语文
    private boolean testOrder;

    /**
     * Null when the intent carried no extra. initWidget and the start button both check for this
     * before using it.
     */
    private SimulationData mSimulationData;

    /**
     * 显示这个 activity
     *
     * @param mContext {@link Context}
     */
    public static void show(Context mContext, SimulationData simulationData) {
        Intent intent = new Intent(mContext, SimulationTipActivity.class);
        // EXTRA_TEXT is reused as the key for the data object, and initArgs reads it back with
        // getSerializableExtra under the same key, so the two must stay in sync.
        intent.putExtra(Intent.EXTRA_TEXT, simulationData);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_simulation_tip;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        Intent intent = getIntent();
        mSimulationData = (SimulationData) intent.getSerializableExtra(Intent.EXTRA_TEXT);
        // With no data, isOld keeps its default 0.
        if (mSimulationData != null) isOld = mSimulationData.getBelong();
        return super.initArgs(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了模考提示界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了模考提示界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Without data no view is touched, so the layout stays as inflated and the title is not
        // replaced.
        if (mSimulationData == null) {
            return;
        }
        if (isOld == 1) {
            //旧考生
            tv_quant_score_part.setText(getString(R.string.str_simulation_start_quant_des));
            tv_verbal_score_part.setText(getString(R.string.str_simulation_start_verbal_des));
        } else {
            tv_quant_score_part.setText(getString(R.string.str_simulation_start_new_quant_des));
            tv_verbal_score_part.setText(getString(R.string.str_simulation_start_new_verbal_des));
        }
        // Type 1 shows only the verbal part and type 2 only the quant part, both hiding the order
        // selector. Type 3 shows both parts and preselects quant first. Any other value leaves the
        // visibilities as inflated and testOrder false.
        int type = mSimulationData.getType();
        if (type == 1) {
            setGone(quantContainer);
            setVisible(verbalContainer);
            setGone(quant_part_container_order);
            setGone(verbal_part_container_order);
            setGone(ll_part_order);
        } else if (type == 2) {
            setGone(verbalContainer);
            setVisible(quantContainer);
            setGone(verbal_part_container_order);
            setGone(quant_part_container_order);
            setGone(ll_part_order);
        } else if (type == 3) {
            setVisible(verbalContainer);
            setVisible(quantContainer);
            setToggleSelectWithQuant(true);
        }
        String name = mSimulationData.getName();
        // The title set up by the base class is replaced only by a non-empty name.
        if (!TextUtils.isEmpty(name)) {
            tv_title.setText(name);
        }
    }

    @Override
    protected void initData() {
        // The request is bound to the activity lifecycle through provider, and its result is not
        // read.
        HttpUtil.setSimulationHint()
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(Object result) {
                    }
                });
    }

    // 切换考试顺序 true 为先数学后语文
    private void setToggleSelectWithQuant(boolean selectType) {
        // One arrow drawable is tinted twice: bg_blue for the arrow of the selected order row and
        // font_dark_light for the other.
        Drawable drawableBg = getResources().getDrawable(R.mipmap.ic_arrow);
        // Each branch sets the selected state and check icon of both rows, so toggling back and
        // forth any number of times leaves no stale highlight. In the true branch the first row is
        // selected, iv_quant_checked is shown and iv_verbal_checked is hidden. The false branch is
        // the mirror image.
        if (selectType) {
            testOrder = true;
            iv_quant_checked.setSelected(true);
            ll_quant_part_order.setSelected(true);
            tv_name_quant.setSelected(true);
            tv_name_verbal.setSelected(true);
            setGone(iv_verbal_checked);
            iv_arrow.setImageDrawable(DrawableUtil.tintDrawable(drawableBg, getResources().getColor(R.color.bg_blue)));

            iv_verbal_checked.setSelected(false);
            ll_quant_part_order_2.setSelected(false);
            tv_name_quant_2.setSelected(false);
            tv_name_verbal_2.setSelected(false);
            setVisible(iv_quant_checked);
            iv_arrow_2.setImageDrawable(DrawableUtil.tintDrawable(drawableBg, getResources().getColor(R.color.font_dark_light)));
        } else {
            testOrder = false;
            iv_verbal_checked.setSelected(true);
            ll_quant_part_order_2.setSelected(true);
            tv_name_quant_2.setSelected(true);
            tv_name_verbal_2.setSelected(true);
            setGone(iv_quant_checked);
            iv_arrow_2.setImageDrawable(DrawableUtil.tintDrawable(drawableBg, getResources().getColor(R.color.bg_blue)));
            iv_quant_checked.setSelected(false);
            ll_quant_part_order.setSelected(false);
            tv_name_quant.setSelected(false);
            tv_name_verbal.setSelected(false);
            setVisible(iv_verbal_checked);
            iv_arrow.setImageDrawable(DrawableUtil.tintDrawable(drawableBg, getResources().getColor(R.color.font_dark_light)));
        }
    }

    /**
     * The listeners that call this method are attached in SimulationTipActivity_ViewBinding.
     */
    @OnClick({R.id.ll_quant_part_order,
            R.id.ll_quant_part_order_2,
            R.id.simulation_click_start_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_quant_part_order:           // 数学在前 设置为先数学后语文
                setToggleSelectWithQuant(true);
                break;
            case R.id.ll_quant_part_order_2:       // 语文在前 设置为先语文后数学
                setToggleSelectWithQuant(false);
                break;
            case R.id.simulation_click_start_btn:
                if (mSimulationData == null) {
                    return;
                }
                // 混合模考需先提交顺序
                if (mSimulationData.getType() == 3) {
                    sureTheOrder();
                } else {
                    goToNext();
                }
                break;
        }
    }

    // 拿到数据要去下一步了
    private void goToNext() {
        // The code is 4 when quant comes first and 6 when verbal comes first. Example: type 3, the
        // user taps ll_quant_part_order_2, so testOrder is false and the code becomes 6. Type 2
        // always gets 4 and type 1 always gets 6. Any other type does nothing and the screen stays
        // open.
        if (mSimulationData.getType() == 3) {
            if (testOrder) {
                mSimulationData.setCode(4);
            } else {
                mSimulationData.setCode(6);
            }
            // finish() removes the tip screen, so going back from the test does not return here.
            SimulationTestDetailActivity.show(this, mSimulationData);
            finish();
        } else if (mSimulationData.getType() == 2) {
            mSimulationData.setCode(4);
            SimulationTestDetailActivity.show(this, mSimulationData);
            finish();
        } else if (mSimulationData.getType() == 1) {
            mSimulationData.setCode(6);
            SimulationTestDetailActivity.show(this, mSimulationData);
            finish();
        }
    }

    // 确定模考的一个顺序
    private void sureTheOrder() {
        // Example: testOrder true sends 1, and false sends 2.
        HttpUtil.setSimulationOrder(testOrder ? QUANT_TO_VERBAR : VERBAL_TO_QUANT)
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        goToNext();
                    }
                });
    }

    /**
     * Helpers that toggle a view between GONE and VISIBLE.
     */
    private void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    private void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
