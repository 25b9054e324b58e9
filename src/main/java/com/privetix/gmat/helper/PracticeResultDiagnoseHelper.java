/*
 * Maps a pace score to a grade letter, a progress value and a message, all returned in a new
 * DiagnoseBean. The bands are tested in ascending order, and each one includes its lower bound and
 * excludes its upper bound.
 */
package com.privetix.gmat.helper;

public class PracticeResultDiagnoseHelper {

    /**
     *  A:40-90
     *  B:90-120
     *  C:120-150
     *  D:150-180 (also below 40)
     *  E:180-210
     *  F:210+
     *
     * @param score
     * @return
     */
    public static DiagnoseBean getPace(int score) {

        String pace;
        int progress;
        String info;

        DiagnoseBean diagnoseBean = new DiagnoseBean();

        // A score below 40 gets the same D and 65 as the 150–179 band, but a different message.
        // Tracing 100: it fails the tests for under 40 and under 90, then matches under 120,
        // giving B with 85.
        if (score < 40) {
            pace = "D";
            progress = 65;
            info = "哎呀，做题速度太快喽，是不是秒选啦，要注意认真审题~";

        } else if (score < 90) {
            pace = "A";
            progress = 95;
            info = "非常棒，做题速度已经赶上780的节奏啦~";
        } else if (score < 120) {
            pace = "B";
            progress = 85;
            info = "不错哟，再稍稍加快点节奏预见想象中的700~";
        } else if (score < 150) {
            pace = "C";
            progress = 75;
            info = "不稳定噢，革命尚未成功，同志需更加努力呀~";
        } else if (score < 180) {
            pace = "D";
            progress = 65;
            info = "有点难过，亲，做题要集中精力，遇到难题要学会快速决策哦~";

        } else if (score < 210) {
            pace = "E";
            progress = 55;
            info = "伤心过度，亲，你离700分还有一万五千公里，呼哧呼哧~";
        } else {
            pace = "F";
            progress = 25;
            info = "不想活啦，亲，你一定是边做题边在睡觉~";
        }


        diagnoseBean.setPace(pace);
        diagnoseBean.setInfo(info);
        diagnoseBean.setProgress(progress);

        return diagnoseBean;
    }
}
