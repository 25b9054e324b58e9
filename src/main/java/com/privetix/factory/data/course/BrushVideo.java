/*
 * Read-only pair of sdk and name strings, each null unless filled from outside.
 */
package com.privetix.factory.data.course;

public class BrushVideo {
    private String sdk;
    private String name;

    public String getSdk() {
        return sdk;
    }

    public String getName() {
        return name;
    }
}
