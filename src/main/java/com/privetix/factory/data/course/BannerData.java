/*
 * Wraps a single BannerBean in the banner field, which is null when absent.
 */
package com.privetix.factory.data.course;

public class BannerData {
    private BannerBean banner;

    public BannerBean getBanner() {
        return banner;
    }
}
