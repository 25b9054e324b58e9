/*
 * Lists users who can be invited to answer, page by page, and returns the chosen user and an
 * entered amount to the calling activity. loadData fetches one page, updates myAllLD and the
 * balance label from the server's integral value, and then either replaces the list for a refresh
 * or appends to it for load-more. Tapping a row's child view checks the entered amount: it must
 * not be empty, must not exceed the balance and must be at least 20. A failed check shows a toast
 * or an InvitedDialog tip; otherwise the activity sets RESULT_OK with the user and the amount and
 * finishes.
 */
package com.privetix.gmat.activity.community.posts;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.resource.InviteVipBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.posts.adapter.InviteVipItemAdapter;
import com.privetix.gmat.activity.community.posts.pop.InvitedDialog;
import com.privetix.gmat.base.BaseActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;

public class InviteVipActivity extends BaseActivity {
    @BindView(R.id.tv_ld_all_number)
    TextView tvLdAllNumber;
    @BindView(R.id.et_ld_number)
    EditText etLdNumber;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private InviteVipItemAdapter adapter;
    /**
     * Current page: set to 1 before the first load, increased before each load-more, and decreased
     * again if that request fails, so a retry asks for the same page.
     */
    private int page;
    /**
     * Balance used for the upper-bound check; it starts at 1000 and is replaced by the server's
     * integral value whenever that value is non-empty.
     */
    private int myAllLD = 1000;
    /**
     * Created the first time a tip is shown and reused afterwards with only its text changed.
     */
    private InvitedDialog invitedDialog;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("邀请回答");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_invite_vip;
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了邀请回答界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了知识邀请回答界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        adapter = new InviteVipItemAdapter();
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        recycle.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is increased before the request; onError in loadData undoes the
                // increase.
                page++;
                loadData(page, false);
            }
        }, recycle);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks run in order: empty input, then above the balance, then below 20. With a
                // balance of 1000, 15 fails the minimum check and 500 passes all three.
                if (TextUtils.isEmpty(etLdNumber.getText().toString())) {
                    ToastUtils.showShort("请输入打赏雷豆个数");
                } else if (Integer.parseInt(etLdNumber.getText().toString()) > myAllLD) {
                    showTip("雷豆个数不足");
                } else if (Integer.parseInt(etLdNumber.getText().toString()) < 20) {
                    showTip("打赏雷豆个数小于20");
                } else {
                    Intent intent = new Intent();
                    // The whole user object goes under the key "id", and the amount stays as the
                    // typed String under "ledou".
                    intent.putExtra("id", (InviteVipBean.UserBean) adapter.getData().get(position));
                    intent.putExtra("ledou", etLdNumber.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        // The page is reset before the first load so that load-more goes on from page 2.
        page = 1;
        loadData(1, true);
    }

    /**
     * Reuses a single InvitedDialog and opens it centred through XPopup without raising the soft
     * keyboard.
     */
    private void showTip(String tip) {
        if (invitedDialog == null) {
            invitedDialog = new InvitedDialog(this);
        }
        invitedDialog.setTextView(tip);
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupType(PopupType.Center)
                .asCustom(invitedDialog)
                .show();
    }

    /**
     * num is the page to request. isRefresh picks a replacing load that shows the loading
     * indicator, or an appending load that reports its outcome to the adapter's load-more state.
     */
    private void loadData(int num, final boolean isRefresh) {
        if (isRefresh) {
            showLoading();
        }
        HttpBBSUtil.inviteVipList(num).subscribe(new BaseObserver<BaseResult<InviteVipBean>>() {
            @Override
            protected void onSuccess(BaseResult<InviteVipBean> result) {
                // integral arrives as a string and is parsed only when non-empty; otherwise the
                // previous myAllLD is kept.
                if (!TextUtils.isEmpty(result.getData().getIntegral())) {
                    myAllLD = Integer.parseInt(result.getData().getIntegral());
                }
                // The label is updated on every successful page, so it follows the latest balance
                // from the server.
                tvLdAllNumber.setText(String.format("您的雷豆总数:%d", myAllLD));
                if (isRefresh) {
                    hideLoading();
                    // A refresh replaces the whole list and leaves the load-more state as it was.
                    adapter.setNewData(result.getData().getUser());
                } else {
                    // A null or empty page ends load-more so no further pages are requested;
                    // otherwise the rows are appended and load-more is re-armed.
                    if (result.getData().getUser() != null && result.getData().getUser().size() > 0) {
                        adapter.addData(result.getData().getUser());
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (isRefresh) {
                    hideLoading();
                } else {
                    // Undoes the increase from onLoadMoreRequested and marks load-more as failed,
                    // so a retry asks for the same page again.
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

}
