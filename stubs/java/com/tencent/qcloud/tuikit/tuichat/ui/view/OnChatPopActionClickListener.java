// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface OnChatPopActionClickListener {
    default void onRevokeMessageClick(TUIMessageBean msg) {
    }

    default void onUrgeMessageClick(TUIMessageBean msg) {
    }

    default void onMarkMessageToQuestionClick(TUIMessageBean msg) {
    }
}
