/*
 * Callback for a picked list entry, giving the entry's shown text and its id.
 */
package com.privetix.gmat.gmatpop.feedback

interface StringListListener {
    fun onStr(str: String,id:String)
}
