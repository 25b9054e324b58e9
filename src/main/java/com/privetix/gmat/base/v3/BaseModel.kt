/*
 * Parcelable base for list models; getType returns TYPE_NULL (0) unless a subclass overrides it.
 */
package com.privetix.gmat.base.v3

import android.os.Parcelable

abstract class BaseModel : Parcelable {

  open fun getType(): Int = TYPE_NULL

  companion object {

    const val TYPE_NULL = 0
  }
}
