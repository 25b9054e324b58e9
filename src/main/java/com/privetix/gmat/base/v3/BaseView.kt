/*
 * View side of a presenter pair: supplies a lifecycle-event provider and receives its presenter.
 */
package com.privetix.gmat.base.v3

import androidx.lifecycle.Lifecycle

import com.trello.rxlifecycle3.LifecycleProvider

interface BaseView<T : BasePresenter?> {
  fun getLifeProvider(): LifecycleProvider<Lifecycle.Event>
  fun setPresenter(presenter: T)
}
