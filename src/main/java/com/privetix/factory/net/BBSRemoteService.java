/*
 * Declares a Retrofit interface for forum posts, the user centre, messages, lectures, AI questions
 * and answers, and account updates. Each method is one POST to a relative path. Form-encoded
 * methods send each argument under its @Field name, @FieldMap methods spread a Map into fields,
 * and @Multipart methods send one MultipartBody.Part. Every method returns an RxJava Observable,
 * so nothing is sent until a caller subscribes. Most responses are wrapped in BaseResult, some in
 * a nested BaseResult or a BaseObject, and aiInit decodes straight into AiInitBean.
 */
package com.privetix.factory.net;

import com.privetix.common.common.share.bean.ShareSuccessBean;
import com.privetix.factory.base.BaseObject;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.CouponBean;
import com.privetix.factory.data.accout.PersonalCenterBean;
import com.privetix.factory.data.answer.AiInitBean;
import com.privetix.factory.data.answer.IntelligentBaseBean;
import com.privetix.factory.data.answer.IntelligentRoomListBean;
import com.privetix.factory.data.answer.MyAnswerBean;
import com.privetix.factory.data.answer.RoomDetailBean;
import com.privetix.factory.data.answer.RoomQuestionTypeBean;
import com.privetix.factory.data.discuss.DiscussBaseBean;
import com.privetix.factory.data.discuss.DiscussBean;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.feelings.CaseBaseBean;
import com.privetix.factory.data.feelings.CaseBean;
import com.privetix.factory.data.feelings.HelpBaseBean;
import com.privetix.factory.data.feelings.HighScoreBaseBean;
import com.privetix.factory.data.feelings.HighScoreListBean;
import com.privetix.factory.data.leidou.LeiDouBaseBean;
import com.privetix.factory.data.login.WechatInfoBean;
import com.privetix.factory.data.message.CollectionBaseBean;
import com.privetix.factory.data.message.DoReportBean;
import com.privetix.factory.data.message.MessageBaseBean;
import com.privetix.factory.data.questionDetail.QuestionDetailBean;
import com.privetix.factory.data.research.ReSearchBean;
import com.privetix.factory.data.resource.BaseLectureBean;
import com.privetix.factory.data.resource.ExamBaseBean;
import com.privetix.factory.data.resource.InviteVipBean;
import com.privetix.factory.data.resource.InvitedAnswerBean;
import com.privetix.factory.data.resource.LecturceBean;
import com.privetix.factory.data.resource.NewResourceListBean;
import com.privetix.factory.data.resource.ResourceBaseBean;
import com.privetix.factory.data.resource.ResourceListBean;
import com.privetix.factory.data.resource.UploadImageBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 论坛接口
 */

