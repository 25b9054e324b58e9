// Stand-in for the Tencent IM SDK (a host service that can't run here): only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageSearchResult {
    private final List<V2TIMMessageSearchResultItem> messageSearchResultItems = new ArrayList<>();

    public int getTotalCount() {
        return messageSearchResultItems.size();
    }

    public List<V2TIMMessageSearchResultItem> getMessageSearchResultItems() {
        return messageSearchResultItems;
    }
}
