/*
 * A Serializable option. The id-based constructors fill id, name and optionally select, while the
 * (String, int[]) constructor describes a named group of ids instead. Only select can change after
 * construction.
 */
package com.privetix.factory.data.bean;

import java.io.Serializable;

public class SelectOriginBean implements Serializable {
    private int id;
    private String name;
    private boolean select;
    private int[] ids;

    public SelectOriginBean() {
    }

    public SelectOriginBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public SelectOriginBean(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through getIds; id
     * stays 0 and select stays false.
     */
    public SelectOriginBean(String name, int[] ids) {
        this.name = name;
        this.ids = ids;
    }

    /**
     * Returns the same value as isSelect; both getters read select.
     */
    public boolean getSelect() {
        return select;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int[] getIds() {
        return ids;
    }
}
