/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps one server endpoint to an
 * RxJava Observable, and Retrofit generates the implementation that builds the request from the
 * annotations. Most paths are relative and resolve against the base URL of the Retrofit instance.
 * Three start with a slash and resolve from the host root, two carry a full address, and three
 * take the whole URL as an argument. Each argument becomes a form field, query parameter,
 * multipart part or raw body according to its annotation. Most replies are parsed into the shared
 * BaseResult envelope around a typed payload. The interface holds no state, and a request is only
 * issued when the returned Observable is subscribed.
 */
package com.privetix.factory.net;

import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.DateTableBean;
import com.privetix.factory.data.InitData;
import com.privetix.factory.data.LiveUserSig;
import com.privetix.factory.data.VideoFrameData;
import com.privetix.player.vod.data.VideoPathData;
import com.privetix.factory.data.accout.VipAvatarBean;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.bean.PubCourseToeflBean;
import com.privetix.factory.data.bean.VersionData;
import com.privetix.factory.data.bookstore.BookOrderData;
import com.privetix.factory.data.bookstore.BookOrderInfo;
import com.privetix.factory.data.bookstore.BookOrderList;
import com.privetix.factory.data.bookstore.BookStoreData;
import com.privetix.factory.data.bookstore.BookStoreDetail;
import com.privetix.factory.data.bookstore.UserAddressBean;
import com.privetix.factory.data.course.BannerData;
import com.privetix.factory.data.course.BrushActData;
import com.privetix.factory.data.course.CourseDetailData;
import com.privetix.factory.data.course.CourseTeacherData;
import com.privetix.factory.data.course.DiffCourseData;
import com.privetix.factory.data.course.PubCourseDetailData;
import com.privetix.factory.data.course.PubCourseMsgData;
import com.privetix.factory.data.course.PublicCourseData;
import com.privetix.factory.data.course.SearchData;
import com.privetix.factory.data.course.TryListenData;
import com.privetix.factory.data.course.UpdateCourseData;
import com.privetix.factory.data.course.difficult.DifficultBean;
import com.privetix.factory.data.course.difficult.TikuBean;
import com.privetix.factory.data.course.literacy.LiteracyCourseData;
import com.privetix.factory.data.course.literacy.VodCourseBean;
import com.privetix.factory.data.course.mycourse.IdentifyData;
import com.privetix.factory.data.course.mycourse.LGSRData;
import com.privetix.factory.data.course.mycourse.MyCouseData;
import com.privetix.factory.data.course.mycourse.OrderDetailData;
import com.privetix.factory.data.db.FileRecord;
import com.privetix.factory.data.db.SyncRecordData;
import com.privetix.factory.data.db.localdb.UpdateLocalDbData;
import com.privetix.factory.data.discuss.DiscussBaseBean;
import com.privetix.factory.data.examposition.ExamPositionBean;
import com.privetix.factory.data.fission.FissionActivityDetailBean;
import com.privetix.factory.data.leidou.LeiDouBean;
import com.privetix.factory.data.leidou.OrderResult;
import com.privetix.factory.data.live.CommIdData;
import com.privetix.factory.data.live.LiveEvaluateBean;
import com.privetix.factory.data.live.LiveReportData;
import com.privetix.factory.data.login.AccountLoginData;
import com.privetix.factory.data.login.CodeData;
import com.privetix.factory.data.login.FeedbackModel;
import com.privetix.factory.data.login.LoginAreaCodeModel;
import com.privetix.factory.data.maketest.DiscussData;
import com.privetix.factory.data.maketest.GetAudioBean;
import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.privetix.factory.data.maketest.MakeTestSimpleData;
import com.privetix.factory.data.maketest.MyAnalysisData;
import com.privetix.factory.data.maketest.ReplyDiscussBean;
import com.privetix.factory.data.maketest.ReplyDiscussData;
import com.privetix.factory.data.maketest.SimulationNoteData;
import com.privetix.factory.data.maketest.SimulationTestData;
import com.privetix.factory.data.maketest.bigdata.PracticeBigData;
import com.privetix.factory.data.maketest.record.SimulationSingleRecordData;
import com.privetix.factory.data.maketest.record.SimulationWrongRecordData;
import com.privetix.factory.data.maketest.record.SimulationWrongRecordDetailData;
import com.privetix.factory.data.maketest.report.ReportData;
import com.privetix.factory.data.maketest.review.ReviewResultData;
import com.privetix.factory.data.maketest.review.ReviewScoreRangeBean;
import com.privetix.factory.data.order.OrderResultBean;
import com.privetix.factory.data.order.PreOrderBean;
import com.privetix.factory.data.order.VipData;
import com.privetix.factory.data.sign.SignInfoData;
import com.privetix.factory.data.word.PackInfoBean;
import com.privetix.factory.data.word.WordQueryData;
import com.privetix.factory.data.word.data.ReciteWordData;
import com.privetix.factory.data.word.data.WordDetailData;
import com.privetix.factory.data.word.data.WordHomeData;
import com.privetix.factory.data.word.data.WordListData;
import com.privetix.factory.data.word.data.WordNoteData;
import com.privetix.factory.data.wordStatistics.WordStatisticsBean;
import com.privetix.gmat.activity.personal.classschedule.ClassScheduleItem;
import com.rentarex.www.gre.ui.personcenter.LgwUserSuggestModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 网络请求框架
 */

public interface RemoteService {

    /**
     * Sends a GET with no query parameters and parses the body as a BaseResult whose data is a
     * DateTableBean.
     */
    @GET("app/index/calendar")
    Observable<BaseResult<DateTableBean>> getGmatDateTable();