public interface BBSRemoteService {
    /**
     * 图片上传
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("app/gossip/app-image")
    Observable<BaseResult<UploadImageBean>> uploadImageFromPosts(@Part MultipartBody.Part file);

    /**
     * 上传日常贴数据
     *
     * @param params
     * @param image
     * @param catId
     * @param questionId
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/gossip-add")
    Observable<BaseResult> subPosts(@FieldMap Map<String, Object> params, @Field("image[]") List<String> image, @Field("catId") int catId, @Field("questionId") int questionId);

    /***
     * 回复贴子或者回复评论
     *
     * @param postId
     * @param replyUid
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/add-post-reply")
    Observable<BaseResult<ReplyBean>> sentResourceComment(@Field("postId") String postId,
                                                          @Field("replyUid") String replyUid,
                                                          @Field("content") String content);

    /**
     * 关注用户
     *
     * @param followUser 关注用户ID
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/user-follow")
    Observable<BaseResult> followUser(@Field("followUser") String followUser);

    /**
     * 获取我的帖子数据
     *
     * @param type
     * @param collect
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/gossip-list")
    Observable<BaseResult<BaseResult<List<DiscussBean>>>> getMyPost(@Field("type") String type, @Field("collect") String collect, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 贴子详情接口
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/gossip-details")
    Observable<BaseResult<DiscussBaseBean>> getDiscussDetail(@Field("gossipId") String id);

    /**
     * 我的考研咨询数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/information-list")
    Observable<BaseResult<BaseResult<List<ResourceListBean>>>> getMyResource(@Field("selectId") int selectId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 论坛考研资源/考研咨询分类列表
     *
     * @param selectId
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/post-list")
    Observable<BaseResult<NewResourceListBean>> resourceList(@Field("selectId") String selectId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 论坛考研咨询帖子详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/post-details")
    Observable<BaseResult<ResourceBaseBean>> getResourceDetail(@Field("id") String id);

    /**
     * 论坛考研咨询资源列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/examination-consultation")
    Observable<BaseResult<ExamBaseBean>> resourceList(@Field("page") int page,
                                                      @Field("pageSize") int pageSize);

    /**
     * 论坛考研资料详细数据
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/consultation-details")
    Observable<BaseResult<ExamBaseBean>> getResourceInformationDetail(@Field("id") String id);

    /**
     * 获取我的考研高分经验
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/case-list")
    Observable<BaseResult<CollectionBaseBean>> getMyScore(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 我的课程数据--考研讲堂
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/know-list")
    Observable<BaseResult<CollectionBaseBean>> getMyLecture(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 我的考研资讯
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/imformation")
    Observable<BaseResult<CollectionBaseBean>> getMyExam(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 意见反馈
     *
     * @param type
     * @param content
     * @param image
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/submit-comment")
    Observable<BaseResult<ShareSuccessBean>> feedBack(
            @Field("type") int type,
            @Field("content") String content,
            @Field("image") String image,
            @Field("phone") String phone);

    /***
     * 考石列表加载更多
     *
     */
    @FormUrlEncoded
    @POST("app/user/my-integral")
    Observable<BaseResult<BaseResult<LeiDouBaseBean>>> getMyLeiDou(@Field("type") String type,
                                                                   @Field("page") int page,
                                                                   @Field("pageSize") int pageSize);

    /**
     * 优惠券列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/user-coupon")
    Observable<BaseResult<BaseResult<List<CouponBean>>>> getCouponList(@Field("page") int page,
                                                                       @Field("pageSize") int pageSize);

    /**
     * 获取自己的个人资料
     *
     * @return
     */
    @POST("app/user/my-center")
    Observable<BaseResult<PersonalCenterBean>> getPersonalCenterInfo();

    /**
     * 获取咨询信息
     *
     * @return
     */
    @POST("app/user/research-detail")
    Observable<BaseResult<ReSearchBean>> getResearchInfo();

    @POST("app/user/research-msg")
    @FormUrlEncoded
    Observable<BaseResult> subResearchInfo(@FieldMap Map<String, Object> params);

    /**
     * 讲堂-》讲堂
     *
     * @return
     */
    @POST("app/knows/know-list")
    Observable<BaseResult<BaseObject<List<LecturceBean>>>> theLectureHallList();


    /**
     * 讲堂-》讲堂详情
     *
     * @param contentid
     * @return
     */
    @FormUrlEncoded
    @POST("app/knows/exam-details")
    Observable<BaseResult<BaseLectureBean>> theLectureDetail(
            @Field("contentid") String contentid);


    /**
     * 讲堂-》考试
     *
     * @return
     */
    @POST("app/knows/exam-list")
    Observable<BaseResult<BaseObject<List<LecturceBean.ChildBean.DataBean>>>> theLectureHallExamList();


    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("app/user/comment-lst")
    Observable<BaseResult<MessageBaseBean>> getCommentMessage(@Field("type") int type,
                                                              @Field("page") int page,
                                                              @Field("pageSize") int pageSize);

    /***
     * 刷新评论列表状态
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/reply-look")
    Observable<BaseResult> refreshCommentMessageStatus(@Field("id") String id, @Field("type") String type);

    /**
     * 获取活动消息数据
     *
     * @param page
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("app/user/activity")
    Observable<BaseResult<MessageBaseBean>> getActivitiesMessage(@Field("page") int page,
                                                                 @Field("pageSize") int pageSize);

    /****
     * 刷新活动消息数据
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/active-look")
    Observable<BaseResult> refreshActivitiesStatus(@Field("id") String id);

    /**
     * 获取系统消息
     *
     * @param page
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("app/user/system-notice")
    Observable<BaseResult<MessageBaseBean>> getSystemMessage(@Field("page") int page,
                                                             @Field("pageSize") int pageSize);

    /**
     * 消息中心状态
     *
     * @return
     */
    @POST("app/user/notice-center")
    Observable<BaseResult<MessageBaseBean>> getMessageStatus();

