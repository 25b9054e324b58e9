// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): holds the
// messages shown on this device; no IM server delivers or stores messages here.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomBaseModel;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;

import java.util.ArrayList;
import java.util.List;

public class GroupChatPresenter {
    private final List<TUIMessageBean> loadedMessageList = new ArrayList<>();
    private Runnable onMessageListChanged;

    /**
     * Would subscribe to new messages from the IM server; none arrive here.
     */
    public void initListener() {
    }

    public void setOnMessageListChanged(Runnable onMessageListChanged) {
        this.onMessageListChanged = onMessageListChanged;
    }

    public List<TUIMessageBean> getLoadedMessageList() {
        return loadedMessageList;
    }

    public void addMessage(TUIMessageBean message) {
        loadedMessageList.add(message);
        notifyChanged();
    }

    /**
     * Adds a system tip to this chat on this device.
     */
    public void insertSystemMessage(String text, String groupId) {
        addMessage(new TipsMessageBean(text));
    }

    /**
     * Sets the status of the app's custom data in the message shown here.
     */
    public void modifyMessage(TUIMessageBean message, int status) {
        LGCustomBaseModel custom = message.getCustomMessageBean();
        if (custom != null && custom.getData() != null) {
            custom.getData().setMsgStatus(status);
            notifyChanged();
        }
    }

    private void notifyChanged() {
        if (onMessageListChanged != null) {
            onMessageListChanged.run();
        }
    }
}
