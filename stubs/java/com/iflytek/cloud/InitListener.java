// Stand-in for iFlytek MSC speech recognition (a host service that can't run here): only the members this app calls.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
