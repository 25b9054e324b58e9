/*
 * RecyclerView adapter over a fixed list of BaseModel items. Each item's getType becomes its view
 * type, subclasses build a holder for that type, and the adapter calls onCreate once per holder
 * and onBind for every position.
 */
package com.privetix.gmat.base.v3

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter(private var models: List<BaseModel>) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
    // Delegates to the abstract overload, passing the parent's context first.
    val holder = onCreateViewHolder(parent.context, parent, viewType)
    holder.onCreate(parent.context)
    return holder
  }

  override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
    holder.onBind(models[position])
  }

  override fun getItemCount(): Int {
    return models.size
  }

  /**
   * This value reaches onCreateViewHolder as viewType.
   */
  override fun getItemViewType(position: Int): Int {
    return models[position].getType()
  }

  abstract fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel>
}
