/*
 * Bundles five lists into one object: four of PracticeTable rows and one of LocalNoteData notes.
 * Each list is stored and returned by reference through a getter and setter pair, with no copying,
 * merging or checks, so a field stays null until its setter runs or a mapper fills it.
 */
package com.privetix.factory.data.db;

import com.privetix.factory.data.db.localdb.LocalNoteData;
import com.privetix.factory.persistence.db.PracticeTable;

import java.util.List;

/**
 * The user's practice records as one JSON file: uploaded by RecordUploadHelper and read back from the download URL.
 */
public class FileRecord {
    private List<PracticeTable> record;
    private List<PracticeTable> collect;
    private List<LocalNoteData> note;
    private List<PracticeTable> evaluationRecord;
    private List<PracticeTable> redorecord;

    public List<PracticeTable> getRecord() {
        return record;
    }

    /**
     * Keeps the caller's list object itself, so adding to that list afterwards also changes what
     * getRecord returns; the other setters behave the same way.
     */
    public void setRecord(List<PracticeTable> record) {
        this.record = record;
    }

    public List<PracticeTable> getCollect() {
        return collect;
    }

    public void setCollect(List<PracticeTable> collect) {
        this.collect = collect;
    }

    public List<LocalNoteData> getNote() {
        return note;
    }

    public void setNote(List<LocalNoteData> note) {
        this.note = note;
    }

    public List<PracticeTable> getEvaluationRecord() {
        return evaluationRecord;
    }

    public void setEvaluationRecord(List<PracticeTable> evaluationRecord) {
        this.evaluationRecord = evaluationRecord;
    }

    public List<PracticeTable> getRedorecord() {
        return redorecord;
    }

    public void setRedorecord(List<PracticeTable> redorecord) {
        this.redorecord = redorecord;
    }
}
