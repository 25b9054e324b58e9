package com.rentarex.www.gre.ui.personcenter;

/**
 * One option of a feedback question: its letter (chr), its text (select) and whether choosing it
 * asks for the user's own words (other == 1).
 */
public class OptionModel {
    private String chr;
    private String select;
    private int other;

    public String getChr() {
        return chr;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public int getOther() {
        return other;
    }
}
