/*
 * A callback pair for an operation: success carries an optional result, failure carries nothing.
 */
package com.privetix.gmat.ui.sentence

interface OnNormalCallBack {
    fun onSuccess(any:Any?)
    fun onFailed();
}
