/*
 * Fluent setup for a RecyclerView. target must be called first, because linearVertical and adapter
 * use the list it stores.
 */
package com.privetix.gmat.base.v3.helper

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.gmat.base.v3.BaseListAdapter

class RecyclerViewHelper(var context: Context?) {

    lateinit var list: RecyclerView

    /**
     * setHasFixedSize tells the list that adapter content changes won't change its own size.
     */
    fun target(list: RecyclerView): RecyclerViewHelper {
        this.list = list
        this.list.setHasFixedSize(true)
        return this
    }

    fun linearVertical(): RecyclerViewHelper {
        // The list scrolls vertically and is not reversed.
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        return this
    }

    fun adapter(adapter: BaseListAdapter): RecyclerViewHelper {
        list.adapter = adapter
        return this
    }
}
