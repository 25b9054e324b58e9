/*
 * Hosts an account-cancellation web page and signs the user out when the page reports completion.
 * initWidget wires the back, refresh and console handlers and registers JSToAndroid as the script
 * object named android. initData then builds the page address from the stored account. A call to
 * cancel, or a console message containing Uncaught TypeError, logs out of both IM and the account;
 * only cancel also closes the screen with a result code.
 */
package com.privetix.gmat.activity.personal;

import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

import com.alipay.sdk.widget.WebViewWindow;
import com.blankj.utilcode.util.RegexUtils;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.imchat.LgIMLoginHelper;

public class AccountDestoryActivity extends BaseActivity {
    private WebViewWindow webViewWindow;

    private String baseUrl = "https://login.accounts.example/cn/wap-api/unset?account=%s&type=%d";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_account_login_out_layout;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        webViewWindow = findViewById(R.id.webview_window);
        MyStatusBarUtil.setPaddingSmart(this, webViewWindow);
        webViewWindow.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the page history first and closes the screen only when no earlier
                // page exists.
                if (webViewWindow.getWebView().canGoBack()) {
                    webViewWindow.getWebView().goBack();
                } else {
                    finish();
                }
            }
        });
        webViewWindow.getTitle().setText("账号注销");

        webViewWindow.getRefreshButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewWindow.getWebView().reload();
            }
        });
        webViewWindow.getWebView().getSettings().setAllowFileAccess(false);
        webViewWindow.getWebView().addJavascriptInterface(new JSToAndroid(), "android");
        webViewWindow.getWebView().setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // A script TypeError in the page signs the user out locally, but the screen stays
                // open.
                if (consoleMessage != null && consoleMessage.message().contains("Uncaught TypeError")){
                    //js异常时退出登录
                    LgIMLoginHelper.INSTANCE.loginOut();
                    Account.setLogout();
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The type parameter is 2 for an email account and 1 otherwise. Uri.encode keeps
        // characters such as @ or + from breaking the query.
        boolean verification = RegexUtils.isEmail(Account.getAccount());
        String target = String.format(baseUrl, Uri.encode(Account.getAccount()), verification ? 2 : 1);
        webViewWindow.getWebView().loadUrl(target);
    }


    @Override
    protected void onDestroy() {
        // Loads nothing and drops cached data, then destroys the WebView before the base class
        // tears down the activity.
        webViewWindow.getWebView().loadUrl(null);
        webViewWindow.getWebView().clearCache(true);
        webViewWindow.getWebView().destroy();
        super.onDestroy();

    }

    public class JSToAndroid {
        @JavascriptInterface
        public void cancel() {
            LogUtil.logD("注销","cancel");
            // JavascriptInterface methods run on a background thread, so the result, the logout
            // and finish are posted to the WebView's UI thread.
            webViewWindow.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    // The calling screen receives 103254 as the result code.
                    setResult(103254);
                    // 注销成功
                    //退出IM
                    LgIMLoginHelper.INSTANCE.loginOut();
                    //退出接口
                    Account.setLogout();
                    finish();
                }
            });

        }
    }
}
