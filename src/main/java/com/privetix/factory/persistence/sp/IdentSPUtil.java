/*
 * Persists small app settings and per-user markers in one key-value store named by SP_NAME,
 * reached through getSPUtil on every access. Each setting pairs a key with a getter that supplies
 * a default and a setter that overwrites the stored value. Objects and lists are stored as JSON
 * strings, written with JsonUtil or with the shared Gson from Factory, and parsed back on read.
 * Some keys are combined with Account.getUid() or Account.getUserIdStr(), so their values depend
 * on who is logged in at call time. For those keys, the same account must be current when the
 * getter runs as when the setter ran.
 */
package com.privetix.factory.persistence.sp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.privetix.common.utils.DateUtil;
import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.SPUtil;
import com.privetix.factory.Factory;
import com.privetix.factory.data.AdBean;
import com.privetix.factory.data.bean.PracticeLastIdModel;
import com.privetix.factory.data.course.BannerBean;
import com.privetix.factory.data.fission.FissionPopBean;
import com.privetix.factory.data.login.WechatInfoBean;
import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.privetix.factory.data.word.PackInfoBean;
import com.privetix.factory.persistence.Account;

import java.util.List;

/**
 * All members are static and the class holds no state except key constants, so every value lives
 * in the store and survives between calls.
 */
public class IdentSPUtil {

    /**
     * Every accessor goes through this lookup with SP_NAME, so all keys below share one namespace
     * and must stay distinct from one another.
     */
    private static SPUtil getSPUtil() {
        return SPUtil.getInstance(SP_NAME);
    }

    public static final String SP_NAME = "Ident";

    private static final String SYSTEM_MESSAGE_NOTIFY = "SYSTEM_MESSAGE_NOTIFY";
    /**
     * Defaults to true when the key was never written, so notifications count as enabled until
     * setSystemMessageNotifyEnable(false) is stored; the primitive result is boxed into a Boolean.
     */
    public static Boolean getSystemMessageNotifyEnable() {
        return getSPUtil().getBoolean(SYSTEM_MESSAGE_NOTIFY, true);
    }
    public static void setSystemMessageNotifyEnable(boolean b) {
        getSPUtil().put(SYSTEM_MESSAGE_NOTIFY, b);
    }    //通知栏是否可见

    private static final String FIRST_OPEN = "FIRST_OPEN";      //是否是第一次打开这个应用使用
    /**
     * True until setFirstOpen(false) is stored, because the default passed here is true.
     */
    public static boolean isFirstOpen() {
        return getSPUtil().getBoolean(FIRST_OPEN, true);
    }
    public static void setFirstOpen(boolean b) {
        getSPUtil().put(FIRST_OPEN, b);
    }

    private static final String KEY_WECHAT = "KEY_WECHAT";
    private static final String KEY_WECHAT_AD = "KEY_WECHAT_AD";
    /**
     * An absent or empty stored string yields a new default WechatInfoBean instead of null;
     * otherwise the JSON written by setWechatAD is parsed back with JsonUtil.
     */
    public static WechatInfoBean getWechatAD() {
        String str = getSPUtil().getString(KEY_WECHAT_AD);
        if (TextUtils.isEmpty(str)) {
            return new WechatInfoBean();
        } else {
            return JsonUtil.GsonToBean(str, WechatInfoBean.class);
        }
    }

    public static void setWechatAD(WechatInfoBean wc) {
        // The whole bean is serialized with JsonUtil.GsonString and replaces any earlier value
        // under KEY_WECHAT_AD.
        String str = JsonUtil.GsonString(wc);
        getSPUtil().put(KEY_WECHAT_AD, str);
        Log.i("scx1", "setWechatAD!!");
    }

    private static final String KEY_SHOW_REGISTER_REWARD = "KEY_SHOW_REGISTER_REWARD";
    public static void setIsShowRegisterRewardDialog(boolean b) {
        // The key is the constant followed by the uid, so a uid of 42 gives
        // KEY_SHOW_REGISTER_REWARD42 and each account keeps its own flag.
        getSPUtil().put(KEY_SHOW_REGISTER_REWARD + Account.getUid(), b);
    }

    public static boolean getIsShowRegisterRewardDialog() {
        // Rebuilds the same uid-suffixed key, and returns false for an account that has no flag
        // stored yet.
        return getSPUtil().getBoolean(KEY_SHOW_REGISTER_REWARD + Account.getUid(), false);
    }