    /**
     * 获取周报数据
     */
    @POST("app/user/week-msg-details")
    Observable<BaseResult<DoReportBean>> getDoReport();

    /**
     * 刷新资料更新状态
     *
     * @return
     */
    @POST("app/bbs/update-lastsee")
    Observable<BaseResult> refreshResourceStatus();

    /**
     * 获取微信数据
     *
     * @return
     */
    @POST("app/index/chat")
    Observable<BaseResult<WechatInfoBean>> getWeChat();

    /**
     * 意见反馈 - 上传截图
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("app/user/update-fileimg")
    Observable<BaseResult<UploadImageBean>> uploadFeedbackImage(@Part MultipartBody.Part file);

    /**
     * 设置页面信息
     *
     * @return
     */
    @POST("app/user/my-setting")
    Observable<BaseResult<PersonalCenterBean>> getSettingInfo();

    /**
     * Posts a content id and an integer type to app/bbs/collection. The int is form-encoded as its
     * decimal text, so id "42" with type 1 produces the body id=42&type=1. The response is a raw
     * BaseResult, so only its wrapper can be read with a static type; any payload is left untyped.
     */
    @FormUrlEncoded
    @POST("app/bbs/collection")
    Observable<BaseResult> bbsCollection(@Field("id") String id,
                                         @Field("type") int type);

    /**
     * 用户行为
     *
     * @param behavior
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/user-behavior")
    Observable<BaseResult<ShareSuccessBean>> subBehavior(@Field("behavior") String behavior);

    /**
     * 邀请好友回答
     *
     * @return
     */
    @POST("app/bbs/gossip-myinvite")
    Observable<BaseResult<List<InvitedAnswerBean>>> getInvitedList();

    /**
     * 提交高分经验基础信息
     *
     * @param params
     * @param imageArr
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/high-score-add")
    Observable<BaseResult> subScore(@FieldMap Map<String, Object> params, @Field("imageArr[]") List<String> imageArr);

    /**
     * 高分经验详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/high-score-details")
    Observable<BaseResult<HighScoreBaseBean>> helpDetailBean(@Field("id") String id);

    /**
     * 高分经验列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/high-score")
    Observable<BaseResult<BaseResult<List<HighScoreListBean>>>> highScoreList(@Field("page") int page,
                                                                              @Field("pageSize") int pageSize);

    /**
     * 案例列表
     *
     * @param page
     * @param pageSize
     * @param belong
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/case-list")
    Observable<BaseResult<BaseResult<List<CaseBean>>>> caseList(@Field("page") int page,
                                                                @Field("pageSize") int pageSize,
                                                                @Field("type") int belong);

    /**
     * 案例详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/case-details")
    Observable<BaseResult<CaseBaseBean>> caseDetail(@Field("id") String id);

    /**
     * 考研邀请--邀请回答
     *
     * @param page
     * @param pageSize
     * @param belong
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/gossip-invited")
    Observable<BaseResult<InviteVipBean>> inviteVipList(@Field("page") int page,
                                                        @Field("pageSize") int pageSize,
                                                        @Field("belong") int belong);

    /**
     * Builds exactly the same request as helpDetailBean: the same high-score-details path and the
     * same form field "id", even though the Java parameter here is called contentId. The two
     * methods differ only in the class the response body is converted into, HelpBaseBean here
     * against HighScoreBaseBean there. Changing the path or field of one does not change the
     * other, so both must be edited together if the endpoint moves.
     */
    @FormUrlEncoded
    @POST("app/bbs/high-score-details")
    Observable<BaseResult<HelpBaseBean>> highScoreDetail(@Field("id") String contentId);

