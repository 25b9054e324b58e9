/*
 * Declares the HTTP endpoints of the mock exams and the verbal test as a Retrofit interface. Each
 * method maps to one relative path with its verb, form fields or query parameters. Retrofit builds
 * the implementation at runtime: Network.remoteMock creates it for a server key, and MockHttpUtil
 * wraps the methods. The interface is package-private, so code outside com.privetix.factory.net
 * reaches it only through those wrappers. The Gson converter parses each reply body into the
 * declared return type.
 */
package com.privetix.factory.net;

import com.privetix.factory.base.BaseObject;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationData;
import com.privetix.factory.data.maketest.SimulationDataCode;
import com.privetix.factory.data.maketest.SimulationResultData;
import com.privetix.factory.data.maketest.SimulationTestData;
import com.privetix.factory.data.maketest.record.LGSRData;
import com.privetix.factory.data.maketest.record.SimuRecordData;
import com.privetix.factory.data.mock.FocusCheckTestData;
import com.privetix.factory.data.mock.MockEndData;
import com.privetix.factory.data.mock.MockHintData;
import com.privetix.factory.data.mock.MockInitData;
import com.privetix.factory.data.mock.MockNextSubjectData;
import com.privetix.factory.data.mock.MockNumberData;
import com.privetix.factory.data.mock.VerbalBuyData;
import com.privetix.factory.data.mock.VerbalIndexData;
import com.privetix.factory.data.mock.VerbalQuestionData;
import com.privetix.factory.data.mock.VerbalRecordData;
import com.privetix.factory.data.mock.VerbalResultData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paths carry no leading slash, so Retrofit appends them to the path of the base URL. With
 * API_GMAT_URL, which ends in "/", app/mock/end resolves to the host root followed by
 * app/mock/end. A leading slash would instead start the path at the host root and drop any path in
 * the base URL.
 */
interface MockRemoteService {
    //初始化页面
    @GET("app/mock/exam-list")
    Observable<BaseResult<MockInitData>> mockInit();

    //调整次序
    @FormUrlEncoded
    @POST("app/mock/order")
    Observable<BaseResult> focusMockOrder(@Field("num") int num);

    //各部分题目
    @POST("app/mock/quant-focus")
    Observable<BaseResult<SimulationTestData>> focusMockQuant();

    /**
     * Like quant-focus, this posts no fields and shares the SimulationTestData reply type;
     * MockHttpUtil.focusMockQuestion picks among the three focus endpoints.
     */
    @POST("app/mock/verbal-focus")
    Observable<BaseResult<SimulationTestData>> focusMockVerbal();

    @POST("app/mock/di-focus")
    Observable<BaseResult<SimulationTestData>> focusMockDI();

    //点击开始错题模考
    @FormUrlEncoded
    @POST("app/mock/start-focus")
    Observable<BaseResult> focusMockStart(@Field("type") int type);

    //提交答案
    @FormUrlEncoded
    @POST("app/mock/submit-answer")
    Observable<BaseResult> setSimulationRecord(
            @Field("questionid") int questionid,
            @Field("answer") String answer,
            @Field("duration") int duration,
            @Field("mark") int mark
    );

    //查看check
    @GET("app/mock/check-answer")
    Observable<BaseResult<FocusCheckTestData>> focusMockCheckList();

    //检查确认
    @GET("app/mock/check-question")
    Observable<BaseResult<SimulationTestData>> focusCheckQuestion(@Query("num") int num);

    @POST("app/mock/check-over")
    Observable<BaseResult> focusCheckFinish();

    @POST("app/mock/end")
    Observable<BaseResult<MockEndData>> focusMockEnd();

    @POST("app/mock/break-start")
    Observable<BaseResult> focusStartReset();

    @POST("app/mock/break-end")
    Observable<BaseResult> focusEndReset();

    //点击结束当前部分
    @POST("app/mock/next-subject")
    Observable<BaseResult> focusNextSubject();

    @POST("app/mock/explain")
    Observable<BaseResult<MockNextSubjectData>> focusNextSubjectDesc();

    /**
     * Field keys are sent exactly as the strings written here, so renaming a Java parameter leaves
     * the request unchanged, but editing a string changes what the server receives.
     */
    @FormUrlEncoded
    @POST("app/mock/add-mark")
    Observable<BaseResult> focusAddMark(@Field("questionid") int questionId, @Field("mark") int mark);

