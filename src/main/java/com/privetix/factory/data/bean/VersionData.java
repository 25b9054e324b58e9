/*
 * Wraps a single VersionBean under the field verson, exposed through its getter and setter.
 */
package com.privetix.factory.data.bean;

public class VersionData {

    private VersionBean verson;

    public VersionBean getVerson() {
        return verson;
    }

    public void setVerson(VersionBean verson) {
        this.verson = verson;
    }



}
