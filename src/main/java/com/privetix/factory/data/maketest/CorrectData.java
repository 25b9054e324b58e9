/*
 * Holds a rate and the two counts beside it as independent fields. For example, setting numAll to
 * 4 and numTrue to 3 leaves correct at 0.0 until setCorrect is called.
 */
package com.privetix.factory.data.maketest;

//正确率统计
public class CorrectData {
    private double correct;
    private int numAll;
    private int numTrue;



    public double getCorrect() {
        return correct;
    }

    public void setCorrect(double correct) {
        this.correct = correct;
    }

    public int getNumAll() {
        return numAll;
    }

    public void setNumAll(int numAll) {
        this.numAll = numAll;
    }

    public int getNumTrue() {
        return numTrue;
    }

    public void setNumTrue(int numTrue) {
        this.numTrue = numTrue;
    }
}
