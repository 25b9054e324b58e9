/*
 * Carries a single file path string, exposed through a getter only.
 */
package com.privetix.factory.data.db;

public class SyncRecordData {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
