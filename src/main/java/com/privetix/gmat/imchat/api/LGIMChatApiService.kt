/*
 * Declares the Retrofit calls for the student question-and-answer chat backend. Each call posts
 * form fields, or one multipart part for uploads, and returns an RxJava Observable wrapping the
 * server's BaseResult envelope. Most calls send a "belong" field along with their own parameters.
 * LGIMChatHttpUtil turns this interface into a working client bound to the API_ANSWER host.
 */
package com.privetix.gmat.imchat.api

import com.privetix.factory.base.BaseResult
import com.privetix.gmat.imchat.data.GroupBaseModel
import com.privetix.gmat.imchat.model.GroupDetailModel
import com.privetix.gmat.imchat.model.IMUserSigModel
import com.privetix.IM.model.LGMsgResultModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface LGIMChatApiService {

    @POST("newapp/student/urge-question")
    @FormUrlEncoded
    fun urgeMsgToTeacher(@Field("messageId") messageId: String, @Field("belong") belong: String): Observable<BaseResult<IMUserSigModel>>

    @POST("newapp/student/revocation")
    @FormUrlEncoded
    fun revocationMsg(@Field("messageId") messageId: String, @Field("belong") belong: String): Observable<BaseResult<Any>>

    @POST("newapp/student/add-content")
    @FormUrlEncoded
    fun addContent(@FieldMap map: MutableMap<String, String>): Observable<BaseResult<LGMsgResultModel>>

    @POST("newapp/student/group-list")
    @FormUrlEncoded
    fun getQAGroupList(@Field("belong") belong: String): Observable<BaseResult<GroupBaseModel>> //返回顶部信息、答疑的群组信息

    @POST("newapp/student/group-details")
    @FormUrlEncoded
    fun getGroupMember(@Field("groupId") groupId: String, @Field("belong") belong: String): Observable<BaseResult<GroupDetailModel>>

    @POST("newapp/student/user-sig")
    @FormUrlEncoded
    fun getIMUserSig(@Field("belong") belong: String): Observable<BaseResult<IMUserSigModel>>

    @Multipart
    @POST("api/index/upload-file")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<BaseResult<LGMsgResultModel>>

    @POST("api/index/activate")
    @FormUrlEncoded
    fun activeVip(@Field("belong") belong: String): Observable<BaseResult<Any?>>

}
