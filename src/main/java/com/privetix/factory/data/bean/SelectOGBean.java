/*
 * A Serializable selectable option with id, name, num, type, tip and display flags. Most setters
 * return this, so calls chain, as in new SelectOGBean().setId(3).setName(n).setSelect(true).
 * setType and setXuHao return void and so end a chain.
 */
package com.privetix.factory.data.bean;

import java.io.Serializable;

public class SelectOGBean implements Serializable {
    private int id;
    private String name;
    private int num;
    private int type;
    private String tip;
    /**
     * Starts false under both constructors, so an option is unselected until setSelect(true) is
     * called.
     */
    private boolean select;
    private boolean isShowNum;
    private boolean isXuHao;

    public SelectOGBean() {
    }

    public SelectOGBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public SelectOGBean setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public SelectOGBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getNum() {
        return num;
    }

    public SelectOGBean setNum(int num) {
        this.num = num;
        return this;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTip() {
        return tip;
    }

    public SelectOGBean setTip(String tip) {
        this.tip = tip;
        return this;
    }

    public boolean isSelect() {
        return select;
    }

    public SelectOGBean setSelect(boolean select) {
        this.select = select;
        return this;
    }

    public boolean isShowNum() {
        return isShowNum;
    }

    /**
     * Writes the isShowNum field. The method name drops the "is" prefix while the field keeps it,
     * and the getter is isShowNum.
     */
    public SelectOGBean setShowNum(boolean isShowNum) {
        this.isShowNum = isShowNum;
        return this;
    }

    public boolean isXuHao() {
        return isXuHao;
    }

    public void setXuHao(boolean isXuHao) {
        this.isXuHao = isXuHao;
    }
}
