/*
 * Routes share requests to WeChat through WechatShareProxy, choosing friend chat or Moments and
 * image or link content from a ShareBean. A lazily created singleton built on the application
 * context serves all callers. share(int, ShareBean) remembers the last bean and dispatches by
 * platform constant. For image shares, the bitmap is loaded from the bean's image path only when
 * the bean has none, and the loaded bitmap is written back into the bean.
 */
package com.privetix.gmat.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.privetix.common.common.share.bean.ShareBean;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.Factory;

import java.io.File;

public class ShareProxy {
    private final String TAG = "ShareProxy";
    private static ShareProxy shareProxy;
    public static final int SHARE_TO_WXF = 1;
    public static final int SHARE_TO_WX = 2;
    public static final int SHARE_TO_QQ = 3;
    public static final int SHARE_TO_WB = 4;
    public static final int SHARE_TO_QQZONE = 5;

    private ShareBean shareBean;

    private static Context mContext;


    private ShareProxy(Context context) {
        mContext = context;
    }


    /**
     * Double-checked creation under the class lock, so concurrent first calls build one instance
     * with the application context.
     */
    public static ShareProxy getInstance() {
        if (shareProxy == null) {
            synchronized (ShareProxy.class) {
                if (shareProxy == null)
                    shareProxy = new ShareProxy(Factory.app());
            }
        }
        return shareProxy;
    }

    @Deprecated
    public void share(int platform, int shareType, String id) {
        getShareData(platform, shareType, id);
    }


    public void share(int platform, ShareBean shareBean) {
        this.shareBean = shareBean;
        // Only SHARE_TO_WXF and SHARE_TO_WX are handled; any other platform value stores the bean
        // and shares nothing.
        switch (platform) {
            case SHARE_TO_WXF:
                ShareProxy.getInstance().shareWechatMoments(shareBean);
                break;
            case SHARE_TO_WX:
                ShareProxy.getInstance().shareToWechat(shareBean);
                break;
        }
    }

    public void shareWechatMoments(ShareBean shareBean) {
        if (shareBean.getShareType() == 1) {// 纯图片
            // A bitmap already in the bean wins over the image path; a loaded one is cached back,
            // so a second share skips the file read.
            if (shareBean.getBitmap() == null) {
                Bitmap bm = ImageUtils.getBitmap(new File(shareBean.getImagePath()));
                shareBean.setBitmap(bm);
            }
            WechatShareProxy.getInstance().shareToWXImg(shareBean.getBitmap(), WechatShareProxy.SHARE_WX_WXSceneTimeline);
        } else {
            // Any share type other than 1 is sent as a webpage link using the bean's URL, title
            // and text.
            WechatShareProxy.getInstance().shareToWXUrl(shareBean.getUrl(), WechatShareProxy.SHARE_WX_WXSceneTimeline, shareBean.getTitle(), shareBean.getText());
        }
    }

    public void shareToWechat(final ShareBean shareBean) {
        if (shareBean.getShareType() == 1) {// 纯图片
            // Same lazy load and cache-back as the Moments path; only the scene passed to
            // WechatShareProxy differs.
            if (shareBean.getBitmap() == null) {
                Bitmap bm = ImageUtils.getBitmap(new File(shareBean.getImagePath()));
                shareBean.setBitmap(bm);
            }
            LogUtil.logD(TAG, "微信图片分享");
            WechatShareProxy.getInstance().shareToWXImg(shareBean.getBitmap(), WechatShareProxy.SHARE_WX_WXSceneSession);

        } else {
            WechatShareProxy.getInstance().shareToWXUrl(shareBean.getUrl(), WechatShareProxy.SHARE_WX_WXSceneSession, shareBean.getTitle(), shareBean.getText());
        }

    }

    private void getShareData(int platform, int shareType, String id) {

    }


}
