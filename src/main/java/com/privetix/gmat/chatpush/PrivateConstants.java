/*
 * Holds push-messaging settings for each vendor: a numeric business ID and, where needed, app ID,
 * key or secret strings. Every field is public static and not final, so any code can read or
 * reassign it at run time.
 */
package com.privetix.gmat.chatpush;

public class PrivateConstants {
	/*中国华为消息推送*/
	public static String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";
	public static long HW_PUSH_BUZID = 23397;

	/*海外FCM消息推送*/
	public static long GOOGLE_FCM_PUSH_BUZID = 0;

	/*小米远程推送业务配置*/
	public static long XM_PUSH_BUZID = 23822;
	public static String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
	public static String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";

	/*oppo远程推送业务配置*/
	public static long OPPO_PUSH_BUZID = 23826;
	public static String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
	public static String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";
	public static String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";

	/*vivo远程推送业务配置*/
	public static long VIVO_PUSH_BUZID = 23824;
	public static String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";
	public static String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";

	/*魅族远程推送业务配置*/
	public static long MZ_PUSH_BUZID = 0;
	public static String MZ_PUSH_APPID = "";
	public static String MZ_PUSH_APPKEY = "";
	
}
