// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): a
// reply; the message it answers lives on the IM server, so originMessageBean stays null here.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ReplyMessageBean extends TUIMessageBean {
    private final String originMsgId;
    private final TUIMessageBean contentMessageBean;
    private TUIMessageBean originMessageBean;

    public ReplyMessageBean(String originMsgId, TUIMessageBean contentMessageBean) {
        this.originMsgId = originMsgId;
        this.contentMessageBean = contentMessageBean;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(contentMessageBean.getExtra());
    }

    public String getOriginMsgId() {
        return originMsgId;
    }

    public TUIMessageBean getContentMessageBean() {
        return contentMessageBean;
    }

    public TUIMessageBean getOriginMessageBean() {
        return originMessageBean;
    }

    public void setOriginMessageBean(TUIMessageBean originMessageBean) {
        this.originMessageBean = originMessageBean;
    }
}
