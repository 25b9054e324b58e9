/*
 * Turns user actions and network replies into calls on the chat room view. HTTP requests through
 * HttpBBSUtil are subscribed with BaseObserver callbacks that push results to getView(). Popups
 * passed in get listeners and are shown, so their requests start only when the user acts in the
 * popup. Live messages arrive over RxBus and are parsed before being shown, while the socket
 * connection and outgoing socket messages are handed to RoomManger. Text comments and uploaded
 * pictures both end in aiSendContent with the caller's RoomOnlineData, whose content field is
 * overwritten each time.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.chatroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.rxbus.RxBus;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.ImageUtil;
import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.MapUtil;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.answer.RoomAnswerBean;
import com.privetix.factory.data.answer.RoomAnswerMultiItemBean;
import com.privetix.factory.data.answer.RoomDetailBean;
import com.privetix.factory.data.answer.RoomOnlineData;
import com.privetix.factory.data.answer.RoomQuestionBean;
import com.privetix.factory.data.answer.RoomReceiveData;
import com.privetix.factory.data.answer.RoomSendBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.manager.RoomManger;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source.ChatRoomEvent;
import com.privetix.gmat.activity.personal.intelligentanswering.pop.AdoptAnswerPop;
import com.privetix.gmat.activity.personal.intelligentanswering.pop.RewardPop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The view goes to BasePresenter; callbacks reach it through getView() when a reply arrives, not
 * when the request is made.
 */
public class ChatRoomPresenter extends BasePresenter<ChatRoomConstruct.View> implements ChatRoomConstruct.Presenter {
    public ChatRoomPresenter(ChatRoomConstruct.View view) {
        super(view);
    }

    @Override
    public void initChatRv() {

    }

    @Override
    public void getData(String id) {
        HttpBBSUtil.aiDetail(id).subscribe(new BaseObserver<BaseResult<RoomDetailBean>>() {
            @Override
            protected void onSuccess(BaseResult<RoomDetailBean> result) {
                getView().showLevelContent(result.getData());
                getView().showQuestionData(result.getData().getQuestion());
                // convertAnswerData inserts into this content list itself, so the list held by
                // result.getData() gains the question as its first entry.
                convertAnswerData(result.getData().getContent(),result.getData().getQuestion());
            }
        });
    }

    @Override
    public void initKeepOnline(Context context, RoomManger roomManger) {
        roomManger.initManager(context);
    }

