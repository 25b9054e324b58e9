// Stand-in for the Tencent IM SDK (a host service that can't run here): builds messages on this device (the
// chat stand-in, TUIKit, uses it as TUIKit uses the SDK); no message is stored on this device, so a local search
// finds none.
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, elem);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        elem.setDescription(description);
        elem.setExtension(extension);
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, elem);
    }

    public void searchLocalMessages(V2TIMMessageSearchParam searchParam, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        if (callback != null) {
            callback.onSuccess(new V2TIMMessageSearchResult());
        }
    }
}
