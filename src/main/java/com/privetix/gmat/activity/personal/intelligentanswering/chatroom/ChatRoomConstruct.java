/*
 * Declares the contract between the chat room screen and its presenter. View methods receive
 * results: room detail, the question, the answer list, live online messages, toasts, and the
 * outcomes of adopting, rewarding and commenting. Presenter methods start those actions. Several
 * of them take a popup or a RoomManger that the view owns, so the view creates those objects and
 * the presenter only wires and uses them.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.chatroom;

import android.content.Context;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.answer.RoomAnswerMultiItemBean;
import com.privetix.factory.data.answer.RoomDetailBean;
import com.privetix.factory.data.answer.RoomOnlineData;
import com.privetix.factory.data.answer.RoomQuestionBean;
import com.privetix.factory.data.answer.RoomReceiveData;
import com.privetix.factory.data.answer.RoomSendBean;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.manager.RoomManger;
import com.privetix.gmat.activity.personal.intelligentanswering.pop.AdoptAnswerPop;
import com.privetix.gmat.activity.personal.intelligentanswering.pop.RewardPop;

import java.util.List;

public interface ChatRoomConstruct {

    interface View extends BaseContract.View<Presenter> {

        void showOnlineData(RoomReceiveData roomReceiveData);

        void showToast(String massages);

        void showQuestionData(RoomQuestionBean roomQuestionBean);

        void showLevelContent(RoomDetailBean result);

        void showAdoptAnswerResult(String id);

        void showCommentPop(String id);

        void showRewordResult(boolean aBoolean);

        void showAnswerData(List<RoomAnswerMultiItemBean> listData);

        /**
         * Receives the Integer data returned by aiSendContent and the content that was posted, for
         * both text comments and uploaded pictures.
         */
        void showTxtCommentResult(Integer result, String content);
    }

    interface Presenter extends BaseContract.Presenter {

        void initChatRv();

        /**
         * One reply to this request leads to showLevelContent, then showQuestionData, then
         * showAnswerData, in that order.
         */
        void getData(String id);

        /**
         * Must run before sendMessageToServer, since the socket session is stored only once the
         * connection completes.
         */
        void initKeepOnline(Context context, RoomManger roomManger);

        void setMessageListener(Context context);

        void adoptAnswer(AdoptAnswerPop adoptAnswerPop, String commentid);

        void reword(String commentid, RewardPop rewardPop);

        void sendComment(RoomOnlineData roomOnlineData, ReplyPop replyPop);

        void sendMessageToServer(RoomManger roomManger, RoomSendBean roomSendBean);

        void sentPic(Context context, String url, RoomOnlineData roomOnlineData);
    }
}
