/*
 * Empty marker type that bounds BaseView's presenter parameter.
 */
package com.privetix.gmat.base.v3

interface BasePresenter
