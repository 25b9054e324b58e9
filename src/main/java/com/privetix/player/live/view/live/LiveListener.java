package com.privetix.player.live.view.live;

import com.privetix.factory.data.live.FileData;
import com.privetix.player.live.data.AnswerData;
import com.privetix.player.live.data.MsgData;
import com.privetix.player.live.data.ReceiveMsgData;

import java.util.List;

/**
 * Listeners MessageHelp dispatches the parsed live-room messages to.
 */
public interface LiveListener {

    /**
     * Chat, mic/camera invitations from the teacher and kicks.
     */
    interface RecMessageListener {
        void onAddMessage(MsgData msgData);

        /**
         * @param type 1 语音 2 视频
         * @param tip 提示内容
         */
        void onOpenMicOrCamera(int type, String tip);

        /**
         * @param type 7 语音 8 视频
         */
        void onCloseMicOrCamera(int type, String name);

        void onKickOfflineByTeacher();
    }

    /**
     * Homework files the teacher adds or removes during class.
     */
    interface FileMessageListener {
        void onNewFile(FileData fileData);

        void onDeleteFile(String id);
    }

    /**
     * Class timing and the end of class.
     */
    interface OtherMessageListener {
        void onStartOnlineTimeCount(String commId, int recordId);

        void onStopOnlineTimeCount(String commId, int recordId);

        void onClassOver();
    }

    /**
     * Questions the teacher pushes, their published results, and the full-screen answer card.
     */
    interface QuestionMessageListener {
        void onNewQuestion(ReceiveMsgData question);

        void onQuestionResult(String questionId, String answer, List<AnswerData> answers);

        void onShowFullScreenAnswerCard();
    }
}
