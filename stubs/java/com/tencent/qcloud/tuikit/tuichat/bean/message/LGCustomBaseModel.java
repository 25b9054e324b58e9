// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): the
// wrapper of an app message's custom data and its kind ("1" message, "2" urge).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

public class LGCustomBaseModel implements Serializable {
    private LGCustomMessageModel data;
    private String type;

    public LGCustomBaseModel(LGCustomMessageModel data, String type) {
        this.data = data;
        this.type = type;
    }

    public LGCustomMessageModel getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "LGCustomBaseModel{type=" + type + ", data=" + data + "}";
    }
}
