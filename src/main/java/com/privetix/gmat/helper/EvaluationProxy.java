/*
 * Decides, each time a question is answered, whether the rating invitation should show. It checks
 * the count against the 50-question step and against the last count already invited, which it
 * stores.
 */
package com.privetix.gmat.helper;

import android.text.TextUtils;

import com.privetix.common.utils.StringUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;

/**
 * 做题到一定数量时邀请用户去应用市场评价（EvaluationDialog）。
 * 每做满 EVALUATION_STEP 题邀请一次；同一个题数只邀请一次（已邀请的题数记在 IdentSPUtil.setEval），
 * 所以关掉弹窗后再点“下一题”会正常继续。
 */
public class EvaluationProxy {

    private static final int EVALUATION_STEP = 50;

    /**
     * @param num 算上这一题后的做题总数
     * @return 这一题是否要先弹评价邀请
     */
    public static boolean topicShowEvalu(String num) {
        // Example: "100" gives 100 % 50 == 0. If the stored value differs, "100" is stored and
        // true is returned, and a second call with "100" returns false.
        int count = StringUtil.StringToInt(num);
        if (count <= 0 || count % EVALUATION_STEP != 0) {
            return false;
        }
        if (TextUtils.equals(IdentSPUtil.getEval(), num)) {
            return false;
        }
        IdentSPUtil.setEval(num);
        return true;
    }
}
