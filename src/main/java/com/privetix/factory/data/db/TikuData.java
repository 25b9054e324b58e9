/*
 * Every member is a plain accessor with no logic, so any relation between fields is kept by
 * callers. Ids and names place the group in a section and a second-level category, two fields list
 * its questions, and int counters, flags, a start time and mock ids hold progress and selection.
 * Being Serializable with no transient fields, all of that state, selection included, travels with
 * the object when it is serialized.
 */
package com.privetix.factory.data.db;

import java.io.Serializable;
import java.util.List;

/**
 * A question group of the local bank (tiku, xuhao tiku or a mock paper) and the state shown
 * for it in the lists.
 */
public class TikuData implements Serializable {
    /**
     * id and stid are separate ints; neither is derived from the other here.
     */
    private int id;
    private int stid;
    private String stname;
    private int sectionid;
    private String sectionStr;
    private int twoobjectid;
    private String twoObjectTypeStr;
    /**
     * questionsid is one string while questionList holds Integer ids; setting either leaves the
     * other as it was, so code that relies on both must update both.
     */
    private String questionsid;
    private List<Integer> questionList;
    private int orderNumber;
    /**
     * Exposed as isXuhao() and setXuhao(boolean); isXuhao and isTiku are independent, so nothing
     * here stops both, or neither, from being true.
     */
    private boolean isXuhao;
    private boolean isTiku;
    private int hasMakeTest;
    /**
     * hasMakeTest, makeSize and knowPointMakeNum are plain ints stored as given; none is bounded
     * by the size of questionList, and each reads 0 until set.
     */
    private int makeSize;
    private int knowPointMakeNum;
    /**
     * Selection state kept on this data object rather than in any view, so it lasts as long as
     * this instance does.
     */
    private boolean itemSelected;
    private String questionTitle;
    private long startMake;
    /**
     * wrongType is an int code with no range check; its meaning is left to the callers that set
     * and read it.
     */
    private int wrongType;
    private String mkid;
    private String mkscoreid;
    private String ogPageName;
    /**
     * Has only a getter, so isold can be filled only by deserialization or reflection and
     * otherwise reads 0.
     */
    private int isold;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStid() {
        return stid;
    }

    public void setStid(int stid) {
        this.stid = stid;
    }

    public String getStname() {
        return stname;
    }

    public void setStname(String stname) {
        this.stname = stname;
    }

    public int getSectionid() {
        return sectionid;
    }

    public void setSectionid(int sectionid) {
        this.sectionid = sectionid;
    }

    public String getSectionStr() {
        return sectionStr;
    }

    public void setSectionStr(String sectionStr) {
        this.sectionStr = sectionStr;
    }

    public int getTwoobjectid() {
        return twoobjectid;
    }

    public void setTwoobjectid(int twoobjectid) {
        this.twoobjectid = twoobjectid;
    }

    public String getTwoObjectTypeStr() {
        return twoObjectTypeStr;
    }

    public void setTwoObjectTypeStr(String twoObjectTypeStr) {
        this.twoObjectTypeStr = twoObjectTypeStr;
    }

    public String getQuestionsid() {
        return questionsid;
    }

    public void setQuestionsid(String questionsid) {
        this.questionsid = questionsid;
    }

    public List<Integer> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Integer> questionList) {
        this.questionList = questionList;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isXuhao() {
        return isXuhao;
    }

    public void setXuhao(boolean isXuhao) {
        this.isXuhao = isXuhao;
    }

    public boolean isTiku() {
        return isTiku;
    }

    public void setTiku(boolean isTiku) {
        this.isTiku = isTiku;
    }

    public int getHasMakeTest() {
        return hasMakeTest;
    }

    public void setHasMakeTest(int hasMakeTest) {
        this.hasMakeTest = hasMakeTest;
    }

    public int getMakeSize() {
        return makeSize;
    }

    public void setMakeSize(int makeSize) {
        this.makeSize = makeSize;
    }

    public int getKnowPointMakeNum() {
        return knowPointMakeNum;
    }

    public void setKnowPointMakeNum(int knowPointMakeNum) {
        this.knowPointMakeNum = knowPointMakeNum;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public long getStartMake() {
        return startMake;
    }

    public void setStartMake(long startMake) {
        this.startMake = startMake;
    }

    public int getWrongType() {
        return wrongType;
    }

    public void setWrongType(int wrongType) {
        this.wrongType = wrongType;
    }

    public String getMkid() {
        return mkid;
    }

    public void setMkid(String mkid) {
        this.mkid = mkid;
    }

    public String getMkscoreid() {
        return mkscoreid;
    }

    public void setMkscoreid(String mkscoreid) {
        this.mkscoreid = mkscoreid;
    }

    public String getOgPageName() {
        return ogPageName;
    }

    public void setOgPageName(String ogPageName) {
        this.ogPageName = ogPageName;
    }

    public int getIsold() {
        return isold;
    }
}
