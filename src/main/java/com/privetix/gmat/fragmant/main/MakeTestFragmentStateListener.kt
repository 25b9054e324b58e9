/*
 * Callbacks a screen implements to receive home-resume and data-sync events.
 */
package com.privetix.gmat.fragmant.main

interface MakeTestFragmentStateListener {
    fun refreshUI()

    /**
     * 同步数据状体
     */
    fun onSyncDataState(isStart: Boolean)
}
