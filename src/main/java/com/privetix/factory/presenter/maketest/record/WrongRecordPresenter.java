/*
 * Loads wrong-question records for the view. getWrongRecordData gathers three lists from the local
 * PracticeManager database. The other two methods fetch mock-exam wrong records and one mock's
 * question list over HTTP. Each result reaches the view through a WrongRecordContract.View
 * callback, and each success path first checks that a view is still attached.
 */
package com.privetix.factory.presenter.maketest.record;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.maketest.record.SimulationWrongRecordData;
import com.privetix.factory.data.maketest.record.SimulationWrongRecordDetailData;
import com.privetix.factory.data.maketest.record.WrongRecordData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.PracticeManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class WrongRecordPresenter extends BasePresenter<WrongRecordContract.View> implements WrongRecordContract.Presenter {

    public WrongRecordPresenter(WrongRecordContract.View view) {
        super(view);
    }

    @Override
    public void getWrongRecordData() {


        // Observable.just seeds an empty WrongRecordData. The database queries run inside flatMap,
        // so they happen only when the chain is subscribed, inside the chain that
        // SchedulerTransformer is composed onto.
        Observable.just(new WrongRecordData()).flatMap(new Function<WrongRecordData, ObservableSource<WrongRecordData>>() {
            @Override
            public ObservableSource<WrongRecordData> apply(WrongRecordData wrongRecordData) throws Exception {
                List<TikuData> allWrongList = PracticeManager.getInstance().getWrongTopic(true);
                // Each list merges both values of the boolean flag. addAll appends the false
                // results onto the list returned for true, so that returned list must be mutable,
                // and the combined list holds the true entries first.
                allWrongList.addAll(PracticeManager.getInstance().getWrongTopic(false));
                wrongRecordData.setAllWrongData(allWrongList);

                List<TikuData> doWrongList = PracticeManager.getInstance().getAlwaysWrongTopic(true);
                doWrongList.addAll(PracticeManager.getInstance().getAlwaysWrongTopic(false));
                wrongRecordData.setDoWrongData(doWrongList);

                // Redo topics are queried with false as the second argument for both
                // first-argument values, using the same true-then-false merge as above.
                List<TikuData> doRightData = PracticeManager.getInstance().getRedoTopic(true, false);
                doRightData.addAll(PracticeManager.getInstance().getRedoTopic(false, false));
                wrongRecordData.setDoRightData(doRightData);
                return Observable.just(wrongRecordData);
            }
        }).compose(new SchedulerTransformer<>()).subscribe(new BaseObserver<WrongRecordData>() {
            @Override
            protected void onSuccess(WrongRecordData wrongRecordData) {
                if (getView() != null) {
                    getView().showWrongRecord(wrongRecordData);
                }
            }
        });
    }

    @Override
    public void getWrongSimulationRecordData(int type) {
        HttpUtil.getSimulationWrongRecord(type).subscribe(new BaseObserver<BaseResult<SimulationWrongRecordData>>() {
            @Override
            protected void onSuccess(BaseResult<SimulationWrongRecordData> t) {
                if (getView() != null) {
                    getView().showSimuWrongRecord(t.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view still gets a callback, with null in place of data, after the
                // base observer has handled the error.
                super.onError(e);
                getView().showSimuWrongRecord(null);
            }
        });
    }

    //进入题目内容页，带mkid
    @Override
    public void getSimulationDetail(int mokaoid, int type) {
        HttpUtil.getSimulationDetailList(mokaoid, type).subscribe(new BaseObserver<BaseResult<SimulationWrongRecordDetailData>>() {
            @Override
            protected void onSuccess(BaseResult<SimulationWrongRecordDetailData> result) {
                if (getView() != null) {
                    // The redo result is packed into a fresh TikuData: the question ids from the
                    // response plus the two mock identifiers below.
                    TikuData data = new TikuData();
                    data.setQuestionList(result.getData().getQuestionid());
                    // Only the first mokao detail entry supplies mkid and mkscoreid, so the
                    // response must carry at least one entry. An empty list throws inside
                    // onSuccess before showRedoResult is reached.
                    data.setMkid(result.getData().getMokaoDatails().get(0).getMkid());
                    data.setMkscoreid(result.getData().getMokaoDatails().get(0).getMkscoreid());
                    getView().showRedoResult(data);
                }
            }
        });
    }

}
