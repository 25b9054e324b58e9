/*
 * Full-screen popup form that loads a live-room evaluation sheet, lets the user score its items
 * and fill two text fields, and passes the filled parameter object to a listener. onCreate binds
 * the views and builds the adapter before requesting the sheet, and dealParam flattens the
 * response into list rows. On submit the text and the adapter's score map are copied into the
 * shared LiveEvaluateParam, and the listener fires only when that object reports it is ready.
 */
package com.privetix.player.live.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.live.LiveEvaluateBean;
import com.privetix.factory.data.live.LiveEvaluateParam;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.player.R;
import com.privetix.player.live.data.LiveCommentData;
import com.privetix.player.live.ui.adapter.LiveCommentAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @desc: <p> 直播间 评价活动 </p>
 */
public class LiveCommentActivity extends FullScreenPopupView {
	private Context context;
	private EditText etCommont;
	private EditText etInputSurgesstion;
	private TextView tvCommit;
	private String selectScore;
	OnReactionPopLisenter clickListener;
	private LiveCommentAdapter commentAdapter;
	//评价表参数
	private LiveEvaluateParam evaluateParam;

	public LiveCommentActivity(Context context, LiveEvaluateParam param) {
		super(context);
		this.context = context;
		this.evaluateParam = param;
	}

	private RecyclerView rvComment;

	private BasePopupView show;

	@Override
	protected int getImplLayoutId() {
		return R.layout.layout_live_pop_comment;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		tvCommit = findViewById(R.id.tvCommitComment);
		etCommont = findViewById(R.id.etCommentInput);
		etInputSurgesstion = findViewById(R.id.etInputSurgesstion);
		rvComment = findViewById(R.id.rvSore);
		rvComment.setNestedScrollingEnabled(false);
		//返回
		findViewById(R.id.ivPopBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		tvCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//提交评论
				evaluateParam.setContent(etInputSurgesstion.getText().toString());
				evaluateParam.setContentTeacher(etCommont.getText().toString());
				dealScore();
				// With no listener set, submit can never close the form; the user just sees the
				// same warning toast as for an incomplete form.
				if (clickListener != null && evaluateParam.isReady()) {
					clickListener.onAccept(evaluateParam);
					dismiss();
				} else {
					ToastUtils.showShort("您还有选项没有填写哦！");
				}
			}
		});
		// initRv has to run before the request below, because dealParam writes into commentAdapter
		// when the response arrives.
		initRv();
		//获取直播间评价
		HttpUtil.getLiveEvaluate().subscribe(new BaseObserver<BaseResult<LiveEvaluateBean>>() {
			@Override
			protected void onSuccess(BaseResult<LiveEvaluateBean> result) {
				dealParam(result.getData());
			}
		});
	}


	/**
	 * 处理评价分数
	 */
	private void dealScore() {
		// Sums every value in the adapter's score map and keeps the values in map iteration order.
		// For values "3", "5" and "4" the score is 12 and the list is [3, 5, 4]; an empty map
		// gives 0 and an empty list.
		int sum = 0;
		List<String> scoreArray = new LinkedList<>();
		for (Map.Entry<Integer, String> entry : commentAdapter.getScoreMap().entrySet()) {
			String scoreStr = entry.getValue();
			scoreArray.add(scoreStr);
			sum += Integer.parseInt(scoreStr);
		}

		evaluateParam.setScore(sum);
		evaluateParam.setScoreArr(scoreArray);


	}

	/**
	 * 处理获取到的评价表数据
	 *
	 * @param data
	 */
	private void dealParam(LiveEvaluateBean data) {
		// Type 1 rows are section titles and type 2 rows are their options. Two sections with two
		// options each become six rows: title, option, option, title, option, option.
		List<LiveCommentData> list = new ArrayList<>();
		for (LiveEvaluateBean.EvaluateBean evaluateBean : data.getEvaluate()) {
			list.add(new LiveCommentData(1, evaluateBean.getTitle()));
			for (String content : evaluateBean.getContent()) {
				list.add(new LiveCommentData(2, content));
			}
		}
		commentAdapter.setNewData(list);
	}


	private void initRv() {
		commentAdapter = new LiveCommentAdapter(null);
		rvComment.setAdapter(commentAdapter);
		rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
		tvCommit.setNestedScrollingEnabled(false);
	}


	public void setOnListener(final OnReactionPopLisenter clickListener) {
		this.clickListener = clickListener;
	}


	public interface OnReactionPopLisenter {
		void onAccept(LiveEvaluateParam evaluateParam);
	}

	public void showPop() {
		// Once the wrapper exists, later calls re-show this same view instead of building another.
		// Outside taps and the back key never dismiss it.
		if (show != null) {
			show();
		} else {
			show = new XPopup.Builder(context)
					.autoFocusEditText(false)
					.dismissOnTouchOutside(false)
					.dismissOnBackPressed(false)
					.asCustom(this)
					.show();
		}
	}

}
