/*
 * Stages of sentence work in order; SentenceProcessView maps the first five onto its four
 * highlighted steps.
 */
package com.privetix.gmat.ui.sentence.view.sentenceSplit

enum class SplitState {
    /**
     * 浏览单词
     */
    BROWSER_WORD,
    /**
     * 浏览句子
     */
    BROWSER_SENTENCE,
    /**
     * 拆分
     */
    SPLIT,
    /**
     * 拆分讲解
     */
    SPLIT_ANALYSIS,
    /**
     * 翻译
     */
    TRANSLATE,
    /**
     * 翻译讲解
     */
    TRANSLATE_ANALYSIS,
    /*
    * 全部完成
    * */
    FINISH
}
