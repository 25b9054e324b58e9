/*
 * Callbacks for a terms dialog: accept, decline, or open the privacy page in a browser.
 */
package com.privetix.gmat.view.privacy;

public interface DialogClickListener {

    /**
     * 同意并接受服务条款
     */
    void clickTrue();

    /**
     * 不同意
     */
    void clickFalse();

    /**
     * 打开隐私浏览器
     */
    void clickBrowser();

}
