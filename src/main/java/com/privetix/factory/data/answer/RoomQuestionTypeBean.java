package com.privetix.factory.data.answer;

import java.util.List;

public class RoomQuestionTypeBean {
    private List<String> section;
    private List<String> source;

    public List<String> getSection() {
        return section;
    }

    public void setSection(List<String> section) {
        this.section = section;
    }

    public List<String> getSource() {
        return source;
    }

    public void setSource(List<String> source) {
        this.source = source;
    }
}
