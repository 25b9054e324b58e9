/*
 * Callback that the selector views use to report the SelectOGBean entry the user picked.
 */
package com.privetix.gmat.practice

import com.privetix.factory.data.bean.SelectOGBean

interface OnPracticeSelectedListener {
    fun onSelected(type: SelectOGBean)
}
