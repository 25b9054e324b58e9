/*
 * File entry whose id, name and file can only be read, while fileStatus and localPath are the only
 * fields with setters, so only those two can be changed through this class.
 */
package com.privetix.factory.data.live;

public class FileData {
    private String id;
    private String name;
    private String file;
    /**
     * Defaults to 0 until setFileStatus is called.
     */
    private int fileStatus;
    private String localPath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFile() {
        return file;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
