/*
 * Collects one result: a CorrectData rate, a ScoreData credit, Pace values, per-section items in
 * S, and several counts and times held as Strings. Every accessor passes its value through
 * unchanged, so no field here is computed from another.
 */
package com.privetix.factory.data.maketest;

public class ScoreResultData {

    private CorrectData correct;
    private ScoreData credit;
    private String qyesnum;
    private String Qtruenum;
    private String meantime;
    private String totluser;
    private String VerbalNum;
    private String QuantNum;
    /**
     * The fields Pace and S share their types' names. In a type position the name means the class,
     * but inside this class a simple name in an expression resolves to the field, so Pace.x or S.x
     * here refers to the field.
     */
    private Pace Pace;
    private String totletime;
    private S S;
    /**
     * belong is an int here, while Mkinfo keeps belong as a String, so moving the value between
     * the two needs a conversion.
     */
    private int belong;

    private String mktype;

    public CorrectData getCorrect() {
        return correct;
    }

    public void setCorrect(CorrectData correct) {
        this.correct = correct;
    }

    public ScoreData getCredit() {
        return credit;
    }

    public void setCredit(ScoreData credit) {
        this.credit = credit;
    }

    public String getQyesnum() {
        return qyesnum;
    }

    public void setQyesnum(String qyesnum) {
        this.qyesnum = qyesnum;
    }

    public String getQtruenum() {
        return Qtruenum;
    }

    /**
     * The field Qtruenum is capitalised but its accessors use qtruenum, as with VerbalNum,
     * QuantNum, Pace and S. Field-based and getter-based property names therefore differ in case.
     */
    public void setQtruenum(String qtruenum) {
        Qtruenum = qtruenum;
    }

    public String getMeantime() {
        return meantime;
    }

    public void setMeantime(String meantime) {
        this.meantime = meantime;
    }

    public String getTotluser() {
        return totluser;
    }

    public void setTotluser(String totluser) {
        this.totluser = totluser;
    }

    public String getVerbalNum() {
        return VerbalNum;
    }

    public void setVerbalNum(String verbalNum) {
        VerbalNum = verbalNum;
    }

    public String getQuantNum() {
        return QuantNum;
    }

    public void setQuantNum(String quantNum) {
        QuantNum = quantNum;
    }

    public Pace getPace() {
        return Pace;
    }

    public void setPace(Pace pace) {
        Pace = pace;
    }

    public String getTotletime() {
        return totletime;
    }

    public void setTotletime(String totletime) {
        this.totletime = totletime;
    }

    public S getS() {
        return S;
    }

    public void setS(S s) {
        S = s;
    }

    public String getMktype() {
        return mktype;
    }

    public void setMktype(String mktype) {
        this.mktype = mktype;
    }

    public int getBelong() {
        return belong;
    }

    public void setBelong(int belong) {
        this.belong = belong;
    }
}
