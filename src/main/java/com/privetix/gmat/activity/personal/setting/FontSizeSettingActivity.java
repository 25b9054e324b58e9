/*
 * Screen where the user picks a reading font size. On start it reads the stored size and uses it
 * to place the slider thumb and size the sample text. Each change reported by the slider is saved,
 * shown on the sample, and announced on the RxBus.
 */
package com.privetix.gmat.activity.personal.setting;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.font.ControlTextView;
import com.privetix.gmat.view.font.FontControlContainer;

public class FontSizeSettingActivity extends BaseActivity implements FontControlContainer.FontSizeChangeListener {

	@BindView(R.id.simple_word)                ControlTextView       simpleWord;
	@BindView(R.id.change_font_size_container) FontControlContainer changeFontSizeContainer;

	public static void show(Context context) {
		context.startActivity(new Intent(context, FontSizeSettingActivity.class));
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_font_size_setting;
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		// The stored size positions the slider, so reopening the screen shows the last saved
		// choice.
		int fontSize = IdentSPUtil.getFontSize();
		changeFontSizeContainer.setThumbLeftMargin(fontSize);
		simpleWord.setFontSize(fontSize);
		changeFontSizeContainer.setFontSizeChangeListener(this);
	}

	@Override
	public void fontSize(int fontSize) {
		IdentSPUtil.setFontSize(fontSize);
		simpleWord.setFontSize(fontSize);
		RxBus.getDefault().post(true, "RXBUS_FONT");
	}
}
