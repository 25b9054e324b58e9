/*
 * Lists downloadable resources for one tag id, passed in through the fragment arguments, and opens
 * the detail screen for a tapped row. For the "8" tag it also shows a WeChat prompt with a QR code
 * while the account flag is unset, and the add button opens a dialog with the stored WeChat ID. On
 * the first page of that tag the response's hot items come first, with the last one flagged,
 * followed by the regular items. The type field is shared by the adapter, the request and the
 * prompt logic.
 */
package com.privetix.gmat.activity.community.resource.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.login.WechatInfoBean;
import com.privetix.factory.data.resource.NewResourceListBean;
import com.privetix.factory.data.resource.ResourceListBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.community.resource.ResourceDetailActivity;
import com.privetix.gmat.activity.community.resource.adapter.ResourceItemAdapter;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MechanismListFragment extends CommonListFragment<ResourceListBean, BasePresenter> {


    /**
     * Defaults to the "3" tag and is replaced from the arguments on every onResume; the adapter
     * and the request read whatever value it holds when they run.
     */
    private String type = TYPE_DOWNLOAD;
    public static final String TYPE_DOWNLOAD = "3";//社区-资料下载-标签id
    public static final String TYPE_MECHANISM = "8";//鸡精下载-标签id
    @BindView(R.id.rlWechatInfo)
    RelativeLayout rlWechatInfo;
    @BindView(R.id.tvWechat)
    TextView tvWechat;
    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;

    private static String arg_key = "type";
    /**
     * The only place the arguments bundle is set; showOG reads it without a null check, so
     * instances must come from here.
     */
    public static MechanismListFragment newInstance(String str){
        Bundle bundle=new Bundle();
        MechanismListFragment fragment=new MechanismListFragment();
        bundle.putString(arg_key,str);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了鸡精下载界面F");
        // Runs on every resume, so the prompt's visibility follows the current account flag each
        // time the page returns.
        showOG();
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了鸡精下载界面F");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
    }

    /**
     * 根据类型显示或隐藏添加微信的提示
     */
    private void showOG() {
        type = getArguments().getString(arg_key);
        if (TYPE_MECHANISM.equals(type)) {
            // The prompt is shown even when no WeChat data is stored; the image and text then keep
            // their layout defaults.
            if (!Account.isIsLoadOG()) {
                rlWechatInfo.setVisibility(View.VISIBLE);
                WechatInfoBean bean = IdentSPUtil.getWechatAD();
                if (bean != null) {
                    GlideUtil.load(bean.getImage(), ivQRCode);
                    tvWechat.setText("添加资料君（ID：" + bean.getChat() + "）");
                }
            } else {
                rlWechatInfo.setVisibility(View.GONE);
            }
        } else {
            rlWechatInfo.setVisibility(View.GONE);
        }
    }


    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new ResourceItemAdapter(type);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<ResourceListBean>> bindData(int page) {
        return HttpBBSUtil.resourceList(type, page)
                .map(new Function<BaseResult<NewResourceListBean>, List<ResourceListBean>>() {
                    @Override
                    public List<ResourceListBean> apply(BaseResult<NewResourceListBean> resultListBaseResult) throws Exception {
                        NewResourceListBean newResourceListBean = resultListBaseResult.getData();
                        List<ResourceListBean> resultList = new ArrayList<>();
                        // Worked case: hot has 2 items and data has 10, giving the 2 hot items
                        // (the second marked last) followed by data items 2 to 9, 10 rows in
                        // total; the first hot.size() entries of data are skipped.
                        if (type.equals(TYPE_MECHANISM) && page == 1) {
                            if (newResourceListBean.getHot().size() > 0) {
                                resultList.addAll(newResourceListBean.getHot());//热门鸡精
                                resultList.get(resultList.size() - 1).setHotLast(true);//最后一个热门鸡精标示
                            }
                            // When data is no longer than hot, no regular items are added and only
                            // the hot items are returned.
                            if (newResourceListBean.getData().size() > newResourceListBean.getHot().size()) {
                                List<ResourceListBean> nomalList = newResourceListBean.getData().subList(newResourceListBean.getHot().size(), newResourceListBean.getData().size());

                                resultList.addAll(nomalList);//其他普通鸡精
                            }
                            return resultList;

                        } else {
                            // Every other tag, and every later page of the "8" tag, passes the
                            // server list through unchanged.
                            return resultListBaseResult.getData().getData();
                        }
                    }
                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        ResourceListBean bean = (ResourceListBean) adapter.getData().get(position);
        ResourceDetailActivity.show(getActivity(), bean.getId());
    }


    @OnClick({org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvAddWechat})
    void onClick(View view) {
        switch (view.getId()) {
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvAddWechat:
                // Does nothing once the flag is set or when no WeChat data is stored, so a tap can
                // pass without any visible effect.
                if (!Account.isIsLoadOG()) {
                    WechatInfoBean bean = IdentSPUtil.getWechatAD();
                    if (bean != null) {
                        TipOpenWechatDialog dialog = new TipOpenWechatDialog();
                        dialog.setChat(bean.getChat());
                        dialog.showDialog(getChildFragmentManager());
                    }
                }
                break;
        }

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_common_recycler_with_og;
    }

}
