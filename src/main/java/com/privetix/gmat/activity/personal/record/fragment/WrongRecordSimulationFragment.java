/*
 * Lists the wrong questions from mock-exam records for one wrong type and lets the user switch the
 * type, open a record's details or redo it. A refresh, `getData` or a type pick calls `dealData`,
 * which asks the presenter for records of the current `wrongTypeId`. The answer returns through
 * `showSimuWrongRecord`, which turns the beans into `TikuData` rows and keeps the per-type counts
 * in `numBean`. Those counts later label the options in the type popup. The redo button asks the
 * presenter for detail, and the reply comes back through `showRedoResult`, which opens the
 * practice screen.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.maketest.record.SimulationWrongRecordBean;
import com.privetix.factory.data.maketest.record.SimulationWrongRecordData;
import com.privetix.factory.data.maketest.record.WrongRecordData;
import com.privetix.factory.presenter.maketest.record.WrongRecordContract;
import com.privetix.factory.presenter.maketest.record.WrongRecordPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.personal.record.WrongRecordListDetailActivity;
import com.privetix.gmat.activity.personal.record.adapter.WrongRecordAdapter;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.helper.PracticeDataHelper;
import com.privetix.gmat.view.dialog.pop.SelectTypePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 错题记录中模考记录的错题记录列表Fragment
 */
public class WrongRecordSimulationFragment extends BaseFragment<WrongRecordContract.Presenter> implements WrongRecordContract.View {

