/*
 * Callback with two outcomes: onSuccess carries an untyped, possibly null result, and onFail
 * carries no details.
 */
package com.privetix.gmat.base

interface NormalCallBack {
    fun onSuccess(bean: Any?)
    fun onFail()
}
