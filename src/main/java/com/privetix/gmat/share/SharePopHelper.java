/*
 * Shows an AnalysisRewardPop with the given score and leiDou value and, when isFinish is set,
 * finishes the host Activity once the pop is dismissed.
 */
package com.privetix.gmat.share;

import android.text.TextUtils;

import com.privetix.common.common.app.Activity;
import com.privetix.gmat.view.dialog.vip.AnalysisRewardPop;

public class SharePopHelper {


    public static void showRewardPop(Activity context, String score, String leiDou, boolean isFinish) {
        // Null or empty leiDou skips the pop, so the Activity is not finished either.
        if (TextUtils.isEmpty(leiDou)) {
            return;
        }
        AnalysisRewardPop rewardPop = new AnalysisRewardPop(context);
        rewardPop.setTvLeiDou(leiDou, score);
        rewardPop.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {

            @Override
            public void onAnalysis(String type) {

            }

            @Override
            public void onDissmiss() {
                if (isFinish) {
                    context.finish();
                }
            }

            @Override
            public void onDeal() {

            }

        });
        rewardPop.showPop();
    }
}
