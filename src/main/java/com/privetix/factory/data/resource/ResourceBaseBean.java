/*
 * Wraps one ResourceDetailBean under details, which stays null until set and must be checked
 * before use.
 */
package com.privetix.factory.data.resource;

public class ResourceBaseBean {
    private ResourceDetailBean details;

    public ResourceDetailBean getDetails() {
        return details;
    }

    public void setDetails(ResourceDetailBean details) {
        this.details = details;
    }
}