    /**
     * Bodiless POST. Retrofit sends an empty body here, so the request carries no arguments of its
     * own, and the reply reuses the AccountLoginData type of the login calls.
     */
    @POST("app/index/chat")
    Observable<BaseResult<AccountLoginData>> getWechat();

    /**
     * Bodiless POST parsed into VersionData. No current version is sent, so the reply cannot
     * depend on the caller's version.
     */
    @POST("app/index/versions")
    Observable<BaseResult<VersionData>> getLastAPPInfo();

    @FormUrlEncoded
    @POST("app/index/index-init")
    Observable<BaseResult<InitData>> getInit(@Field("questionTime") String questionTime);

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment in
     * the base URL, unlike the relative paths around it. The Java parameter words is sent under
     * the form key word.
     */
    @FormUrlEncoded
    @POST("/test/app-api-user-two/get-info-by-word")
    Observable<BaseResult<WordQueryData>> getWordInfo(@Field("word") String words);

    /**
     * Reads the profile into AccountLoginData, the same payload type the login and register calls
     * return. No user id is sent in the request.
     */
    @POST("app/user/user-info")
    Observable<BaseResult<AccountLoginData>> getUserInfo();

    /**
     * Bodiless POST parsed into VipData. Nothing in the request names the user.
     */
    @POST("app/user/is-vip")
    Observable<BaseResult<VipData>> getUserIsVip();

    /**
     * Parsed into LiveEvaluateBean. commitLiveComment posts to the sibling path api/live/evaluate
     * with a raw body instead.
     */
    @POST("api/live/get-evaluate")
    Observable<BaseResult<LiveEvaluateBean>> getLiveEvaluate();

    /**
     * Bodiless POST whose payload is parsed into PracticeBigData.
     */
    @POST("app/user/practice-data")
    Observable<BaseResult<PracticeBigData>> getPracticeBigData();

    /**
     * The payload is typed as String, so callers receive the total as text and must parse it
     * themselves if they need a number.
     */
    @POST("app/user/total-integral")
    Observable<BaseResult<String>> getUserBeanTotal();

    /**
     * Bodiless POST returning CourseTeacherData.
     */
    @POST("app/teachers/index")
    Observable<BaseResult<CourseTeacherData>> getCourseTeacher();

    /**
     * Bodiless POST returning DiffCourseData.
     */
    @POST("app/course/parse-course")
    Observable<BaseResult<DiffCourseData>> diffCourseList();

    /**
     * Bodiless POST returning UpdateCourseData, the same type used by the related-course lists and
     * getUpdateCourseMore.
     */
    @POST("app/course/index")
    Observable<BaseResult<UpdateCourseData>> getUpdateCourse();

    /**
     * Bodiless POST returning SearchData, the same payload type that searchCourse returns.
     */
    @POST("app/search/search-hots")
    Observable<BaseResult<SearchData>> getSearchHot();

    /**
     * search is sent as a form field that Retrofit URL-form-encodes, so spaces and non-ASCII text
     * need no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("app/search/search-course")
    Observable<BaseResult<SearchData>> searchCourse(@Field("search") String search);

    /**
     * Reads the month's sign-in state. goSign parses the same SignInfoData, so the reply to a
     * sign-in has the same shape as this read.
     */
    @POST("app/user/user-signmonth")
    Observable<BaseResult<SignInfoData>> getSignInfo();

    /**
     * Bodiless POST that performs the sign-in and returns the updated SignInfoData.
     */
    @POST("app/user/user-sign")
    Observable<BaseResult<SignInfoData>> goSign();

    /**
     * belong is an int here and is converted with toString. Calls that send belong as a String
     * produce the same decimal text on the wire.
     */
    @FormUrlEncoded
    @POST("app/user/jump-banner")
    Observable<BaseResult<BannerData>> getAdJump(@Field("belong") int belong);

    /**
     * Bodiless POST parsed into SimulationTestData. The same payload type is used by setJumpRest
     * and by getSimulationData.
     */
    @POST("app/mock/break")
    Observable<BaseResult<SimulationTestData>> getSimulationRest();

    /**
     * Takes no arguments. It differs from getSimulationRest only in its route, and both parse
     * SimulationTestData.
     */
    @POST("app/mock/level-break")
    Observable<BaseResult<SimulationTestData>> setJumpRest();

    /**
     * Bodiless POST parsed into ReportData.
     */
    @POST("app/mock/proform-data")
    Observable<BaseResult<ReportData>> getReportData();

    /**
     * Bodiless POST parsed into TryListenData.
     */
    @POST("app/teachers/free-audition")
    Observable<BaseResult<TryListenData>> getTryListenData();

    /**
     * 我的课程获取身份类型
     *
     * @param identifier
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/user-identifier")
    Observable<BaseResult<IdentifyData>> getIndentyfy(@Field("identifier") String identifier);

    /**
     * app注册接口
     *
     * @param type
     * @param registerStr
     * @param pass
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("cn/ssl-app-api/register")
    Observable<BaseResult<AccountLoginData>> register(@Field("type") String type, @Field("registerStr") String registerStr, @Field("pass") String pass, @Field("code") String code, @Field("source") String source, @Field("belong") String belong, @Field("channel") String channel);

    /**
     * 发送邮箱验证码接口
     *
     * @param email_
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("cn/app-api/send-mail")
    Observable<BaseResult<CodeData>> getEmailCode(@Field("email") String email_, @Field("type") String type);

    /**
     * 验证码加强
     *
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("cn/app-api/verification-code-three")
    Observable<BaseResult<CodeData>> getVerifyCodeBefore(@Field("phone") String phone);

    /**
     * 国际化接口
     *
     * @return
     */
    @POST("cn/ssl-app-api/area-code")
    Observable<BaseResult<List<LoginAreaCodeModel>>> getAreaCode();

