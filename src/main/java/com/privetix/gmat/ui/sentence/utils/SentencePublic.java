/*
 * Shared integer constants for the difficulty level of sentence questions.
 */
package com.privetix.gmat.ui.sentence.utils;

public class SentencePublic {
    public static int SENTENCE_SIMPLE = 1;
    // 原题难度,1=简单,2=难
    public static int SENTENCE_DIFFICULT = 2;

}
