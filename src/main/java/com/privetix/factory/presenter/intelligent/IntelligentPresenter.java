/*
 * Drives a room-scoped question search. A debounced text watcher reports settled input through
 * showSearchListener, and searchQuestion returns matching items to showSearchResult. aiInit and
 * aiCount are independent requests that set the screen's initial state and a displayed count. The
 * only state is the pending Runnable inside each installed watcher.
 */
package com.privetix.factory.presenter.intelligent;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.MapUtil;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.answer.AiInitBean;
import com.privetix.factory.data.answer.InitParam;
import com.privetix.factory.data.answer.IntelligentRoomListBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class IntelligentPresenter extends BasePresenter<IntelligentConstruct.View> implements IntelligentConstruct.Presenter {

    public IntelligentPresenter(IntelligentConstruct.View view) {
        super(view);
    }

    @Override
    public void searchQuestion(String content, String roomId) {

        // The query text and roomId are sent as given, and the returned list goes straight to
        // showSearchResult.
        HttpBBSUtil.aiSearch(content,roomId)
                .subscribe(new BaseObserver<BaseResult<List<IntelligentRoomListBean>>>(){
                    @Override
                    protected void onSuccess(BaseResult<List<IntelligentRoomListBean>> bean) {
                        getView().showSearchResult(bean.getData());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overridden without adding behaviour, so errors get BaseObserver's
                        // default handling.
                        super.onError(e);

                    }


                });
    }

    /**
     * Subscribes with plain Consumers; errors are only logged here.
     */
    @Override
    public void aiInit() {
        HttpBBSUtil.aiInit(MapUtil.objectToMap(new InitParam()))
                .subscribe(new Consumer<AiInitBean>() {
                    @Override
                    public void accept(AiInitBean aiInitBean) throws Exception {
                        // The response's data string is parsed to an int and compared to 9999.
                        // Below it, showNull is told whether the deadline is zero; at or above it,
                        // showInitOK is called. For data "5" and deadline 0 the view gets
                        // showNull(true).
                        if(StringUtil.StringToInt(aiInitBean.getData()) < 9999){
                            getView().showNull(aiInitBean.getDeadline() == 0);
                        }else{
                            getView().showInitOK();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void aiCount() {
        HttpBBSUtil.aiCount()
                .subscribe(new BaseObserver<BaseResult<Integer>>() {
                    @Override
                    protected void onSuccess(BaseResult<Integer> bean) {
                        // c defaults to "0" so showCount always receives a string; a null Integer
                        // becomes the text "null" through String.valueOf(Object).
                        String c = "0";
                        try{
                            c = String.valueOf( bean.getData());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        getView().showCount(c);
                    }
                });
    }

    /**
     * 输入停顿自动发送请求
     * @param editText
     */
    @Override
    public void initSearchListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private Runnable pending;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // getHandler is null while the view is detached, and removal is skipped then.
                if (editText.getHandler() != null) {
                    // Only the previously posted runnable is dropped, so each keystroke restarts
                    // the wait.
                    editText.removeCallbacks(pending);
                }
                // The runnable is stored in pending before it is posted so the next keystroke can
                // cancel it. It reads the Editable when it runs, not when posted: with keystrokes
                // at 0 ms and 150 ms, only the second fires, at 550 ms, with the full text. Empty
                // text posts nothing to the view.
                editText.postDelayed(pending = new Runnable() {
                    @Override
                    public void run() {
                        if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                            getView().showSearchListener(editable.toString());
                        }
                    }
                }, 400);
            }
        });
    }
}
