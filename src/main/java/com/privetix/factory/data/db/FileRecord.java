package com.privetix.factory.data.db;

import java.util.List;
import java.util.Map;

/**
 * The user's practice records as one JSON file: uploaded by RecordUploadHelper and read back from the download URL.
 */
public class FileRecord {
    private List<Map<String,Object>> record;
    private List<Map<String,Object>> collect;
    private List<Map<String,Object>> note;
    private List<Map<String,Object>> evaluationRecord;
    private List<Map<String,Object>> redorecord;

    public List<Map<String,Object>> getRecord() {
        return record;
    }

    public void setRecord(List<Map<String,Object>> record) {
        this.record = record;
    }

    public List<Map<String,Object>> getCollect() {
        return collect;
    }

    public void setCollect(List<Map<String,Object>> collect) {
        this.collect = collect;
    }

    public List<Map<String,Object>> getNote() {
        return note;
    }

    public void setNote(List<Map<String,Object>> note) {
        this.note = note;
    }

    public List<Map<String,Object>> getEvaluationRecord() {
        return evaluationRecord;
    }

    public void setEvaluationRecord(List<Map<String,Object>> evaluationRecord) {
        this.evaluationRecord = evaluationRecord;
    }

    public List<Map<String,Object>> getRedorecord() {
        return redorecord;
    }

    public void setRedorecord(List<Map<String,Object>> redorecord) {
        this.redorecord = redorecord;
    }
}
