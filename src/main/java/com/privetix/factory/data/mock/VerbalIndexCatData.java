/*
 * A tile model built in code from a title, a drawable id, a number and a type; afterwards only
 * title can be changed.
 */
package com.privetix.factory.data.mock;

public class VerbalIndexCatData {
    private String title;
    private int drawableId;
    private int number;
    private int type;

    /**
     * All four values are stored as given, with no range check on number or type.
     */
    public VerbalIndexCatData(String title, int drawableId, int number, int type) {
        this.title = title;
        this.drawableId = drawableId;
        this.number = number;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }
}
