/*
 * Collects a name and phone number for a lesson and posts them as a booking request. show passes
 * the lesson id and name through the standard text and title intent extras, and initArgs copies
 * them into teachId and lessonName. The commit button validates the two inputs, builds a parameter
 * map and sends it through HttpUtil.addContact. On success the screen shows a toast and closes,
 * while the three place views and the close button just finish the screen.
 */
package com.privetix.gmat.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ContactActivity extends BaseActivity {
    @BindView(R.id.prepro_et_phone)
    EditText proPhone;
    @BindView(R.id.prepro_et_name)
    EditText proName;
    /**
     * Lesson id from EXTRA_TEXT, sent as "contentid"; it is null if the extra is absent.
     */
    private String teachId;
    private String lessonName;

    public static void show(Context context, String lessonId, String lessonName) {
        Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, lessonId);
        intent.putExtra(Intent.EXTRA_TITLE, lessonName);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        Intent intent = getIntent();
        // Without an intent no extras can be read, so false is returned without calling
        // super.initArgs.
        if (intent == null) {
            return false;
        }
        lessonName = intent.getStringExtra(Intent.EXTRA_TITLE);
        teachId = intent.getStringExtra(Intent.EXTRA_TEXT);
        return super.initArgs(bundle);
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("打开了联系老师界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了联系老师界面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_contact;
    }


    @OnClick({R.id.place_one_view, R.id.place_two_view, R.id.place_thr_view, R.id.place_close, R.id.prepro_commit})
    public void onClick(View view) {
        // The three place views and place_close share one branch that finishes the activity; only
        // prepro_commit submits.
        switch (view.getId()) {
            case R.id.place_one_view:
            case R.id.place_two_view:
            case R.id.place_thr_view:
            case R.id.place_close:
                finish();
                break;
            case R.id.prepro_commit:
                commit();
                break;
        }
    }

    private void commit(){
        String name = getEditText(proName);
        String phone = getEditText(proPhone);
        // Name is checked before phone, so with both empty only the name tip appears. Only
        // emptiness is tested, so a whitespace-only entry such as "  " passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.str_enter_you_name_tip);
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.str_enter_you_phone_tip);
            return;
        }

        // The values go to addContact as they are; teachId and lessonName can be null here if the
        // intent lacked them.
        Map<String, String> params = new HashMap<>();
        params.put("contentid", teachId);
        params.put("name", name);
        params.put("phone", phone);
        params.put("belong", "2");
        params.put("title", lessonName);
        params.put("catId", "");
        setContact(params);
    }

    /**
     * Only onSuccess is overridden, so finish is reached only after a successful response; any
     * other outcome is left to BaseObserver.
     */
    private void setContact(Map<String, String> params) {
        HttpUtil.addContact(params)
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        ToastUtils.showShort("预约成功");
                        finish();
                    }
                });
    }

    /**
     * Returns the raw, untrimmed text of the field.
     */
    private String getEditText(EditText editText){
        return editText.getText().toString();
    }


}
