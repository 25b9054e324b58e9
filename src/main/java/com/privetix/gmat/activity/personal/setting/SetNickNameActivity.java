/*
 * Screen for setting a nickname 2 to 8 characters long. Typing a valid length darkens the confirm
 * text in the toolbar. Confirming checks the input and sends it to the server. On success it
 * stores the name locally, marks the nickname as updated and closes the screen.
 */
package com.privetix.gmat.activity.personal.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

public class SetNickNameActivity extends BaseActivity {

	@BindView(R.id.et_input) EditText etInput;

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_set_nickname;
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		tv_left.setText("取消");
		tv_right.setText("确认");
		tv_title.setText("先取一个闪亮亮的昵称吧");
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		etInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String input = s.toString();
				// Valid length means at least 2 and fewer than 9 characters, e.g. "ab" and an
				// 8-character name pass while 9 characters do not.
				if (input.length() >= 2 && input.length() < 9) {
					tv_right.setTextColor(getResources().getColor(R.color.font_dark_dark));
				}
			}
		});
	}

	/**
	 * Toolbar confirm: an empty input and a wrong length each show their own toast, and only a
	 * valid name starts the request and the loading view.
	 */
	@Override
	protected void rightClick() {
		super.rightClick();
		String content = etInput.getText().toString();
		if (!TextUtils.isEmpty(content)) {
			if (content.length() >= 2 && content.length() < 9) {
				showLoading();
				HttpBBSUtil.setNickName(content).subscribe(new BaseObserver<BaseResult>() {
					@Override
					protected void onSuccess(BaseResult o) {
						// Local account data and the modify-state flag change only after the
						// server accepts the name, so a failed request leaves them as they were.
						Account.setNickName(content);
						IdentSPUtil.setModifyUserNicknameState("UPDATE");
						hideLoading();
						ToastUtils.showShort("修改成功");
						finish();
					}

					@Override
					public void onError(Throwable e) {
						// On failure the loading view is hidden and the screen stays open, keeping
						// the text so the user can retry.
						super.onError(e);
						hideLoading();
					}
				});
			} else {
				ToastUtils.showShort("昵称长度只能在2-8之间哦！");
			}

		} else {
			ToastUtils.showShort("昵称不能为空哦！");
		}
	}
}
