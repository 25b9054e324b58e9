package com.privetix.gmat.view.privacy

import android.content.Context
import android.view.View

/**
 * The consent popup of gmat.activity.common.PrivateProtocolPop, reporting through a
 * DialogClickListener: agreeing closes it and calls clickTrue. That popup offers no other
 * action to report (disagree only shows its tip, the agreement links open the documents).
 */
class PrivateProtocolPop(context: Context, private val listener: DialogClickListener) {
    private val pop = com.privetix.gmat.activity.common.PrivateProtocolPop(context)

    fun showPop() {
        pop.onAgreeListener = View.OnClickListener {
            pop.dismiss()
            listener.clickTrue()
        }
        pop.showPop()
    }
}