    //***************************************************************************
    //*********************************本地资源更新**********************************
    //***************************************************************************
    private static final String KEY_DB_VERSION = "KEY_DB_VERSION";
    public static int getLocalDBVersion() {
        // Returns 0 when no version has been saved yet.
        return getSPUtil().getInt(KEY_DB_VERSION, 0);
    }

    public static void setLocalDBVersion(int version) {
        getSPUtil().put(KEY_DB_VERSION, version);
    }

    public static Boolean isLoadLocalDB(){
        // Uses the one-argument getBoolean, so the result when the key was never set is SPUtil's
        // own default; the literal key must match setLoadLocalDB exactly.
        return getSPUtil().getBoolean("isLoadLocalDB");
    }

    public static void setLoadLocalDB(boolean b) {
        getSPUtil().put("isLoadLocalDB", b);
    }


    //***************************************************************************
    //*********************************设置字体大小**********************************
    //***************************************************************************
    private static final String KEY_FONT = "KEY_FONT";
    public static int getFontSize() {
        // Returns 0 when no size was chosen; the int is stored exactly as setFontSize received it.
        return getSPUtil().getInt(KEY_FONT, 0);
    }

    public static void setFontSize(int type) {
        getSPUtil().put(KEY_FONT, type);
    }

    //***************************************************************************
    //*********************************设置去通用练习的个信息**********************************
    //类型有： Factory.PRACTICE_TYPE_GENERAL_SECTION、Factory.PRACTICE_TYPE_NEW_ASK
    //***************************************************************************
    public static void setLastRecord(String str) {
        // The user id string comes before KEY_LAST_RECORD, the reverse of the register-reward key
        // order; getLastRecord builds it the same way, and changing the order would stop existing
        // records from being found.
        getSPUtil().put(Account.getUserIdStr() + KEY_LAST_RECORD, str);
    }

    private static final String KEY_LAST_RECORD = "KEY_LAST_RECORD";
    public static String getLastRecord() {
        // Returns null when the current user has no saved record.
        return getSPUtil().getString(Account.getUserIdStr() + KEY_LAST_RECORD, null);
    }

    public static void setLastRecordType(int type) {
        // Stored under one fixed key, shared by all accounts.
        getSPUtil().put(KEY_LAST_RECORD_TYPE, type);
    }

    private static final String KEY_LAST_RECORD_TYPE = "KEY_LAST_RECORD_TYPE";
    /**
     * Returns -1 when no type has been stored.
     */
    public static int getLastRecordType() {
        return getSPUtil().getInt(KEY_LAST_RECORD_TYPE, -1);
    }

    /**
     * 设置测评,作为打开app的一个消息
     */
    private static final String KEY_MAKE_NUM = "KEY_MAKE_NUM";
    public static String getEval() {
        // Reads with the one-argument getString, so the absent case follows SPUtil's default;
        // setEval writes the same key.
        return getSPUtil().getString(KEY_MAKE_NUM);
    }

    public static void setEval(String num) {
        getSPUtil().put(KEY_MAKE_NUM, num);
    }


    private static final String KEY_DO_NUM_NET = "KEY_DO_NUM_NET";
    public static String getMakeNum() {
        // Backed by KEY_DO_NUM_NET, a different key from getEval, so the two strings are
        // independent.
        return getSPUtil().getString(KEY_DO_NUM_NET);
    }

    public static void setMakeNum(String MakeNum) {
        getSPUtil().put(KEY_DO_NUM_NET, MakeNum);
    }


    /**
     * 记录使用者的部分选项信息，如最近一次的评测即即时反馈模式。
     */
    private static final String KEY_MAKE_TEST_TAG = "MAKE_TEST_TAG";
    public static void setMakeTestTag(int type) {
        // Read back by getMakeTestTag further down, which falls back to -1.
        getSPUtil().put(KEY_MAKE_TEST_TAG, type);
    }

    public static void setLastPracticeId(int value) {
        // The literal key is shared with getLastPracticeId, so its spelling must match in both
        // places.
        getSPUtil().put("PRACTICE_SECTION_ID", value);
    }

    public static int getLastPracticeId() {
        return getSPUtil().getInt("PRACTICE_SECTION_ID");
    }

