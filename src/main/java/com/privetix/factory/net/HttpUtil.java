/*
 * Static gateway from the app to its HTTP backends: each public method picks a host with getApi,
 * calls the matching RemoteService endpoint and hands back an RxJava stream, usually composed with
 * RxHttpResponseCompact or SchedulerTransformer, sometimes with explicit subscribeOn/observeOn,
 * and a few with nothing at all. The class holds no state of its own, but several flows write to
 * shared stores as side effects: the login and register paths chain into getUserInfo and fill
 * Account, IdentSPUtil and RegisterHelper, and getInit saves a key into IdentSPUtil. Mock-exam
 * calls are forwarded to MockHttpUtil, and the live-class calls read the current uid and username
 * from Account when the method is called, so a user must be logged in first. No request runs until
 * the returned stream is subscribed.
 */
package com.privetix.factory.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.DateTableBean;
import com.privetix.factory.data.InitData;
import com.privetix.factory.data.LiveUserSig;
import com.privetix.factory.data.VideoFrameData;
import com.privetix.factory.data.VideoPathData;
import com.privetix.factory.data.accout.User;
import com.privetix.factory.data.accout.VipAvatarBean;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.bean.PubCourseToeflBean;
import com.privetix.factory.data.bean.VersionData;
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
import com.privetix.factory.data.live.LiveEvaluateParam;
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
import com.privetix.factory.data.maketest.SimulationDataCode;
import com.privetix.factory.data.maketest.SimulationNoteData;
import com.privetix.factory.data.maketest.SimulationResultData;
import com.privetix.factory.data.maketest.SimulationTestData;
import com.privetix.factory.data.maketest.bigdata.PracticeBigData;
import com.privetix.factory.data.maketest.record.SimuRecordData;
import com.privetix.factory.data.maketest.record.SimulationSingleRecordData;
import com.privetix.factory.data.maketest.record.SimulationWrongRecordData;
import com.privetix.factory.data.maketest.record.SimulationWrongRecordDetailData;
import com.privetix.factory.data.maketest.report.ReportData;
import com.privetix.factory.data.maketest.review.ReviewResultData;
import com.privetix.factory.data.maketest.review.ReviewScoreRangeBean;
import com.privetix.factory.data.mock.MockHintData;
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
import com.privetix.factory.net.exception.ApiException;
import com.privetix.factory.net.trans.RxHttpResponseCompact;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.factory.presenter.mock.SimulationConstant;
import com.privetix.factory.presenter.register.RegisterHelper;
import com.privetix.gmat.activity.personal.classschedule.ClassScheduleItem;
import com.rentarex.www.gre.ui.personcenter.LgwUserSuggestModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.FieldMap;

/**
 * Every member is static; callers use HttpUtil.method() and get back a cold stream whose request
 * is sent only on subscription.
 */
public class HttpUtil {
    /**
     * Asks Network.remote for the service bound to the given HostType index on every call, with no
     * cache here. Methods for one backend must pass the same HostType constant, because picking
     * the wrong index sends the call to another host.
     */
    private static RemoteService getApi(int index) {
        return Network.remote(index);
    }

    /**
     * Unlike most methods in this file, this one composes a bare SchedulerTransformer and not an
     * RxHttpResponseCompact step, so the caller gets the BaseResult exactly as the service emits
     * it.
     */
    public static Observable<BaseResult<List<LoginAreaCodeModel>>> getAreaCode() {
        return getApi(HostType.LOGIN_HOST).getAreaCode()
                .compose(new SchedulerTransformer<BaseResult<List<LoginAreaCodeModel>>>());
    }

    /**
     * Returns the service stream with nothing composed, so the caller must choose threads and
     * handle the result.
     */
    public static Observable<BaseResult<CodeData>> getVerifyCodeBefore(String phone) {
        return getApi(HostType.LOGIN_HOST).getVerifyCodeBefore(phone);
    }

    /**
     * Typed as ObservableSource and not Observable, so callers chain it through operators such as
     * flatMap rather than calling Observable methods on it. Nothing is composed here either.
     */
    public static ObservableSource<BaseResult> getVerifyCode(String phone, String areaCode, String type) {
        return getApi(HostType.LOGIN_HOST).getVerifyCode(phone, areaCode, type);
    }

    /**
     * The strings "1" and "2" go to the service as fixed values ahead of areaCode. A successful
     * login is handed to getUserInfoMapper, so on success the stream emits the user-info result
     * and not the login response.
     */
    public static Observable<BaseResult<AccountLoginData>> loginSMS(String phone, String code, String areaCode) {
        return getApi(HostType.LOGIN_HOST).loginSMS(phone, code, "1", "2", areaCode)
                .flatMap(getUserInfoMapper(phone)
                ).compose(RxHttpResponseCompact.<AccountLoginData>compactOldResult());
    }

    /**
     * The same two-step chain as loginSMS: the login result goes through getUserInfoMapper keyed
     * by phone, then the compact step runs once on whatever that mapper emits. The type argument
     * is passed to the service unchanged.
     */
    public static Observable<BaseResult<AccountLoginData>> loginAccount(String phone, String password, String areaCode, int type) {
        return getApi(HostType.LOGIN_HOST).loginAccount(phone, password, areaCode, type)
                .flatMap(new Function<BaseResult<AccountLoginData>, ObservableSource<BaseResult<AccountLoginData>>>() {
                    @Override
                    public ObservableSource<BaseResult<AccountLoginData>> apply(BaseResult<AccountLoginData> result) throws Exception {
                        return Observable.just(result);
                    }
                })
                .flatMap(getUserInfoMapper(phone)
                ).compose(RxHttpResponseCompact.<AccountLoginData>compactOldResult());
    }

    /**
     * Shared by loginSMS, loginAccount and register. It turns a login-style result into the next
     * stream: a success logs in locally and replaces the result with a getUserInfo request, and a
     * failure is re-emitted unchanged so the caller still sees its code and message. The account
     * parameter is not read inside the mapper.
     */
    private static Function<BaseResult<AccountLoginData>, ObservableSource<BaseResult<AccountLoginData>>> getUserInfoMapper(final String account) {
        return new Function<BaseResult<AccountLoginData>, ObservableSource<BaseResult<AccountLoginData>>>() {
            @Override
            public ObservableSource<BaseResult<AccountLoginData>> apply(BaseResult<AccountLoginData> result) throws Exception {
                // Only on success is getData() read, so a failed result with null data never
                // reaches the token and type lookups below.
                if (result.isSuccess()) {
                    // The token must be stored before getUserInfo is subscribed, because that
                    // request runs right after this line returns and presumably needs the new
                    // session.
                    Account.login(result.getData().getToken());
                    // Writes true when the login data's type is 1 and false for any other value,
                    // for example false for 0. getUserInfo may later set the flag to true, but
                    // never back to false.
                    IdentSPUtil.setIsShowRegisterRewardDialog(result.getData().getType() == 1);
                    // The login response itself is dropped from here on; downstream sees the
                    // getUserInfo BaseResult, which has the same AccountLoginData type.
                    return getUserInfo();
                } else {
                    // A failed login keeps its own result, so no user info is fetched and no local
                    // state changes.
                    return Observable.just(result);
                }
            }
        };
    }

    /**
     * Registration reuses the login mapper: a successful register stores the returned token and
     * fetches the profile just as a login does. The "1" and "2" literals are passed as in
     * loginSMS.
     */
    public static Observable<BaseResult<AccountLoginData>> register(String username, String phone, String password, String code, String areaCode) {
        return getApi(HostType.LOGIN_HOST).register(username, phone, password, code, "1", "2", areaCode)
                .flatMap(getUserInfoMapper(phone))
                .compose(RxHttpResponseCompact.<AccountLoginData>compactOldResult());
    }

