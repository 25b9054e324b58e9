/*
 * Presenter for the feedback screen. It compresses and uploads chosen pictures one by one, watches
 * an input field, and submits the suggestion. An atomic counter of in-flight uploads lets each
 * upload callback tell the view whether it was the last pending one, and controls when loading is
 * hidden.
 */
package com.privetix.factory.presenter.personal;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.share.bean.ShareSuccessBean;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.ImageUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.feedback.FeedbackSubParam;
import com.privetix.factory.data.resource.UploadImageBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackPersenter extends BasePresenter<FeedbackConstruct.View> implements FeedbackConstruct.Presenter {

    /**
     * Incremented as each upload starts and decremented when it succeeds or fails, so it counts
     * uploads still in flight.
     */
    private final AtomicInteger pendingUploads = new AtomicInteger();

    public FeedbackPersenter(FeedbackConstruct.View view) {
        super(view);
    }

    @Override
    public void uploadImage(List<String> imagePath, Context context) {
        // Each image is compressed and its upload started in turn. An empty list uploads nothing
        // and shows no loading.
        for (int i = 0; i < imagePath.size(); i++) {
            // The upload uses the path returned by compressImage, not the original path.
            String compressPath = ImageUtil.compressImage(context, imagePath.get(i));
            subImg(compressPath);
        }
    }

    /**
     * Uploads one file. A path that does not exist is skipped with no callback.
     */
    private void subImg(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (getView() != null) {
            getView().showLoading();
        }
        // The count rises before the request is subscribed, so the decrement in this request's
        // callback cannot run first.
        pendingUploads.incrementAndGet();
        // The file goes up as a multipart part named "file", carrying the file's own name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpBBSUtil
                .uploadFeedbackImage(MultipartBody.Part.createFormData("file", file.getName(), fileBody))
                .subscribe(new BaseObserver<BaseResult<UploadImageBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<UploadImageBean> retData) {
                        // Example: three uploads start and the count reaches 3. Successes bring it
                        // to 2, then 1, then 0, and only the success that reaches 0 reports done
                        // as true.
                        boolean done = pendingUploads.decrementAndGet() == 0;
                        getView().showUploadPicResult(retData.getData().getUrl(), done);
                        // Loading is hidden only when the last pending upload succeeds.
                        if (done && getView() != null){
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure still lowers the count, so later successes can reach zero.
                        // Loading is hidden on any error.
                        pendingUploads.decrementAndGet();
                        if (getView() != null){
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void setInputListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only this callback acts; the view is told to re-read its input after every
                // change.
                getView().showInputContent();
            }
        });
    }

    @Override
    public void subSuggestion(FeedbackSubParam feedbackSubParam) {
        HttpBBSUtil
                .feedBack(feedbackSubParam.getType(),
                        feedbackSubParam.getContent(),
                        feedbackSubParam.getImage(),
                        feedbackSubParam.getContact())
                .subscribe(new BaseObserver<BaseResult<ShareSuccessBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<ShareSuccessBean> retData) {
                        // A short success toast is shown before the result is passed on.
                        ToastUtils.showShort("提交成功！");
                        // The view receives the giveIntergral value from the response data.
                        getView().showSubResult(retData.getData().getGiveIntergral());
                    }
                });
    }
}
