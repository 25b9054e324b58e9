/*
 * Pairs a list of nav strings with a list of IntelligentRoomListBean entries; both are read-only
 * and null unless filled from outside.
 */
package com.privetix.factory.data.answer;

import java.util.List;

public class IntelligentBaseBean {
    private List<String> nav;
    private List<IntelligentRoomListBean> question;

    public List<String> getNav() {
        return nav;
    }

    public List<IntelligentRoomListBean> getQuestion() {
        return question;
    }
}