    /**
     * The first of many methods built the same way: fetch from API_GMAT_HOST and compose
     * compactOldResult for the expected data type.
     */
    public static Observable<BaseResult<MakeTestIndexData>> getMakeFirstTest() {
        return getApi(HostType.API_GMAT_HOST).getMakeFirstTest().compose(RxHttpResponseCompact.<MakeTestIndexData>compactOldResult());
    }

    /**
     * Returns the fetch with no compose. When it runs inside the login chains, their trailing
     * compactOldResult covers it, but a direct caller must add its own threading.
     */
    public static Observable<BaseResult<AccountLoginData>> getUserInfo() {
        return getApi(HostType.API_GMAT_HOST).getUserInfo()
                .flatMap(new Function<BaseResult<AccountLoginData>, ObservableSource<BaseResult<AccountLoginData>>>() {
                    @Override
                    public ObservableSource<BaseResult<AccountLoginData>> apply(BaseResult<AccountLoginData> result) throws Exception {
                        // Every store below is written only when the server reports success. A
                        // failed result goes through untouched, with nothing written locally.
                        if (result.isSuccess()) {
                            User user = result.getData().getUser();
                            // Saves the phone and the user's real password before replacing the
                            // stored User, so the saved account pair and profile come from the
                            // same response.
                            Account.setAccountAndPsw(user.getPhone(), user.getRealPass());
                            Account.login(user);
                            Account.setUserSig(result.getData().getUser_sig());
                            // The OG flag is true only when og equals 1; any other value, such as
                            // 0 or 2, stores false.
                            Account.setIsLoadOG(result.getData().getOg() == 1);
                            // means and noApp are optional in the response, so each is checked for
                            // null before use, and a missing one leaves the earlier stored value
                            // as it was.
                            if (null != result.getData().getMeans()) {
                                RegisterHelper.setWechatInfo(result.getData().getMeans());
                            }
                            if (null != result.getData().getNoApp()) {
                                int type = result.getData().getNoApp().getType();
                                // A noApp type of 0 leaves the reward-dialog flag alone; any
                                // non-zero type sets it to true. This step can therefore only turn
                                // the flag on.
                                if (type != 0) {
                                    IdentSPUtil.setIsShowRegisterRewardDialog(true);
                                }
                            }
                        }
                        // The result is always re-emitted as-is, successful or not. This flatMap
                        // only adds side effects and never changes what the subscriber receives.
                        return Observable.just(result);
                    }
                });
    }


    /**
     * The raw BaseResult is typed with Object for the compact step, since callers only check
     * success and never read data.
     */
    public static Observable<BaseResult> setSimulationOrder(int orderId) {
        return getApi(HostType.API_GMAT_HOST).setSimulationOrder(orderId).compose(RxHttpResponseCompact.<Object>compactOldResult());
    }

    /**
     * Starts or resumes the mock with this id; the answer's code says where to go next. The same
     * request as MockHttpUtil.mockStart.
     */
    public static Observable<BaseResult<SimulationDataCode>> getSimulationTest(String id) {
        return MockHttpUtil.mockStart(id);
    }

    /**
     * The result of one mock, by its score id (mkscoreid).
     */
    public static Observable<BaseResult<SimulationResultData>> getSimulationResult(int mkscoreid) {
        return MockHttpUtil.getMockResult(mkscoreid);
    }

    /**
     * Clears the mock with this id so it can be taken again, as MockHttpUtil.resetMock.
     */
    public static Observable<BaseResult> resetSimulation(String id) {
        return MockHttpUtil.resetMock(id);
    }

    /**
     * Tells the server the mock's hint page was shown, as the mock flow's hint screen does.
     */
    public static Observable<BaseResult<MockHintData>> setSimulationHint() {
        return MockHttpUtil.mockHint();
    }

    /**
     * Records of the set mocks (BELONG_GMAT) of one mktype: verbal, quant or all.
     */
    public static Observable<BaseResult<SimuRecordData>> getSimulationRecord(String mkType) {
        return MockHttpUtil.getMockRecord(mkType, SimulationConstant.BELONG_GMAT);
    }

    /**
     * Records of the adaptive mocks (belong 3) of one mktype: verbal, quant or all.
     */
    public static Observable<BaseResult<SimuRecordData>> getAdaptiveSimulationRecord(String mkType) {
        return MockHttpUtil.getMockRecord(mkType, 3);
    }

    /**
     * The id is passed as a string to the service. The data comes back as SimulationTestData
     * through the compact step.
     */
    public static Observable<BaseResult<SimulationTestData>> getSimulationData(String id) {
        return getApi(HostType.API_GMAT_HOST).getSimulationData(id).compose(RxHttpResponseCompact.<SimulationTestData>compactOldResult());
    }


    /**
     * setJumpRest below also emits SimulationTestData, so both calls can feed the same screen
     * state.
     */
    public static Observable<BaseResult<SimulationTestData>> getSimulationRest() {
        return getApi(HostType.API_GMAT_HOST).getSimulationRest().compose(RxHttpResponseCompact.<SimulationTestData>compactOldResult());
    }

    public static Observable<BaseResult<SimulationTestData>> setJumpRest() {
        return getApi(HostType.API_GMAT_HOST).setJumpRest().compose(RxHttpResponseCompact.<SimulationTestData>compactOldResult());
    }

    /**
     * The third argument is fixed at "1" and the page size at 15, so page n asks the server for
     * items 15*(n-1)+1 through 15*n, for example items 16 to 30 on page 2.
     */
    public static Observable<BaseResult<DiscussBaseBean>> getDiscussList(String gossipId, String order, int page) {
        return getApi(HostType.API_GMAT_HOST).getDiscussList(gossipId, order, "1", page, 15).compose(RxHttpResponseCompact.<DiscussBaseBean>compactOldResult());
    }

