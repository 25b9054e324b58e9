/*
 * Connects a state listener to two RxBus tags. "RESUME_HOME" triggers a UI refresh, and
 * "RESUME_SYNC_USER_DATA" forwards its Boolean payload as the sync state. Both subscriptions
 * register this singleton as the subscriber; the context argument is not used.
 */
package com.privetix.gmat.fragmant.main

import android.content.Context

import com.blankj.rxbus.RxBus
import com.privetix.common.utils.LogUtil

object MakeTestFragmentEvent {
    fun registerEvent(context: Context, listener: MakeTestFragmentStateListener) {
        RxBus.getDefault().subscribe(this, "RESUME_HOME", object : RxBus.Callback<Boolean>() {
            override fun onEvent(tag: Boolean?) {
                LogUtil.logI(this.javaClass.simpleName, "RxBuxResume")
                listener.refreshUI()
            }
        })
        RxBus.getDefault().subscribe(
            this,
            "RESUME_SYNC_USER_DATA",
            object : RxBus.Callback<Boolean>() {
                override fun onEvent(tag: Boolean?) {
                    // A null payload is dropped, so onSyncDataState only ever receives true or
                    // false.
                    tag?.let {
                        listener.onSyncDataState(it)
                    }
                }
            })
    }
}
