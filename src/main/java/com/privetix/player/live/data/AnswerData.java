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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }
}
