/*
 * Keeps the signed-in user's credentials in static fields and mirrors them to a private
 * SharedPreferences file named Account. load() restores the token, ids, account, password and IM
 * identity at start-up. login(User) fills the ids and credentials and login(String) adds the
 * token; isLogin() reports true only once account, token, userId and uid are all set. The full
 * User is stored separately as encrypted JSON and refreshed by the profile setters, while
 * setLogout() clears the token, ids and cookies.
 */
package com.privetix.factory.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.privetix.common.utils.EncryptUtil;
import com.privetix.factory.Factory;
import com.privetix.factory.data.accout.User;
import com.privetix.factory.net.Network;
import com.privetix.factory.persistence.sp.IdentSPUtil;

/**
 * <pre>
 *     desc   : 用于 账户的 存储工具
 * </pre>
 */
public class Account {
    /**
     * Preference keys: the first five are written together by save(), and KEY_USER holds the
     * encrypted User JSON, which only saveUser() writes.
     */
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_U_ID = "KEY_U_ID";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_PS = "KEY_PS";
    private static final String KEY_USER = "KEY_USER";

    /**
     * In-memory copy of the persisted state; getters return these fields, so they reflect stored
     * values only after load() or a login call has run.
     */
    private static String token;
    private static String account;
    private static int userId;
    private static int uid;
    private static String password;
    private static String imUserId;
    private static String imUserSig;
    /** 我的==加载OG还是广告 */
    private static boolean isLoadOG;

    public static String getImUserId() {
        return imUserId;
    }

    public static String getImUserSig() {
        return imUserSig;
    }

    /**
     * Reads and writes go to IdentSPUtil, not to the isLoadOG field.
     */
    public static boolean isIsLoadOG() {
        return IdentSPUtil.isShowOg();
    }

    public static void setIsLoadOG(boolean isLoadOG) {
        IdentSPUtil.setIsShowOg(isLoadOG);
    }

    /**
     * 保存自己
     */
    private static void save() {
        // Writes all five credential fields in one apply(); only the password is encrypted, while
        // the token and account are stored as plain strings.
        getAccountSp().edit().putString(KEY_ACCOUNT, account).putInt(KEY_USER_ID, userId).putInt(KEY_U_ID, uid).putString(KEY_TOKEN, token).putString(KEY_PS, EncryptUtil.encrypt(password)).apply();
    }

    private static SharedPreferences getAccountSp() {
        return Factory.app().getSharedPreferences("Account", Context.MODE_PRIVATE);
    }

    public static String getToken() {
        return token;
    }

    /** 缓存user */
    private static User user;

    /**
     * 获取个人用户信息缓存
     */
    public static User getUser() {
        if (user == null) {
            // When no user is held in memory, it is decoded from preferences on every call without
            // being cached, and null comes back when nothing has been stored.
            return loadUser();
        }
        return user;
    }

    private static User loadUser() {
        String userCache = getAccountSp().getString(KEY_USER, "");
        if (TextUtils.isEmpty(userCache)) {
            return null;
        }
        userCache = EncryptUtil.decrypt(userCache);
        return Factory.getGson().fromJson(userCache, User.class);
    }

    /**
     * 登录功能
     *
     * @param user 登录的用户信息
     */
    public static void login(User user) {
        Account.user = user;
        Account.userId = user.getUserid();
        Account.uid = user.getUid();
        // The account name is the phone number when present and otherwise the email, so a user
        // with no phone is stored under its email.
        Account.account = TextUtils.isEmpty(user.getPhone()) ? user.getUseremail() : user.getPhone();
        Account.password = user.getRealPass();
        // The token is not set here, so unless a token is already held, isLogin() stays false
        // until login(String) or setToken() runs.
        saveUser(user);     //User
        save();             //存储信息
    }

    /**
     * 保存 user 信息
     */
    private static void saveUser(User user) {
        String userCache = Factory.getGson().toJson(user);
        userCache = EncryptUtil.encrypt(userCache);
        getAccountSp().edit().putString(KEY_USER, userCache).apply();
    }


