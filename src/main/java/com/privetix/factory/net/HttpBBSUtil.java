/*
 * Static gateway that turns app actions into remote calls on the BBS service and returns RxJava
 * Observables for callers to subscribe to. Each public method picks a host index, then calls the
 * matching BBSRemoteService method through getApi. It passes the caller's arguments and, for some
 * calls, fixed literals and the current user's uid from Account. Every method except aiInit
 * composes RxHttpResponseCompact.compactOldResult() onto the result; aiInit sets its schedulers
 * directly. The class holds no state of its own, so calls need no set order beyond whatever
 * Account and Network hold when a method runs.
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
import com.privetix.factory.net.trans.RxHttpResponseCompact;
import com.privetix.factory.persistence.Account;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Bbs相关联的接口
 */
public class HttpBBSUtil {

    /**
     * Every request goes through this. The index picks which instance Network.remoteBBS returns,
     * and this class uses GMAT_HOST, LOGIN_HOST, API_GMAT_HOST, BBS_HOST and AI_HOST, so changing
     * an index routes that call through a different service instance.
     */
    private static BBSRemoteService getApi(int index) {
        // No service instance is cached here. Each call asks Network.remoteBBS again, so the
        // instance used is whatever that method returns for the index at call time.
        return Network.remoteBBS(index);
    }

