// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): a
// message whose body is the app's custom data (e.g. an urge).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

public class CustomMessageBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
        if (elem == null) {
            return;
        }
        LGCustomBaseModel model = parseCustom(elem.getData());
        if (model != null) {
            setCustomMessageBean(model);
        }
        setExtra(elem.getDescription());
    }
}
