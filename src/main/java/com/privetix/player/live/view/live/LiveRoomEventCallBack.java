package com.privetix.player.live.view.live;

/**
 * Result of entering a live classroom (login, then joining the class).
 */
public interface LiveRoomEventCallBack {

    void onJoinTICSuccess(int code, String msg);

    void onJoinTICError(int errCode, String erroMsg);
}
