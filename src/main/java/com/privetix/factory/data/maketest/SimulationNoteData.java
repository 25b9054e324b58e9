/*
 * Wraps one list of SimulationNoteBean. The field is package-private, so classes in this package
 * can read or replace it without the accessors.
 */
package com.privetix.factory.data.maketest;

import com.privetix.factory.data.maketest.record.SimulationNoteBean;

import java.util.List;

public class SimulationNoteData   {




    List<SimulationNoteBean> questionNote;



    public List<SimulationNoteBean> getQuestionNote() {
        return questionNote;
    }

    public void setQuestionNote(List<SimulationNoteBean> questionNote) {
        this.questionNote = questionNote;
    }
}
