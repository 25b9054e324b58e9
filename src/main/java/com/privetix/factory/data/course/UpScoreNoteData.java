/*
 * Wraps a list of UpScoreNote entries; CourseDetailBean holds one of these as its noteData.
 */
package com.privetix.factory.data.course;

import java.util.List;

public class UpScoreNoteData {
    private List<UpScoreNote> note;

    public List<UpScoreNote> getNote() {
        return note;
    }

    public void setNote(List<UpScoreNote> note) {
        this.note = note;
    }
}