    public static void setNewLastPracticeId(PracticeLastIdModel model) {
        // Saved as JSON through JsonUtil.GsonString under one fixed key, not per user;
        // getNewLastPracticeId parses it back.
        getSPUtil().put("PRACTICE_SECTION_ID_NEW", JsonUtil.GsonString(model));
    }

    public static PracticeLastIdModel getNewLastPracticeId() {
        // Logged-out callers always get PracticeLastIdModel(1, 8, 2) and never see the stored
        // value.
        if (!Account.isLogin()) {
            return new PracticeLastIdModel(1, 8, 2);
        }
        String str = getSPUtil().getString("PRACTICE_SECTION_ID_NEW");
        if (TextUtils.isEmpty(str)) {
            // A logged-in user with nothing saved gets (1, 8, 1003); only the third argument
            // differs from the logged-out default.
            return new PracticeLastIdModel(1, 8, 1003);
        } else {
            return JsonUtil.GsonToBean(str, PracticeLastIdModel.class);
        }
    }

    public static void setDayNightMode(boolean b) {
        getSPUtil().put("setDayNightMode", b);
    }

    public static boolean getDayNightMode() {
        // One-argument getBoolean, so the default when unset comes from SPUtil.
        return getSPUtil().getBoolean("setDayNightMode");
    }

    //逻辑推理最后一次练习
    public static void setLastPracticeId_DIFF(int value) {
        // Uses its own key, separate from PRACTICE_SECTION_ID, so this last-practice id and the
        // general one never overwrite each other.
        getSPUtil().put("PRACTICE_SECTION_ID_DIFF", value);

    }

    public static int getLastPracticeId_DIFF() {
        return getSPUtil().getInt("PRACTICE_SECTION_ID_DIFF");
    }

    public static int getMakeTestTag() {
        // Returns -1 when no tag has been stored, unlike getLastPracticeId, which relies on
        // SPUtil's default.
        return getSPUtil().getInt(KEY_MAKE_TEST_TAG, -1);
    }

    private static final String KEY_INIT_UPDATE_TIME = "KEY_INIT_UPDATE_TIME";
    public static String getInitTime() {
        // When nothing is saved, the fixed string 1710455505 is returned, so this getter yields
        // that value rather than null on a fresh store.
        return getSPUtil().getString(KEY_INIT_UPDATE_TIME, "1710455505");
    }

    public static void setInitTime(String time) {
        getSPUtil().put(KEY_INIT_UPDATE_TIME, time);
    }

    private static final String KEY_ACTIVITY_INFO = "KEY_ACTIVITY_INFO";
    public static void setActivity(String str) {
        getSPUtil().put(KEY_ACTIVITY_INFO, str);
    }

    public static String getActivityInfo() {
        // Returns null until setActivity has stored a string.
        return getSPUtil().getString(KEY_ACTIVITY_INFO, null);
    }

    private static final String KEY_DEVICE_IDENTIFY = "KEY_DEVICE_IDENTIFY";
    public static String getIdentify() {
        // Returns null until saveIdentify has run, which lets callers detect that no identifier
        // exists yet.
        return getSPUtil().getString(KEY_DEVICE_IDENTIFY, null);
    }

    public static void saveIdentify(String str) {
        getSPUtil().put(KEY_DEVICE_IDENTIFY, str);
    }

    private static final String KEY_VIP_AUDIO_TIME = "KEY_VIP_AUDIO_TIME";
    public static long getVipAudioTime() {
        // Holds the milliseconds since the epoch written by setVipAudioTime, or 0 if it was never
        // called.
        return getSPUtil().getLong(KEY_VIP_AUDIO_TIME, 0);
    }

    public static void setVipAudioTime() {
        // Takes no argument: the stored stamp is always the moment of the call.
        getSPUtil().put(KEY_VIP_AUDIO_TIME, System.currentTimeMillis());
    }

    private static final String KEY_VIP_LGSR_TIME = "KEY_VIP_LGSR_TIME";
    public static long getVipLGSRTime() {
        return getSPUtil().getLong(KEY_VIP_LGSR_TIME, 0);
    }

    public static void setVipLGSRTime() {
        // Same pattern as setVipAudioTime, but under its own key, so the two stamps are tracked
        // separately.
        getSPUtil().put(KEY_VIP_LGSR_TIME, System.currentTimeMillis());
    }

    private static final String KEY_PLAN_NUM = "KEY_PLAN_NUM";
    public static void setPlanNumber(String num) {
        getSPUtil().put(KEY_PLAN_NUM, num);
    }

