/*
 * Wraps the sentence-practice endpoints of RemoteSentenceService for the API_GMAT_HOST host in
 * companion functions. Each function fills in fixed form values, then passes the service
 * Observable through RxHttpResponseCompact.compactOldResult() and returns it. Nothing here
 * subscribes, so no request is sent until the caller subscribes. No state is kept: getApi() is
 * called again on every request.
 */
package com.privetix.factory.net.sentence

import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.sentence.SentenceRecordBase
import com.privetix.factory.data.sentence.SentenceResult
import com.privetix.factory.data.sentence.SentenceSplitTargetData
import com.privetix.factory.data.sentence.SentenceWord
import com.privetix.factory.net.HostType
import com.privetix.factory.net.Network
import com.privetix.factory.net.trans.RxHttpResponseCompact

import io.reactivex.Observable

class HttpSentenceUtil {
    companion object {

        // API_GMAT_HOST: GMAT API host
        private fun getApi() =
                Network.remoteSentence(HostType.API_GMAT_HOST)
        /**
         * An id of 0 picks the overload without an id field, so getSentenceDismantle(3, 0) posts
         * only type=3, while getSentenceDismantle(3, 17) posts type=3 and id=17.
         */
        fun getSentenceDismantle(type:Int,id:Int) : Observable<BaseResult<SentenceSplitTargetData>> {
            return if (0==id){
                getApi().getSentenceDismantle(type).compose(RxHttpResponseCompact.compactOldResult())
            }else{
                getApi().getSentenceDismantle(type,id).compose(RxHttpResponseCompact.compactOldResult())
            }
        }

        /**
         * The status field is fixed at 1 here and at 2 in submitApartTwo, and both post to the
         * same sentence-answer path, so this value tells the two submissions apart.
         */
        fun submitApartOne(sid:String,answer:String): Observable<BaseResult<SentenceResult>> {
            return getApi().submitApartOne(sid,answer,1).compose(RxHttpResponseCompact.compactOldResult())
        }

        /**
         * Only this submission carries studyid, and its result is untyped (Any), unlike the
         * SentenceResult from submitApartOne.
         */
        fun submitApartTwo(id:String,translate:String,studyid:String) : Observable<BaseResult<Any>> {
            return getApi().submitApartTwo(id,translate,2,studyid).compose(RxHttpResponseCompact.compactOldResult())
        }

        /**
         * 下一个句子
         */
        fun nextSentence(id:Int):Observable<BaseResult<SentenceSplitTargetData>>{
            return getApi().nextSentence(id).compose(RxHttpResponseCompact.compactOldResult())
        }

        /**
         * 单词、句子收藏
         */
        fun collectWords(id:String,type:Int):Observable<BaseResult<Any>>{
            // The id is a String, unlike collectSentence, which takes an Int and posts to a
            // different path.
            return getApi().collectWords(id,type).compose(RxHttpResponseCompact.compactOldResult())
        }
        fun collectSentence(id:Int):Observable<BaseResult<Any>>{
            return getApi().collectSentence(id).compose(RxHttpResponseCompact.compactOldResult())
        }

        /**
         * 单词句子我的收藏列表
         */
        fun myWordsList(page:Int):Observable<BaseResult<List<SentenceWord>>>{
            // Sends type 1, which the service documents as the words list, while mySentenceList
            // sends type 2 to the same endpoint and gets the same element type back.
            return getApi().myWordsList(page,1).compose(RxHttpResponseCompact.compactOldResult())
        }
        fun mySentenceList(page:Int):Observable<BaseResult<List<SentenceWord>>>{
            return getApi().myWordsList(page,2).compose(RxHttpResponseCompact.compactOldResult())
        }

        /**
         * 学习记录
         */
        fun learnRecord():Observable<BaseResult<List<SentenceRecordBase>>>{
            // Takes no parameters, so the server alone decides which records come back.
            return getApi().learnRecord().compose(RxHttpResponseCompact.compactOldResult())
        }

        /**
         * 继续练习
         */
        fun practiceAgain(type: Int):Observable<BaseResult<Any>>{
            // The type is forwarded unchanged.
            return getApi().practiceAgain(type).compose(RxHttpResponseCompact.compactOldResult())
        }
    }
}
