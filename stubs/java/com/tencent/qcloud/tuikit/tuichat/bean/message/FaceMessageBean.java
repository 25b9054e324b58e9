// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class FaceMessageBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra("[表情]");
    }
}
