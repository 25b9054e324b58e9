package com.privetix.gmat;

import android.content.Intent;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.Utils;
import com.privetix.IM.LgIMLoginHelper;
import com.privetix.common.common.app.Application;
import com.privetix.factory.constant.RxBusCon;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.service.DBService;
import com.privetix.player.vod.mananer.LGVideoInitConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import cn.jpush.android.api.JPushInterface;

/**
 * The application. Third-party SDKs that collect data start only once the user has agreed to the
 * privacy protocol: at launch when that was agreed before, else on RxBus NOTIFY_SDK_INIT.
 */
public class GmatApp extends Application {
    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    public static final String UMENG_CHANNEL = "Umeng";

    private boolean isSdkInit;

    public static GmatApp getInstance() {
        return (GmatApp) Application.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        LGVideoInitConfig.INSTANCE.setPlayerFactory();
        // Pre-initialisation collects nothing; analytics start in initSdk.
        UMConfigure.preInit(this, UMENG_APPKEY, UMENG_CHANNEL);
        RxBus.getDefault().subscribe(this, RxBusCon.NOTIFY_SDK_INIT, new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean data) {
                initSdk();
            }
        });
        if (IdentSPUtil.getIsAgreeProtocolNew()) {
            initSdk();
        }
    }

    /**
     * Starts analytics, push and IM, and the question bank's copy and update (DBService); later calls do nothing.
     */
    private void initSdk() {
        if (isSdkInit) {
            return;
        }
        isSdkInit = true;
        UMConfigure.init(this, UMENG_APPKEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        // Pages are reported by the screens themselves (onPageStart/onPageEnd).
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        JPushInterface.init(this);
        // The IM helper keeps the first context it is given: the application's.
        LgIMLoginHelper.Companion.getInstance(this).init(new V2TIMSDKListener() {
        });
        startService(new Intent(this, DBService.class));
    }
}
