/*
 * Centered notice explaining that these questions cannot be searched online, with contact details
 * highlighted in blue. The WeChat id comes from stored preferences and falls back to a fixed id
 * when none is stored, and the left button only dismisses. showPop builds the popup once and
 * re-shows it later.
 */
package com.privetix.gmat.view.dialog.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.privetix.factory.data.login.WechatInfoBean;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class OGLimitPop extends CenterPopupView {

    private BasePopupView show;
    private TextView tv_content;

    public OGLimitPop(Context context) {
        super(context);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_content = findViewById(com.privetix.common.R.id.tv_content);
        WechatInfoBean wechatAD = IdentSPUtil.getWechatAD();
        // A null result from IdentSPUtil means no id is stored, so the fallback id is shown
        // instead.
        String chat = wechatAD!=null ? wechatAD.getChat() : "demo_helper01";
        // In SpanUtils a style call applies to the segment appended just before it, so only the
        // WeChat id, the account name and the reply keyword are blue; create puts the built text
        // on tv_content.
        SpanUtils.with(tv_content)
                .append("应版权方要求，本部分试题不再提供在线搜索，谢谢理解！\n 1：关于其他题库，请联系小助手")
                .append("微信："+chat).setForegroundColor(getContext().getResources().getColor(com.privetix.gmat.R.color.font_blue))
                .append("\n2：关注公众号“").append("示例备考公众号").setForegroundColor(getContext().getResources().getColor(com.privetix.gmat.R.color.font_blue))
                .append("”，回复“").append("群").setForegroundColor(getContext().getResources().getColor(com.privetix.gmat.R.color.font_blue)).append("”，加入GMAT备考群，与群友一起探讨GMAT难题")
                .create()
        ;
    }

    @Override
    protected int getImplLayoutId() {
        return com.privetix.gmat.R.layout.pop_layout_og_limie;
    }

    public void showPop() {
        if (show != null) {
            show();
        } else {
            // Outside touches do not dismiss it, so the left button is the way to close it.
            show = new XPopup.Builder(getContext())
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }
}
