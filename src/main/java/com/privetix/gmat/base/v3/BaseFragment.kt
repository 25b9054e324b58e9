/*
 * Base fragment that inflates the layout id passed to its constructor and, once the view exists,
 * runs four setup hooks in a fixed order: initVariables, initViews, handleEvents, then onLoadData.
 */
package com.privetix.gmat.base.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

abstract class BaseFragment(var layoutResId: Int) : Fragment() {

  /**
   * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var contentView: View

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    contentView = inflater.inflate(layoutResId, container, false)
    return contentView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initVariables()
    initViews(savedInstanceState)
    handleEvents()
    onLoadData()
  }

  abstract fun getTitle(): String

  abstract fun initVariables()

  abstract fun initViews(savedInstanceState: Bundle?)

  abstract fun handleEvents()

  abstract fun onLoadData()
}