	@BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)    RecyclerView   recycler;
	@BindView(R.id.tvWrongType) TextView       tvWrongType;
	@BindView(R.id.ivArrow1)    ImageView      ivArrow1;
	@BindView(R.id.llTopSelect) LinearLayout   llTopSelect;
	@BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
	WrongRecordAdapter        adapter;
	SelectTypePopupView       selectTypePop;
	/**
	 * Wrong type sent with every record request, detail view and redo; it starts at 1 and changes
	 * only when a popup option is picked.
	 */
	private int               wrongTypeId = 1;
	/**
	 * Counts from the latest response; null until the first response arrives, and the popup
	 * options then show no numbers.
	 */
	private SimulationWrongRecordData.NumBean numBean;

	public static WrongRecordSimulationFragment newInstance() {
		return new WrongRecordSimulationFragment();
	}

	@Override
	protected WrongRecordContract.Presenter initPresenter() {
		return new WrongRecordPresenter(this);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_wrong_simulation_view;
	}

	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
		recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new WrongRecordAdapter();

		recycler.setAdapter(adapter);
		// A pull-to-refresh reloads the list for whichever type is selected at that moment.
		swipeLayout.setOnRefreshListener(() -> dealData(wrongTypeId));

		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				TikuData data = WrongRecordSimulationFragment.this.adapter.getItem(position);
				switch (view.getId()) {
					case R.id.tv_check_record:
						// Stamps the selected wrong type onto the row so the detail screen knows
						// which filter produced it.
						data.setWrongType(wrongTypeId);
						WrongRecordListDetailActivity.show(getActivity(), data, WrongRecordListDetailActivity.FROM_SIMULATION);
						break;
					case R.id.tv_remake_record:
						// Redo does not navigate directly; the presenter fetches the record and
						// replies through `showRedoResult`.
						mPresenter.getSimulationDetail(wrongTypeId, data.getId());
						break;
				}
			}
		});
	}

	/**
	 * Can be called from outside the fragment; the null check covers a call made before the views
	 * are bound, when the spinner cannot be shown but the request still goes out.
	 */
	public void getData() {
		if (null != swipeLayout) {
			swipeLayout.setRefreshing(true);
		}
		dealData(wrongTypeId);
	}


	/**
	 * The popup is built once on first use, and later calls only swap in fresh data so the counts
	 * stay current.
	 */
	private void showSelectPop(List<SelectOGBean> data) {
		if (selectTypePop == null) {
			initPop(data);
		}
		selectTypePop.replaceData(data);
		selectTypePop.show();
	}

	private void initPop(List<SelectOGBean> data) {
		// Anchors the popup below the top filter bar; closing it by any means turns the arrow back
		// down through `setArrow(false)`.
		selectTypePop = (SelectTypePopupView) new XPopup.Builder(getActivity())
				.atView(llTopSelect)
				.setPopupCallback(new SimpleCallback() {
					@Override
					public void onDismiss(BasePopupView popupView) {
						setArrow(false);
					}
				})
				.asCustom(new SelectTypePopupView(getActivity(), data));
		selectTypePop.setOnDataSelected(new SelectTypePopupView.OnDataSelected() {
			@Override
			public void onSelect(SelectOGBean selectOGBean) {
				selectTypePop.dismiss();
				// Option ids are shifted by one to give the wrong type, e.g. an option with id 0
				// requests type 1 and id 2 requests type 3.
				wrongTypeId = selectOGBean.getId() + 1;
				swipeLayout.setRefreshing(true);
				dealData(wrongTypeId);
			}
		});
	}

	private void dealData(int wrongType) {
		if (mPresenter != null) {
			mPresenter.getWrongSimulationRecordData(wrongType);
		}
	}

	/**
	 * The arrow's selected state is used for the up or down arrow; true while the popup is open.
	 */
	private void setArrow(boolean isUp) {
		ivArrow1.setSelected(isUp);
	}

	@Override
	public void showWrongRecord(WrongRecordData data) {

	}

	@OnClick({R.id.tvWrongType, R.id.ivArrow1})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ivArrow1:
			case R.id.tvWrongType:
				setArrow(true);
				List<SelectOGBean> selectData = getSelectData();
				showSelectPop(selectData);
				break;
		}
	}

	/**
	 * Fills the option counts by position: index 0 gets the total, index 1 the true count and
	 * index 2 the false count.
	 */
	private List<SelectOGBean> getSelectData() {
		List<SelectOGBean> datas = PracticeDataHelper.getWrongType();
		if (numBean != null) {
			datas.get(0).setNum(numBean.getTotal());
			datas.get(1).setNum(numBean.getTrueNum());
			datas.get(2).setNum(numBean.getFalseNum());
		}
		return datas;
	}

	@Override
	public void showSimuWrongRecord(SimulationWrongRecordData datas) {
		if (null != swipeLayout) {
			swipeLayout.setRefreshing(false);
		}
		// Saved before the list is built so the next popup opening shows the counts from this
		// response.
		numBean = datas.getNum();
		List<TikuData> tikuDatas = transData(datas.getMokaoredata());
		// `transData` returns null for a missing or empty list; an empty list replaces it so old
		// rows are cleared.
		if (null == tikuDatas) {
			adapter.replaceData(new ArrayList<>());
		} else {
			adapter.replaceData(tikuDatas);
		}
	}

	@Override
	public void showRedoResult(TikuData data) {
		PracticeActivity.show(getActivity(), data, PracticeActivity.FROM_SIMULATION_REDO);
	}


	private List<TikuData> transData(List<SimulationWrongRecordBean> wrongRecordItem) {
		if (null == wrongRecordItem || wrongRecordItem.isEmpty()) {
			return null;
		}
		List<TikuData> datas = new ArrayList<>();
		for (int i = 0; i < wrongRecordItem.size(); i++) {
			TikuData tikuData = new TikuData();
			SimulationWrongRecordBean bean = wrongRecordItem.get(i);
			tikuData.setId(bean.getId());
			// Title joins the record name and its name id with a dash, e.g. name "Mock" and name
			// id 3 give "Mock-3".
			tikuData.setQuestionTitle(bean.getName() + "-" + bean.getNameid());
			tikuData.setStartMake(bean.getDoTime());
			datas.add(tikuData);
		}
		return datas;
	}
}
