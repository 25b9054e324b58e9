/*
 * Submits a question to a room, optionally with pictures. Picking runs a permission request, then
 * an RxPicker gallery and camera session, then showPic. Sending images compresses and uploads each
 * one on its own, gathers the returned paths, wraps them as HTML image tags ahead of the question
 * text and submits the whole parameter object. sendTxt skips the image steps and submits the
 * question as it is.
 */
package com.privetix.factory.presenter.intelligent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.ImageUtil;
import com.privetix.common.utils.MapUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.answer.SubRoomQuestionParam;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.net.NetWorkUrl;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubQuestionPresenter extends BasePresenter<SubQuestionConstruct.View> implements SubQuestionConstruct.Presenter {

    public SubQuestionPresenter(SubQuestionConstruct.View view) {
        super(view);
    }




    @Override
    public void choosePic(Context context, RxPermissions rxPermissions, int currentSum, int maxSum) {
        // The public entry point delegates to addPic, which asks for camera and storage-read
        // permissions before the private choosePic overload opens the picker.
        addPic(context,currentSum,maxSum,rxPermissions);
    }

    @Override
    public void sendImage(final Context context, final List<ImageItem> imageItemList, final SubRoomQuestionParam subRoomQuestionParam) {

        // The loading indicator is hidden only from the upload callback that completes the set.
        getView().showLoading("发布中");
        //首先先删除无效path
        for (int i = imageItemList.size() - 1; i >= 0; i--) {
            // Walking backwards means a removal never shifts an index still to be visited; the
            // caller's list is changed in place.
            if (TextUtils.isEmpty(imageItemList.get(i).getPath())) {
                imageItemList.remove(i);
            }
        }
        final List<String> subImage = new ArrayList<>();
        for (final ImageItem image : imageItemList) {
            // Each picture is compressed first and sent as a multipart form part named upload; all
            // uploads start at once and can finish in any order.
            File file = new File(ImageUtil.compressImage(context, image.getPath()));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("upload", file.getName(), requestBody);
            HttpBBSUtil.uploadAiImage(part)
                    .subscribe(new BaseObserver<BaseResult<String>>() {
                        @Override
                        protected void onSuccess(BaseResult<String> bean) {
                            subImage.add(bean.getData());
                            // Paths are collected in completion order, so the final order can
                            // differ from the picked order. sendPic runs only after every upload
                            // has succeeded: with three images, it fires from the third success.
                            if (subImage.size() == imageItemList.size()) {
                                getView().hideLoading();
                                //组织好字段后再发送请求
                                sendPic(subImage,subRoomQuestionParam);
                            }
                        }
                    });
        }
    }

    private void sendPic(List<String> subImage, SubRoomQuestionParam subRoomQuestionParam) {
        StringBuffer sb = new StringBuffer();
        String imageHtml = "";
        // With paths a and b, the question becomes
        // setPtag(setPtag(setImgtag(AI_URL+a)+setImgtag(AI_URL+b)) + question). With no paths,
        // imageHtml stays empty and the question is still wrapped once.
        if (subImage != null && subImage.size() > 0) {
            for (String url : subImage) {
                sb.append(HtmlUtil.setImgtag(NetWorkUrl.AI_URL + url));
            }
            imageHtml = HtmlUtil.setPtag(sb.toString());
        }
        subRoomQuestionParam.setQuestion(HtmlUtil.setPtag(imageHtml + subRoomQuestionParam.getQuestion()));
        upload(subRoomQuestionParam);
    }


    @Override
    public void sendTxt(SubRoomQuestionParam subRoomQuestionParam) {
        // Text-only questions skip the HTML wrapping that sendPic applies.
        upload(subRoomQuestionParam);
    }

    private void upload(SubRoomQuestionParam subRoomQuestionParam){
        HttpBBSUtil.aiSubmitQuestion(MapUtil.objectToMap(subRoomQuestionParam))
                .subscribe(new BaseObserver<BaseResult>(){
                    @Override
                    protected void onSuccess(BaseResult bean) {
                        // The body's own success flag decides the outcome: success tells the view,
                        // and failure shows the server message as a short toast.
                        if(bean.isSuccess()){
                            getView().showSendTextResult();
                        }else{
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }
                });
    }


    private void addPic(final Context context, final int currentSum, final int maxSum, RxPermissions mRxPermissions) {
        mRxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // Both permissions must be granted for the picker to open; RxPermissions
                        // emits one combined Boolean for the request.
                        if (granted) {
                            choosePic(context, currentSum, maxSum);
                        } else {
                            ToastUtils.showShort("请授予应用权限");
                        }
                    }
                });
    }

    private void choosePic(Context context, int currentSum, int maxSum) {
        // currentSum and maxSum go to the picker's limit. The context is cast to Activity, so
        // callers must pass an Activity.
        RxPicker.of().single(false)
                .camera(true)
                .limit(currentSum, maxSum)
                .start((Activity) context)
                .subscribe(new Consumer<List<ImageItem>>() {
                    @Override
                    public void accept(List<ImageItem> imageItemList) throws Exception {
                        getView().showPic(imageItemList);
                    }
                });
    }
}
