/*
 * A mutable download job filled through setters; complete starts false until a caller sets it.
 * Nothing here joins savePath with saveName or checks either value, so callers build and validate
 * the target path themselves.
 */
package com.privetix.factory.data.resource;

public class DownloadBean {
    private String url;
    private String saveName;
    private String savePath;
    private boolean complete;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSaveName() {
        return saveName;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * Only stores the flag; it does not check that the file exists at savePath.
     */
    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