    /**
     * 验证码接口
     *
     * @param phoneNum
     * @param type
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("cn/ssl-app-api/phone-code")
    Observable<BaseResult> getVerifyCode(@Field("phoneNum") String phoneNum, @Field("type") String type, @Field("code") String code);

    /**
     * 短信登录接口
     *
     * @param phone_
     * @param verifyCode
     * @return
     */
    @FormUrlEncoded
    @POST("cn/ssl-app-api/phone-login")
    Observable<BaseResult<AccountLoginData>> loginSMS(@Field("phone") String phone_, @Field("code") String verifyCode, @Field("source") String source, @Field("belong") String belong, @Field("channel") String channel);


    /**
     * 邮箱，手机登录接口
     *
     * @param userName
     * @param userPass
     * @param loginType
     * @return
     */
    @FormUrlEncoded
    @POST("cn/ssl-app-api/login")
    Observable<BaseResult<AccountLoginData>> loginAccount(@Field("userName") String userName, @Field("userPass") String userPass, @Field("channel") String channel, @Field("loginType") int loginType);

    /**
     * 找回密码接口
     *
     * @param type
     * @param registerStr
     * @param password
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("cn/app-api/find-pass")
    Observable<BaseResult> findPass(@Field("type") int type, @Field("registerStr") String registerStr, @Field("pass") String password, @Field("code") String code);

    /**
     * 课程详情
     *
     * @param contentId
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("app/course/course-details")
    Observable<BaseResult<CourseDetailData>> getCourseDetail(@Field("contentid") String contentId, @Field("page") int page, @Field("pageSize") int pageSize, @Field("type") int type);


    /**
     * 课程详情
     *
     * @param contentId
     * @param page
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("app/course6/course-details")
    Observable<BaseResult<CourseDetailData>> getUpScoreCourseDetail(@Field("contentid") String contentId, @Field("page") int page, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 获取推荐的课程
     *
     * @return
     */
    @POST("app/course/related")
    Observable<BaseResult<UpdateCourseData>> updateCourseList();

    /**
     * 获取推荐的课程
     *
     * @return
     */
    @POST("app/course/related-courses")
    Observable<BaseResult<UpdateCourseData>> updateSmallCourseList();

    /**
     * catID is sent under the form key id. The reply shares UpdateCourseData with getUpdateCourse
     * and the related-course lists.
     */
    @FormUrlEncoded
    @POST("app/course/courses")
    Observable<BaseResult<UpdateCourseData>> getUpdateCourseMore(@Field("id") String catID);

    /**
     * 我的课程
     *
     * @param type
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/my-course")
    Observable<BaseResult<MyCouseData>> getMyCourse(@Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 购买课程
     *
     * @param num
     * @param contentid
     * @param price
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/openpay-order")
    Observable<BaseResult<OrderResultBean>> getCourseOrder(@Field("num") int num, @Field("contentid") String contentid, @Field("price") String price, @Field("integral") String integral, @Field("commodity_type") int commodity_type, @Field("title") String title, @Field("address") String address, @Field("phone") String phone, @Field("consignee") String consignee, @Field("coupon") String coupon);


    /**
     * 微信支付
     *
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/rsa-pay")
    Observable<BaseResult<OrderResultBean>> getOrderRSA(@Field("orderId") String order_id);

    /**
     * contentid and leidou are both sent as text form fields, and the reply's data is typed as
     * String.
     */
    @FormUrlEncoded
    @POST("app/order/buy-konws")
    Observable<BaseResult<String>> buyKnows(@Field("contentid") String contentid, @Field("leidou") String leidou);

    /**
     * 图书商城下单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/sub-order")
    Observable<BaseResult<BookOrderInfo>> bookStoreCreateOrder(@FieldMap Map<String, Object> map);


    /**
     * 知识点列表
     *
     * @return
     */
    @POST("app/course/knows-course")
    Observable<BaseResult<LiteracyCourseData>> allCourseList();


    /**
     * 点送检查
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("pay/app-api/pay")
    Observable<OrderResult> leiBeanPay(@Field("orderId") String url);

    /**
     * 获取个人中心所有订单
     *
     * @param page
     * @return
     */
    @GET("app/user/my-order")
    Observable<BaseResult<List<BookOrderList>>> bookStoreOrderList(@Query("page") int page);

    /**
     * 获取单个订单
     *
     * @param id
     * @return
     */
    @GET("app/user/order-info")
    Observable<BaseResult<BookOrderList>> bookStoreOrderDetail(@Query("id") String id);

    /**
     * 图书商是否购买订单
     *
     * @param contentid
     * @return
     */
    @GET("app/order/order-detail")
    Observable<BaseResult<BookOrderData>> bookStoreOrder(@Query("contentid") String contentid);

    /**
     * 删除图书商城订单
     *
     * @param orderId
     * @return
     */
    @GET("app/order/deleteorder")
    Observable<BaseResult<BookOrderInfo>> bookStoreOrderDelete(@Query("orderId") String orderId);

    /**
     * 图书商列表
     *
     * @param catID
     * @param page
     * @return
     */
    @GET("app/course/book-mall")
    Observable<BaseResult<BookStoreData>> bookStoreList(@Query("catId") int catID, @Query("page") int page);