    /**
     * 登录
     *
     * @param token:服务器返回的 token
     */
    public static void login(String token) {
        Account.token = token;
        save();
    }

    /**
     * 设置账号 和  密码
     *
     * @param account:账号
     * @param password：密码
     */
    public static void setAccountAndPsw(String account, String password) {
        Account.account = account;
        Account.password = password;
        save();
    }


    /**
     * 设置 password
     */
    public static void setPassword(String password) {
        // Requires a stored or cached User, since getUser() may return null. Only the User blob is
        // rewritten here, so KEY_PS keeps the old encrypted password until a later call reaches
        // save().
        User user = Account.getUser();
        user.setPassword(password);
        Account.password = password;
        //加密保存到本地
        saveUser(user);
    }

    /**
     * 设置昵称
     */
    public static void setNickName(String nickName) {
        User user = Account.getUser();
        user.setNickname(nickName);
        saveUser(user);
    }


    /**
     * 设置头像
     */
    public static void setPhoto(String photo) {
        User user = Account.getUser();
        user.setPhoto(photo);
        saveUser(user);
    }

    /**
     * 设置手机号
     */
    public static void setPhone(String phone) {
        User user = Account.getUser();
        // The account field changes in memory only; the stored KEY_ACCOUNT is updated on the next
        // save().
        Account.account = phone;
        user.setPhone(phone);
        saveUser(user);
    }

    /**
     * 设置Email
     */
    public static void setEmail(String email) {
        User user = Account.getUser();
        user.setUseremail(email);
        saveUser(user);
    }

    //对外的
    public static void load() {
        SharedPreferences sp = getAccountSp();
        // Missing keys give null strings and 0 ids, which makes isLogin() false.
        token = sp.getString(KEY_TOKEN, null);
        userId = sp.getInt(KEY_USER_ID, 0);
        uid = sp.getInt(KEY_U_ID, 0);
        account = sp.getString(KEY_ACCOUNT, null);
        password = EncryptUtil.decrypt(sp.getString(KEY_PS, null));

        // The IM identity is read back from IdentSPUtil, where setIMLoginUser() stores it.
        imUserId = IdentSPUtil.getIMLoginUserid();
        imUserSig = IdentSPUtil.getIMLoginUsersig();

    }

    /**
     * 得到自己的账号
     */
    public static String getAccount() {
        return account;
    }

    public static String getPassword() {
        return password;
    }

    /**
     * 判断是否登录
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token) && userId != 0 && uid != 0;
    }


    /**
     * 获取自己的 id
     */
    public static int getUserId() {
        return userId;

    }

    /**
     * 获取自己的 id
     */
    public static String getUserIdStr() {
        return String.valueOf(userId);

    }


    public static int getUid() {
        return uid;
    }

    public static void setToken(String token) {
        Account.token = token;
        save();
    }

    public static void setLogout() {
        // Drops all cookies of the live cookie jar, in memory and stored. The account, password and
        // cached User are kept and written again by save().
        Network.cookieJar.clear();
        // Nulling the token and zeroing both ids is what makes isLogin() return false afterwards;
        // the IM identity is also blanked in memory and in IdentSPUtil.
        Account.token = null;
        Account.userId = 0;
        Account.uid = 0;
        Account.setIsLoadOG(false);
        Account.setIMLoginUser("", "");
        save();
    }


    /**
     * ============================直播相关==========================
     */

    /**
     * 存储直播登录签名
     **/
    public static void setUserSig(String userSig) {

        IdentSPUtil.setKeyLiveUserSig(userSig);
    }

    public static String getUserSig() {

        return IdentSPUtil.getLiveUserSig();

    }


    /**
     * IM登录信息存储
     **/
    public static void setIMLoginUser(String id, String sig) {
        // Updates the in-memory copy and IdentSPUtil together, so getImUserId() and a later load()
        // see the same values.
        imUserId = id;
        imUserSig = sig;
        IdentSPUtil.setIMLoginUserId(id);
        IdentSPUtil.setIMLoginUserSig(sig);
    }


}