    /**
     * 用户昵称
     */
    public static Observable<BaseResult> setNickName(String nickName) {
        // Account.getUid() + "" turns the uid into a String. It is read when setNickName runs, so
        // the nickname goes to the account that is current at that moment.
        return getApi(HostType.LOGIN_HOST).setNickName(nickName, Account.getUid() + "")
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 修改手机号
     */
    public static Observable<BaseResult> modifyPhone(String phone, String code) {
        // The uid goes through unconverted here, unlike setNickName, so this service method takes
        // it in its own type; phone and code are forwarded unchecked.
        return getApi(HostType.LOGIN_HOST).modifyPhone(Account.getUid(), phone, code)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 修改邮箱
     */
    public static Observable<BaseResult> modifyEmail(String email, String code) {
        // Same shape as modifyPhone: current uid first, then the new email and its code, all
        // forwarded as given.
        return getApi(HostType.LOGIN_HOST).modifyEmail(Account.getUid(), email, code)
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * 修改密码
     */
    public static Observable<BaseResult> modifyPassword(String oldPassword, String newPassword) {
        // No check is made here that the two passwords differ or are non-empty; both reach the
        // service exactly as passed, after the current uid.
        return getApi(HostType.LOGIN_HOST).modifyPassword(Account.getUid(), oldPassword, newPassword)
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * 意见反馈
     */
    public static Observable<BaseResult<ShareSuccessBean>> feedBack(int type, String content, String image, String contact) {
        // No uid is added here, unlike the account edits that go through LOGIN_HOST.
        return getApi(HostType.API_GMAT_HOST).feedBack(type, content, image, contact)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 上传头像
     */
    public static Observable<BaseResult<UploadImageBean>> modifyHeadImage(MultipartBody.Part file) {
        // The head image uploads through GMAT_HOST, the only call here that uses it.
        return getApi(HostType.GMAT_HOST).modifyHeadImage(file)
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * 帖子详情
     */
    public static Observable<BaseResult<DiscussBaseBean>> getDiscussDetail(String id) {
        // The id is forwarded unchanged and the detail arrives wrapped as
        // BaseResult<DiscussBaseBean>.
        return getApi(HostType.API_GMAT_HOST).getDiscussDetail(id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 我的模块-> 达尔文回答
     */
    public static Observable<BaseResult<InviteVipBean>> inviteVipList(int lastId) {
        // Only lastId comes from the caller; the literals 20 and 1 follow it in every request, so
        // callers cannot change them.
        return getApi(HostType.API_GMAT_HOST).inviteVipList(lastId, 20, 1)
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * 邀请回答列表
     */
    public static Observable<BaseResult<List<InvitedAnswerBean>>> getInvitedList() {
        // Takes no arguments and adds no uid; the result is a whole list of InvitedAnswerBean in
        // one BaseResult.
        return getApi(HostType.API_GMAT_HOST).getInvitedList()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 帖子
     */
    public static Observable<BaseResult<UploadImageBean>> uploadImageFromPosts(MultipartBody.Part file) {
        // Post images upload through BBS_HOST, the only call here that uses it.
        return getApi(HostType.BBS_HOST).uploadImageFromPosts(file)
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * 提交帖子
     */
    public static Observable<BaseResult> subPosts(Map<String, Object> param, List<String> fileList,
                                                  int type,
                                                  int event_id) {
        // All four arguments reach the service in the same order, with nothing copied or checked
        // here, so a null map or list is passed on as it is.
        return getApi(HostType.API_GMAT_HOST).subPosts(param, fileList, type, event_id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 答疑解惑
     */
    public static Observable<BaseResult<ExamBaseBean>> resourceList(int lastPage) {
        // This overload takes only an int and adds a fixed 10, so resourceList(3) lands here while
        // resourceList("x", 3) picks the String overload below.
        return getApi(HostType.API_GMAT_HOST).resourceList(lastPage, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 关注用户
     */
    public static Observable<BaseResult> followUser(String id) {
        // Only the target id is sent; no uid is added here, unlike the account edits.
        return getApi(HostType.API_GMAT_HOST).followUser(id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 学习资源
     */
    public static Observable<BaseResult<NewResourceListBean>> resourceList(String type, int lastPage) {
        // The String overload: type and lastPage come from the caller and the same fixed 10
        // follows. Its result type is NewResourceListBean, not the ExamBaseBean of the int
        // overload.
        return getApi(HostType.API_GMAT_HOST).resourceList(type, lastPage, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 学习资料详情
     */
    public static Observable<BaseResult<ExamBaseBean>> getResourceInformationDetail(String id) {
        // Returns ExamBaseBean, the same type as resourceList(int), while getResourceDetail below
        // returns ResourceBaseBean for the same kind of id.
        return getApi(HostType.API_GMAT_HOST).getResourceInformationDetail(id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 学习资料（更新id）
     */
    public static Observable<BaseResult> refreshResourceStatus() {
        // Takes no id or uid; the request carries nothing from this class, and the result has no
        // typed payload.
        return getApi(HostType.API_GMAT_HOST).refreshResourceStatus()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 学习资料详情（解惑）
     */
    public static Observable<BaseResult<ResourceBaseBean>> getResourceDetail(String id) {
        // Same id-only shape as getResourceInformationDetail, but it calls a different service
        // method and gets a different bean type.
        return getApi(HostType.API_GMAT_HOST).getResourceDetail(id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 学习资料详情-回复（解惑）
     */
    public static Observable<BaseResult<ReplyBean>> sentResourceComment(String id, String comment, String uid) {
        // The uid here comes from the caller, not from Account, so the caller decides whose
        // comment it is.
        return getApi(HostType.API_GMAT_HOST).sentResourceComment(id, comment, uid)
                .compose(RxHttpResponseCompact.compactOldResult());

    }

    /**
     * 学习资料-收藏
     */
    public static Observable<BaseResult> bbsCollection(String id, int type) {
        // Both id and type are forwarded unchanged; the result carries no typed payload.
        return getApi(HostType.API_GMAT_HOST).bbsCollection(id, type)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 学习资料-评论的点赞
     */
    public static Observable<BaseResult> bbsCommentLike(String id, int type) {
        // Routes to the service's bbsLike, not a method named after this one, with a fixed 1 after
        // the caller's id and type.
        return getApi(HostType.API_GMAT_HOST).bbsLike(id, type, 1)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 学习资料-内容的点赞
     */
    public static Observable<BaseResult> bbsContentLike(String id, int type) {
        // Same fixed trailing 1 as bbsCommentLike, but it calls the service's bbsContentLike.
        return getApi(HostType.API_GMAT_HOST).bbsContentLike(id, type, 1)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 茶话会
     */
    public static Observable<BaseResult<BaseObject<List<LecturceBean>>>> theLectureHallList() {
        // Takes no arguments; the list arrives nested one level deeper, inside a BaseObject inside
        // the BaseResult.
        return getApi(HostType.API_GMAT_HOST).theLectureHallList()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 茶话会详情
     */
    public static Observable<BaseResult<BaseLectureBean>> theLectureDetail(String id) {
        // The id is forwarded unchanged; the detail comes back as BaseLectureBean.
        return getApi(HostType.API_GMAT_HOST).theLectureDetail(id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 茶话会事物分类
     */
    public static Observable<BaseResult<BaseObject<List<LecturceBean.ChildBean.DataBean>>>> theLectureHallExamList() {
        // The element type is the nested LecturceBean.ChildBean.DataBean, wrapped in a BaseObject
        // like theLectureHallList.
        return getApi(HostType.API_GMAT_HOST).theLectureHallExamList()
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * 案例分析
     */
    public static Observable<BaseResult<BaseResult<List<CaseBean>>>> caseList(int lastId, int classId) {
        // The fixed 10 sits between lastId and classId, so the service receives lastId, 10,
        // classId in that order.
        return getApi(HostType.API_GMAT_HOST).caseList(lastId, 10, classId)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 案例详情
     */
    public static Observable<BaseResult<CaseBaseBean>> caseDetail(String id) {
        // Id-only request; the result type is CaseBaseBean.
        return getApi(HostType.API_GMAT_HOST).caseDetail(id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 案例回复
     */
    public static Observable<BaseResult<ReplyBean>> sendCaseComment(String id, String content) {
        // Uses the three-argument service overload of sendCaseComment with a fixed 2 after the
        // content.
        return getApi(HostType.API_GMAT_HOST).sendCaseComment(id, content, 2)
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * 回复评论
     */
    public static Observable<BaseResult<ReplyBean>> sendCaseCommentReply(String id, String content, String uid, String fuid) {
        // Calls the five-argument overload of the same service method. It keeps the fixed 2 and
        // adds the caller's uid and fuid, which is the only difference from sendCaseComment.
        return getApi(HostType.API_GMAT_HOST).sendCaseComment(id, content, 2, uid, fuid)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 高分子频道
     */
    public static Observable<BaseResult<BaseResult<List<HighScoreListBean>>>> highScoreList(int lastId) {
        // lastId plus a fixed 10; the list comes back wrapped in two BaseResult layers.
        return getApi(HostType.API_GMAT_HOST).highScoreList(lastId, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 分数详情
     */
    public static Observable<BaseResult<HelpBaseBean>> highScoreDetail(String id) {
        // Returns HelpBaseBean from the service's highScoreDetail.
        return getApi(HostType.API_GMAT_HOST).highScoreDetail(id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 心理描述
     */
    public static Observable<BaseResult<HighScoreBaseBean>> helpDetailBean(String id) {
        // Returns HighScoreBaseBean, while highScoreDetail returns HelpBaseBean, so check the bean
        // type before swapping one call for the other.
        return getApi(HostType.API_GMAT_HOST).helpDetailBean(id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 上传心理描述
     */
    public static Observable<BaseResult> subScore(Map<String, Object> paramList, List<String> fileList) {
        // Both collections go through unchanged, in the same order as subPosts but without its
        // type and event id.
        return getApi(HostType.API_GMAT_HOST).subScore(paramList, fileList)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * First of the AI_HOST calls; the result is a list of IntelligentRoomListBean in a BaseResult.
     */
    public static Observable<BaseResult<List<IntelligentRoomListBean>>> aiSearch(String keyword, String classify) {
        // Sends the current uid as a String, then keyword and classify, then the fixed String "1".
        return getApi(HostType.AI_HOST).aiSearch(Account.getUid() + "", keyword, classify, "1")
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Unlike every other method here, it returns AiInitBean directly, not inside a BaseResult, and
     * skips compactOldResult.
     */
    public static Observable<AiInitBean> aiInit(Map<String, Object> params) {
        // subscribeOn(Schedulers.io()) runs the subscription on RxJava's io pool, and
        // observeOn(AndroidSchedulers.mainThread()) delivers results on the Android main thread.
        return getApi(HostType.AI_HOST).aiInit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Integer>> aiCount() {
        // The trailing 1 here is an int, while aiSearch and aiGetQuestionType pass the String "1".
        return getApi(HostType.AI_HOST).aiCount(Account.getUid() + "", 1)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<IntelligentBaseBean>> aiHomePage(String classify, int lastId) {
        // The uid goes unconverted, and the trailing count is the String "10", not the int 10 used
        // by the non-AI list calls.
        return getApi(HostType.AI_HOST).aiHomePage(Account.getUid(), classify, "1", lastId, "10")
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult> payIntegral(String id) {
        // Calls the service's giveIntegral, with the current uid first and then the caller's id.
        return getApi(HostType.AI_HOST).giveIntegral(Account.getUid(), id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<RoomDetailBean>> aiDetail(String id) {
        // The id comes before the uid here, the reverse of aiAdoptAnswer and payIntegral, followed
        // by an int 1.
        return getApi(HostType.AI_HOST).aiDetail(id, Account.getUid(), 1)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult> aiAdoptAnswer(String id) {
        // Current uid first, then the answer id.
        return getApi(HostType.AI_HOST).aiAdoptAnswer(Account.getUid(), id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult> aiGiveReward(String id, String integral) {
        // integral stays a String and is passed after the uid and id without parsing.
        return getApi(HostType.AI_HOST).aiGiveReward(Account.getUid(), id, integral)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<Integer>> aiSendContent(Map param) {
        // The map is sent as given; no uid or fixed value is added here, so the caller's map must
        // already hold them. It is a raw Map with no type check.
        return getApi(HostType.AI_HOST).aiSendContent(param)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult> aiSubmitQuestion(Map param) {
        // Same as aiSendContent: the raw map goes through untouched, but the result has no typed
        // payload.
        return getApi(HostType.AI_HOST).aiSubmitQuestion(param)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<RoomQuestionTypeBean>> aiGetQuestionType() {
        // Like aiSearch, it sends the uid as a String and the fixed String "1".
        return getApi(HostType.AI_HOST).aiGetQuestionType(Account.getUid() + "", "1")
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<String>> uploadAiImage(MultipartBody.Part file) {
        // Its result is BaseResult<String>, not the UploadImageBean returned by the other three
        // image uploads.
        return getApi(HostType.AI_HOST).uploadAiImage(file)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<MyAnswerBean>> aiMyAnswer(int lastId, int classify) {
        // The service gets uid, "1", lastId, classify and an int 10, with lastId and classify kept
        // in the caller's order.
        return getApi(HostType.AI_HOST).aiMyAnswer(Account.getUid(), "1", lastId, classify, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 我的 _ 消息首页
     */
    public static Observable<BaseResult<MessageBaseBean>> getMessageStatus() {
        // Takes no arguments; the result type is MessageBaseBean, shared by the three message
        // lists below.
        return getApi(HostType.API_GMAT_HOST).getMessageStatus()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 我的 _ 系统消息
     */
    public static Observable<BaseResult<MessageBaseBean>> getSystemMessage(int lastId) {
        // lastId plus a fixed 10, returning the same MessageBaseBean type as getMessageStatus.
        return getApi(HostType.API_GMAT_HOST).getSystemMessage(lastId, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 活动消息
     */
    public static Observable<BaseResult<MessageBaseBean>> getActivitiesStatus(int lastId) {
        // Calls the service's getActivitiesMessage despite this method's name; lastId plus a fixed
        // 10.
        return getApi(HostType.API_GMAT_HOST).getActivitiesMessage(lastId, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * 评论消息
     */
    public static Observable<BaseResult<MessageBaseBean>> getCommentMessage(int type, int page) {
        // This list is driven by type and page rather than a lastId, with the same fixed 10 after
        // them.
        return getApi(HostType.API_GMAT_HOST).getCommentMessage(type, page, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 更新活动消息状态
     */
    public static Observable<BaseResult> refreshActivitiesStatus(String id) {
        // The id is forwarded unchanged; the result has no typed payload.
        return getApi(HostType.API_GMAT_HOST).refreshActivitiesStatus(id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 评论消息更新状态
     */
    public static Observable<BaseResult> refreshCommentMessageStatus(String id, String classify) {
        // Both id and classify are Strings, passed through in order.
        return getApi(HostType.API_GMAT_HOST).refreshCommentMessageStatus(id, classify)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 我的 _ 我的试卷
     */
    public static Observable<BaseResult<CollectionBaseBean>> getMyExam(int lastId) {
        // lastId plus a fixed 10; getMyLecture and getMyScore share this shape and the
        // CollectionBaseBean result.
        return getApi(HostType.API_GMAT_HOST).getMyExam(lastId, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 我的 _ 学习资料
     */
    public static Observable<BaseResult<BaseResult<List<ResourceListBean>>>> getMyResource(int lastId, int classify) {
        // The service gets lastId, classify, 10, and the list comes back wrapped in two BaseResult
        // layers.
        return getApi(HostType.API_GMAT_HOST).getMyResource(lastId, classify, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 我的 _ 讲座
     */
    public static Observable<BaseResult<CollectionBaseBean>> getMyLecture(int lastId) {
        // Same shape as getMyExam, calling getMyLecture on the service.
        return getApi(HostType.API_GMAT_HOST).getMyLecture(lastId, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 我的 _ 测评
     */
    public static Observable<BaseResult<CollectionBaseBean>> getMyScore(int lastId) {
        // Same shape as getMyExam, calling getMyScore on the service.
        return getApi(HostType.API_GMAT_HOST).getMyScore(lastId, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 我的 _ 我的雷豆
     */
    public static Observable<BaseResult<BaseResult<LeiDouBaseBean>>> getMyLeiDou(String id, int lastId) {
        // The caller supplies the id, so this can request any user's record; lastId and a fixed 10
        // follow.
        return getApi(HostType.API_GMAT_HOST).getMyLeiDou(id, lastId, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * 我的 _ 我的帖子
     */
    public static Observable<BaseResult<BaseResult<List<DiscussBean>>>> getMyPost(String id, int lastId) {
        // A fixed "2" goes before the caller's id, then lastId and 10.
        return getApi(HostType.API_GMAT_HOST).getMyPost("2", id, lastId, 10)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 报错
     */
    public static Observable<BaseResult<ShareSuccessBean>> subPagerError(String url, String content, String email) {
        // url, content and email are forwarded in order; the result type is ShareSuccessBean, as
        // in feedBack.
        return getApi(HostType.API_GMAT_HOST).subPagerError(url, content, email)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 题目报错
     */
    public static Observable<BaseResult<ShareSuccessBean>> subTopicError(int classification, String sourceId, String error, String contact, String feedbackImage) {
        // The String "Android" is inserted between error and contact, so the service receives six
        // values while callers pass five.
        return getApi(HostType.API_GMAT_HOST).subTopicError(classification, sourceId, error, "Android", contact, feedbackImage)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 提交问问
     */
    public static Observable<BaseResult> subResearchInfo(Map<String, Object> findDemand) {
        // The map is sent as given, with no uid added here.
        return getApi(HostType.API_GMAT_HOST).subResearchInfo(findDemand)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 获取问问的记录
     */
    public static Observable<BaseResult<ReSearchBean>> getResearchInfo() {
        // Takes no arguments; the record comes back as ReSearchBean.
        return getApi(HostType.API_GMAT_HOST).getResearchInfo()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 获取个人中心数据 -> 测评量表
     */
    public static Observable<BaseResult<PersonalCenterBean>> getPersonalCenterInfo() {
        // Returns PersonalCenterBean, the same type as getSettingInfo, though each calls its own
        // service method.
        return getApi(HostType.API_GMAT_HOST).getPersonalCenterInfo()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 获取个人中心数据 -> 量表的设置
     */
    public static Observable<BaseResult<PersonalCenterBean>> getSettingInfo() {
        // Shares the PersonalCenterBean result type with getPersonalCenterInfo.
        return getApi(HostType.API_GMAT_HOST).getSettingInfo()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 提交测评数据
     */
    public static Observable<BaseResult<ShareSuccessBean>> subBehavior(String paramList) {
        // The data is a single String rather than a map, so callers must encode it before calling.
        return getApi(HostType.API_GMAT_HOST).subBehavior(paramList)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 雷鸟报告
     */
    public static Observable<BaseResult<DoReportBean>> getDoReport() {
        // Takes no arguments; the result type is DoReportBean.
        return getApi(HostType.API_GMAT_HOST).getDoReport()
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * get 微信绑定二维码
     */
    public static Observable<BaseResult<WechatInfoBean>> getWeChat() {
        // Takes no arguments; the result type is WechatInfoBean.
        return getApi(HostType.API_GMAT_HOST).getWeChat()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 优惠券列表
     */
    public static Observable<BaseResult<BaseResult<List<CouponBean>>>> getCouponList(int lastId) {
        // Uses a fixed 15 after lastId, where most other list calls here pass 10.
        return getApi(HostType.API_GMAT_HOST).getCouponList(lastId, 15)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 意见反馈
     */
    public static Observable<BaseResult<UploadImageBean>> uploadFeedbackImage(MultipartBody.Part file) {
        // Feedback images go through API_GMAT_HOST, not the GMAT_HOST used for the head image.
        return getApi(HostType.API_GMAT_HOST).uploadFeedbackImage(file)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 问问详情数据
     */
    public static Observable<BaseResult<QuestionDetailBean>> getQuestionDetail(String id) {
        // The id is forwarded unchanged; the result type is QuestionDetailBean.
        return getApi(HostType.API_GMAT_HOST).getQuestionDetail(id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }
}
