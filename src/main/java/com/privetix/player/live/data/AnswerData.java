package com.privetix.player.live.data;

/**
 * One student's result on a pushed question, as the teacher publishes it.
 */
public class AnswerData {
    private String nickName;
    private boolean isRight;

    public String getNickName() {
        return nickName;
    }

    public boolean isRight() {
        return isRight;
    }
}
