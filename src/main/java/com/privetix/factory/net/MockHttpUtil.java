/*
 * Wraps each mock-exam and verbal-test endpoint of MockRemoteService in a static method that
 * callers subscribe to. Every method takes a fresh service proxy from getApi and calls one
 * endpoint. Except verbalBuy, each then passes the result through
 * RxHttpResponseCompact.compactOldResult before returning it. Branching methods and overloads pick
 * the endpoint or fill in fixed arguments, so callers pass ints, strings or a MockType instead of
 * form-field names. No state is kept between calls, and the Retrofit Observable sends its request
 * only when it is subscribed.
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
import com.privetix.factory.net.trans.RxHttpResponseCompact;
import com.privetix.factory.presenter.mock.MockType;
import com.privetix.factory.presenter.mock.SimulationConstant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 模考请求工具类
 */
public class MockHttpUtil {
    /**
     * Every call in this class passes API_GMAT_HOST, which Network maps to API_GMAT_URL. The
     * Retrofit for that key is built once and cached, but each call creates a new service proxy.
     */
    private static MockRemoteService getApi(int server) {
        return Network.remoteMock(server);
    }

    /**
     * Loads the exam list with a GET to app/mock/exam-list and sends no parameters.
     */
    public static Observable<BaseResult<MockInitData>> mockInit() {
        return getApi(HostType.API_GMAT_HOST).mockInit()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * userMockId is sent as the form field "num" of app/mock/order, so the server receives it
     * under that name and not as an id field.
     */
    public static Observable<BaseResult> focusMockOrder(int userMockId) {
        return getApi(HostType.API_GMAT_HOST).focusMockOrder(userMockId)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    // 0: quant, 1: verbal, other: DI
    public static Observable<BaseResult<SimulationTestData>> focusMockQuestion(int type) {
        // Type 0 posts to app/mock/quant-focus and 1 to app/mock/verbal-focus. Any other value,
        // for example 2 or -1, falls through to app/mock/di-focus, so an out-of-range type still
        // requests the DI endpoint instead of failing here.
        if (type == 0) {
            return getApi(HostType.API_GMAT_HOST).focusMockQuant()
                    .compose(RxHttpResponseCompact.compactOldResult());
        } else if (type == 1) {
            return getApi(HostType.API_GMAT_HOST).focusMockVerbal()
                    .compose(RxHttpResponseCompact.compactOldResult());
        } else {
            return getApi(HostType.API_GMAT_HOST).focusMockDI()
                    .compose(RxHttpResponseCompact.compactOldResult());
        }
    }

    /**
     * type is posted as the field "type" of app/mock/start-focus; its value is not checked in this
     * method.
     */
    public static Observable<BaseResult> focusMockStart(int type) {
        return getApi(HostType.API_GMAT_HOST).focusMockStart(type)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult> setSimulationRecord(int questionId, String answer, int duration, int mark) {
        return getApi(HostType.API_GMAT_HOST).setSimulationRecord(questionId, answer, duration, mark)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Fetches the check list with a GET and sends no parameters.
     */
    public static Observable<BaseResult<FocusCheckTestData>> focusMockCheckList() {
        return getApi(HostType.API_GMAT_HOST).focusMockCheckList()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * questionIndex goes out as the query parameter num of a GET, so an index of 3 requests
     * app/mock/check-question?num=3.
     */
    public static Observable<BaseResult<SimulationTestData>> focusCheckQuestion(int questionIndex){
        return getApi(HostType.API_GMAT_HOST).focusCheckQuestion(questionIndex)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Posts an empty body to app/mock/check-over; the reply is a raw BaseResult with no typed
     * data.
     */
    public static Observable<BaseResult> focusCheckFinish(){
        return getApi(HostType.API_GMAT_HOST).focusCheckFinish()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Posts to app/mock/end and parses the reply into MockEndData.
     */
    public static Observable<BaseResult<MockEndData>> focusMockEnd(){
        return getApi(HostType.API_GMAT_HOST).focusMockEnd()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Posts to app/mock/break-start with no fields; focusEndReset below is its counterpart on
     * app/mock/break-end.
     */
    public static Observable<BaseResult> focusStartReset(){
        return getApi(HostType.API_GMAT_HOST).focusStartReset()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult> focusEndReset(){
        return getApi(HostType.API_GMAT_HOST).focusEndReset()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Posts to app/mock/next-subject with no fields, while focusNextSubjectDesc below posts to
     * app/mock/explain and returns MockNextSubjectData.
     */
    public static Observable<BaseResult> focusNextSubject(){
        return getApi(HostType.API_GMAT_HOST).focusNextSubject()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<MockNextSubjectData>> focusNextSubjectDesc(){
        return getApi(HostType.API_GMAT_HOST).focusNextSubjectDesc()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * tikuId is sent as questionid and add as mark, so focusAddMark(42, 1) posts
     * questionid=42&mark=1 to app/mock/add-mark.
     */
    public static Observable<BaseResult> focusAddMark(int tikuId, int add){
        return getApi(HostType.API_GMAT_HOST).focusAddMark(tikuId, add)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * userMockScore is posted to app/mock/result as the field mkscoreid.
     */
    public static Observable<BaseResult<SimulationResultData>> getMockResult(int userMockScore) {
        return getApi(HostType.API_GMAT_HOST).getMockResult(userMockScore)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * userMockRecord is sent as "type" and simulate as "focus"; the parameter names here differ
     * from the keys the server receives.
     */
    public static Observable<BaseResult> mockContinue(int userMockRecord,int simulate){
        return getApi(HostType.API_GMAT_HOST).mockContinue(userMockRecord, simulate)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Continues the adaptive mock of this type, with focus 0 as MockIndexPresenter sends for a
     * belong other than 4.
     */
    public static Observable<BaseResult> mockContinue(int type) {
        // For example, mockContinue(2) posts type=2&focus=0 to app/mock/continue-exam.
        return mockContinue(type, 0);
    }

    /**
     * Posts to app/mock/quit-exam with no fields.
     */
    public static Observable<BaseResult> mockQuit(){
        return getApi(HostType.API_GMAT_HOST).mockQuit()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Posts to app/mock/hint with no fields and parses the reply into MockHintData.
     */
    public static Observable<BaseResult<MockHintData>> mockHint() {
        return getApi(HostType.API_GMAT_HOST).mockHint()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * mode is sent as the form field "mode": 1 for quant first, 2 for verbal first.
     */
    public static Observable<BaseResult<Object>> mockSelectMode(int mode) {
        // The data of the reply is typed only as Object, so callers get whatever Gson builds for
        // an untyped JSON value.
        return getApi(HostType.API_GMAT_HOST).mockSelectMode(mode)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * buyLGSR and LGSRDetail both send scoreId under the key scoreid, to app/mock/buy-lgsr and
     * app/mock/result-analysis respectively.
     */
    public static Observable<BaseResult> buyLGSR(int scoreId) {
        return getApi(HostType.API_GMAT_HOST).buyLGSR(scoreId)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<LGSRData>> LGSRDetail(int scoreId) {
        return getApi(HostType.API_GMAT_HOST).LGSRDetail(scoreId)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<VerbalIndexData>> verbalIndex() {
        return getApi(HostType.API_GMAT_HOST).verbalIndex()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Unlike every other method here, this one skips compactOldResult. The body is parsed straight
     * into VerbalBuyData with no BaseResult wrapper, the request is subscribed on the io
     * scheduler, and its result is delivered on the Android main thread. credit goes out as the
     * field "type".
     */
    public static Observable<VerbalBuyData> verbalBuy(int credit) {
        return getApi(HostType.API_GMAT_HOST).verbalBuy(credit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * tikuId is sent under the same key for app/test/verbal-question and, in verbalResult below,
     * for app/test/verbal-result.
     */
    public static Observable<BaseResult<VerbalQuestionData>> verbalQuestion(int tikuId) {
        return getApi(HostType.API_GMAT_HOST).verbalQuestion(tikuId)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<VerbalResultData>> verbalResult(int tikuId) {
        return getApi(HostType.API_GMAT_HOST).verbalResult(tikuId)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Posts questionid, usertikuid, useranswer and duration, with costTime supplying the duration
     * value.
     */
    public static Observable<BaseResult> verbalCommitAnswer(int questionId, int userTikuId, String yourAnswer, int costTime) {
        return getApi(HostType.API_GMAT_HOST).verbalCommitAnswer(questionId, userTikuId, yourAnswer, costTime)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * entry goes out as the query parameter type of a GET to app/test/record, and the data is a
     * list of VerbalRecordData.
     */
    public static Observable<BaseResult<List<VerbalRecordData>>> verbalRecord(int entry) {
        return getApi(HostType.API_GMAT_HOST).verbalRecord(entry)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * Fetches MockNumberData with a GET from app/mock/subject-number.
     */
    public static Observable<BaseResult<MockNumberData>> mockIndex() {
        return getApi(HostType.API_GMAT_HOST).mockIndex()
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult<BaseObject<List<SimulationData>>>> getMockList(int type, String typeClass) {
        // belong is always sent as BELONG_GMAT for this list; callers cannot change it.
        return getApi(HostType.API_GMAT_HOST).getMockList(type, typeClass, SimulationConstant.BELONG_GMAT)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * mkType is posted unchanged as the form field id of app/mock/start.
     */
    public static Observable<BaseResult<SimulationDataCode>> mockStart(String mkType) {
        return getApi(HostType.API_GMAT_HOST).mockStart(mkType)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    /**
     * The adaptive mock starts by its numeric type (1 verbal, 2 quant, 3 all), sent as "id".
     */
    public static Observable<BaseResult<SimulationDataCode>> mockStart(int mkType) {
        // For example, mockStart(3) sends id=3, which is the same request as mockStart("3").
        return mockStart(String.valueOf(mkType));
    }

    public static Observable<BaseResult<SimulationTestData>> mockQuestion(MockType title) {
        // The comparison is by reference, which is valid for enum constants. A null title matches
        // neither branch, so it requests app/mock/di2, as does any MockType other than QUANT and
        // VERBAL.
        if (title == MockType.QUANT) {
            return getApi(HostType.API_GMAT_HOST).mockQuant()
                    .compose(RxHttpResponseCompact.compactOldResult());
        } else if (title == MockType.VERBAL) {
            return getApi(HostType.API_GMAT_HOST).mockVerbal()
                    .compose(RxHttpResponseCompact.compactOldResult());
        } else {
            return getApi(HostType.API_GMAT_HOST).mockDi()
                    .compose(RxHttpResponseCompact.compactOldResult());
        }
    }

    public static Observable<BaseResult<SimuRecordData>> getMockRecord(String mkType, int subType) {
        // subType is sent as the field belong, so, unlike in getMockList, the caller chooses it.
        // The path, app/user/model-record, lies outside app/mock.
        return getApi(HostType.API_GMAT_HOST).getMockRecord(mkType, subType)
                .compose(RxHttpResponseCompact.compactOldResult());
    }

    public static Observable<BaseResult> resetMock(String mkType) {
        // mkType goes out as the field id of app/mock/redo, the same key that mockStart uses.
        return getApi(HostType.API_GMAT_HOST).resetMock(mkType)
                .compose(RxHttpResponseCompact.compactOldResult());
    }
}