    public static String getPlanNumber() {
        return getSPUtil().getString(KEY_PLAN_NUM);
    }

    private static final String KEY_NEW_GUIDE = "KEY_NEW_GUIDE";
    public static boolean getIsShowNewGuide() {
        // Defaults to true, so the guide counts as pending until setIsShowNewGuide(false) is
        // stored.
        return getSPUtil().getBoolean(KEY_NEW_GUIDE, true);
    }

    public static void setIsShowNewGuide(boolean b) {
        getSPUtil().put(KEY_NEW_GUIDE, b);
    }

    private static final String KEY_AD_INFO = "KEY_AD_INFO";
    public static void setAdInfo(AdBean bean) {
        // Serialized with Factory's shared Gson instead of JsonUtil; getAdInfo reads it back with
        // the same Gson.
        String json = Factory.getGson().toJson(bean);
        getSPUtil().put(KEY_AD_INFO, json);
    }

    public static AdBean getAdInfo() {
        String json = getSPUtil().getString(KEY_AD_INFO);
        // Missing or empty JSON returns null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Any parse failure is caught and also returns null, so callers cannot tell
        // stored-but-unreadable data from no data.
        try {
            return Factory.getGson().fromJson(json, AdBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static final String KEY_FISSION_INFO = "KEY_FISSION_INFO";
    public static void setFissionInfo(FissionPopBean bean) {
        String json = Factory.getGson().toJson(bean);
        getSPUtil().put(KEY_FISSION_INFO, json);
    }

    public static FissionPopBean getFissionInfo() {
        String json = getSPUtil().getString(KEY_FISSION_INFO);
        // Returns null for missing or empty JSON.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Unlike getAdInfo, a parse failure here is not caught and reaches the caller.
        return Factory.getGson().fromJson(json, FissionPopBean.class);
    }

    private static final String KEY_RESOURSE_TIP_INFO = "KEY_RESOURSE_TIP_INFO";
    public static void setIsShowGetResourseTip() {
        // Records the current time in milliseconds as the last moment the tip was handled;
        // isShowGetResourseTip measures from this stamp.
        getSPUtil().put(KEY_RESOURSE_TIP_INFO, System.currentTimeMillis());
    }

    public static boolean isShowGetResourseTip() {
        // -1 marks that no stamp was ever written, which the next branch treats as the first
        // showing.
        long lastTime = getSPUtil().getLong(KEY_RESOURSE_TIP_INFO, -1);
        if (lastTime == -1) {
            return true;   //直接第一次显示庆祝
        } else {
            //如果当前时间比上次领取时间，大7天的时间，就会提示领取
            if (System.currentTimeMillis() - lastTime >= 7 * 24 * 60 * 60 * 1000) {
                // Seven days is 7*24*60*60*1000 = 604,800,000 ms, which fits in an int before it
                // is widened. If stamped at t and checked at t + 604,800,000, the difference
                // equals the threshold and the tip shows; one millisecond earlier it does not. If
                // the clock is set back, the difference is negative and the result stays false.
                return true;
            } else {
                return false;
            }
        }
    }

    private static final String KEY_MODIFY_USER_NICKNAME = "KEY_MODIFY_USER_NICKNAME";
    public static void setModifyUserNicknameState(String state) {
        getSPUtil().put(KEY_MODIFY_USER_NICKNAME, state);
    }

    public static String getModifyUserNicknameState() {
        return getSPUtil().getString(KEY_MODIFY_USER_NICKNAME);
    }

    private static final String KEY_SHOW_OG = "KEY_SHOW_OG";
    public static boolean isShowOg() {
        // Defaults to false, so it stays off until setIsShowOg(true) is stored.
        return getSPUtil().getBoolean(KEY_SHOW_OG, false);
    }

    public static void setIsShowOg(boolean b) {
        getSPUtil().put(KEY_SHOW_OG, b);
    }

    //设置忽略的版本
    private static final String KEY_APP_UPDATE_VERSION = "KEY_APP_UPDATE_VERSION";
    public static void setIgnoreUpdateVersion(int version) {
        getSPUtil().put(KEY_APP_UPDATE_VERSION, version);
    }

    public static int getIgnoreUpdateVersion() {
        // One-argument getInt, so with no ignored version stored, the result is SPUtil's default.
        return getSPUtil().getInt(KEY_APP_UPDATE_VERSION);
    }

    private static final String KEY_ANALYSIS_SHOW_POP_TIME = "KEY_ANALYSIS_SHOW_POP_TIME";
    public static int getShowAnalysisTime() {
        return getSPUtil().getInt(KEY_ANALYSIS_SHOW_POP_TIME, 0);
    }

    public static void setShowAnalysisTime() {
        // Reads and then writes in two separate store calls: with 2 stored it writes 3, and on a
        // fresh store the getter's 0 makes the first call write 1.
        int time = getShowAnalysisTime() + 1;
        getSPUtil().put(KEY_ANALYSIS_SHOW_POP_TIME, time);
    }

    private static final String KEY_FIRST_LOGIN = "KEY_FIRST_LOGIN";
    public static boolean getFirstLogin() {
        // Defaults to true until setFirstLogin(false) is stored.
        return getSPUtil().getBoolean(KEY_FIRST_LOGIN, true);
    }

    public static void setFirstLogin(boolean b) {
        getSPUtil().put(KEY_FIRST_LOGIN, b);
    }

    //记录用户选择的历年逻辑真题套数
    private static final String KEY_ORDER_PRACTICE = "KEY_ORDER_PRACTICE";
    public static void setOrderPracticeSelect(int position) {
        getSPUtil().put(KEY_ORDER_PRACTICE, position);
    }

    public static int getOrderPractice() {
        // Returns 0 when no selection is stored; the position is saved exactly as passed.
        return getSPUtil().getInt(KEY_ORDER_PRACTICE, 0);
    }

    //***************************************************************************
    //*********************************设置逻辑推理练习**********************************
    //***************************************************************************
    private static final String KEY_DIFF_PRACTICE = "KEY_DIFF_PRACTICE";
    public static void setDiffPracticeSelect(int type) {
        getSPUtil().put(KEY_DIFF_PRACTICE, type);
    }

    public static int getDiffPractice() {
        // Returns 0 when no selection is stored.
        return getSPUtil().getInt(KEY_DIFF_PRACTICE, 0);
    }

    //记录用户结果页的弹窗广告
    private static final String KEY_RESULT_BANNER = "KEY_RESULT_BANNER";
    public static void setResultBanner(BannerBean bean) {
        // Stored with Factory's shared Gson as one JSON string that replaces any earlier banner.
        getSPUtil().put(KEY_RESULT_BANNER, Factory.getGson().toJson(bean));
    }

    public static BannerBean getResultBanner() {
        String json = getSPUtil().getString(KEY_RESULT_BANNER);
        // No empty check is made here; Gson's fromJson returns null for a null or empty string, so
        // a missing banner still comes back as null.
        return Factory.getGson().fromJson(json, BannerBean.class);
    }

    //首页广告展示
    private static final String KEY_HOME_AD = "KEY_HOME_AD";
    public static List<MakeTestIndexData.JumpBean> getHomeAdRecord() {
        // The uid is a prefix of the key; the explicit "" default and the isEmpty test make a
        // missing list return null rather than an empty list.
        String json = getSPUtil().getString(Account.getUid() + KEY_HOME_AD, "");
        return TextUtils.isEmpty(json) ? null : JsonUtil.jsonToList(json, MakeTestIndexData.JumpBean.class);
    }

    public static void setHomeAdRecord(List<MakeTestIndexData.JumpBean> list) {
        // Written with JsonUtil.GsonString and read back by getHomeAdRecord with
        // JsonUtil.jsonToList, so both must use the same JSON shape.
        getSPUtil().put(Account.getUid() + KEY_HOME_AD, JsonUtil.GsonString(list));
    }

    //注册时间
    public static void setRegisterTime(long time) {
        // The key is the uid followed by the literal registerTimeTime, which getRegisterTime must
        // rebuild exactly.
        getSPUtil().put(Account.getUid() + "registerTimeTime", time);
    }

    public static long getRegisterTime() {
        // Returns 0 when the current account has no stored registration time.
        return getSPUtil().getLong(Account.getUid() + "registerTimeTime", 0);
    }

    //记录用户添加过的词包
    public static void setWordPackInfo(List<PackInfoBean> list) {
        // The list is serialized with Factory's Gson under a uid-prefixed key, so each account
        // keeps its own word packs.
        getSPUtil().put(Account.getUid() + "KEY_WORD_PACK_INFO", Factory.getGson().toJson(list));
    }

    public static List<PackInfoBean> getWordPackInfo() {
        String json = getSPUtil().getString(Account.getUid() + "KEY_WORD_PACK_INFO", null);
        // Missing or empty JSON returns null instead of an empty list.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the element type PackInfoBean at runtime, so Gson
        // builds PackInfoBean objects rather than generic maps.
        List<PackInfoBean> list = Factory.getGson().fromJson(json, new TypeToken<List<PackInfoBean>>() {
        }.getType());
        return list;
    }

    //是否只是新用户，默认true
    public static boolean getIsShowWordHomeTip() {
        // Per-user flag that defaults to true, so each new account sees the tip until it is
        // cleared for that uid.
        return getSPUtil().getBoolean(Account.getUid() + "KEY_WORD_HOME_TIP", true);
    }

    public static void setIsShowWordHomeTip(boolean b) {
        getSPUtil().put(Account.getUid() + "KEY_WORD_HOME_TIP", b);
    }

    //记录用户是否打开了苇词的自动播放，默认关闭
    private static final String KEY_WORD_SETTING_AUTO_PLAY = "KEY_WORD_SETTING_AUTO_PLAY";
    public static boolean getWordIsAutoPlay() {
        // Defaults to false when nothing is stored.
        return getSPUtil().getBoolean(KEY_WORD_SETTING_AUTO_PLAY, false);
    }

    public static void setWordIsAutoPlay(boolean b) {
        getSPUtil().put(KEY_WORD_SETTING_AUTO_PLAY, b);
    }

    //苇词英音和美音切换，默认是美音
    private static final String KEY_WORD_SETTING_VOICE = "KEY_WORD_SETTING_VOICE";
    public static int getWordVoice() {
        // Returns 1 when nothing is stored; setWordVoiceType accepts any int and stores it
        // unchanged.
        return getSPUtil().getInt(KEY_WORD_SETTING_VOICE, 1);
    }

    public static void setWordVoiceType(int voice) {
        getSPUtil().put(KEY_WORD_SETTING_VOICE, voice);
    }

    //苇词键盘音效，默认是关闭的
    private static final String KEY_WORD_SETTING_WORD_KEY = "KEY_WORD_SETTING_WORD_KEY";
    public static boolean getWordKeybordVoice() {
        // Defaults to false when nothing is stored.
        return getSPUtil().getBoolean(KEY_WORD_SETTING_WORD_KEY, false);
    }

    public static void setWordKeybordVoice(boolean b) {
        getSPUtil().put(KEY_WORD_SETTING_WORD_KEY, b);
    }

    //同反义词
    private static final String KEY_WORD_SETTING_SIMILAR = "KEY_WORD_SETTING_SIMILAR";
    private static final String KEY_WORD_SETTING_synonym = "KEY_WORD_SETTING_synonym";
    private static final String KEY_WORD_SETTING_antonym = "KEY_WORD_SETTING_antonym";

    //是否展示中文翻译，默认关闭
    private static final String KEY_WORD_SETTING_TRANSLATE = "KEY_WORD_SETTING_TRANSLATE";
    public static void setWordIsShowTranlate(boolean b) {
        getSPUtil().put(KEY_WORD_SETTING_TRANSLATE, b);
    }

    public static boolean getWordIsShowTranlate() {
        // Defaults to false, so translations stay hidden until enabled.
        return getSPUtil().getBoolean(KEY_WORD_SETTING_TRANSLATE, false);
    }

    private static final String KEY_WORD_SETTING_NET_NOTE = "KEY_WORD_SETTING_NET_NOTE";

    //直播的mGenerateUserSig缓存在本地
    private static final String KEY_LIVE_USER_SIG = "KEY_LIVE_USER_SIG";
    public static String getLiveUserSig() {
        // One-argument getString, so the value when unset comes from SPUtil; setKeyLiveUserSig
        // overwrites it.
        return getSPUtil().getString(KEY_LIVE_USER_SIG);
    }

    public static void setKeyLiveUserSig(String userSig) {
        getSPUtil().put(KEY_LIVE_USER_SIG, userSig);
    }

    //记录系统更新时的公信号下单用户
    private static final String KEY_PUB_COURSE_BUYER_INFO = "KEY_PUB_COURSE_BUYER_INFO";
    public static String getBuyPubCourseHistoryInfo() {
        // Returns the raw JSON string as setBuyPubCourseHistoryInfo stored it; no parsing happens
        // here.
        return getSPUtil().getString(KEY_PUB_COURSE_BUYER_INFO);
    }

    public static void setBuyPubCourseHistoryInfo(String json) {
        getSPUtil().put(KEY_PUB_COURSE_BUYER_INFO, json);
    }

    //记录模考是否展示新题库
    private static final String KEY_SIMULATION_SHOE_STATUS = "KEY_SIMULATION_SHOE_STATUS";
    public static void setSimulationIsShowNewLib(boolean isShow) {
        getSPUtil().put(KEY_SIMULATION_SHOE_STATUS, isShow);
    }

    public static Boolean isSimulationShowNewLib() {
        // Defaults to true until false is stored.
        return getSPUtil().getBoolean(KEY_SIMULATION_SHOE_STATUS, true);
    }

    //设置展示逻辑真题的红点
    private static final String KEY_RED_DOT_VERBAL = "KEY_RED_DOT_VERBAL";
    public static void setIsShowRedDotForVerbalRecord(boolean b) {
        getSPUtil().put(KEY_RED_DOT_VERBAL, b);
    }

    public static Boolean isShowRedDotForVerbalRecord() {
        // Defaults to true, so the dot shows until setIsShowRedDotForVerbalRecord(false) is
        // stored.
        return getSPUtil().getBoolean(KEY_RED_DOT_VERBAL, true);
    }

    //设置展示模考的红点
    private static final String KEY_RED_DOT_MOCK = "KEY_RED_DOT_MOCK";
    public static void setIsShowRedDotForMockRecord(boolean b) {
        getSPUtil().put(KEY_RED_DOT_MOCK, b);
    }

    public static Boolean isShowRedDotForMockRecord() {
        // Defaults to true, so the dot shows until cleared through its setter.
        return getSPUtil().getBoolean(KEY_RED_DOT_MOCK, true);
    }

    //设置首页推荐的红点
    private static final String KEY_RED_DOT_RECOMMEND = "KEY_RED_DOT_RECOMMEND";
    public static void setIsShowRedDotForRecommend(boolean b) {
        getSPUtil().put(KEY_RED_DOT_RECOMMEND, b);
    }

    public static Boolean isShowRedDotFoRecommend() {
        // Defaults to true, so the dot shows until cleared through its setter.
        return getSPUtil().getBoolean(KEY_RED_DOT_RECOMMEND, true);
    }

    //***************************************************************************
    //*********************************存储用户授权信息**********************************
    //***************************************************************************
    private static final String DISAGREE_WRITE_PERMISSION = "DISAGREE_WRITE_PERMISSION";

    public static void setDisagreeWritePermission() {
        // Only ever writes true, and no method in this class writes false to this key, so once
        // recorded the refusal stays set.
        getSPUtil().put(DISAGREE_WRITE_PERMISSION, true);
    }

    public static Boolean isDisagreeWritePermission() {
        // Defaults to false, so a refusal counts only after setDisagreeWritePermission has run.
        return getSPUtil().getBoolean(DISAGREE_WRITE_PERMISSION, false);
    }

    //***************************************************************************
    //*********************************存储用户授权新版信息**********************************
    //***************************************************************************
    private static final String KEY_IS_AGREE_PROTOCOL_NEW = "KEY_IS_AGREE_PROTOCOL_NEW";

    public static void setIsAgreeProtocolNew(boolean b) {
        getSPUtil().put(KEY_IS_AGREE_PROTOCOL_NEW, b);
    }

    public static boolean getIsAgreeProtocolNew() {
        // Defaults to false, so consent must be stored explicitly before this returns true.
        return getSPUtil().getBoolean(KEY_IS_AGREE_PROTOCOL_NEW, false);
    }

    private static final String KEY_IS_AGREE_PROTOCOL = "KEY_IS_AGREE_PROTOCOL";

    //***************************************************************************
    //*********************************速记*********************************
    //***************************************************************************
    private static final String KEY_FIRST_SPLIT_SENTENCE = "KEY_FIRST_SPLIT_SENTENCE";
    public static void setKeyFirstSplitSentence() {
        // Only ever writes true; getKeyFirstSplitSentence reads it with SPUtil's one-argument
        // default.
        getSPUtil().put(KEY_FIRST_SPLIT_SENTENCE, true);
    }

    public static Boolean getKeyFirstSplitSentence() {
        return getSPUtil().getBoolean(KEY_FIRST_SPLIT_SENTENCE);
    }

    private static final String KEY_FIRST_SPLIT_SENTENCE_CHOOSE = "KEY_FIRST_SPLIT_SENTENCE_CHOOSE";
    public static void setFirstSplitSentence() {
        // Only ever writes false, the reverse of the flag above: isFirstSplitSentence starts true
        // and turns false after this call.
        getSPUtil().put(KEY_FIRST_SPLIT_SENTENCE_CHOOSE, false);
    }

    public static Boolean isFirstSplitSentence() {
        return getSPUtil().getBoolean(KEY_FIRST_SPLIT_SENTENCE_CHOOSE, true);
    }

    private static final String KEY_FIRST_SPLIT_SENTENCE_AD = "KEY_FIRST_SPLIT_SENTENCE_AD";
    //返回次数
    public static int getSplitSentencAd() {
        // Returns 0 when no count has been stored; setSplitSentencAd replaces it with the value
        // passed.
        return getSPUtil().getInt(KEY_FIRST_SPLIT_SENTENCE_AD, 0);
    }

    public static void setSplitSentencAd(int value) {
        getSPUtil().put(KEY_FIRST_SPLIT_SENTENCE_AD, value);
    }

    private static final String KEY_USER_FEEDBACK = "KEY_USER_FEEDBACK";

    public static boolean isNeedShowFeedback() {
        // Defaults to true until setNeedShowFeedback(false) is stored.
        return getSPUtil().getBoolean(KEY_USER_FEEDBACK, true);
    }

    public static void setNeedShowFeedback(boolean b) {
        getSPUtil().put(KEY_USER_FEEDBACK, b);
    }

    public static void setIsFirstLoadChatFunction(boolean b) {
        // The literal key FIRSR_LOAD_CHAT is spelled the same in both methods and must stay so for
        // them to share a value.
        getSPUtil().put("FIRSR_LOAD_CHAT", b);
    }

    public static Boolean isFirstLoadChatFunction() {
        return getSPUtil().getBoolean("FIRSR_LOAD_CHAT", true);
    }

    //判断上次记录的时间是否为今天
    public static boolean isToday() {
        // Reads the stamp that setLastOpenTime writes under the literal key isToday; with nothing
        // stored, the value is SPUtil's default long.
        long lTime = getSPUtil().getLong("isToday");

        return DateUtil.isToday(lTime);
    }

    //记录当前时间
    public static void setLastOpenTime() {
        // DateUtil supplies both this stamp and the isToday check, so the stored value is in
        // whatever unit DateUtil.isToday expects.
        getSPUtil().put("isToday", DateUtil.getCurrentTime());
    }

    //记录IM登录的两种信息
    private static final String KEY_IM_LOGIN_USERID = "KEY_IM_LOGIN_USERID";
    public static void setIMLoginUserId(String userId) {
        // Each half of the login pair is stored under its own key, and nothing here keeps the two
        // in step.
        getSPUtil().put(KEY_IM_LOGIN_USERID, userId);
    }

    public static String getIMLoginUserid() {
        return getSPUtil().getString(KEY_IM_LOGIN_USERID);
    }

    private static final String KEY_IM_LOGIN_USERSIG = "KEY_IM_LOGIN_USERSIG";
    public static void setIMLoginUserSig(String userSig) {
        getSPUtil().put(KEY_IM_LOGIN_USERSIG, userSig);
    }

    public static String getIMLoginUsersig() {
        return getSPUtil().getString(KEY_IM_LOGIN_USERSIG);
    }

    public static boolean isNewSettingFunction(){
        // Defaults to true until setNewSettingFunction(false) is stored.
        return getSPUtil().getBoolean("isNewSettingFunction",true);
    }

    public static void setNewSettingFunction(boolean b){
        getSPUtil().put("isNewSettingFunction",b);
    }

    public static void saveOGKey(String key){
        getSPUtil().put("OG_key",key);
    }

    public static String getOGKey(){
        // If reading the store throws, the fixed string in the catch block is returned instead of
        // the exception.
        try {
            return getSPUtil().getString("OG_key");
        }catch (Exception e){
            return"【OG23";
        }
    }

    public static String getBaiduCookie(Context context){
        return null;
    }
}
