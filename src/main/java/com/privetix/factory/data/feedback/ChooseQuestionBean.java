/*
 * Represents one pickable feedback category as a type code, a display label and a selection flag.
 * A static factory builds the default four categories, each unselected.
 */
package com.privetix.factory.data.feedback;

import java.util.ArrayList;
import java.util.List;

public class ChooseQuestionBean {
    /*
    0：其他问题
    1：功能异常：功能故障或不可用
    2：产品建议：用的不爽，我有建议
    3：账号问题：密码、隐私等
    */
    private int type;
    private String cotent;
    /**
     * Mutable selection state. Nothing here clears other beans' flags, so single choice must be
     * enforced by whoever toggles them.
     */
    private boolean isSelected;

    public ChooseQuestionBean(int type, String cotent, boolean isSelected) {
        this.cotent = cotent;
        this.isSelected = isSelected;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCotent() {
        return cotent;
    }

    public void setCotent(String cotent) {
        this.cotent = cotent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Builds a new list on each call, so flags set on one list never leak into another. Order is
     * 1, 2, 3, 0, so list index 3 holds type 0 and positions must not be used as type codes.
     */
    public static List<ChooseQuestionBean> getQuestionTypeData() {
        List<ChooseQuestionBean> list = new ArrayList<>();
        list.add(new ChooseQuestionBean(1, "功能异常：功能故障或不可用", false));
        list.add(new ChooseQuestionBean(2, "产品建议：用的不爽，我有建议", false));
        list.add(new ChooseQuestionBean(3, "账号问题：密码、隐私等", false));
        list.add(new ChooseQuestionBean(0, "其他问题", false));
        return list;
    }
}
