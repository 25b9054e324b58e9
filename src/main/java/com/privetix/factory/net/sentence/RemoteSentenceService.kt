/*
 * Declares the sentence endpoints as Retrofit POST calls, each returning an Observable of
 * BaseResult. HttpSentenceUtil obtains an instance through Network.remoteSentence and wraps every
 * call. The wire names come from the @Field values, not from the Kotlin parameter names, so the
 * parameter id is posted as sid in both answer calls. learnRecord lacks @FormUrlEncoded because
 * Retrofit rejects a form-encoded method that has no @Field.
 */
package com.privetix.factory.net.sentence

import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.sentence.SentenceRecordBase
import com.privetix.factory.data.sentence.SentenceResult
import com.privetix.factory.data.sentence.SentenceSplitTargetData
import com.privetix.factory.data.sentence.SentenceWord

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RemoteSentenceService {

    /**
     * These two overloads share one path, and this one leaves the id field out of the body instead
     * of sending a default.
     */
    @FormUrlEncoded
    @POST("app/verson1/sentence")
    fun getSentenceDismantle(@Field("type") type:Int): Observable<BaseResult<SentenceSplitTargetData>>
    @FormUrlEncoded
    @POST("app/verson1/sentence")
    fun getSentenceDismantle(@Field("type") type:Int,@Field("id") id:Int): Observable<BaseResult<SentenceSplitTargetData>>


    /**
     * 提交句子答案
     */
    @FormUrlEncoded
    @POST("app/verson1/sentence-answer")
    fun submitApartOne(@Field("sid") id:String, @Field("answer") answer:String, @Field("status") status:Int):
            Observable<BaseResult<SentenceResult>>
    /**
     * This call uses the same path as submitApartOne but sends translate and studyid in place of
     * answer, so the server must tell them apart by status.
     */
    @FormUrlEncoded
    @POST("app/verson1/sentence-answer")
    fun submitApartTwo(@Field("sid") id:String, @Field("translate") translate:String,
                       @Field("status") status:Int, @Field("studyid") studyid:String): Observable<BaseResult<Any>>

    /**
     * 下一句
     */
    @FormUrlEncoded
    @POST("app/sentence/next-sentence")
    fun nextSentence(@Field("id") id:Int):Observable<BaseResult<SentenceSplitTargetData>>

    /**
     * 收藏单词、句子
     */
    @FormUrlEncoded
    @POST("app/verson1/sentence-docollect")
    fun collectWords(@Field("id") id:String,@Field("type") type:Int):Observable<BaseResult<Any>>

    /**
     * This path lies under app/sentence rather than app/verson1, as does nextSentence, and the id
     * is typed Int, not String as in collectWords.
     */
    @FormUrlEncoded
    @POST("app/sentence/collect-sentence")
    fun collectSentence(@Field("id") id:Int):Observable<BaseResult<Any>>

    /**
     * 单词句子我的收藏列表
     * @param type: 1，表示单词；2，表示句子
     */
    @FormUrlEncoded
    @POST("app/verson1/sentence-collect")
    fun myWordsList(@Field("page") page:Int,@Field("type") type:Int):Observable<BaseResult<List<SentenceWord>>>

    /**
     * 学习记录
     */
    @POST("app/verson1/sentence-study")
    fun learnRecord():Observable<BaseResult<List<SentenceRecordBase>>>

    /**
     * 继续练习
     */
    @FormUrlEncoded
    @POST("app/verson1/re-start")
    fun practiceAgain(@Field("type") type:Int):Observable<BaseResult<Any>>

}
