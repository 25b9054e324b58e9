/*
 * Shows the user's saved shipping addresses and lets them pick, edit, delete or set a default one.
 * The list reloads from the server in every onResume, so changes made in AddressDetailActivity
 * appear on return. Tapping a row hands that address back to the caller as an activity result and
 * closes the screen. Delete asks for confirmation first, and set-default updates the local flags
 * only after the server succeeds.
 */
package com.privetix.gmat.bookstore.address;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bookstore.UserAddressBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.pop.CommonTextTipAndClickPop;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class AddressListActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.gmat.R.id.tv_add_address)
    TextView tvAddAddress;
    private AddressAdapter addressAdapter;

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_address_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("选择地址");
        addressAdapter = new AddressAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(addressAdapter);

        // The empty layout is inflated without a parent, because the adapter hosts it and shows it
        // whenever the data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(com.privetix.gmat.R.layout.lay_empty,null);

        TextView txt_empty=emptyView.findViewById(com.privetix.gmat.R.id.txt_empty);
        ImageView iv_empty=emptyView.findViewById(com.privetix.gmat.R.id.iv_empty);

        iv_empty.setImageResource(com.privetix.gmat.R.mipmap.draw_map);
        txt_empty.setText("暂无收货地址");

        addressAdapter.setEmptyView(emptyView);

        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click resolves its address from the tapped position before branching
                // on the clicked control.
                UserAddressBean item = addressAdapter.getItem(position);
                switch (view.getId()) {
                    case com.privetix.gmat.R.id.addr_edit:
                        AddressDetailActivity.show(AddressListActivity.this, item);
                        break;
                    case com.privetix.gmat.R.id.addr_delete:
                        showDeleteTip(item, position);
                        break;
                    case com.privetix.gmat.R.id.tv_set_default:
                        setDefaultAddress(item, position);
                        break;
                }
            }
        });

        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserAddressBean item = addressAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("address", item);
                // The chosen address goes back under the "address" extra with RESULT_OK, which a
                // caller only receives if it started this screen for a result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also covers the first display, which is why initData loads nothing.
        getDataList();
    }

    private void showDeleteTip(UserAddressBean item, int pos) {
        CommonTextTipAndClickPop tipAndClickPop = new CommonTextTipAndClickPop(this);
        tipAndClickPop.setLeftText("取消");
        tipAndClickPop.setRightListener("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is captured when the dialog opens; the row is located again by item once the
                // request succeeds.
                deleteAddress(item, pos);
            }
        });
        tipAndClickPop.setTitleAndContent("", "是否要删除该地址？");
        tipAndClickPop.showPop();
    }

    private void deleteAddress(UserAddressBean item, int pos) {
        int uid = Account.getUid();
        // The request is sent at once; confirmation already happened in showDeleteTip.
        HttpUtil.deleteAddress(item.getId(), uid)
                .subscribe(new BaseObserver<BaseResult<List<UserAddressBean>>>() {
                    @Override
                    protected void onSuccess(BaseResult<List<UserAddressBean>> dataBaseResult) {
                        // Removes the row locally at its current position; reloads if it is no longer present.
                        int current = addressAdapter.getData().indexOf(item);
                        if (current >= 0) {
                            addressAdapter.remove(current);
                        } else {
                            getDataList();
                        }
                    }
                });
    }

    private void setDefaultAddress(UserAddressBean item, int position) {
        int uid = Account.getUid();
        // An address that is already the default sends no request.
        if (item.isDefault()) return;
        HttpUtil.setDefaultAddress(item.getId(), uid)
                .subscribe(new BaseObserver<BaseResult<UserAddressBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<UserAddressBean> dataBaseResult) {
                        // The position captured at tap time is used to update flags locally
                        // instead of reloading the list.
                        oppositeChoose(position);
                    }
                });
    }

    /**
     * The chosen entry gets defaultX 2 and every other entry gets 1, followed by a full redraw.
     * With 3 rows and position 1 the values become 1, 2, 1.
     */
    private void oppositeChoose(int position) {
        List<UserAddressBean> datas = addressAdapter.getData();
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            if (position == i) {
                datas.get(position).setDefaultX(2);
            } else {
                datas.get(i).setDefaultX(1);
            }
        }
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Non-null data replaces all rows, and an empty list brings up the empty view. Null data
     * leaves the current rows as they are.
     */
    private void getDataList() {
        HttpUtil.getAddressList(Account.getUid())
                .subscribe(new BaseObserver<List<UserAddressBean>>(this) {
                    @Override
                    protected void onSuccess(List<UserAddressBean> data) {
                        if (data != null) {
                            addressAdapter.replaceData(data);
                        }
                    }
                });
    }

    @OnClick(com.privetix.gmat.R.id.tv_add_address)
    public void onViewClicked() {
        // A null bean puts the detail screen in add mode, where it sends id 0 and shows the
        // "added" toast.
        AddressDetailActivity.show(this, (UserAddressBean) null);
    }
}
