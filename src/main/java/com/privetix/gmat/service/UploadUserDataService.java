/*
 * IntentService whose worker thread handles each delivered intent by uploading locally stored
 * records through RecordUploadHelper.uploadLocalDb, ignoring the intent's contents.
 */
package com.privetix.gmat.service;

import android.app.IntentService;
import android.content.Intent;

import com.privetix.gmat.helper.RecordUploadHelper;

public class UploadUserDataService extends IntentService {

    public UploadUserDataService() {
        super("GMAT_SYNC_USER_RECORD");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        RecordUploadHelper.uploadLocalDb();
    }
}
