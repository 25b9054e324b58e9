/*
 * Wraps a single studyid string, with data-class equality and copy.
 */
package com.privetix.factory.data.sentence

data class SentenceResult(
    val studyid: String
)
