/*
 * Events PlayWordService reports to its client: playback state, progress, the current word, the
 * end of the list, errors and notification close.
 */
package com.privetix.gmat.service;

import com.privetix.factory.data.word.WordSimpleInfoBean;

public interface ServiceCallback {
    void setPlayStatus();
    void setPlayStatusWithUser();
    void setProgress(int progress);
    void showWord(WordSimpleInfoBean data);
    void readFinid();
    void onError();
    void onNoticationCancel();
}
