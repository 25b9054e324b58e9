/*
 * Builds WeChat Open SDK send requests for image, webpage and mini-program shares and hands them
 * to the installed WeChat app. Each share method creates its own IWXAPI from the application
 * context, wraps its content object in a WXMediaMessage, tags the request with a timestamped
 * transaction id and sets the target scene. When sendReq returns false, a short toast asks the
 * user to install WeChat. The singleton is created lazily from GmatApp and is held with its
 * context in static fields.
 */
package com.privetix.gmat.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.privetix.common.utils.JsonUtil;
import com.privetix.gmat.GmatApp;
import com.privetix.gmat.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

public class WechatShareProxy {
    public static final String WX_APPID = "YOUR_WX_APP_ID";//仅仅是开发者id

    public static final int SHARE_WX_WXSceneSession = 0;//微信好友
    public static final int SHARE_WX_WXSceneTimeline = 1;//微信朋友圈

    public static final int TYPE_IMG = 1;
    public static final int TYPE_URL = 2;

    private static WechatShareProxy shareProxy;

    private static Context mContext;

    public static WechatShareProxy getInstance() {
        if (shareProxy == null) {
            // The lock is ShareProxy.class, shared with ShareProxy's own getInstance, so
            // first-time creation of either singleton waits on the other.
            synchronized (ShareProxy.class) {
                if (shareProxy == null)
                    shareProxy = new WechatShareProxy(GmatApp.getInstance());
            }
        }
        return shareProxy;
    }

    private WechatShareProxy(Context context) {
        mContext = context;
    }


    /**
     * 分享到微信  图片
     */
    public void shareToWXImg(Bitmap bitmap, Integer scene) {
        // A null bitmap returns before any API is created, so nothing is sent and no toast
        // appears.
        if (bitmap == null) {
            return;
        }
        // scene == 0 分享到微信会话，scene == 1 分享到朋友圈
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        //第二个参数是指你应用在微信开放平台上的AppID
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, WX_APPID, true);

            WXImageObject wxImageObject = new WXImageObject();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The whole bitmap is PNG-encoded into memory and sent as raw image data; Android
            // ignores the quality value for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            wxImageObject.imageData = baos.toByteArray();
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxImageObject;


            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = scene;
            // Only a false result from sendReq shows the install prompt; a request WeChat accepts
            // gives no feedback here.
            if (!iwxapi.sendReq(req)) {
                ToastUtil.toastShortMessage("请先安装微信");
            }



    }
    /**
     * 分享到微信  url
     */
    public void shareToWXUrl(String url, Integer scene, String title, String description) {
        // scene == 0 分享到微信会话，scene == 1 分享到朋友圈
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        //第二个参数是指你应用在微信开放平台上的AppID
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, WX_APPID, true);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;

            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;

            // Link shares carry the app logo as their thumbnail, decoded from resources on every
            // call.
            msg.setThumbImage(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo));

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = scene;
            if (!iwxapi.sendReq(req)) {
                ToastUtil.toastShortMessage("请先安装微信");
            }

    }
    private String buildTransaction(final String type) {
        // Transaction ids join the type with the current millisecond time, e.g. "webpage" followed
        // by the clock value; a null type yields the time alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void shareMiniProgram(String citys, String time) {

        // scene == 0 分享到微信会话
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        //第二个参数是指你应用在微信开放平台上的AppID
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, WX_APPID, true);
        WXMiniProgramObject mp = new WXMiniProgramObject();
        mp.webpageUrl = "https://gmat.example/"; // 兼容低版本的网页链接
        //跳转小程序使用的是 org 不是 appId
        mp.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        mp.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        // A comma list such as "A,B" becomes the list [A, B], which JsonUtil.GsonString serializes
        // into the citys query parameter beside time.
        String[] cityArr = citys.split(",");
        final List<String> cityList = Arrays.asList(cityArr.clone());
        mp.path = String.format("/pages/examPositionDetail/examPositionDetail?citys=%s&time=%s", JsonUtil.GsonString(cityList), time);//分享打开的小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(mp);
        msg.title = "示例Gmat";
        msg.description = "Gmat考试指南";
        msg.setThumbImage(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;//目前只支持会话
        if (!iwxapi.sendReq(req)) {
            ToastUtil.toastShortMessage("请先安装微信");
        }

    }

}
