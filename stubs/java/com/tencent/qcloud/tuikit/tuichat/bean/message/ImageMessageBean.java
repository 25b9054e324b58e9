// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getImageElem() != null) {
            dataPath = v2TIMMessage.getImageElem().getPath();
        }
        setExtra("[图片]");
    }

    public String getDataPath() {
        return dataPath;
    }
}
