/*
 * Pairs the chat screen's presenter requests with the view callbacks that carry their results
 * back: getGroupMember answers through showGroupDetail and the three add*Content calls through
 * showAddContentResult, while urgeQuestion and revokeQuestion have no view callback.
 */
package com.privetix.gmat.imchat.viewmodel

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.imchat.model.GroupDetailModel
import com.privetix.IM.model.LGMsgResultModel
import com.privetix.gmat.imchat.model.UploadMessageParam

interface LGIMChatContract {

    interface Presenter : BaseContract.Presenter {

        fun getGroupMember(groupId: String)
        fun urgeQuestion(messageId: String)
        fun addTextContent(lgMsg: UploadMessageParam)
        fun addImageContent(lgMsg: UploadMessageParam)
        fun addSoundContent(lgMsg: UploadMessageParam)
        fun revokeQuestion(messageId: String)

    }

    interface View : BaseContract.View<Presenter> {

        fun showGroupDetail(data: GroupDetailModel)
        fun showAddContentResult(result: LGMsgResultModel)

    }
}
