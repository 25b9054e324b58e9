/*
 * Shows a GMAT-preparation survey form and sends the answers through a presenter. initData asks
 * the presenter for the saved answers, and showReSearchInfo fills both the widgets and the shared
 * ReSearchParamBean from them. The radio-group and checkbox listeners then keep paramBean and the
 * checked-label map current as the user edits. On the commit click, onViewClicked copies the text
 * fields, the date and the joined checkbox labels into paramBean, validates it and passes it to
 * uploadParam. The upload's outcome comes back in showSubResult.
 */
package com.privetix.gmat.activity.research;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.data.research.ReSearchBean;
import com.privetix.factory.data.research.ReSearchParamBean;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.factory.presenter.personal.ReSearchConstruct;
import com.privetix.factory.presenter.personal.ReSearchPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.wheel.SelectedTimeView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReSearchActivity extends BaseActivity<ReSearchConstruct.Presenter> implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, ReSearchConstruct.View {

    @BindView(R.id.rg_gmat_number)
    RadioGroup rgGmatNumber;
    @BindView(R.id.sv_select_time)
    SelectedTimeView svSelectTime;
    @BindView(R.id.etGoalScore)
    EditText etGoalScore;
    @BindView(R.id.etMakeNum)
    EditText etMakeNum;
    @BindView(R.id.cb_box)
    CheckBox cbBox;
    @BindView(R.id.cb_ietls)
    CheckBox cbIetls;
    @BindView(R.id.rb_0)
    RadioButton rb0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Request object created in initWidget. The prefill in showReSearchInfo, the radio-group
     * listener and the commit handler all write into it, so it must exist before any of them runs.
     */
    private ReSearchParamBean paramBean;

    /**
     * Labels of the checked checkboxes, keyed by view id. A label is added on check and removed on
     * uncheck, so a box toggled twice leaves no entry.
     */
    private Map<Integer, String> map = new HashMap<>();

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText(R.string.research);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        paramBean = new ReSearchParamBean();
        // Once these listeners are registered, the setChecked calls in showReSearchInfo also fire
        // them, which is how prefilled choices reach map and paramBean.
        rgGmatNumber.setOnCheckedChangeListener(this);
        cbBox.setOnCheckedChangeListener(this);
        cbIetls.setOnCheckedChangeListener(this);
    }

    @Override
    protected ReSearchConstruct.Presenter initPresenter() {
        return new ReSearchPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getReSearchInfo();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了小调研界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了小调研界面");
    }

    /**
     * Shared by both checkboxes. The key is the view id and the value is the box's visible label,
     * and that label is the text later uploaded.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        String name = buttonView.getText().toString();
        if (isChecked) {
            map.put(id, name);
        } else {
            map.remove(id);
        }
    }

    /**
     * Joins the labels in map with commas and strips the trailing comma. For example, checked
     * labels A and B give "A,B", in HashMap iteration order rather than click order, and an empty
     * map gives "".
     */
    private String getMapStr() {
        String str = "";
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Integer, String> m = (Map.Entry<Integer, String>) iterator.next();
            str += m.getValue() + ",";
        }

        return !TextUtils.isEmpty(str) ? str.substring(0, str.length() - 1) : str;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the checked id from the group rather than from the callback argument, and the
        // selected button's label text becomes the number. When the group is cleared no case
        // matches, so the previous value stays.
        switch (rgGmatNumber.getCheckedRadioButtonId()) {
            case R.id.rb_0:
                paramBean.setNumber(rb0.getText().toString());
                break;
            case R.id.rb_1:
                paramBean.setNumber(rb1.getText().toString());
                break;
            case R.id.rb_2:
                paramBean.setNumber(rb2.getText().toString());
                break;
            case R.id.rb_3:
                paramBean.setNumber(rb3.getText().toString());
                break;
        }
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        //收集填写的信息 校验数据 通过上传数据
        paramBean.setOther(getMapStr());
        paramBean.setTarget(etGoalScore.getText().toString());
        paramBean.setDoX(etMakeNum.getText().toString());
        paramBean.setExamtime(svSelectTime.getSelectTime());
        // The daily count is parsed only after the bean's isReady check passes. A value below 20,
        // for example "15", stops the upload, shows a toast and moves focus to the count field.
        if (paramBean.isReady()) {
            if (Integer.parseInt(paramBean.getDoX()) < 20) {
                ToastUtils.showShort("每日练习题数不能低于20哦！");
                etMakeNum.setFocusable(true);
                etMakeNum.setFocusableInTouchMode(true);
                etMakeNum.requestFocus();
                return;
            }
            mPresenter.uploadParam(paramBean);
        } else {
            ToastUtils.showShort("请完善信息！");
        }
    }

    @Override
    public void showReSearchInfo(ReSearchBean.ResearchBeanX bean) {
        if (bean == null) return;
        // The stored number is parsed as an int, and only 0 to 3 select a radio button. Any other
        // value is still copied into paramBean unchanged.
        if (!TextUtils.isEmpty(bean.getNumber())) {
            int zhunbei = Integer.parseInt(bean.getNumber());
            if (zhunbei == 0) {
                rb0.setChecked(true);
            } else if (zhunbei == 1) {
                rb1.setChecked(true);
            } else if (zhunbei == 2) {
                rb2.setChecked(true);
            } else if (zhunbei == 3) {
                rb3.setChecked(true);
            }
            paramBean.setNumber(bean.getNumber());
        }
        List<String> others = bean.getOther();
        // Only the two labels compared literally here are recognised. Each match checks its box,
        // which through onCheckedChanged also adds the label to map, and appends the label to
        // paramBean's other value.
        for (String other : others) {
            if (TextUtils.equals(other, "托福")) {
                cbBox.setChecked(true);
                paramBean.setOther(paramBean.getOther() + ",托福");
            } else if (TextUtils.equals(other, "雅思")) {
                cbIetls.setChecked(true);
                paramBean.setOther(paramBean.getOther() + ",雅思");
            }
        }
        // The exam date arrives as a list, and its first three items are joined with dashes: items
        // Y, M and D give "Y-M-D". The list needs more than two items for this to run.
        if (bean.getExamtime() != null && bean.getExamtime().size() > 2) {
            String time = String.format("%s-%s-%s", bean.getExamtime().get(0), bean.getExamtime().get(1), bean.getExamtime().get(2));
            svSelectTime.setSelectTime(time);
            paramBean.setExamtime(time);
        }
        // A target of "0" counts as unset and leaves the field empty; the daily count below is
        // handled the same way.
        if (!TextUtils.isEmpty(bean.getTarget()) && !TextUtils.equals(bean.getTarget(), "0")) {
            etGoalScore.setText(bean.getTarget());
            paramBean.setTarget(bean.getTarget());
        }
        if (!TextUtils.isEmpty(bean.getDoX()) && !TextUtils.equals(bean.getDoX(), "0")) {
            etMakeNum.setText(bean.getDoX());
            paramBean.setDoX(bean.getDoX());
        }
    }

    @Override
    public void showSubResult(boolean isSuc) {
        // The typed daily count is saved through IdentSPUtil whether or not the upload succeeded,
        // and SignActivity.sign reads it back as the plan number. The screen closes only on
        // success.
        IdentSPUtil.setPlanNumber(etMakeNum.getText().toString());
        if (isSuc) finish();
    }

}
