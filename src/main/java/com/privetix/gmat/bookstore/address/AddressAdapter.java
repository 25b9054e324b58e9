/*
 * Turns each UserAddressBean into an address row showing the default marker's selected state, the
 * name, the phone and a space-joined address line. It registers child clicks for the default,
 * delete and edit controls so the host's item-child listener receives them.
 */
package com.privetix.gmat.bookstore.address;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.bookstore.UserAddressBean;
import com.privetix.gmat.R;

public class AddressAdapter extends BaseQuickAdapter<UserAddressBean, BaseViewHolder> {
    public AddressAdapter() {
        super(R.layout.item_address_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressBean item) {
        helper.getView(R.id.tv_set_default).setSelected(item.isDefault());
        helper.setText(R.id.addr_name, "收货人：" + item.getName());
        helper.setText(R.id.addr_phone, "联系电话：" + item.getPhone());
        // Province and detail address always appear, while city and area are added only when
        // non-empty. Province P, empty city, area A and address D give "P A D" after the label.
        StringBuilder sb = new StringBuilder();
        sb.append("收获地址：" + item.getProvince() + " ");
        if (!TextUtils.isEmpty(item.getCity()))
            sb.append(item.getCity() + " ");
        if (!TextUtils.isEmpty(item.getArea()))
            sb.append(item.getArea() + " ");
        sb.append(item.getAddress());
        helper.setText(R.id.addr_detail, sb.toString());
        helper.addOnClickListener(R.id.tv_set_default)
                .addOnClickListener(R.id.addr_delete)
                .addOnClickListener(R.id.addr_edit);
    }
}
