/*
 * Reports whether fetching the IM signature and login succeeded or failed.
 */
package com.privetix.gmat.imchat

interface IMUserSignCallBack {

    fun onSuccess()

    fun onError()

}