    /**
     * The left button only opens the comment popup for this answer id, with no request. The right
     * button posts the adoption and reports the same id back to the view on success.
     */
    @Override
    public void adoptAnswer(AdoptAnswerPop adoptAnswerPop, final String id) {
        adoptAnswerPop.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getView().showCommentPop(id);
            }
        }).setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpBBSUtil.aiAdoptAnswer(id).subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        getView().showAdoptAnswerResult(id);
                    }
                });
            }
        }).showPop();
    }

    @Override
    public void reword(final String id, RewardPop rewardPop) {
        // The reward arrives from the popup as a string and is passed unchanged to aiGiveReward
        // together with the comment id.
        rewardPop.showType(RewardPop.SHOW_TYPE_DEDAULT).setOnRewardListener(new RewardPop.OnRewardListener() {
            @Override
            public void onReward(String reward) {
                HttpBBSUtil.aiGiveReward(id,reward).subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        // A reply that reaches onSuccess can still carry a failed result, so
                        // isSuccess decides. On failure the server message is toasted before false
                        // is reported.
                        if (result.isSuccess()){
                            getView().showRewordResult(true);
                        }else {
                            getView().showToast(result.getMessage());
                            getView().showRewordResult(false);
                        }

                    }
                });
            }
        }).showPop();
    }

    @Override
    public void sendComment(final RoomOnlineData roomOnlineData, ReplyPop replyPop) {
        // content carries the typed text. It is wrapped in a paragraph tag,
        // written into the shared roomOnlineData, and posted. The view gets the same wrapped
        // string, and the caller's object keeps it as its content afterwards.
        replyPop.setReplyName("").setFlag(ReplyPop.FLAG_COMMENT).setOnContentListener(new ReplyPop.OnContentListener() {
            @Override
            public void onContent(int flag, final String content) {
                roomOnlineData.setContent(HtmlUtil.setPtag(content));
                // MapUtil.objectToMap turns the whole roomOnlineData, including its new content,
                // into the request parameters.
                HttpBBSUtil.aiSendContent(MapUtil.objectToMap(roomOnlineData)).subscribe(new BaseObserver<BaseResult<Integer>>() {
                    @Override
                    protected void onSuccess(BaseResult<Integer> result) {
                        getView().showTxtCommentResult(result.getData(), HtmlUtil.setPtag(content));
                    }
                });


            }
        }).showPop();
    }

    @Override
    public void sendMessageToServer(RoomManger roomManger, RoomSendBean roomSendBean) {
        // Messages go over the socket, not HTTP; RoomManger serializes the bean to JSON and writes
        // it.
        roomManger.sendMessageSocket(roomSendBean);

    }

    @Override
    public void setMessageListener(Context context) {
        // The context is passed as the subscriber, and the callback is registered for the
        // "REFRESH_CHAT_ROOM" tag with ChatRoomEvent payloads.
        RxBus.getDefault().subscribe(context, "REFRESH_CHAT_ROOM", new RxBus.Callback<ChatRoomEvent>() {
            @Override
            public void onEvent(ChatRoomEvent chatRoomEvent) {
                LogUtil.d("测试测试------" + chatRoomEvent.getMessage());
                // Only the part of the message that StringUtil.subString cuts out, using "{" and
                // "}" as bounds, is parsed by Gson into RoomReceiveData.
                RoomReceiveData m = JsonUtil.GsonToBean(StringUtil.subString(chatRoomEvent.getMessage(), "{", "}"), RoomReceiveData.class);
                getView().showOnlineData(m);
            }
        });
    }

    /**
     * Chains two requests: it uploads the compressed image, then posts an image tag built from the
     * upload's returned string as content.
     */
    @Override
    public void sentPic(Context context, String url, final RoomOnlineData roomOnlineData) {
        // The loading indicator spans both requests. Upload success leaves it showing; it is
        // hidden when the second request succeeds or when either request fails.
        getView().showLoading("正在上传");
        // Compression runs here on the calling thread, before any request. The File points at the
        // path compressImage returns, and its name becomes the part's file name.
        final File tempFile = new File(ImageUtil.compressImage(context, url));
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        // The file travels in the multipart form field "upload".
        HttpBBSUtil.uploadAiImage(MultipartBody.Part.createFormData("upload", tempFile.getName(), fileRequestBody))
                .subscribe(new BaseObserver<BaseResult<String>>() {
                    @Override
                    protected void onSuccess(BaseResult<String> result) {
                        // This overwrites the shared roomOnlineData's content, as sendComment
                        // does, and the view later reads that content back from it.
                        roomOnlineData.setContent(HtmlUtil.setImgtag(result.getData()));
                        HttpBBSUtil.aiSendContent(MapUtil.objectToMap(roomOnlineData)).subscribe(new BaseObserver<BaseResult<Integer>>() {
                            @Override
                            protected void onSuccess(BaseResult<Integer> result) {
                                getView().hideLoading();
                                getView().showTxtCommentResult(result.getData(),roomOnlineData.getContent());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // super.onError keeps BaseObserver's own error handling before the
                                // indicator is hidden.
                                super.onError(e);
                                getView().hideLoading();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideLoading();
                    }
                });
    }

    /**
     * Builds the chat list. The question is turned into a RoomAnswerBean that carries its asker's
     * uid, nickname and show time, and is placed first. Every entry is then wrapped as SEND or
     * RECEIVE by comparing its uid with the signed-in uid.
     */
    private void convertAnswerData(List<RoomAnswerBean> result, RoomQuestionBean roomQuestionBean) {
        List<RoomAnswerMultiItemBean> listData = new ArrayList<>();
        RoomAnswerBean answerBean=new RoomAnswerBean(roomQuestionBean.getQuestion());
        answerBean.setUid(roomQuestionBean.getUid());
        answerBean.setNickname(roomQuestionBean.getNickname());
        answerBean.setShowTime(roomQuestionBean.getShowTime());
        // Index 0 keeps the question above all answers. This changes the list passed in, not a
        // copy.
        result.add(0,answerBean);
        // Account.getUid() + "" turns the signed-in uid into a string for the comparison. For
        // example, uid 42 becomes "42", and an entry whose uid is "42" is wrapped as SEND.
        for (RoomAnswerBean roomAnswerBean : result) {
            // SEND: own message, RECEIVE: others' message
            if (TextUtils.equals(roomAnswerBean.getUid(), Account.getUid() + "")) {
                listData.add(new RoomAnswerMultiItemBean(RoomAnswerMultiItemBean.SEND, roomAnswerBean));
            } else {
                listData.add(new RoomAnswerMultiItemBean(RoomAnswerMultiItemBean.RECEIVE, roomAnswerBean));
            }
        }
        getView().showAnswerData(listData);
    }
}
