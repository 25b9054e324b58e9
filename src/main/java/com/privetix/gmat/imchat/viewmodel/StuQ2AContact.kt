/*
 * Presenter requests for the Q&A group list and VIP activation, and the view callbacks for the
 * list with its validity text, activation success and a status code.
 */
package com.privetix.gmat.imchat.viewmodel

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.imchat.data.GroupModel

interface StuQ2AContact {

    interface Presenter : BaseContract.Presenter {

        fun getGroupList(projectType: String)

        fun activeVip()
    }

    interface View : BaseContract.View<Presenter> {

        fun showGroupList(time: String, data: MutableList<GroupModel>)

        fun showActiveVipResult()

        fun showVipStatus(status: Int)
    }
}
