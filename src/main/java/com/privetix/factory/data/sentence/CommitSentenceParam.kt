/*
 * Immutable data class grouping answer, correct, name and selectid values.
 */
package com.privetix.factory.data.sentence

data class CommitSentenceParam(val answer: String, val correct: Int, val name: String, val selectid: String)
