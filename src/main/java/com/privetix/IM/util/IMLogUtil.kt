/*
 * Provides tagless and tagged logging methods; each method body is empty, so the message passed in
 * is not used.
 */
package com.privetix.IM.util

object IMLogUtil {
    private val TAG = "im_log"


    fun i(message: String?) {
    }

    fun e(message: String?) {
    }

    fun logE(tag: String, message: String?) {
    }

    fun logI(tag: String, message: String?) {
    }

}
