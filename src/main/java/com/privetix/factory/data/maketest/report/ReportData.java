/*
 * Holds one url string, read-only and possibly null.
 */
package com.privetix.factory.data.maketest.report;

public class ReportData {
    private String url;

    public String getUrl() {
        return url;
    }
}
