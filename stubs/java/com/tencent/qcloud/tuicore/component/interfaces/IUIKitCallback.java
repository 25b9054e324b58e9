// Stand-in for Tencent TUIKit TUICore (a host service that can't run here): only the members this app calls.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
