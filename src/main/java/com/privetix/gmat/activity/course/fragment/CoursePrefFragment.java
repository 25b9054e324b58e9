/*
 * Shows a course description in a web view, with an enter-group banner. newInstance stores a from
 * value. initWidget hides the banner when that value is 0 and otherwise passes it to the banner.
 * showData hands text to the web view, and setEnd can turn the banner back on.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.privetix.common.utils.LogUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.AddWechatActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.view.ad.ADEnterGroupView;
import com.privetix.gmat.view.web.CommenWebView;

public class CoursePrefFragment extends BaseFragment {


    @BindView(R.id.commentWeb)
    CommenWebView commentWeb;
    @BindView(R.id.adView)
    ADEnterGroupView adEnterGroupView;

    /**
     * Zero hides the banner and any other value is passed to it. It stays 0 when there are no
     * arguments.
     */
    private int from;

    public static CoursePrefFragment newInstance(int from){

        Bundle bundle = new Bundle();
        CoursePrefFragment fragment = new CoursePrefFragment();

        bundle.putInt("from",from);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);

        if (bundle!=null){

            from = bundle.getInt("from");

        }

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The from value is only checked here, so a later change to it does not affect the banner.
        if (from ==0){
            adEnterGroupView.setVisibility(View.GONE);
        } else {
            adEnterGroupView.setFrom(from);
        }

    }

    public void showData(String description) {

        loadData(description);

    }


    private void loadData(String content) {

        // The text is skipped while the web view is not bound yet, but it is still logged.
        if (commentWeb !=null){
            commentWeb.setText(content);
        }

        LogUtil.logE("文本",content);
    }

    /**
     * Forces the banner visible with from set to FROM_ENTER_GROUP, whatever the argument was. The view must
     * already be bound.
     */
    public void setEnd() {
        adEnterGroupView.setVisibility(View.VISIBLE);
        adEnterGroupView.setFrom(AddWechatActivity.FROM_ENTER_GROUP);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_deal;
    }
}
