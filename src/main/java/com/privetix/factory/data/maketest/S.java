/*
 * Groups seven S_Item values, each null until its setter runs. Five fields share names with the
 * CR, DS, PS, RC and SC classes in this package, and inside this class such a simple name in an
 * expression means the field, not the class.
 */
package com.privetix.factory.data.maketest;

import com.privetix.factory.data.maketest.report.S_Item;

//各部分得分率
public class S {
    // 推理正误
    private S_Item CR;
    // 数据洞察
    private S_Item DI;
    // 数据充分
    private S_Item DS;
    // 综合推理
    private S_Item IR;
    // 问题求解
    private S_Item PS;
    // 阅读理解
    private S_Item RC;
    // 句子纠错
    private S_Item SC;

    public S_Item getDI() {
        return DI;
    }

    /**
     * The parameter is named item so that the bare assignment reaches the field; the other six
     * setters follow the same pattern.
     */
    public void setDI(S_Item item) {
        DI = item;
    }

    public S_Item getIR() {
        return IR;
    }

    public void setIR(S_Item item) {
        IR = item;
    }

    public S_Item getSC() {
        return SC;
    }

    public void setSC(S_Item item) {
        SC = item;
    }

    public S_Item getCR() {
        return CR;
    }

    public void setCR(S_Item item) {
        CR = item;
    }

    public S_Item getRC() {
        return RC;
    }

    public void setRC(S_Item item) {
        RC = item;
    }

    public S_Item getPS() {
        return PS;
    }

    public void setPS(S_Item item) {
        PS = item;
    }

    public S_Item getDS() {
        return DS;
    }

    public void setDS(S_Item item) {
        DS = item;
    }
}