    /**
     * 设置昵称
     *
     * @param nickname
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("cn/app-api/change-nickname")
    Observable<BaseResult> setNickName(@Field("nickname") String nickname, @Field("uid") String uid);

    /**
     * 提交题目错误反馈
     */
    @FormUrlEncoded
    @POST("app/user/problem-bug")
    Observable<BaseResult<ShareSuccessBean>> subTopicError(
            @Field("questionid") int questionid,
            @Field("type") String type,
            @Field("describe") String describe,
            @Field("belong") String belong,
            @Field("contactInfo") String contactInfo,
            @Field("image") String image
    );

    /**
     * 题目详情
     *
     * @param questionId
     * @return
     */
    @FormUrlEncoded
    @POST("app/verson1/question-detail")
    Observable<BaseResult<QuestionDetailBean>> getQuestionDetail(@Field("questionid") String questionId);


    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("app/bbs/reply-like")
    Observable<BaseResult> bbsLike(@Field("replyId") String id, @Field("type") int type, @Field("belong") int belong);

    /**
     * 帖子内容点赞
     *
     * @param id
     * @param type
     * @param belong
     * @return
     */
    @FormUrlEncoded
    @POST("app/bbs/bbs-like")
    Observable<BaseResult> bbsContentLike(@Field("id") String id, @Field("type") int type, @Field("belong") int belong);

