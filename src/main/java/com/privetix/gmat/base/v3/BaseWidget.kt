/*
 * RelativeLayout that inflates the given layout into itself and then calls onCreate, both during
 * construction.
 */
package com.privetix.gmat.base.v3

import android.content.Context
import android.widget.RelativeLayout

abstract class BaseWidget(context: Context, layoutId: Int) : RelativeLayout(context) {

  init {
    inflate(context, layoutId, this)
    onCreate()
  }

  abstract fun onCreate()
}
