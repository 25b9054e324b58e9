/*
 * Builds question lists for the test detail screen from the local database. Each method wraps its
 * reads in an RxJava Observable, applies SchedulerTransformer and delivers the outcome through
 * view?.showResult or view?.collectResult, so a null view receives nothing. getLocalRecordData
 * chains three stages: practice records for the ids, then the matching questions with the user's
 * answers, and finally explanation data.
 */
package com.privetix.factory.presenter.maketest

import android.content.ContentValues

import com.privetix.common.factory.presenter.BasePresenter
import com.privetix.common.utils.LogUtil
import com.privetix.common.utils.TimeUtil
import com.privetix.factory.data.db.PracticeRecordData
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.net.trans.SchedulerTransformer
import com.privetix.factory.persistence.Account
import com.privetix.factory.persistence.db.DBUtil
import com.privetix.factory.persistence.db.PracticeManager
import com.privetix.factory.persistence.db.PracticeTable

import io.reactivex.Observable

open class TestDetailPresenter(
    view: TestDetailContract.View
) : BasePresenter<TestDetailContract.View>(view), TestDetailContract.Presenter {

    override fun getSimulationData(order: Int) {
    }

    /**
     * Enriches the passed questions in place with explanation data, userTime copied from timeData,
     * the collect flag and audio explanation, then emits the same list.
     */
    override fun getTransData(answerInfo: ArrayList<QuestionsData>) {
        Observable.just(answerInfo)
            .flatMap {
                it.forEach {
                    it.netParDatas = DBUtil.getInstance().queryNetParById(it.questionid)
                    it.userTime = it.timeData
                    val booleanCollection01 = PracticeManager.getInstance().queryWhetherCollection01(it.questionid)
                    // A query result of 1 or 0 both count as collected, so 0 gives true and -1
                    // gives false.
                    it.collect = (booleanCollection01 == 1 || booleanCollection01 == 0)
                    it.audioExplain = DBUtil.getInstance().queryNetParAudioThId(it.questionid)
                }
                Observable.just(it)
            }
            .compose(SchedulerTransformer())
            .subscribe {
                view?.showResult(it)
            }
    }

    override fun collectQuestionById(id: Int) {
        // The 1 only starts the chain; it is ignored, and the database write happens inside
        // flatMap.
        Observable.just(1).flatMap {
            val uid = Account.getUser().userid
            val collectInfo = ContentValues()
            collectInfo.put(PracticeTable.USERID, "" + uid)
            collectInfo.put(PracticeTable.QUESTIONID, id)
            //最后更新练习收藏表
            val collection = PracticeManager.getInstance().toCollection(collectInfo)
            Observable.just(collection)
        }.compose(SchedulerTransformer())
            .subscribe {
                // The Boolean returned by toCollection goes straight to collectResult.
                view?.collectResult(it)
            }
    }

    override fun getLocalRecordData(ids: List<Int>, stid: Int, isXuhao: Boolean, isRedo: Boolean, isCp: Boolean) {
        // With an empty id list nothing is queried and the view gets no showResult call at all.
        if (ids.isEmpty()) return
        Observable.just(ids)
            .flatMap { integer ->
                Observable.create<ArrayList<PracticeRecordData>> { e ->
                    val datas = ArrayList<PracticeRecordData>()
                    for (s in integer) {
                        // When isRedo is true, the redo query is used and isCp is ignored.
                        // Otherwise the practice query takes both isXuhao and isCp. Ids and stid
                        // are passed as strings.
                        val arrayList =
                            if (!isRedo)
                                PracticeManager.getInstance().queryPracticeDataByQId(s.toString(), stid.toString(), isXuhao, isCp)
                            else
                                PracticeManager.getInstance().queryReDoMakeTopicDataThroughtId(s.toString(), stid.toString(), isXuhao)
                        // Records from all ids are appended in the order of ids into one list.
                        datas.addAll(arrayList)
                    }
                    e.onNext(datas)
                }
            }
            .flatMap { records ->
                Observable.create<ArrayList<QuestionsData>> { e ->
                    val datas = ArrayList<QuestionsData>()
                    // One question is looked up per record, so duplicate records yield duplicate
                    // questions.
                    records.forEach { value ->
                        val data =
                            DBUtil.getInstance().queryQuestionsById(value.questionid.toString())
                        data.youAnswer = value.youanswer
                        // usetime is divided by 1000 before formatting, so 65000 becomes 65 for
                        // TimeUtil.format.
                        data.userTime = TimeUtil.format((value.usetime / 1000).toInt())
                        // A testResult of 1 sets youChooseResult to true, and any other value sets
                        // it to false.
                        data.youChooseResult = value.testResult == 1
                        val booleanCollection01 = PracticeManager.getInstance().queryWhetherCollection01(value.questionid)
                        data.collect = (booleanCollection01 == 1 || booleanCollection01 == 0)
                        datas.add(data)
                    }
                    e.onNext(datas)
                }
            }
            .flatMap {
                Observable.create<ArrayList<QuestionsData>> { itV ->
                    LogUtil.logI(javaClass.simpleName, "size3 = ${it.size}")
                    it.forEach {
                        // Adds the same explanation and audio data as getTransData. userTime keeps
                        // the formatted value from the previous stage.
                        it.netParDatas = DBUtil.getInstance().queryNetParById(it.questionid)
                        it.audioExplain = DBUtil.getInstance().queryNetParAudioThId(it.questionid)
                    }
                    itV.onNext(it)
                }
            }
            .compose(SchedulerTransformer())
            .subscribe({
                view?.showResult(it)
            }, {
                LogUtil.logI(javaClass.simpleName, it.printStackTrace().toString())
                // Any failure in the three stages still answers the view, with an empty list.
                view?.showResult(ArrayList())
            })
    }

}
