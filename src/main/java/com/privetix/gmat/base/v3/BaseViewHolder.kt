/*
 * Holder with two hooks: onCreate runs once when the adapter creates it, and onBind runs for each
 * model shown.
 */
package com.privetix.gmat.base.v3

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : BaseModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onCreate(context: Context)

    abstract fun onBind(model: T)

    /**
     * Wraps an empty View and ignores both hooks, so it can be returned for a view type that has
     * no real row.
     */
    class Placeholder(context: Context) : BaseViewHolder<BaseModel>(View(context)) {

        override fun onCreate(context: Context) {
            //do nothing
        }

        override fun onBind(model: BaseModel) {
            //do nothing
        }
    }
}