    /**
     * 图书商详情
     *
     * @param contentid
     * @return
     */
    @GET("app/course/book-detail")
    Observable<BaseResult<BookStoreDetail>> bookStoreDetail(@Query("contentid") String contentid);

    /**
     * 获取地址列表
     *
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("cn/api/user-address")
    Observable<BaseResult<List<UserAddressBean>>> getAddressList(@Field("uid") int uid);

    /**
     * Sends the address id and uid as int form fields. The reply data is a List<UserAddressBean>,
     * the same shape getAddressList returns.
     */
    @FormUrlEncoded
    @POST("cn/api/address-delete")
    Observable<BaseResult<List<UserAddressBean>>> deleteAddress(@Field("id") int id, @Field("uid") int uid);

    /**
     * The addressId argument is sent as the field "id". The server replies with
     * the full address list, not only the new entry.
     */
    @FormUrlEncoded
    @POST("cn/api/address-add")
    Observable<BaseResult<List<UserAddressBean>>> addAddress(@Field("uid") int uid, @Field("id") int addressId, @Field("name") String name, @Field("phone") String phone,
                                                             @Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("address") String address);

    /**
     * Unlike the add and delete calls, this reply is a single UserAddressBean rather than a list.
     * The argument order is addressId then uid, the reverse of addAddress.
     */
    @FormUrlEncoded
    @POST("cn/api/address-default")
    Observable<BaseResult<UserAddressBean>> setDefaultAddress(@Field("id") int addressId, @Field("uid") int uid);

    /**
     * Sends tikuId as a form field and parses the reply into TikuBean.
     */
    @FormUrlEncoded
    @POST("app/course/parse-details")
    Observable<BaseResult<TikuBean>> difficultDetail(@Field("tikuId") String tikuId);

    /**
     * The parameter difficultId is sent under the key contentid, and the list is parsed into
     * DifficultBean.
     */
    @FormUrlEncoded
    @POST("app/course/parse-list")
    Observable<BaseResult<DifficultBean>> difficultParseList(@Field("contentid") String difficultId);

    /**
     * Bodiless POST whose payload is a List<ClassScheduleItem>. No date range or user id is sent.
     */
    @POST("app/user/timetable")
    Observable<BaseResult<List<ClassScheduleItem>>> getStudentSchedule();

    @FormUrlEncoded
    @POST("app/teachers/appointment-add")
    Observable<BaseResult> addContact(@FieldMap Map<String, String> map);

    /**
     * GET with no parameters returning FeedbackModel. commitFeedback posts to the sibling route
     * app/user/sub-visit.
     */
    @GET("app/user/return-visit")
    Observable<BaseResult<FeedbackModel>> userFeedback();

    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap. Object values are
     * stringified by Retrofit, and a null key or value makes the call throw before sending.
     */
    @FormUrlEncoded
    @POST("app/user/sub-visit")
    Observable<BaseResult> commitFeedback(@FieldMap HashMap<String, Object> map);

    /**
     * The annotation holds an absolute URL, so Retrofit ignores the base URL for this call. All
     * four fields are strings, and a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("https://www.studyhub.example/app/app-api/use-suggest")
    Observable<BaseResult> commitLgwUserFeedback(@Field("content") String content, @Field("belong") String belong, @Field("platform") String platform, @Field("version") String version);

    /**
     * Also an absolute URL, on the same host as commitLgwUserFeedback. belong becomes a query
     * parameter and is omitted when null.
     */
    @GET("https://www.studyhub.example/app/suggest/questions")
    Observable<BaseResult<List<LgwUserSuggestModel>>> lgwUserQuestion(@Query("belong") String belong);

    /**
     * uid is sent as a String here, while the address calls send it as an int. Both become the
     * same decimal text in the form.
     */
    @FormUrlEncoded
    @POST("app/verson1/photo")
    Observable<BaseResult<VipAvatarBean>> getUsetAvatarType(@Field("uid") String uid);

    /**
     * Sends uid, username and roomId as strings and parses the reply into LiveUserSig. joinClass
     * and the other room calls pass roomId as an int instead.
     */
    @FormUrlEncoded
    @POST("api/live/join-class")
    Observable<BaseResult<LiveUserSig>> getLiveUserSig(@Field("uid") String uid, @Field("username") String username, @Field("roomId") String roomId);

    /**
     * The reply is a raw BaseResult, so only the status envelope is read. belong is sent as an
     * int.
     */
    @FormUrlEncoded
    @POST("app/bbs/gossip-follow")
    Observable<BaseResult> addDiscussFollow(@Field("beUid") String beUid, @Field("belong") int belong);

    /**
     * The parameter named beUid is sent under the key gossipId, so the value passed here is placed
     * in that field.
     */
    @FormUrlEncoded
    @POST("app/bbs/gossip-like")
    Observable<BaseResult> addDiscussLike(@Field("gossipId") String beUid, @Field("belong") int belong);

