// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): a
// system tip shown in the chat, made on this device.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TipsMessageBean extends TUIMessageBean {
    public TipsMessageBean(String text) {
        setExtra(text);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }
}
