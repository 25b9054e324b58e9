/*
 * Wraps one read-only identifier string, which is null when absent.
 */
package com.privetix.factory.data.course.mycourse;

public class IdentifyData {
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }
}
