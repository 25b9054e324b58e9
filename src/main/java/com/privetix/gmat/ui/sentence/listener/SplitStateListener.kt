/*
 * Callback that reports changes in split state and passes sentence split answers and a sentence
 * translation on for submission.
 */
package com.privetix.gmat.ui.sentence.listener

import com.privetix.factory.data.sentence.CommitSentenceParam
import com.privetix.gmat.ui.sentence.view.sentenceSplit.SplitState

interface SplitStateListener {
    fun onStateChange(state: SplitState)
    /**
     * 提交句子拆分
     */
    fun onCommitSentenceSplitResult(data: List<CommitSentenceParam>)

    /**
     * 提交句子翻译
     */
    fun onCommitSentenceTranslateResult(sentenceId:String,translateTxt: String)
}
