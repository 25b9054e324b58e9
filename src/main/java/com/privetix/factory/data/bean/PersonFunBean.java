/*
 * Describes one entry with an int icon, a name, an int itemType, and optional tip and red-dot
 * state. The two-argument constructor leaves itemType at 0. showTip and redDot start false, and
 * tipContent starts null, until their setters run.
 */
package com.privetix.factory.data.bean;

public class PersonFunBean {
    private int icon;
    private String name;
    private int itemType;
    private boolean showTip;
    private String tipContent;
    private boolean redDot;

    public PersonFunBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    /**
     * Use this form when the entry needs a non-zero itemType; the two-argument form always gives
     * 0.
     */
    public PersonFunBean(int icon, String name, int itemType) {
        this.icon = icon;
        this.name = name;
        this.itemType = itemType;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isShowTip() {
        return showTip;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public boolean isRedDot() {
        return redDot;
    }

    public void setRedDot(boolean redDot) {
        this.redDot = redDot;
    }
}
