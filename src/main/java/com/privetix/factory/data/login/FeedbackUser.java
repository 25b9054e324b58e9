/*
 * Read-only id and name pair, both strings that may be null.
 */
package com.privetix.factory.data.login;

public class FeedbackUser {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
