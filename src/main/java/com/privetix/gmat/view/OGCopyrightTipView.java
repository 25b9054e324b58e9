/*
 * Shows an inflated notice panel in place of restricted question content. The constructor fills a
 * styled notice and wires two clickable views. At the same time a network request fetches the
 * support WeChat id into a field that the contact click needs later. setType swaps in a
 * detail-screen notice and hides the analysis-library link when given TYPE_OG_DETAIL. The contact
 * click opens a dialog only once setFragmentManager has been called and the fetched id has
 * arrived; before that, taps are ignored.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SpanUtils;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.login.WechatInfoBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.OGAnalysisActivity;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;

/**
 * OG 版权提示
 */

public class OGCopyrightTipView extends RelativeLayout implements View.OnClickListener {


    /**
     * Null until setFragmentManager runs; onClick checks it, so the contact dialog cannot open
     * before the host supplies a manager.
     */
    private FragmentManager fragmentManager;


    /**
     * Kept so onClick can launch OGAnalysisActivity from the constructor's context.
     */
    private Context context;
    TextView tvContentTip, tvAnalysisLib;
    TextView tvContactWechat;

    //联系客服的微信
    private String weChat;
    public static final int TYPE_OG_DETAIL = 100;       //OG标识 - 题目详情
    /**
     * Stored by setType but read nowhere else in this class.
     */
    private int type;


    public OGCopyrightTipView(Context context) {
        this(context, null);
    }

    public OGCopyrightTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors delegate here with null attrs and a zero style.
     */
    public OGCopyrightTipView(Context context, AttributeSet attrs , int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below find them through the returned view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_copyright_tip, this);
        tvContentTip = inflate.findViewById(R.id.tv_content_tip);
        tvAnalysisLib = inflate.findViewById(R.id.tv_analysis_lib);
        inflate.findViewById(R.id.tv_analysis_lib).setOnClickListener(this);
        inflate.findViewById(R.id.tv_contact_wechat).setOnClickListener(this);


        // On a newly built instance the field is still null, so the request runs for every view
        // created. The reply arrives later, asynchronously.
        if (TextUtils.isEmpty(weChat)) {
            HttpBBSUtil.getWeChat()
                    .subscribe(new BaseObserver<BaseResult<WechatInfoBean>>() {
                        @Override
                        protected void onSuccess(BaseResult<WechatInfoBean> weChatBeanBaseResult) {
                            // Only the success path fills the id; until it does, onClick's
                            // emptiness check skips the dialog.
                            weChat = weChatBeanBaseResult.getData().getChat();
                        }
                    });
        }

        // SpanUtils applies each color or bold call to the segment appended just before it, so
        // every setter below styles the preceding text.
        SpanUtils spanUtils = SpanUtils.with(tvContentTip);
        // The id printed in the text comes from IdentSPUtil's stored WeChat ad, not from the
        // fetched weChat field that the contact dialog uses.
        spanUtils

                .append("亲爱的用户：\n\nGMAC主张了此真题版权，我们仅展示部分内容。\n\n")
                .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .setBold()
                .append("你可以点击")
                .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .append("解析库")
                .setForegroundColor(getContext().getResources().getColor(R.color.bg_blue))
                .append("，对照题号查看解析和试题讨论\n\n")
                .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .append("Tips：")
                .setBold()
                .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .append("\n\n1.查看更多题库、获取使用帮助，请联系小助手微信:")
                .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .append(IdentSPUtil.getWechatAD().getChat() + "\n\n")
                .setForegroundColor(getContext().getResources().getColor(R.color.bg_blue))
                .append("2. 我们为大家建了一个互助答疑群，方便大家了解资讯、讨论GMAT难题，欢迎点击")
                .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .append("联系小助手")
                .setForegroundColor(getContext().getResources().getColor(R.color.bg_blue))
                .append("，加入!")
                .setForegroundColor(getContext().getResources().getColor(R.color.font_dark_dark));

        // create() builds the accumulated spans into one styled text; nothing is displayed until
        // this call.
        tvContentTip.setText(spanUtils.create());

    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Any other value is stored but leaves the constructor's notice and the analysis link
     * unchanged.
     */
    public void setType(int type) {
        this.type = type;
        if (type == TYPE_OG_DETAIL) {
            SpanUtils spanUtils = SpanUtils.with(tvContentTip);
            spanUtils
                    .append("亲爱的用户：\n\n应版权方要求，本试题册暂时不提供在线")
                    .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                    .setBold()
                    .append("试题详情查看，你可以根据书籍对照题号查看解析和讨论。\n\n\n")
                    .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                    .setBold()
                    .append("Tips：")
                    .setBold()
                    .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                    .append("\n\n1.关于其他题库，请点击")
                    .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                    .append("联系小助手")
                    .setForegroundColor(getContext().getResources().getColor(R.color.bg_blue))
                    .append("，与我们取得联系\n\n")
                    .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                    .append("2. 我们为大家建了一个互助答疑群，方便大家讨论GMAT难题，欢迎点击")
                    .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                    .append("联系小助手")
                    .setForegroundColor(getContext().getResources().getColor(R.color.bg_blue))
                    .append("，加入我们!")
                    .setForegroundColor(getContext().getResources().getColor(R.color.font_dark_dark));
            // The detail notice never mentions the analysis library, and hiding the link also
            // removes its click path to OGAnalysisActivity.
            tvAnalysisLib.setVisibility(View.GONE);
            tvContentTip.setText(spanUtils.create());
        }
    }

    /**
     * Builds a new dialog on each call, hands it the id, and shows it through the given manager.
     */
    private void showOpenWechat(String weChatId, FragmentManager fragmentManager) {
        TipOpenWechatDialog dialog = new TipOpenWechatDialog();
        dialog.setChat(weChatId);
        dialog.showDialog(fragmentManager);
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in the constructor send clicks here.
        switch (v.getId()) {
            case R.id.tv_analysis_lib:
                OGAnalysisActivity.show(context, OGAnalysisActivity.class);
                break;
            case R.id.tv_contact_wechat:
                // Both conditions are needed: the host must have set a manager, and the
                // asynchronous WeChat request must have succeeded.
                if (fragmentManager != null && !TextUtils.isEmpty(weChat)) {
                    showOpenWechat(weChat, fragmentManager);
                }
                break;
        }
    }
}
