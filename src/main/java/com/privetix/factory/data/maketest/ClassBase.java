/*
 * Holds a total, a correct count and a rate, which the five category classes in this package
 * inherit without adding members. The counts are Strings, and correct is a separate double that
 * nothing here derives from them.
 */
package com.privetix.factory.data.maketest;

public class ClassBase {

    private String numAll;
    private String numTrue;
    private double correct;

    public void setNumAll(String numAll) {
        this.numAll = numAll;
    }

    public String getNumAll() {
        return numAll;
    }

    public void setNumTrue(String numTrue) {
        this.numTrue = numTrue;
    }

    public String getNumTrue() {
        return numTrue;
    }

    public void setCorrect(double correct) {
        this.correct = correct;
    }

    public double getCorrect() {
        return correct;
    }
}
