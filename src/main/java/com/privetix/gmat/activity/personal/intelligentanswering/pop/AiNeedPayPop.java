/*
 * Bottom popup that asks whether to spend LeiDou to open a question and shows the user's balance.
 * The caller stores the balance and cost with setLoginTip, sets the button listeners, and then
 * calls showPop. initPopupContent binds the views and wires the buttons. init then calls setData,
 * which, once the views are bound, writes the prompt and a balance line; it adds a string resource
 * when the cost is more than the balance.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.privetix.common.utils.HtmlUtil;
import com.privetix.gmat.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

public class AiNeedPayPop extends CenterPopupView {

    private BasePopupView show;
    private TextView tvLeft;
    private TextView tvRight;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private Context context;
    private TextView tvContent, tvContentSub;

    /**
     * Title text that stays only when setData does not overwrite it, which happens when the cost
     * is zero.
     */
    private String content = "";

    /**
     * Balance and cost in LeiDou, set only through setLoginTip; both start at 0.
     */
    private int allLeiDou, needLeidou;

    public AiNeedPayPop(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvContent = findViewById(R.id.tv_title);
        tvContentSub = findViewById(R.id.tv_title_sub);
        tvLeft = (TextView) findViewById(R.id.tv_cancle);
        // The confirm button is looked up with the other R class's tv_left id, so that id must
        // exist in pop_ai_need_pay.
        tvRight = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_left);
        tvContent.setText(content);
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    leftListener.onClick(view);
                }
                dismiss();
            }
        });

        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    // The caller's action runs first and then the popup closes, whether or not a
                    // request started by that action later succeeds.
                    rightListener.onClick(view);
                }
                dismiss();
            }
        });
        Log.e("测试u", "initPopupContent");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_ai_need_pay;
    }

    @Override
    public void init() {
        super.init();
        setData();

    }

    private void setData() {
        // Returns early while tvContent is not yet bound, and also when the cost is 0; in both
        // cases the title keeps the text from content.
        if (tvContent == null) return;
        if (needLeidou == 0) return;
        tvContent.setText(String.format("是否花费%d雷豆查看问题？", needLeidou));
        String conten;
        // Example: a balance of 3 and a cost of 5 give "您当前的雷豆总数：3" followed by str_ai_leidou,
        // while a balance of 8 and a cost of 5 give only the balance line. Equal values count as
        // enough.
        if (needLeidou > allLeiDou) {
            conten = String.format("您当前的雷豆总数：%d", allLeiDou) + getResources().getString(R.string.str_ai_leidou);

        } else {
            conten = String.format("您当前的雷豆总数：%d", allLeiDou);
        }
        // The line goes through HtmlUtil.fromHtml, so any markup in str_ai_leidou is rendered
        // rather than shown as raw text.
        tvContentSub.setText(HtmlUtil.fromHtml(conten));
    }


    public AiNeedPayPop setLoginTip(int data, int needLeidou) {
        this.allLeiDou = data;
        this.needLeidou = needLeidou;
        return this;
    }


    public AiNeedPayPop setTvContent(String content) {
        this.content = content;
        return this;
    }

    public AiNeedPayPop setOnLeftListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
        return this;
    }

    public AiNeedPayPop setOnRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }


    public void showPop() {
        // Touching outside does not close this popup, so the user must pick one of the buttons.
        if (show != null) show();
        else
            show = new XPopup.Builder(context).autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .popupType(PopupType.Bottom).asCustom(this)
                    .show();
    }
}
