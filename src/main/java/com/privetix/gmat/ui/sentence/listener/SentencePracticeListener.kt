/*
 * Callback to collect an item by id, with the ImageView involved.
 */
package com.privetix.gmat.ui.sentence.listener

import android.widget.ImageView

public interface SentencePracticeListener {
    fun collect(id:String,view:ImageView)
}
