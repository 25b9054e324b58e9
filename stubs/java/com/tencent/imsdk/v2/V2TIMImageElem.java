// Stand-in for the Tencent IM SDK (a host service that can't run here): only the members this app calls.
package com.tencent.imsdk.v2;

public class V2TIMImageElem extends V2TIMElem {
    private String path;

    public String getPath() {
        return path;
    }
}
