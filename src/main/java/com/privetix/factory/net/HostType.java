/*
 * Integer codes that identify server hosts. The nine constants take the distinct values 1 to 9,
 * and the four with API_ names hold 4, 7, 8 and 9.
 */
package com.privetix.factory.net;

/**
 * 主机类型
 */
public class HostType {
    public static final int API_GMAT_HOST = 4;
    public static final int API_LIVE = 8; //直播
    public static final int API_ANSWER = 9;
    public static final int API_WORD = 7; //背单词

    public static final int GMAT_HOST = 1;
    public static final int LOGIN_HOST = 2; //登录
    public static final int ORDER_HOST = 3; //下单
    public static final int BBS_HOST = 5; //论坛
    public static final int AI_HOST = 6; //AI
}
