/*
 * Holds one pace diagnosis through plain getters and setters with no checks, so progress is stored
 * exactly as it is set.
 */
package com.privetix.gmat.helper;

/**
 * 练习结果的做题节奏诊断：等级、进度条数值和提示语
 */
public class DiagnoseBean {
    private String pace;
    private int progress;
    private String info;

    public String getPace() {
        return pace;
    }

    public void setPace(String pace) {
        this.pace = pace;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
