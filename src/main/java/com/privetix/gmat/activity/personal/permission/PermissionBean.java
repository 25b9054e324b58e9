/*
 * Holds one row of the permission list: a title, an explanatory subtitle and whether the
 * permission was found granted. Rows are rebuilt on every refresh, and the adapter reads the flag
 * to pick the row's status text.
 */
package com.privetix.gmat.activity.personal.permission;

public class PermissionBean {

    public PermissionBean(String title, String secondTitle, boolean isAllow) {
        this.title = title;
        this.secondTitle = secondTitle;
        this.isAllow = isAllow;
    }

    private String title;

    private String secondTitle;

    /**
     * A snapshot taken when the row was built; it does not follow later changes to the system
     * setting until the list is rebuilt.
     */
    private boolean isAllow;

    @Override
    public String toString() {
        return "PermissionBean{" +
                "title='" + title + '\'' +
                ", secondTitle='" + secondTitle + '\'' +
                ", isAllow=" + isAllow +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public boolean isAllow() {
        return isAllow;
    }

    public void setAllow(boolean allow) {
        isAllow = allow;
    }
}
