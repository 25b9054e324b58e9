// Stand-in for the Tencent IM SDK (a host service that can't run here): no IM server reports group events to it here.
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }
}