    /**
     * Builds the form map by hand so that optional fields are never sent as null:
     * TextUtils.isEmpty is true for both null and "".
     */
    public static Observable<BaseResult<DiscussBaseBean>> sendDiscussReply(String content, String type, String gossipId, String replyUser, String pid, String icon) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("type", type);
        map.put("gossipId", gossipId);
        // A null or empty replyUser becomes "", and any other value is sent unchanged.
        map.put("replyUser", TextUtils.isEmpty(replyUser) ? "" : replyUser);
        map.put("belong", 1);
        // Without a parent id, pid defaults to "0" and not "". content, type and gossipId above
        // are put as given, even if null.
        map.put("pid", TextUtils.isEmpty(pid) ? "0" : pid);
        map.put("icon", TextUtils.isEmpty(icon) ? "" : icon);
        // belong is always 1 for this call, whatever the arguments.
        return getApi(HostType.API_GMAT_HOST).sendDiscussReply(map).compose(RxHttpResponseCompact.<DiscussBaseBean>compactOldResult());
    }

    /**
     * The like and follow calls below both pass a fixed 1 after the id.
     */
    public static Observable<BaseResult> addDiscussLike(String id) {
        return getApi(HostType.API_GMAT_HOST).addDiscussLike(id, 1).compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult> addDiscussFollow(String id) {
        return getApi(HostType.API_GMAT_HOST).addDiscussFollow(id, 1).compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * getAudioPay reads the price or pay state for an audio item, and setAudioPay below takes the
     * same id to record the purchase.
     */
    public static Observable<BaseResult<GetAudioBean>> getAudioPay(int audioId) {
        return getApi(HostType.API_GMAT_HOST).getAudioPay(audioId).compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult> setAudioPay(int audioId) {
        return getApi(HostType.API_GMAT_HOST).setAudioPay(audioId).compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Saves the OG key as a side effect and passes the result on unchanged.
     */
    public static Observable<BaseResult<InitData>> getInit(String key) {
        return getApi(HostType.API_GMAT_HOST).getInit(key).doAfterNext(new Consumer<BaseResult<InitData>>() {
            @Override
            public void accept(BaseResult<InitData> initDataBaseResult) throws Exception {
                // doAfterNext runs only after the item has been handed to the compact stage, and
                // the key is saved only when the response is a success. A failed init leaves the
                // previously saved key in place.
                if (initDataBaseResult.isSuccess()) {
                    IdentSPUtil.saveOGKey(initDataBaseResult.getData().getOgStr());
                }
            }
        }).compose(RxHttpResponseCompact.<InitData>compactOldResult());
    }

    /**
     * Emits the UpdateLocalDbData body directly, with no BaseResult wrapper and no compact step.
     * Only the scheduler transformer is composed.
     */
    public static Observable<UpdateLocalDbData> updateLocalData(String version) {
        return getApi(HostType.API_GMAT_HOST).updateLocalData(version).compose(new SchedulerTransformer<UpdateLocalDbData>());
    }


    /**
     * Sends the file as one multipart part named by key, carrying the file's own name, plus a
     * plain "version" part. Returned as ObservableSource so callers can feed it into flatMap.
     */
    public static ObservableSource<BaseResult<SyncRecordData>> uploadFile(String key, File file) {
        // The file content is streamed by OkHttp when the request body is written, not read here,
        // so the file must still exist when the stream is subscribed.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData(key, file.getName(), requestFile);

// add another part within the multipart request
        HashMap<String, RequestBody> map = new HashMap<>();
        // A null media type sends the version part as plain bytes with no Content-Type header. The
        // value is always "1".
        map.put("version", RequestBody.create(null, "1"));
        return getApi(HostType.API_GMAT_HOST).uploadFile(body, map)
                .compose(new SchedulerTransformer<BaseResult<SyncRecordData>>());
    }

    /**
     * No compact or scheduler transformer. The request is subscribed on the io pool, but items are
     * delivered on a newly created thread, not the main thread, so UI code must switch threads
     * itself.
     */
    public static Observable<FileRecord> download(String url) {
        return getApi(HostType.API_GMAT_HOST).download(url)
                .observeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * aid identifies the answer the note belongs to, and text is sent as entered, with no trimming
     * or empty check here.
     */
    public static Observable<BaseResult> setSimulationNote(int aid, String text) {
        return getApi(HostType.API_GMAT_HOST).setSimulationNote(aid, text).compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * getDiscussPractice and getDiscussPracticeNew below take the same id, gossipId and page but
     * decode into different data types, DiscussData and ReplyDiscussData.
     */
    public static Observable<BaseResult<DiscussData>> getDiscussPractice(int id, int gossipId, int page) {
        return getApi(HostType.API_GMAT_HOST).getDiscussPractice(id, gossipId, page).compose(RxHttpResponseCompact.<DiscussData>compactOldResult());
    }

    public static Observable<BaseResult<ReplyDiscussData>> getDiscussPracticeNew(int id, int gossipId, int page) {
        return getApi(HostType.API_GMAT_HOST).getDiscussPracticeNew(id, gossipId, page).compose(RxHttpResponseCompact.<ReplyDiscussData>compactOldResult());
    }

    public static Observable<BaseResult<ReplyDiscussBean>> setPracticeReply(int questionId, int commentId, int replyUid, String content) {
        return getApi(HostType.API_GMAT_HOST).setPracticeReply(questionId, commentId, replyUid, content).compose(RxHttpResponseCompact.<ReplyDiscussBean>compactOldResult());
    }

    public static Observable<BaseResult<UpdateCourseData>> getUpdateCourse() {
        return getApi(HostType.API_GMAT_HOST).getUpdateCourse().compose(RxHttpResponseCompact.<UpdateCourseData>compactOldResult());
    }

    public static Observable<BaseResult<UpdateCourseData>> getUpdateCourseMore(String ids) {
        return getApi(HostType.API_GMAT_HOST).getUpdateCourseMore(ids).compose(RxHttpResponseCompact.<UpdateCourseData>compactOldResult());
    }

    public static Observable<BaseResult<CourseDetailData>> getCourseDetail(String contentId, int page, int pageSize, int type) {
        return getApi(HostType.API_GMAT_HOST).getCourseDetail(contentId, page, pageSize, type).compose(RxHttpResponseCompact.<CourseDetailData>compactOldResult());
    }

    /**
     * num and userId are forwarded untouched. The PreOrderBean is read before getCourseOrder
     * places the order.
     */
    public static Observable<BaseResult<PreOrderBean>> getOrderInfo(String type, String id, int num, int userId) {
        return getApi(HostType.API_GMAT_HOST).getOrderInfo(type, id, num, userId).compose(RxHttpResponseCompact.<PreOrderBean>compactOldResult());
    }

    /**
     * All ten order fields are forwarded positionally, so their order must match the RemoteService
     * signature exactly; swapping two String arguments would still compile.
     */
    public static Observable<BaseResult<OrderResultBean>> getCourseOrder(int isOffPay, String id, String name, String phone, int payType, String address, String inviter,
                                                                         String accessInfo, String beanCard, String allCoupons) {
        return getApi(HostType.API_GMAT_HOST).getCourseOrder(isOffPay, id, name, phone, payType, address, inviter, accessInfo, beanCard, allCoupons).compose(RxHttpResponseCompact.<OrderResultBean>compactOldResult());
    }

    /**
     * Fetches the order's payment data again by order number, using the same OrderResultBean type
     * that getCourseOrder returns.
     */
    public static Observable<BaseResult<OrderResultBean>> getOrderRSA(String orderNo) {
        return getApi(HostType.API_GMAT_HOST).getOrderRSA(orderNo).compose(RxHttpResponseCompact.<OrderResultBean>compactOldResult());
    }

    public static Observable<BaseResult<PublicCourseData>> getPubCourse(int page, int userId) {
        return getApi(HostType.API_GMAT_HOST).getPubCourse(page, userId).compose(RxHttpResponseCompact.<PublicCourseData>compactOldResult());
    }

    public static Observable<BaseResult<PublicCourseData>> getMyPubCourse(int page, int userId) {
        return getApi(HostType.API_GMAT_HOST).getMyPubCourse(page, userId).compose(RxHttpResponseCompact.<PublicCourseData>compactOldResult());
    }

    public static Observable<BaseResult<PubCourseDetailData>> getPubCourseDetail(String id) {
        return getApi(HostType.API_GMAT_HOST).getPubCourseDetail(id).compose(RxHttpResponseCompact.<PubCourseDetailData>compactOldResult());
    }

    public static Observable<BaseResult<PublicCourseData>> getPubCourseList(int id, int page, int userId) {
        return getApi(HostType.API_GMAT_HOST).getPubCourseList(id, page, userId).compose(RxHttpResponseCompact.<PublicCourseData>compactOldResult());
    }

    public static Observable<BaseResult<BrushActData>> getBrushAct(int page, int userId) {
        return getApi(HostType.API_GMAT_HOST).getBrushAct(page, userId).compose(RxHttpResponseCompact.<BrushActData>compactOldResult());
    }

    public static Observable<BaseResult<BrushActData>> getBrushActDetail(String id) {
        return getApi(HostType.API_GMAT_HOST).getBrushActDetail(id).compose(RxHttpResponseCompact.<BrushActData>compactOldResult());
    }

    public static Observable<BaseResult<CourseTeacherData>> getCourseTeacher() {
        return getApi(HostType.API_GMAT_HOST).getCourseTeacher().compose(RxHttpResponseCompact.<CourseTeacherData>compactOldResult());
    }

    /**
     * The caller's map is passed straight through as the request fields, with no defaults or null
     * filtering as sendDiscussReply does.
     */
    public static Observable<BaseResult> addContact(Map<String, String> map) {
        return getApi(HostType.API_GMAT_HOST).addContact(map).compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<SearchData>> getSearchHot() {
        return getApi(HostType.API_GMAT_HOST).getSearchHot().compose(RxHttpResponseCompact.<SearchData>compactOldResult());
    }

    public static Observable<BaseResult<SearchData>> searchCourse(String key) {
        return getApi(HostType.API_GMAT_HOST).searchCourse(key).compose(RxHttpResponseCompact.<SearchData>compactOldResult());
    }

    public static Observable<BaseResult<ReportData>> getReportData() {
        return getApi(HostType.API_GMAT_HOST).getReportData().compose(RxHttpResponseCompact.<ReportData>compactOldResult());
    }

    public static Observable<BaseResult<SignInfoData>> goSign() {
        return getApi(HostType.API_GMAT_HOST).goSign().compose(RxHttpResponseCompact.<SignInfoData>compactOldResult());
    }

    public static Observable<BaseResult<SignInfoData>> getSignInfo() {
        return getApi(HostType.API_GMAT_HOST).getSignInfo().compose(RxHttpResponseCompact.<SignInfoData>compactOldResult());
    }

    public static Observable<BaseResult<SimulationSingleRecordData>> getSimulationDoRecord(int sectionId) {
        return getApi(HostType.API_GMAT_HOST).getSimulationDoRecord(sectionId).compose(RxHttpResponseCompact.<SimulationSingleRecordData>compactOldResult());
    }

    public static Observable<BaseResult<SimulationWrongRecordData>> getSimulationWrongRecord(int simulationId) {
        return getApi(HostType.API_GMAT_HOST).getSimulationWrongRecord(simulationId).compose(RxHttpResponseCompact.<SimulationWrongRecordData>compactOldResult());
    }

    public static Observable<BaseResult<SimulationWrongRecordDetailData>> getSimulationDetailList(int simulationId, int userId) {
        return getApi(HostType.API_GMAT_HOST).getSimulationDetailList(simulationId, userId).compose(RxHttpResponseCompact.<SimulationWrongRecordDetailData>compactOldResult());
    }

    /**
     * Forwards the caller's map unchanged, and, like setSimulationOrder, types the result with
     * Object because only success matters.
     */
    public static Observable<BaseResult> setSimulationRedoRecord(Map<String, String> map) {
        return getApi(HostType.API_GMAT_HOST).setSimulationRedoRecord(map).compose(RxHttpResponseCompact.<Object>compactOldResult());
    }

    /**
     * The trailing 4 is a fixed third argument, so callers choose only page and size.
     */
    public static Observable<BaseResult<SimulationNoteData>> getSimulationNoteData(int page, int size) {
        return getApi(HostType.API_GMAT_HOST).getSimulationNoteData(page, size, 4).compose(RxHttpResponseCompact.<SimulationNoteData>compactOldResult());
    }

    /**
     * The two ORDER_HOST payment calls emit OrderResult directly, with no BaseResult wrapper, and
     * compose only the scheduler transformer.
     */
    public static Observable<OrderResult> getChargeLeibeanOrder(String payType, String amount) {
        return getApi(HostType.ORDER_HOST).getChargeLeibeanOrder(payType, amount)
                .compose(new SchedulerTransformer<OrderResult>());
    }

    public static Observable<OrderResult> leiBeanPay(String orderId) {
        return getApi(HostType.ORDER_HOST).leiBeanPay(orderId)
                .compose(new SchedulerTransformer<OrderResult>());
    }

    public static Observable<BaseResult<IdentifyData>> getIndentyfy(String id) {
        return getApi(HostType.API_GMAT_HOST).getIndentyfy(id).compose(RxHttpResponseCompact.<IdentifyData>compactOldResult());
    }

    public static Observable<BaseResult<MyCouseData>> getMyCourse(int type, int page, int pageSize) {
        return getApi(HostType.API_GMAT_HOST).getMyCourse(type, page, pageSize).compose(RxHttpResponseCompact.<MyCouseData>compactOldResult());
    }

    public static Observable<BaseResult> deleteOrder(String id) {
        return getApi(HostType.API_GMAT_HOST).deleteOrder(id).compose(RxHttpResponseCompact.<Object>compactOldResult());
    }

    public static Observable<BaseResult> pubComment(String id, String content) {
        return getApi(HostType.API_GMAT_HOST).pubComment(id, content).compose(RxHttpResponseCompact.<Object>compactOldResult());
    }

    /**
     * The total is decoded as a String, so any numeric parsing falls to the caller.
     */
    public static Observable<BaseResult<String>> getUserBeanTotal() {
        return getApi(HostType.API_GMAT_HOST).getUserBeanTotal().compose(RxHttpResponseCompact.<String>compactOldResult());
    }

    public static Observable<BaseResult<OrderDetailData>> getOrderDetail(String id) {
        return getApi(HostType.API_GMAT_HOST).getOrderDetail(id).compose(RxHttpResponseCompact.<OrderDetailData>compactOldResult());
    }

    public static Observable<BaseResult<VersionData>> getLastAPPInfo() {
        return getApi(HostType.API_GMAT_HOST).getLastAPPInfo().compose(RxHttpResponseCompact.<VersionData>compactOldResult());
    }

    public static Observable<BaseResult<PubCourseDetailData>> getPubCourseVodDetail(String id) {
        return getApi(HostType.API_GMAT_HOST).getPubCourseVodDetail(id).compose(RxHttpResponseCompact.<PubCourseDetailData>compactOldResult());
    }

    /**
     * Sent to GMAT_HOST rather than API_GMAT_HOST, with the current user id read from Account as a
     * string when the method is called.
     */
    public static Observable<BaseResult<LGSRData>> getLGSRData(String start, String end) {
        String idStr = Account.getUserIdStr();
        return getApi(HostType.GMAT_HOST).getLGSRData(idStr, start, end).compose(RxHttpResponseCompact.<LGSRData>compactOldResult());
    }

    public static Observable<BaseResult<PracticeBigData>> getPracticeBigData() {
        return getApi(HostType.API_GMAT_HOST).getPracticeBigData().compose(RxHttpResponseCompact.<PracticeBigData>compactOldResult());
    }


    /**
     * The response is decoded as PracticeBigData, the same type as getPracticeBigData above.
     */
    public static Observable<BaseResult<PracticeBigData>> addPubCourseComment(String id, int score, int role, String content) {
        return getApi(HostType.API_GMAT_HOST).addPubCourseComment(id, score, role, content).compose(RxHttpResponseCompact.<PracticeBigData>compactOldResult());
    }

    public static Observable<BaseResult<PubCourseMsgData>> getMsgData(String id) {
        return getApi(HostType.API_GMAT_HOST).getMsgData(id).compose(RxHttpResponseCompact.<PubCourseMsgData>compactOldResult());
    }


    /**
     * type, account, password and code are forwarded to LOGIN_HOST. Unlike the login methods, this
     * does not chain getUserInfo or touch Account.
     */
    public static Observable<BaseResult> findPass(int type, String account, String password, String code) {
        return getApi(HostType.LOGIN_HOST).findPass(type, account, password, code)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * gmatOrGre is sent as given, so the caller names the product line for the email template.
     */
    public static Observable<BaseResult<CodeData>> getEmailCode(String email, String gmatOrGre) {
        return getApi(HostType.LOGIN_HOST).getEmailCode(email, gmatOrGre)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<VipData>> getUserIsVip() {
        return getApi(HostType.API_GMAT_HOST).getUserIsVip().compose(RxHttpResponseCompact.<VipData>compactOldResult());
    }

    public static Observable<BaseResult<TryListenData>> getTryListenData() {
        return getApi(HostType.API_GMAT_HOST).getTryListenData().compose(RxHttpResponseCompact.<TryListenData>compactOldResult());
    }

    /**
     * 雷豆提现 修改讲解 支付成功后调用 内容
     *
     * @param questionId id
     * @param content 内容
     **/
    public static Observable<BaseResult<LeiDouBean>> setExplainContent(int questionId, String content) {
        return getApi(HostType.API_GMAT_HOST).setExplainContent(questionId, content)
                .compose(RxHttpResponseCompact.<LeiDouBean>compactOldResult());
    }

    /**
     * 获取微信授权地址
     **/
    public static Observable<BaseResult<AccountLoginData>> getWechat() {
        return getApi(HostType.API_GMAT_HOST).getWechat()
                .compose(RxHttpResponseCompact.<AccountLoginData>compactOldResult());
    }

    /**
     * 删除自己写的解析
     **/
    public static Observable<BaseResult> deleteAnalysis(int id) {
        return getApi(HostType.API_GMAT_HOST).deleteAnalysis(id)
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * 检查是否有自己写的解析
     **/
    public static Observable<BaseResult<MyAnalysisData>> getMyAnalysis(int id) {
        return getApi(HostType.API_GMAT_HOST).getMyAnalysis(id).compose(RxHttpResponseCompact.<MyAnalysisData>compactOldResult());
    }


    /**
     * 获取A 解析，杀疯 ，讨论
     **/
    public static Observable<BaseResult<MakeTestSimpleData>> getQuestionSimpleData(int id, int type) {
        return getApi(HostType.API_GMAT_HOST).getQuestionSimpleData(id, type).compose(RxHttpResponseCompact.<MakeTestSimpleData>compactOldResult());
    }

    /**
     * 主页相关页面的广告跳转和点击计数
     * adId id
     **/
    public static Observable<BaseResult<BannerData>> getAdJump(int adId) {
        return getApi(HostType.API_GMAT_HOST).getAdJump(adId).compose(RxHttpResponseCompact.<BannerData>compactOldResult());
    }

    /**
     * 获取首页词汇进度数据
     **/
    public static Observable<BaseResult<ReviewResultData>> getReviewData(int kzid) {
        // Sent to GMAT_HOST with the numeric user id from Account, read when this method is called
        // rather than on subscription.
        return getApi(HostType.GMAT_HOST)
                .getReviewData(kzid, Account.getUserId()).compose(RxHttpResponseCompact.<ReviewResultData>compactOldResult());
    }

    /**
     * 清空单词本
     **/
    public static Observable<BaseResult> clearWordBook(String vid) {
        return getApi(HostType.API_GMAT_HOST).clearWordBook(vid).compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * 获取单词词包首页数据
     *
     * @param packId 词包id
     **/
    public static Observable<BaseResult<WordHomeData>> getWordPackInfo(String packId) {
        return getApi(HostType.API_GMAT_HOST).getWordPackInfo(packId).compose(RxHttpResponseCompact.<WordHomeData>compactOldResult());
    }

    /**
     * 选择学习类型
     **/
    public static Observable<BaseResult> setOrderRecite(String packId, int orderType) {
        return getApi(HostType.API_GMAT_HOST).setOrderRecite(packId, orderType).compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 根据id 获取某个单词的 释义
     *
     * @param packId 词包id
     *
     * @param vocId  单词id
     **/
    public static Observable<BaseResult<ReciteWordData>> getWordInfoById(String packId, int vocId) {
        return getApi(HostType.API_GMAT_HOST).getWordInfoById(packId, vocId).compose(RxHttpResponseCompact.<ReciteWordData>compactOldResult());
    }

    /**
     * 提交记忆结果
     *
     * @param packId    词包id
     *
     * @param vocId     单词id
     **/
    public static Observable<BaseResult> setReciteStatus(String packId, int vocId, int knowLevel) {
        return getApi(HostType.API_GMAT_HOST).setReciteStatus(packId, vocId, knowLevel).compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 获取词汇列表
     **/
    public static Observable<BaseResult<WordListData>> getVocabList(String packId, int page, int pageSize, int learn) {
        return getApi(HostType.API_GMAT_HOST).getVocabList(packId, page, pageSize, learn).compose(RxHttpResponseCompact.<WordListData>compactOldResult());
    }

    /**
     * // 获取复习列表
     *
     * @param packId   词包id
     **/
    public static Observable<BaseResult<WordListData>> getReviewList(String packId, int userId, String searchBy) {
        return getApi(HostType.API_GMAT_HOST).getReviewList(packId, userId, searchBy).compose(RxHttpResponseCompact.<WordListData>compactOldResult());
    }

    /**
     * // 根据id 获取除某个单词外的 释义
     *
     * @param packId 词包id
     *
     * @param vocId  单词id
     **/
    public static Observable<BaseResult<ReciteWordData>> getReciteReviewWordInfo(String packId, int vocId) {
        return getApi(HostType.API_GMAT_HOST).reciteReviewWordInfo(packId, vocId)
                .compose(RxHttpResponseCompact.<ReciteWordData>compactOldResult());
    }

    /**
     * // 根据id 获取某个单词的 释义
     *
     * @param vocabId 单词id
     **/
    public static Observable<BaseResult<ReciteWordData>> getReviewWordInfo(int vocabId) {
        return getApi(HostType.API_GMAT_HOST).getReviewWordInfo(vocabId)
                .compose(RxHttpResponseCompact.<ReciteWordData>compactOldResult());
    }

    /**
     * 提交复习结果
     *
     * @param knowLevel 学习状态
     *
     * @param type      2=复习  1=集中模式
     **/
    public static Observable<BaseResult> setReviewStatus(String packId, int vocId, int knowLevel, int type) {
        return getApi(HostType.API_GMAT_HOST).setReviewStatus(packId, vocId, knowLevel, type).compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * // 记忆成绩
     *
     * @param packId 词包id
     **/
    public static Observable<BaseResult<PackInfoBean.WordReciteInfo>> getReciteResultGroup(String packId) {
        return getApi(HostType.API_GMAT_HOST).getReciteResultGroup(packId)
                .compose(RxHttpResponseCompact.<PackInfoBean.WordReciteInfo>compactOldResult());
    }


    /**
     * 集中复习，联想复习 成绩
     *
     * @param packId 词包id
     **/
    public static Observable<BaseResult<PackInfoBean.WordReciteInfo>> getReciteReviewResultGroup(String packId) {
        return getApi(HostType.API_GMAT_HOST).getReciteReviewResultGroup(packId)
                .compose(RxHttpResponseCompact.<PackInfoBean.WordReciteInfo>compactOldResult());
    }


    /**
     * 复习成绩
     *
     * @param packId 词包id
     **/
    public static Observable<BaseResult<PackInfoBean.WordReciteInfo>> getReviewResultGroup(String packId) {
        return getApi(HostType.API_GMAT_HOST).getReviewResultGroup(packId).compose(RxHttpResponseCompact.<PackInfoBean.WordReciteInfo>compactOldResult());
    }

    /**
     * 获取上次复习的列表，学习类型  1=集中； 2=联想；3=智能
     *
     * @param packId 词包id
     **/
    public static Observable<BaseResult<PackInfoBean.WordReciteInfo>> jumpWordReview(String packId) {
        return getApi(HostType.API_GMAT_HOST).jumpWordReview(packId).compose(RxHttpResponseCompact.<PackInfoBean.WordReciteInfo>compactOldResult());
    }


    /**
     * 获取单词笔记
     **/
    public static Observable<BaseResult<WordNoteData>> getWordNoteBook(int page) {
        return getApi(HostType.API_GMAT_HOST).getWordNoteBook(page).compose(RxHttpResponseCompact.<WordNoteData>compactOldResult());
    }

    /**
     * 收藏词包
     *
     * @param id 词包id
     **/
    public static Observable<BaseResult> setWordCollect(String id) {
        return getApi(HostType.API_GMAT_HOST).setWordCollect(id).compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 删除单词
     **/
    public static Observable<BaseResult> deleteWordNoteBook(String vocabularyIds) {
        return getApi(HostType.API_GMAT_HOST).deleteWordNoteBook(vocabularyIds).compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 获取单词基础释义
     *
     * @param vocabId 单词id
     **/
    public static Observable<BaseResult<WordDetailData>> getSimpleWordInfo(String vocabId) {
        return getApi(HostType.API_GMAT_HOST)
                .getSimpleWordInfo(vocabId).compose(RxHttpResponseCompact.<WordDetailData>compactOldResult());
    }

    /**
     * 获取单词信息
     *
     * @param word 搜索关键字。 key=钥匙 chelsen=切尔西
     **/
    public static Observable<BaseResult<WordQueryData>> getWordInfo(String word) {
        // This and wordReportError use the separate API_WORD host; the other word-book calls go to
        // API_GMAT_HOST.
        return getApi(HostType.API_WORD).getWordInfo(word).compose(RxHttpResponseCompact.<WordQueryData>compactOldResult());
    }

    /**
     * 根据vocabId 获取数据
     **/
    public static Observable<BaseResult<ReciteWordData>> getWordDetailInfo(String vocabId) {
        return getApi(HostType.API_GMAT_HOST).getWordDetail(vocabId)
                .compose(RxHttpResponseCompact.<ReciteWordData>compactOldResult());
    }

    /**
     * 单词纠错
     * type: tag   释义 音频 连词 生词 关联词包 示例句
     **/
    public static Observable<BaseResult> wordReportError(String id, String type, String remark) {
        // The arguments are reordered on the way out, type before id, and the fixed "android" and
        // 2 are appended, so callers pass id first but the service receives type first.
        return getApi(HostType.API_WORD).wordReportError(type, id, remark, "android", 2).compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * 根据分数获取人数
     **/
    public static Observable<BaseResult<ReviewScoreRangeBean>> getScoreRange(int userId, int kzid) {
        // userId comes from the caller here, unlike getReviewData, which reads it from Account.
        return getApi(HostType.GMAT_HOST).getScoreRange(userId, kzid).compose(RxHttpResponseCompact.<ReviewScoreRangeBean>compactOldResult());
    }

    /**
     * 获取回放视频播放地址: the player's request, whose data is a VideoPathData with the record's id
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Observable<BaseResult<VideoPathData>> getLiveRecordPath(String sdk) {
        // The player module's stream is cast through the raw Observable type to this method's
        // element type. The suppression covers the unchecked cast, and no conversion happens at
        // run time.
        return (Observable) com.privetix.player.vod.api.VideoHttpUtil.getLiveRecordPath(sdk);
    }

    /**
     * Asks API_LIVE for preview frames of the video at url, always at a fixed 960 by 720 size,
     * sent under the key "word".
     */
    public static Observable<VideoFrameData> getVideoFrameImageArr(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("word", url);
        map.put("width", 960);
        map.put("height", 720);
        // Runs on the io pool and delivers on the Android main thread, with no compact step, so
        // the VideoFrameData body reaches the caller as decoded.
        return getApi(HostType.API_LIVE).getVideoPreviewImageArr(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The uid becomes a string by concatenation, for example 1024 becomes "1024".
     */
    public static Observable<BaseResult<LiveUserSig>> getLiveUserSig(String classId) {
        // Account.getUser() is dereferenced when this method is called, not when it is subscribed,
        // so a user must already be stored in Account.
        return getApi(HostType.API_LIVE).getLiveUserSig("" + Account.getUid(), Account.getUser().getUsername(), classId)
                .compose(RxHttpResponseCompact.<LiveUserSig>compactOldResult());
    }

    /**
     * 签到
     *
     * @param classId classId
     */
    public static Observable<BaseResult> liveSign(int classId, String courseName) {
        // The live calls from here to joinLiveLog read Account.getUid() at call time and set io
        // and main-thread scheduling directly, not through the shared transformers.
        return getApi(HostType.API_LIVE).liveSign(classId, Account.getUid(), courseName, "Android").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 静音/开启
     *
     * @param classId classId
     * @param type    1 静音 2 开启
     */
    public static Observable<ResponseBody> closeAudioOrVideo(int classId, String callback, int type) {
        // callback is passed before type. The result is the raw ResponseBody, so the caller parses
        // it.
        return getApi(HostType.API_LIVE).closeAudioOrVideo(classId, Account.getUid(), callback, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 加入课堂
     *
     * @param classId classId
     */
    public static Observable<CommIdData> addRoom(int classId, String callback) {
        // Also reads the username from Account.getUser() when called, so a logged-in user is
        // required.
        return getApi(HostType.API_LIVE).joinClass(classId, Account.getUid(), callback, Account.getUser().getUsername()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 离开课堂
     *
     * @param classId classId
     */
    public static Observable<ResponseBody> deleteClass(int classId) {
        // Sends the same uid and username pair as addRoom, so the server can match this leave to
        // the earlier join.
        return getApi(HostType.API_LIVE).deleteClass(classId, Account.getUid(), Account.getUser().getUsername()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 添加课堂消息记录（服务端）
     *
     * @param classId classId
     */
    public static Observable<ResponseBody> addClassChat(int classId, String content, String grade) {
        // The 2 after the uid is fixed for every chat record sent from here, and the arguments go
        // out with content first and classId second.
        return getApi(HostType.API_LIVE).addClassChat(content, classId, grade, Account.getUid(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交公开课答案
     *
     * @param callBackId  连接id
     * @param items       问卷结果
     * @param questionsId 问卷Id
     */
    public static Observable<BaseResult> commitLiveAnswer(String items, String questionsId, String callBackId) {
        // The stream is typed BaseResult, but no compact step is composed, so failed results reach
        // onNext and the caller must check isSuccess.
        return getApi(HostType.API_LIVE).commitLiveAnswer(items, questionsId, callBackId, Account.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交直播评论
     */
    public static Observable<LiveReportData> commitLiveComment(final LiveEvaluateParam evaluateParam) {
        // Posts the evaluation as a JSON body and then, only if it succeeds, fetches the class
        // report. Both requests share one stream and the scheduling at the end.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commId", evaluateParam.getCommId());
            jsonObject.put("content", evaluateParam.getContent());
            jsonObject.put("contentTeacher", evaluateParam.getContentTeacher());
            jsonObject.put("score", evaluateParam.getScore());
            jsonObject.put("uid", evaluateParam.getUid());
            JSONArray jsonArray = new JSONArray();

            // getScoreArr() must not be null, because size() is called on it. An empty list sends
            // an empty scoreArr array.
            for (int i = 0; i < evaluateParam.getScoreArr().size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                // Each score goes in its own object, keyed by its 1-based position. For scores [5,
                // 4] the array becomes [{"score1":5},{"score2":4}]. accumulate on a fresh object
                // acts like put.
                jsonObject1.accumulate("score" + (i + 1), evaluateParam.getScoreArr().get(i));
                jsonArray.put(jsonObject1);
            }

            jsonObject.put("scoreArr", jsonArray);

        } catch (JSONException e) {
            // If a put fails, the exception is only printed, and the body built below holds
            // whatever fields were added before the failure.
            e.printStackTrace();
        }
        // The body is sent as UTF-8 JSON, whatever the default charset of the device.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // flatMap turns a successful submit into the report request, so the subscriber receives a
        // LiveReportData only after both calls succeed.
        return getApi(HostType.API_LIVE).commitLiveComment(body)
                .flatMap(new Function<BaseResult, ObservableSource<LiveReportData>>() {
                    @Override
                    public ObservableSource<LiveReportData> apply(BaseResult baseResult) throws Exception {
                        // roomId, commId and duration are read from the same parameter object that
                        // supplied the JSON, so the report is fetched for the class just rated.
                        if (baseResult.isSuccess()) {
                            return getLiveReport(evaluateParam.getRoomId(), evaluateParam.getCommId(), evaluateParam.getDuration());
                        }
                        // A failed submit becomes an ApiException carrying the server's code and
                        // message, which ends the stream through onError instead of emitting
                        // anything.
                        throw new ApiException(baseResult.getCode(), baseResult.getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Has no scheduling of its own. It is subscribed inside commitLiveComment's flatMap, after
     * that chain's subscribeOn(io), and inherits it.
     */
    private static Observable<LiveReportData> getLiveReport(int classId, String callbackId, long duration) {
        // The uid is read from Account when the flatMap runs, after the submit has returned, not
        // when commitLiveComment was called.
        return getApi(HostType.API_LIVE).getLiveReport(classId, callbackId, duration, Account.getUid());
    }

    /**
     * 获取课堂评价
     */
    public static Observable<BaseResult<LiveEvaluateBean>> getLiveEvaluate() {
        // Composes compactResult, not compactOldResult. The same variant is used by
        // getGmatDateTable, getFissionDetail, signFission, getExamPositionInfo,
        // getWordStatisticsData, getUsetAvatarType and userFeedback.
        return getApi(HostType.API_LIVE).getLiveEvaluate().compose(RxHttpResponseCompact.<LiveEvaluateBean>compactResult());
    }


    /**
     * 获取课表变更列表
     **/
    public static Observable<BaseResult<UpdateCourseData>> updateCourseList() {
        return getApi(HostType.API_GMAT_HOST).updateCourseList().compose(RxHttpResponseCompact.<UpdateCourseData>compactOldResult());
    }


    /**
     * // 精简课表
     **/
    public static Observable<BaseResult<UpdateCourseData>> updateSmallCourseList() {
        return getApi(HostType.API_GMAT_HOST).updateSmallCourseList().compose(RxHttpResponseCompact.<UpdateCourseData>compactOldResult());
    }


    /**
     * // 新拓词增量课表
     **/
    public static Observable<BaseResult<DiffCourseData>> diffCourseList() {
        return getApi(HostType.API_GMAT_HOST).diffCourseList().compose(RxHttpResponseCompact.<DiffCourseData>compactOldResult());
    }

    /**
     * // 扫盲课的课表
     **/
    public static Observable<BaseResult<LiteracyCourseData>> allCourseList() {
        return getApi(HostType.API_GMAT_HOST).allCourseList().compose(RxHttpResponseCompact.<LiteracyCourseData>compactOldResult());
    }

    /**
     * // 习题内容
     **/
    public static Observable<BaseResult<TikuBean>> difficultDetail(String id) {
        return getApi(HostType.API_GMAT_HOST).difficultDetail(id).compose(RxHttpResponseCompact.<TikuBean>compactOldResult());
    }

    /**
     * // 习题解析内容
     **/
    public static Observable<BaseResult<DifficultBean>> difficultParseList(String id) {
        return getApi(HostType.API_GMAT_HOST).difficultParseList(id).compose(RxHttpResponseCompact.<DifficultBean>compactOldResult());
    }


    /**
     * // 扫盲课场次视频详情
     **/
    public static Observable<BaseResult<VodCourseBean>> knowsDetails(String id) {
        return getApi(HostType.API_GMAT_HOST).knowsDetails(id).compose(RxHttpResponseCompact.<VodCourseBean>compactOldResult());
    }

    /**
     * 获取托福公开课列表
     **/
    public static Observable<BaseResult<java.util.List<PubCourseToeflBean>>> getPubCourseToefl(int page) {
        // Page size is fixed at 10 and the third argument at 2, so page n covers items 10*(n-1)+1
        // through 10*n.
        return getApi(HostType.API_GMAT_HOST).getPubCourseToefl(page, 10, 2)
                .compose(RxHttpResponseCompact.<List<PubCourseToeflBean>>compactOldResult());
    }

    /**
     * 获取雅思公开课列表
     **/
    public static Observable<BaseResult<List<PubCourseToeflBean>>> getPubCourseIetls(int page) {
        // The same fixed 10 and 2 as the TOEFL list, on the IELTS endpoint.
        return getApi(HostType.API_GMAT_HOST).
                getPubCourseIetls(page, 10, 2)
                .compose(RxHttpResponseCompact.<List<PubCourseToeflBean>>compactOldResult());
    }

    /**
     * 托福公开课详情
     */
    public static Observable<BaseResult<PubCourseToeflBean>> getPubCourseToeflAIeltsDetail(String courseId, int type) {
        // type goes to the service as the caller gives it, followed by the same fixed 2 as the
        // list calls.
        return getApi(HostType.API_GMAT_HOST).getPubCourseToeflAIeltsDetail(courseId, type, 2).compose(RxHttpResponseCompact.<PubCourseToeflBean>compactOldResult());
    }

    /**
     * 托福精刷活动列表
     */
    public static Observable<BaseResult<BrushActData>> getBrushActList(String courseId, int page) {
        // Page size is fixed at 10 here and in getMyActive below, so every activity page request
        // asks for 10 items.
        return getApi(HostType.API_GMAT_HOST).getBrushActList(courseId, page, 10).compose(RxHttpResponseCompact.<BrushActData>compactOldResult());
    }

    /**
     * 托福公开课活动
     * commodityType  0=托福 2=雅思
     */
    public static Observable<BaseResult<PublicCourseData>> getMyActive(int commodityType, int page) {
        // commodityType is forwarded unchanged; the values listed above are the ones this call
        // expects.
        return getApi(HostType.API_GMAT_HOST).getMyActive(commodityType, page, 10).compose(RxHttpResponseCompact.<PublicCourseData>compactOldResult());
    }

    /**
     * 扫盲课购买
     */
    public static Observable<BaseResult<String>> buyKnows(String courseId, String payId) {
        return getApi(HostType.API_GMAT_HOST).buyKnows(courseId, payId).compose(RxHttpResponseCompact.<String>compactOldResult());
    }

    /**
     * --返回视频是否可以播放
     */
    public static Observable<BaseResult<String>> upVideoState(String id, int type) {
        return getApi(HostType.API_GMAT_HOST).upVideoState(id, type).compose(RxHttpResponseCompact.<String>compactOldResult());
    }


    /**
     * The json string is sent as-is with no validation, and the raw ResponseBody comes back
     * through the scheduler transformer only.
     */
    public static Observable<ResponseBody> uploadVideoPlayLog(String json) {
        return getApi(HostType.API_LIVE).uploadVideoPlayLog(json).compose(new SchedulerTransformer<ResponseBody>());
    }


    /**
     * 课程详情
     *
     * @param contentId 课程id
     * @param type 对应 type 字段
     */
    public static Observable<BaseResult<CourseDetailData>> getUpScoreCourseDetail(String contentId, int page, int pageSize, int type) {
        return getApi(HostType.API_GMAT_HOST).getUpScoreCourseDetail(contentId, page, pageSize, type).compose(RxHttpResponseCompact.<CourseDetailData>compactOldResult());
    }

    /**
     * 获取地区的考试时间
     */
    public static Observable<BaseResult<DateTableBean>> getGmatDateTable() {
        // Uses compactResult, like the live evaluation call, not the compactOldResult used by most
        // API_GMAT_HOST methods.
        return getApi(HostType.API_GMAT_HOST).getGmatDateTable().compose(RxHttpResponseCompact.<DateTableBean>compactResult());
    }


    /**
     * 提升班业务试听课
     */
    public static Observable<BaseResult> upScoreAuditionCommit(String contact, String name, int base,
                                                               String grade, String contentId, String title, int phoneType) {
        return getApi(HostType.API_GMAT_HOST).upScoreAuditionCommit(contact, name, base, grade, contentId, title, phoneType)
                .compose(RxHttpResponseCompact.compactOldResult());
    }


    /**
     * Logs joining a live session under the current uid, read from Account at call time, with io
     * and main-thread scheduling set here.
     */
    public static Observable<CommIdData> joinLiveLog(String callbackId) {
        return getApi(HostType.API_LIVE).joinLiveLog(Account.getUid(), callbackId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取裂变详情数据
     */
    public static Observable<BaseResult<FissionActivityDetailBean>> getFissionDetail(int groupId) {
        return getApi(HostType.API_GMAT_HOST).getFissionDetail(groupId).compose(RxHttpResponseCompact.<FissionActivityDetailBean>compactResult());
    }

    /**
     * 分裂签到
     */
    public static Observable<BaseResult<Boolean>> signFission(int groupId) {
        return getApi(HostType.API_GMAT_HOST).signFission(groupId).compose(RxHttpResponseCompact.<Boolean>compactResult());
    }


    /**
     * 获取全国考试时间
     */
    public static Observable<BaseResult<ExamPositionBean>> getExamPositionInfo(String city, String month) {
        return getApi(HostType.API_GMAT_HOST).getExamPositionInfo(city, month).compose(RxHttpResponseCompact.<ExamPositionBean>compactResult());
    }

    /**
     * 获取单词数据刷新
     */
    public static Observable<BaseResult<WordStatisticsBean>> getWordStatisticsData() {
        return getApi(HostType.API_GMAT_HOST).getWordStatisticsData().compose(RxHttpResponseCompact.<WordStatisticsBean>compactResult());
    }

    /**
     * 领取体验买的头像
     */
    public static Observable<BaseResult<VipAvatarBean>> getUsetAvatarType(String id) {
        return getApi(HostType.API_GMAT_HOST).getUsetAvatarType(id).compose(RxHttpResponseCompact.<VipAvatarBean>compactResult());
    }

    /**
     * 获取反馈问题列表
     **/
    public static Observable<BaseResult<FeedbackModel>> userFeedback() {
        return getApi(HostType.API_GMAT_HOST).userFeedback().compose(RxHttpResponseCompact.<FeedbackModel>compactResult());
    }

    /**
     * 提交问题反馈
     **/
    public static Observable<BaseResult> commitFeedback(@FieldMap HashMap<String, Object> map) {
        // The caller's map is forwarded unchanged to the service as the feedback fields.
        return getApi(HostType.API_GMAT_HOST).commitFeedback(map)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * //用户建议问题列表
     **/
    public static Observable<BaseResult<List<LgwUserSuggestModel>>> lgwUserQuestion() {
        // The product key is fixed at "gmat", so this build always asks for the GMAT suggestion
        // list.
        return getApi(HostType.API_GMAT_HOST).lgwUserQuestion("gmat")
                .compose(RxHttpResponseCompact.<List<LgwUserSuggestModel>>compactOldResult());
    }

    /**
     * //提交用户建议反馈
     **/
    public static Observable<BaseResult> commitLgwUserFeedback(String feedback) {
        // Sends the fixed "gmat" and "Android" values along with the app's version name, which
        // AppUtils reads from the installed package when this method is called.
        return getApi(HostType.API_GMAT_HOST).commitLgwUserFeedback(feedback, "gmat", "Android", AppUtils.getAppVersionName())
                .compose(RxHttpResponseCompact.compactOldResult());

    }

    /**
     * //我的课表列表接口
     **/
    public static Observable<BaseResult<List<ClassScheduleItem>>> getStudentSchedule() {
        // The schedule list comes back as a plain List inside BaseResult through the compact step.
        return getApi(HostType.API_GMAT_HOST).getStudentSchedule().compose(RxHttpResponseCompact.<List<ClassScheduleItem>>compactOldResult());
    }

    /**
     * @param courseId 课程id
     */
    public static Observable<BaseResult<BaseResult<List<CourseBean>>>> getBackgroundList(int courseId) {
        // The compact step is typed with BaseResult<List<CourseBean>>, so the data comes out still
        // wrapped in another BaseResult.
        return getApi(HostType.API_GMAT_HOST).getBackgroundList(courseId).compose(RxHttpResponseCompact.<BaseResult<List<CourseBean>>>compactOldResult());
    }

    /**
     * 添加收货地址
     *
     * @param uid 用户id
     */
    public static Observable<List<UserAddressBean>> addAddress(int uid, int addressId, String consignee, String telphone, String province, String city, String area, String address) {
        // Composes compactResultWithNull, so the caller receives the address list itself and not a
        // BaseResult. All eight fields are forwarded positionally.
        return getApi(HostType.ORDER_HOST).addAddress(uid,addressId,consignee,telphone,province,city,area,address)
                .compose(RxHttpResponseCompact.<List<UserAddressBean>>compactResultWithNull());
    }


    /**
     * 获取收货地址
     *
     * @param uid 用户id
     */
    public static Observable<List<UserAddressBean>> getAddressList(int uid) {
        // Uses the same compactResultWithNull step as addAddress, so both return the bare address
        // list.
        return getApi(HostType.ORDER_HOST).getAddressList(uid)
                .compose(RxHttpResponseCompact.<List<UserAddressBean>>compactResultWithNull());
    }

    /**
     * 设置默认地址
     *
     * @param addressId 地址id
     * @param uid       用户id
     */
    public static Observable<BaseResult<UserAddressBean>> setDefaultAddress(int addressId,int uid) {
        // Unlike the two calls above, this keeps the BaseResult wrapper and composes only the
        // scheduler transformer, so callers must check success themselves.
        return getApi(HostType.ORDER_HOST).setDefaultAddress(addressId,uid).compose(new SchedulerTransformer<BaseResult<UserAddressBean>>());
    }

    /**
     * 删除地址
     *
     * @param addressId 地址id
     * @param uid       用户id
     */
    public static Observable<BaseResult<List<UserAddressBean>>> deleteAddress(int addressId,int uid) {
        // Like setDefaultAddress, this keeps the BaseResult wrapper and leaves the success check
        // to the caller. Its data is the address list and not a single address.
        return getApi(HostType.ORDER_HOST).deleteAddress(addressId,uid).compose(new SchedulerTransformer<BaseResult<List<UserAddressBean>>>());
    }
}