    /**
     * type, catId and belong go as strings, while page and pageSize go as ints in the same form.
     */
    @FormUrlEncoded
    @POST("app/bbs/gossip-list")
    Observable<BaseResult<DiscussBaseBean>> getDiscussList(@Field("type") String type, @Field("catId") String catId, @Field("belong") String belong, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The caller decides the set of reply fields through the map, and null keys or values make
     * Retrofit throw. The reply parses into DiscussBaseBean, the same type as getDiscussList.
     */
    @FormUrlEncoded
    @POST("app/bbs/gossip-reply")
    Observable<BaseResult<DiscussBaseBean>> sendDiscussReply(@FieldMap Map<String, Object> map);

    @POST
    Observable<FileRecord> download(@Url String url);

    /**
     * Uses the same caller-supplied URL handling as download. The reply sits inside BaseResult and
     * shares SimulationTestData with getSimulationRest.
     */
    @POST
    Observable<BaseResult<SimulationTestData>> getSimulationData(@Url String url);

    /**
     * GET to a caller-supplied URL. The reply is parsed straight into UpdateLocalDbData with no
     * BaseResult envelope.
     */
    @GET
    Observable<UpdateLocalDbData> updateLocalData(@Url String url);

    /**
     * contentid and catid are strings, commodity_type and goodsType are ints, and the reply is
     * parsed into PreOrderBean.
     */
    @FormUrlEncoded
    @POST("app/order/pay-online")
    Observable<BaseResult<PreOrderBean>> getOrderInfo(@Field("contentid") String contentid, @Field("catid") String catid, @Field("commodity_type") int commodity_type, @Field("goodsType") int goodsType);

    /**
     * Sends one orderId field and parses the reply into OrderDetailData.
     */
    @FormUrlEncoded
    @POST("app/user/order-details")
    Observable<BaseResult<OrderDetailData>> getOrderDetail(@Field("orderId") String orderId);

    /**
     * The Java parameter username is sent as nickname and classId as userid. The reply is
     * CommIdData with no BaseResult envelope.
     */
    @FormUrlEncoded
    @POST("api/live/add-room-user")
    Observable<CommIdData> joinClass(@Field("roomId") int roomId, @Field("uid") int uid, @Field("nickname") String username, @Field("userid") String classId);

    /**
     * uid is an int and recordId a String. The reply is parsed directly as CommIdData, like
     * joinClass.
     */
    @FormUrlEncoded
    @POST("api/live/live-log ")
    Observable<CommIdData> joinLiveLog(@Field("uid") int uid, @Field("recordId") String recordId);

    /**
     * username goes out as nickname, as in joinClass. This call also sends belong and reads only
     * the BaseResult envelope.
     */
    @FormUrlEncoded
    @POST("api/live/add-room-user-sign-in")
    Observable<BaseResult> liveSign(@Field("roomId") int roomId, @Field("uid") int uid, @Field("nickname") String username, @Field("belong") String belong);

    /**
     * Returns ResponseBody, which Retrofit supplies without any converter. The caller gets the raw
     * response and should close it after reading.
     */
    @FormUrlEncoded
    @POST("api/live/add-room-chat")
    Observable<ResponseBody> addClassChat(@Field("nickname") String username, @Field("roomId") int roomId, @Field("content") String content, @Field("uid") int uid, @Field("type") int type);

    /**
     * action is a String and status an int. As with addClassChat, the reply is a raw ResponseBody.
     */
    @FormUrlEncoded
    @POST("api/live/control-video-audio")
    Observable<ResponseBody> closeAudioOrVideo(@Field("roomId") int roomId, @Field("uid") int uid, @Field("action") String action, @Field("status") int status);

    /**
     * username is sent under the key username, whereas joinClass and liveSign send it as nickname.
     * The reply is a raw ResponseBody.
     */
    @FormUrlEncoded
    @POST("api/live/delete-room-user")
    Observable<ResponseBody> deleteClass(@Field("roomId") int roomId, @Field("uid") int uid, @Field("username") String username);

    /**
     * duration is a long and goes out as its decimal text. The reply is LiveReportData without the
     * envelope.
     */
    @FormUrlEncoded
    @POST("api/live/student-statistics")
    Observable<LiveReportData> getLiveReport(@Field("roomId") int roomId, @Field("commId") String commId, @Field("duration") long duration, @Field("uid") int uid);

    /**
     * @param mkId
     * @param mkscoreId
     * @return
     */
    @FormUrlEncoded
    @POST("index.php?web/appapi/appuserLgrs")
    Observable<BaseResult<LGSRData>> getLGSRData(@Field("userid") String userId, @Field("mkid") String mkId, @Field("mkscoreid") String mkscoreId);

    /**
     * Both fields are strings, and only the BaseResult envelope of the reply is read.
     */
    @FormUrlEncoded
    @POST("app/user/course-comment")
    Observable<BaseResult> pubComment(@Field("contentid") String contentid, @Field("content") String content);

    /**
     * Hits the same route as bookStoreOrderDelete, but as a form POST rather than a GET with a
     * query parameter. Only the envelope is read here.
     */
    @FormUrlEncoded
    @POST("app/order/deleteorder")
    Observable<BaseResult> deleteOrder(@Field("orderId") String orderId);

    /**
     * uid is an int and the other three fields are Strings. The reply is a raw BaseResult.
     */
    @FormUrlEncoded
    @POST("api/live/add-answer")
    Observable<BaseResult> commitLiveAnswer(@Field("questionId") String questionId, @Field("answer") String answer, @Field("type") String type, @Field("uid") int uid);

    @POST("api/live/evaluate")
    Observable<BaseResult> commitLiveComment(@Body RequestBody requestBody);

    // 发现页模块

    /**
     * 模考大魔王首页
     *
     * @return
     */
    @POST("app/question/index")
    Observable<BaseResult<MakeTestIndexData>> getMakeFirstTest();

    /**
     * 模考解析
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/question/comment")
    Observable<BaseResult<DiscussData>> getDiscussPractice(@Field("questionid") int qid, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Posts the same route and fields as getDiscussPractice but parses the reply into
     * ReplyDiscussData. The method chosen decides which model the response is bound to.
     */
    @FormUrlEncoded
    @POST("app/question/comment")
    Observable<BaseResult<ReplyDiscussData>> getDiscussPracticeNew(@Field("questionid") int qid, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The parameter qid is sent as id. setAudioPay posts the same single field to the buy-parse
     * route.
     */
    @FormUrlEncoded
    @POST("app/question/whether-buy-parse")
    Observable<BaseResult<GetAudioBean>> getAudioPay(@Field("id") int qid);

    /**
     * Only the envelope is read, so the caller learns success or failure from BaseResult alone.
     */
    @FormUrlEncoded
    @POST("app/question/buy-parse")
    Observable<BaseResult> setAudioPay(@Field("id") int qid);

    /**
     * The int parameter named qid is sent under the key parsid.
     */
    @FormUrlEncoded
    @POST("app/question/deleteanswer")
    Observable<BaseResult> deleteAnalysis(@Field("parsid") int qid);

    /**
     * qid is sent as questionid and content as pars_content. The reply data is parsed into
     * LeiDouBean.
     */
    @FormUrlEncoded
    @POST("app/question/perfectanswer")
    Observable<BaseResult<LeiDouBean>> setExplainContent(@Field("questionid") int qid, @Field("pars_content") String content);

    /**
     * commentId is sent as commentid and the parameter replayUid as replyUid. All three ids are
     * ints, and the reply is a ReplyDiscussBean.
     */
    @FormUrlEncoded
    @POST("app/question/add-comment")
    Observable<BaseResult<ReplyDiscussBean>> setPracticeReply(@Field("questionid") int qid, @Field("commentid") int commentId, @Field("replyUid") int replayUid, @Field("content") String content);

    /**
     * 模考解析
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/question/myanswer")
    Observable<BaseResult<MyAnalysisData>> getMyAnalysis(@Field("questionid") int qid);

    /**
     * 模考答题卡
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/question/meantime")
    Observable<BaseResult<MakeTestSimpleData>> getQuestionSimpleData(@Field("questionid") int qid, @Field("type") int type);

    /**
     * 获取模考机经单词列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/words/index")
    Observable<BaseResult<WordHomeData>> getWordPackInfo(@Field("categoryId") String cateId);

    /**
     * Sends wordsId as a string field and parses the reply into ReciteWordData, the type shared
     * with the recite and review word calls.
     */
    @FormUrlEncoded
    @POST("app/words/words-info")
    Observable<BaseResult<ReciteWordData>> getWordDetail(@Field("wordsId") String wordsId);

    /**
     * The parameter wordsId is sent under the key id, and the reply is the lighter WordDetailData.
     */
    @FormUrlEncoded
    @POST("app/words/read")
    Observable<BaseResult<WordDetailData>> getSimpleWordInfo(@Field("id") String wordsId);

    /**
     * 获取模考机经单词列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/words/words-list")
    Observable<BaseResult<WordListData>> getVocabList(@Field("categoryId") String cateId, @Field("type") int type, @Field("page") int page, @Field("pageSize") int num);

    /**
     * 获取单词本
     *
     * @param order
     * @return
     */
    @FormUrlEncoded
    @POST("app/words/words-book-list")
    Observable<BaseResult<WordNoteData>> getWordNoteBook(@Field("order") int order);

    /**
     * 删除单词本
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/words/delete-words-book")
    Observable<BaseResult> deleteWordNoteBook(@Field("id") String id);

    /**
     * Only an id is sent, and the reply is the bare envelope.
     */
    @FormUrlEncoded
    @POST("app/words/collection-book")
    Observable<BaseResult> setWordCollect(@Field("id") String id);

    /**
     * Sends the category id and an int type. Only the envelope of the reply is read.
     */
    @FormUrlEncoded
    @POST("app/words/choice")
    Observable<BaseResult> setOrderRecite(@Field("categoryId") String cateId, @Field("type") int type);

    /**
     * 获取模考机经单词列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/words/review-words")
    Observable<BaseResult<ReciteWordData>> reciteReviewWordInfo(@Field("categoryId") String cateId, @Field("wordsId") int wordsId);

    /**
     * 获取模考机经单词列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/words/review-index")
    Observable<BaseResult<WordListData>> getReviewList(@Field("categoryId") String cateId, @Field("status") int onlyStruggle, @Field("createDay") String createDay);

    /**
     * 获取模考机经单词列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/words/recite-words")
    Observable<BaseResult<ReciteWordData>> getWordInfoById(@Field("categoryId") String cateId, @Field("wordsId") int wordsId);

    /**
     * 获取模考机经单词列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/words/drect-review-words")
    Observable<BaseResult<ReciteWordData>> getReviewWordInfo(@Field("wordsId") int wordsId);

    /**
     * The parameter id is sent as categoryId. The payload is the nested
     * PackInfoBean.WordReciteInfo, shared with the result-group calls below.
     */
    @FormUrlEncoded
    @POST("app/words/skip-review")
    Observable<BaseResult<PackInfoBean.WordReciteInfo>> jumpWordReview(@Field("categoryId") String id);

    /**
     * Sends categoryId, an int wordsId and an int status. Only the envelope is read.
     */
    @FormUrlEncoded
    @POST("app/words/sub-recite")
    Observable<BaseResult> setReciteStatus(@Field("categoryId") String cateId, @Field("wordsId") int wordsId, @Field("status") int status);

    /**
     * Carries the same three fields as setReciteStatus plus an int type.
     */
    @FormUrlEncoded
    @POST("app/words/sub-review")
    Observable<BaseResult> setReviewStatus(@Field("categoryId") String cateId, @Field("wordsId") int wordsId, @Field("status") int status, @Field("type") int type);

    /**
     * Sends one categoryId field and parses PackInfoBean.WordReciteInfo.
     */
    @FormUrlEncoded
    @POST("app/words/recite-result")
    Observable<BaseResult<PackInfoBean.WordReciteInfo>> getReciteResultGroup(@Field("categoryId") String cateId);


    /**
     * Same request shape and payload type as getReciteResultGroup, on the review-result route.
     */
    @FormUrlEncoded
    @POST("app/words/review-result")
    Observable<BaseResult<PackInfoBean.WordReciteInfo>> getReciteReviewResultGroup(@Field("categoryId") String cateId);

    /**
     * The parameter named cateId is sent under the key wordsId.
     */
    @FormUrlEncoded
    @POST("app/words/direct-review-result")
    Observable<BaseResult<PackInfoBean.WordReciteInfo>> getReviewResultGroup(@Field("wordsId") String cateId);


    /**
     * The leading slash resolves the path from the host root. type, wordsId, content and platform
     * are strings, and belong is an int.
     */
    @FormUrlEncoded
    @POST("/cn/app-api/error-recovery")
    Observable<BaseResult> wordReportError(@Field("type") String type, @Field("wordsId") String wordsId, @Field("content") String content, @Field("platform") String platform, @Field("belong") int belong);

    /**
     * 随模模考单次做题纪录
     *
     * @param sectionId
     * @return
     */
    @FormUrlEncoded
    @POST("app/mock/mock-notes")
    Observable<BaseResult<SimulationSingleRecordData>> getSimulationDoRecord(@Field("sectionid") int sectionId);

    /**
     * page, pageSize and type are all sent as ints. The reply is parsed into SimulationNoteData.
     */
    @FormUrlEncoded
    @POST("app/user/question-note")
    Observable<BaseResult<SimulationNoteData>> getSimulationNoteData(@Field("page") int page, @Field("pageSize") int pageSize, @Field("type") int type);


    /**
     * The int parameter words is sent as type, and expid is sent as mokaoid.
     */
    @FormUrlEncoded
    @POST("app/mock/mock-redata-details")
    Observable<BaseResult<SimulationWrongRecordDetailData>> getSimulationDetailList(@Field("type") int words, @Field("mokaoid") int expid);

    /**
     * Sends one int type field and parses SimulationWrongRecordData.
     */
    @FormUrlEncoded
    @POST("app/mock/mock-redata")
    Observable<BaseResult<SimulationWrongRecordData>> getSimulationWrongRecord(@Field("type") int type);

    /**
     * mkid is an int and content a string. Only the envelope is read.
     */
    @FormUrlEncoded
    @POST("app/mock/add-log")
    Observable<BaseResult> setSimulationNote(@Field("mkid") int mkid, @Field("content") String content);

    /**
     * 随模模考更新做题纪录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/mock/update-mock-record")
    Observable<BaseResult> setSimulationRedoRecord(@FieldMap Map<String, String> map);

    /**
     * 随模考题目模式切换
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/mock/select-mode")
    Observable<BaseResult> setSimulationOrder(@Field("type") int type);

    /**
     * Map values are Object and are stringified by Retrofit, and nulls make the call throw. The
     * reply is VideoFrameData without the envelope.
     */
    @FormUrlEncoded
    @POST("cn/api/get-video-image-arr")
    Observable<VideoFrameData> getVideoPreviewImageArr(@FieldMap Map<String, Object> map);

    /**
     * 获取回放视频播放地址
     */
    @FormUrlEncoded
    @POST("api/live/get-record-path")
    Observable<BaseResult<VideoPathData>> getLiveRecordPath(@Field("sdk") String sdk);

    /**
     * 上传播放日志
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/play/play-log")
    Observable<ResponseBody> uploadVideoPlayLog(@Field("playLogId") String playLogId);

    /**
     * Sends contentid and an int type. The reply data is typed as String.
     */
    @FormUrlEncoded
    @POST("app/course/knows-type")
    Observable<BaseResult<String>> upVideoState(@Field("contentid") String contentId, @Field("type") int type);

    /**
     * Sends contentid and parses the reply into VodCourseBean.
     */
    @FormUrlEncoded
    @POST("app/course/knows-details")
    Observable<BaseResult<VodCourseBean>> knowsDetails(@Field("contentid") String contentId);

    /**
     * 清空单词本
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/verson1/clearwords")
    Observable<BaseResult> clearWordBook(@Field("categoryId") String cateId);


    /**
     * 小洋智笔上传音频文件
     *
     * @return
     */
    @Multipart
    @POST("app/index/synchronous-recording")
    Observable<BaseResult<SyncRecordData>> uploadFile(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> pathMap);

    /**
     * 获取单词统计数据
     *
     * @return
     */
    @GET("app/verson1/wordsforum")
    Observable<BaseResult<WordStatisticsBean>> getWordStatisticsData();

    /**
     * 公开课列表
     *
     * @param editon
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("app/open-course/opencourse-ielts")
    Observable<BaseResult<List<PubCourseToeflBean>>> getPubCourseIetls(@Field("page") int page, @Field("pageSize") int pageSize, @Field("edition") int editon);

    /**
     * Uses the same three fields as getPubCourseIetls, with edition taken from editon, and returns
     * a list of PubCourseToeflBean.
     */
    @FormUrlEncoded
    @POST("app/open-course/opencourse-toefl")
    Observable<BaseResult<List<PubCourseToeflBean>>> getPubCourseToefl(@Field("page") int page, @Field("pageSize") int pageSize, @Field("edition") int editon);

    /**
     * Returns a single PubCourseToeflBean, the element type of the two list calls above. belong
     * and edition are ints.
     */
    @FormUrlEncoded
    @POST("app/open-course/public-details")
    Observable<BaseResult<PubCourseToeflBean>> getPubCourseToeflAIeltsDetail(@Field("id") String id, @Field("belong") int belong, @Field("edition") int editon);

    /**
     * 公开课列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("app/open-course/index")
    Observable<BaseResult<PublicCourseData>> getPubCourse(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The parameter beLong is sent as belong, followed by int paging fields.
     */
    @FormUrlEncoded
    @POST("app/open-course/opencourse")
    Observable<BaseResult<PublicCourseData>> getPubCourseList(@Field("belong") int beLong, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 我的公开课列表
     *
     * @param commodityType
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/open-myorder")
    Observable<BaseResult<PublicCourseData>> getMyActive(@Field("commodity_type") int commodityType, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 公开课详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/open-course/opencourse-details")
    Observable<BaseResult<PubCourseDetailData>> getPubCourseDetail(@Field("contentid") String id);

    /**
     * 视频直播公开课
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/open-course/opencourse-now")
    Observable<BaseResult<PubCourseDetailData>> getPubCourseVodDetail(@Field("contentid") String id);

    /**
     * 我的课程 公开课商品
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/open-myorder")
    Observable<BaseResult<PublicCourseData>> getMyPubCourse(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 公开课留言
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/open-course/open-comment")
    Observable<BaseResult<PubCourseMsgData>> getMsgData(@Field("contentid") String id);

    /**
     * The int parameter belong is sent as type and comTime as comtime. The reply is declared with
     * the PracticeBigData payload type.
     */
    @FormUrlEncoded
    @POST("app/open-course/open-addcomment")
    Observable<BaseResult<PracticeBigData>> addPubCourseComment(@Field("contentid") String id, @Field("type") int belong, @Field("comtime") int comTime, @Field("comment") String comment);

    /**
     * 开卷 获取数据
     *
     * @param kzid   开卷
     * @param userId 开卷
     * @return
     */
    @GET("index.php?web-miniapi-cpresult")
    Observable<BaseResult<ReviewResultData>> getReviewData(@Query("kzid") int kzid, @Query("userid") int userId);


    /**
     * 开卷 获取数据
     *
     * @param userId 开卷
     * @param kzid   开卷
     * @return
     */
    @FormUrlEncoded
    @POST("miniapi/cptishi")
    Observable<BaseResult<ReviewScoreRangeBean>> getScoreRange(@Field("userid") int userId, @Field("kzid") int kzid);

    /**
     * price is sent as money. The reply is OrderResult without the envelope, the same type
     * leiBeanPay returns.
     */
    @FormUrlEncoded
    @POST("pay/app-api/integral-pay")
    Observable<OrderResult> getChargeLeibeanOrder(@Field("uid") String uid, @Field("money") String price);

    /**
     * The payload type nests a BaseResult inside another BaseResult. The converter therefore
     * expects a data object that itself has the envelope shape and holds the course list.
     */
    @GET("app/course/background")
    Observable<BaseResult<BaseResult<List<CourseBean>>>> getBackgroundList(@Query("page") int page);

    /**
     * The parameter pageFrom is sent as page. The reply is parsed into BrushActData.
     */
    @FormUrlEncoded
    @POST("app/brush-active/index")
    Observable<BaseResult<BrushActData>> getBrushAct(@Field("page") int pageFrom, @Field("pageSize") int pageSize);

    /**
     * activetype is a string and the paging fields are ints. The reply is the same BrushActData as
     * the index call.
     */
    @FormUrlEncoded
    @POST("app/brush-active/opencourse-list")
    Observable<BaseResult<BrushActData>> getBrushActList(@Field("activetype") String activetype, @Field("page") int pageFrom, @Field("pageSize") int pageSize);

    /**
     * Sends one contentid field. All three brush-activity calls parse BrushActData.
     */
    @FormUrlEncoded
    @POST("app/brush-active/opencourse-details")
    Observable<BaseResult<BrushActData>> getBrushActDetail(@Field("contentid") String contentid);

    /*
     *
     * 考试定位
     * */

    @FormUrlEncoded
    @POST("app/tool/kaowei")
    Observable<BaseResult<ExamPositionBean>> getExamPositionInfo(@Field("city") String city, @Field("month") String month);

    // 裂变活动
    @GET("app/active/sign-status")
    Observable<BaseResult<FissionActivityDetailBean>> getFissionDetail(@Query("contentId") int id);

    // 裂变活动
    @GET("app/active/active-sign")
    Observable<BaseResult<Boolean>> signFission(@Query("contentId") int id);

    /**
     * The leading slash resolves the path from the host root. base and phonetype are ints, and a
     * null string field is left out of the form.
     */
    @FormUrlEncoded
    @POST("/app/index/infocollect")
    Observable<BaseResult> upScoreAuditionCommit(@Field("contact") String contact, @Field("name") String name, @Field("base") int base, @Field("grade") String grade, @Field("contentid") String contentid, @Field("title") String title, @Field("phonetype") int phonetype);

}
