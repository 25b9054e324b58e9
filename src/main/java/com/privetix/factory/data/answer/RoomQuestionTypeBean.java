/*
 * Holds two read-only string lists, section and source, each null unless filled from outside.
 */
package com.privetix.factory.data.answer;

import java.util.List;

public class RoomQuestionTypeBean {
    private List<String> section;
    private List<String> source;

    public List<String> getSection() {
        return section;
    }

    public List<String> getSource() {
        return source;
    }
}