    /**
     * Posts a case comment to app/bbs/case-reply with contentid, content and type. This overload
     * and the five-argument one below share a path and name, and Java picks between them by
     * argument count. The reply comes back decoded as a ReplyBean.
     */
    @FormUrlEncoded
    @POST("app/bbs/case-reply")
    Observable<BaseResult<ReplyBean>> sendCaseComment(@Field("contentid") String contentid, @Field("content") String content, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/bbs/case-reply")
    Observable<BaseResult<ReplyBean>> sendCaseComment(@Field("contentid") String contentid, @Field("content") String content, @Field("type") int type, @Field("replyUid") String replyUid, @Field("commentid") String commentid);

    /**
     * 提交页面错误反馈
     *
     * @param pagerWeb
     * @param type
     * @param describe
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/sub-problembug")
    Observable<BaseResult<ShareSuccessBean>> subPagerError(@Field("contentid") String pagerWeb
            , @Field("type") String
                                                                   type,
                                                           @Field("describe") String describe);


    //----------------------------------考研AI模块API----------------------------------------

    /**
     * 首页
     *
     * @param params
     * @return
     */
    @POST("cn/app-api/ai-index")
    @FormUrlEncoded
    Observable<AiInitBean> aiInit(@FieldMap Map<String, Object> params);

    /**
     * 答题数
     *
     * @return
     */
    @POST("cn/app-api/answer-count")
    @FormUrlEncoded
    Observable<BaseResult<Integer>> aiCount(@Field("uid") String uid,
                                            @Field("belong") int belong);

    /**
     * 获取试题类型
     *
     * @return
     */
    @POST("cn/app-api/submit-question")
    @FormUrlEncoded
    Observable<BaseResult<RoomQuestionTypeBean>> aiGetQuestionType(@Field("uid") String uid,
                                                                   @Field("belong") String belong);

    /**
     * 提交问题
     *
     * @return
     */
    @POST("cn/app-api/question-submit")
    @FormUrlEncoded
    Observable<BaseResult> aiSubmitQuestion(@FieldMap Map<String, Object> params);

    /**
     * 发问题
     *
     * @param params
     * @return
     */
    @POST("cn/app-api/adaicontent")
    @FormUrlEncoded
    Observable<BaseResult<Integer>> aiSendContent(@FieldMap Map<String, Object> params);

    /**
     * 话题搜索
     *
     * @param uid
     * @param content
     * @param section
     * @param belong
     * @return
     */
    @POST("cn/app-api/ai-search")
    @FormUrlEncoded
    Observable<BaseResult<List<IntelligentRoomListBean>>> aiSearch(@Field("uid") String uid,
                                                                   @Field("content") String content,
                                                                   @Field("section") String section,
                                                                   @Field("belong") String belong);

    /**
     * 主页AI首页
     *
     * @param uid     用户id
     * @param section 分组
     * @param belong  类型
     * @return
     */
    @POST("cn/app-api/home-page")
    @FormUrlEncoded
    Observable<BaseResult<IntelligentBaseBean>> aiHomePage(
            @Field("uid") int uid,
            @Field("section") String section,
            @Field("belong") String belong,
            @Field("page") int page,
            @Field("pageSize") String pageSize);


    /**
     * 详情
     *
     * @param questionId 问题id
     * @param uid        用户id
     * @param belong
     * @return
     */
    @POST("cn/app-api/question-detail")
    @FormUrlEncoded
    Observable<BaseResult<RoomDetailBean>> aiDetail(@Field("questionId") String questionId,
                                                    @Field("uid") int uid,
                                                    @Field("belong") int belong);


    /**
     * 采纳答案
     *
     * @param uid uid
     * @param id  问题子id
     * @return result
     */
    @POST("cn/app-api/content-solve")
    @FormUrlEncoded
    Observable<BaseResult> aiAdoptAnswer(@Field("uid") int uid,
                                         @Field("id") String id);

    /**
     * 打赏答案
     *
     * @param uid       uid
     * @param contentId 回答id
     * @param integral  奖励数量
     * @return result
     */
    @POST("cn/app-api/give-reward")
    @FormUrlEncoded
    Observable<BaseResult> aiGiveReward(@Field("uid") int uid,
                                        @Field("contentId") String contentId,
                                        @Field("integral") String integral);

    /**
     * 不采纳奖励答主
     */
    @FormUrlEncoded
    @POST("cn/app-api/give-integral")
    Observable<BaseResult> giveIntegral(@Field("uid") int uid, @Field("questionId") String questionId);

    /**
     * AI 快速提问 - 上传图片，返回图片地址
     */
    @Multipart
    @POST("cn/app-api/upload-image")
    Observable<BaseResult<String>> uploadAiImage(@Part MultipartBody.Part file);

    /**
     * 我的回答
     */
    @FormUrlEncoded
    @POST("cn/app-api/my-question-answer")
    Observable<BaseResult<MyAnswerBean>> aiMyAnswer(@Field("uid") int uid, @Field("belong") String belong, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    //----------------------------------------LeiDou_API_Url---------------------------------------------------------

    @POST("index.php?web/appapi/fileimg")
    @Multipart
    Observable<BaseResult<UploadImageBean>> modifyHeadImage(@Part MultipartBody.Part file);

    /**
     * Sends uid, phone and code to cn/app-api/update-user. modifyEmail and modifyPassword use the
     * same path, and this request differs from theirs only in its field names. Values are
     * percent-encoded as a form, so a phone written "+8613..." goes out as %2B8613...; without
     * that encoding the plus sign would be read back as a space.
     */
    @FormUrlEncoded
    @POST("cn/app-api/update-user")
    Observable<BaseResult> modifyPhone(
            @Field("uid") int uid,
            @Field("phone") String phone,
            @Field("code") String code);

    /**
     * Shares the update-user path and the uid and code fields with modifyPhone, and replaces phone
     * with email. Form encoding turns characters such as '@' and '+' in an address into %40 and
     * %2B, so a value like a+b@x arrives as a%2Bb%40x and decodes back unchanged. The raw
     * BaseResult leaves any payload untyped.
     */
    @FormUrlEncoded
    @POST("cn/app-api/update-user")
    Observable<BaseResult> modifyEmail(
            @Field("uid") int uid,
            @Field("email") String email,
            @Field("code") String code);

    /**
     * Puts oldPass and newPass in the request body next to uid, on the same update-user path as
     * the phone and email methods. No code field is sent here, so this request carries no
     * verification code. Both strings are sent as given, and a null for either one drops that
     * field from the body.
     */
    @FormUrlEncoded
    @POST("cn/app-api/update-user")
    Observable<BaseResult> modifyPassword(
            @Field("uid") int uid,
            @Field("oldPass") String oldPass,
            @Field("newPass") String newPass);

}