    //模拟考试结果
    @FormUrlEncoded
    @POST("app/mock/result")
    Observable<BaseResult<SimulationResultData>> getMockResult(@Field("mkscoreid") int userMockScoreId);

    /**
     * Both type and focus are form fields; the one-argument overload of mockContinue in
     * MockHttpUtil always passes 0 for focus.
     */
    @FormUrlEncoded
    @POST("app/mock/continue-exam")
    Observable<BaseResult> mockContinue(@Field("type") int type, @Field("focus") int focus);

    @POST("app/mock/quit-exam")
    Observable<BaseResult> mockQuit();

    @POST("app/mock/hint")
    Observable<BaseResult<MockHintData>> mockHint();

    //选择自适应模考顺序
    @FormUrlEncoded
    @POST("app/mock/select-mode")
    Observable<BaseResult<Object>> mockSelectMode(@Field("mode") int mode);

    /**
     * buy-lgsr and result-analysis both key the score by scoreid.
     */
    @FormUrlEncoded
    @POST("app/mock/buy-lgsr")
    Observable<BaseResult> buyLGSR(@Field("scoreid") int scoreId);

    @FormUrlEncoded
    @POST("app/mock/result-analysis")
    Observable<BaseResult<LGSRData>> LGSRDetail(@Field("scoreid") int scoreId);

    @POST("app/test/index")
    Observable<BaseResult<VerbalIndexData>> verbalIndex();

    /**
     * This method is declared without the BaseResult wrapper, so Gson maps the whole reply body
     * onto VerbalBuyData.
     */
    @FormUrlEncoded
    @POST("app/test/buy-verbal")
    Observable<VerbalBuyData> verbalBuy(@Field("type") int type);

    @FormUrlEncoded
    @POST("app/test/verbal-question")
    Observable<BaseResult<VerbalQuestionData>> verbalQuestion(@Field("tikuId") int tikuId);

    @FormUrlEncoded
    @POST("app/test/verbal-result")
    Observable<BaseResult<VerbalResultData>> verbalResult(@Field("tikuId") int tikuId);

    /**
     * Keys mix letter case across this interface, such as tikuId above and usertikuid here, and
     * each one is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("app/test/sub-answer")
    Observable<BaseResult> verbalCommitAnswer(@Field("questionid") int questionId, @Field("usertikuid") int userTikuId, @Field("useranswer") String yourAnswer, @Field("duration") int costTime);

    @FormUrlEncoded
    @POST("app/test/question-avg-time")
    Observable<BaseResult> verbalQuestionAvgTime(@Field("questionid") int questionId);

    @GET("app/test/record")
    Observable<BaseResult<List<VerbalRecordData>>> verbalRecord(@Query("type") int type);

    @GET("app/mock/subject-number")
    Observable<BaseResult<MockNumberData>> mockIndex();

    /**
     * There are three form fields, and because typeClass is a String, a null value for it is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("app/mock/list")
    Observable<BaseResult<BaseObject<List<SimulationData>>>> getMockList(@Field("type") int type,
                                                                         @Field("typeClass") String typeClass,
                                                                         @Field("belong") int belong);

    /**
     * id is declared as a String, so the int overload of mockStart in MockHttpUtil converts its
     * argument before calling this method.
     */
    @FormUrlEncoded
    @POST("app/mock/start")
    Observable<BaseResult<SimulationDataCode>> mockStart(@Field("id") String id);

    /**
     * quant2, verbal2 and di2 take no fields; MockHttpUtil.mockQuestion chooses among them from a
     * MockType.
     */
    @POST("app/mock/quant2")
    Observable<BaseResult<SimulationTestData>> mockQuant();

    @POST("app/mock/verbal2")
    Observable<BaseResult<SimulationTestData>> mockVerbal();

    @POST("app/mock/di2")
    Observable<BaseResult<SimulationTestData>> mockDi();

    @FormUrlEncoded
    @POST("app/user/model-record")
    Observable<BaseResult<SimuRecordData>> getMockRecord(@Field("mktype") String mktype,
                                                         @Field("belong") int belong);

    /**
     * The Java parameter is named mktype, but the key sent to the server is id.
     */
    @FormUrlEncoded
    @POST("app/mock/redo")
    Observable<BaseResult> resetMock(@Field("id") String mktype);
}
