package com.privetix.factory.persistence.db;

/**
 * The user's practice records in record.db: table and column names, and one row as it is uploaded.
 */
public class PracticeTable {
    /** uid the records of a guest are kept under */
    public static final String DEFAULT_UID = "0";

    /** answered questions, the questions redone, the evaluation (test) answers, the collection, the notes; records of a
     * serial (xuhao) set carry its id in SERIALTID, those of the other sets in STID */
    public static final String TABLE_NAME = "practice";
    public static final String TABLE_NAME_REDO = "practice_redo";
    public static final String TABLE_NAME_CP = "practice_cp";
    public static final String TABLE_NAME_COLLECTION = "collection";
    public static final String TABLE_NAME_NOTE = "practice_note";
    /** how often a practice (a knowledge point, one of its sets) was finished */
    public static final String TABLE_NAME_NUMBER = "practice_number";

    public static final String USERID = "userid";
    public static final String QUESTIONID = "questionid";
    /** 1 right, 2 wrong */
    public static final String TESTRESULT = "testresult";
    /** the evaluation a record of TABLE_NAME_CP belongs to */
    public static final String KZID = "kzid";
    public static final String SERIALTID = "serialtid";
    public static final String STID = "stid";
    public static final String EXERCISESTATE = "exercisestate";
    public static final String NEWSTATUS = "newstatus";
    public static final String USETIME = "usetime";
    public static final String STARTMAKE = "startmake";
    public static final String YOUANSWER = "youanswer";
    public static final String CONTENT = "content";
    public static final String IMAGES = "images";
    public static final String UPDATETIME = "updatetime";
    /** kind of a note: 1 a question, 2 a question set, 3 a serial (xuhao) set */
    public static final String TYPE = "type";
    public static final String NUMKEY = "numkey";
    public static final String TIMES = "times";

    private String userid;
    private int questionid;
    private int testresult;
    private int kzid;
    private int serialtid;
    private int stid;
    private int exercisestate;
    private int newstatus;
    private String usetime;
    private String startmake;
    private String youanswer;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getQuestionid() {
        return questionid;
    }

    public void setQuestionid(int questionid) {
        this.questionid = questionid;
    }

    public int getTestresult() {
        return testresult;
    }

    public void setTestresult(int testresult) {
        this.testresult = testresult;
    }

    public int getKzid() {
        return kzid;
    }

    public void setKzid(int kzid) {
        this.kzid = kzid;
    }

    public int getSerialtid() {
        return serialtid;
    }

    public void setSerialtid(int serialtid) {
        this.serialtid = serialtid;
    }

    public int getStid() {
        return stid;
    }

    public void setStid(int stid) {
        this.stid = stid;
    }

    public int getExercisestate() {
        return exercisestate;
    }

    public void setExercisestate(int exercisestate) {
        this.exercisestate = exercisestate;
    }

    public int getNewstatus() {
        return newstatus;
    }

    public void setNewstatus(int newstatus) {
        this.newstatus = newstatus;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    public String getStartmake() {
        return startmake;
    }

    public void setStartmake(String startmake) {
        this.startmake = startmake;
    }

    public String getYouanswer() {
        return youanswer;
    }

    public void setYouanswer(String youanswer) {
        this.youanswer = youanswer;
    }
}
