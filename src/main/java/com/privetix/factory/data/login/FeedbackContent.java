/*
 * Id and name pair; only name can be read through this class.
 */
package com.privetix.factory.data.login;

public class FeedbackContent {
    private String id;
    private String name;

    public String getName() {
        return name;
    }
}
