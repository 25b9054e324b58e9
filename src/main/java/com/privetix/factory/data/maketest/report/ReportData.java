package com.privetix.factory.data.maketest.report;

public class ReportData {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
