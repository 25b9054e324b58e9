/*
 * Lets the user add a shipping address, or edit one passed in through show(), and submits it to
 * the server. initData starts parsing province.json in the background into three parallel picker
 * lists and fills the form from the bean when there is one. Text watchers and the picker callback
 * enable the save button only while judgeIsCanSave holds. Save sends the form plus the province,
 * city and area fields to HttpUtil.addAddress, shows a toast and finishes.
 */
package com.privetix.gmat.bookstore.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetix.common.utils.JsonUtil;
import com.privetix.factory.data.bookstore.UserAddressBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddressDetailActivity extends BaseActivity {

    @BindView(R.id.et_buy_phone)
    EditText etBuyPhone;
    @BindView(R.id.et_buy_name)
    EditText etBuyName;
    @BindView(R.id.tv_sure_add)
    TextView tvSureAdd;
    @BindView(R.id.tv_name_area)
    TextView tvNameArea;
    @BindView(R.id.tv_buy_area)
    TextView tvBuyArea;
    @BindView(R.id.rl_select_area)
    RelativeLayout rlSelectArea;
    @BindView(R.id.et_buy_address)
    EditText etBuyAddress;

    private UserAddressBean bean;

    /**
     * The bean travels as a Serializable extra under "data". Passing null opens the screen in add
     * mode.
     */
    public static void show(Context context, UserAddressBean bean) {
        Intent intent = new Intent(context, AddressDetailActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // When the extra is absent, bean stays null and the screen works in add mode.
        if (getIntent() != null) {
            bean = (UserAddressBean) getIntent().getSerializableExtra("data");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // Parsing runs on the io scheduler, so the picker lists fill in the background after
        // initData returns.
        parsingData();
        if (bean != null) {
            setUI();
        }
    }

    private void setUI() {
        etBuyPhone.setText(bean.getPhone());
        etBuyName.setText(bean.getName());
        etBuyAddress.setText(bean.getAddress());
        province = bean.getProvince();
        city = bean.getCity();
        area = bean.getArea();
        // The local variable 'area' shadows the field, and this.area below is the field. Province
        // P, city C and area A give "P-C-A"; province P with empty city and area gives "P-".
        String area = province + "-";
        if (!TextUtils.isEmpty(city)) {
            area += city;
        }
        if (!TextUtils.isEmpty(this.area)) {
            area += "-" + this.area;
        }
        tvBuyArea.setText(area);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("编辑地址");
        etBuyPhone.addTextChangedListener(textWatcher);
        etBuyAddress.addTextChangedListener(textWatcher);
        etBuyName.addTextChangedListener(textWatcher);
        // The area label is watched too, so setting it from setUI or from the picker re-checks
        // whether saving is allowed.
        tvBuyArea.addTextChangedListener(textWatcher);

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit of any of the four watched fields re-evaluates the save button.
            if (judgeIsCanSave())
                tvSureAdd.setEnabled(true);
            else
                tvSureAdd.setEnabled(false);
        }
    };
    /**
     * The selected area, city and province are set by setUI from the edited bean or by the picker
     * callback, and addAddress sends them as they stand.
     */
    private String area;
    private String city;
    private String province;

    @OnClick({R.id.rl_select_area, R.id.tv_sure_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_area:
                showPickerView();
                // The keyboard is hidden after the picker opens so it does not cover the wheels.
                KeyboardUtils.hideSoftInput(rlSelectArea);
                break;
            case R.id.tv_sure_add:
                addAddress();
                break;
        }
    }

    private void addAddress() {
        int uid = Account.getUid();
        // The id is 0 when no bean was supplied and the bean's id otherwise, so one call covers
        // both adding and editing.
        HttpUtil.addAddress(uid,
                bean == null ? 0 : bean.getId(),
                etBuyName.getText().toString(),
                etBuyPhone.getText().toString(),
                province,
                city,
                area,
                etBuyAddress.getText().toString())
                .subscribe(new BaseObserver<List<UserAddressBean>>(this) {
                    @Override
                    protected void onSuccess(List<UserAddressBean> data) {
                        // The toast wording follows the mode. Finishing returns to the list
                        // screen, which reloads in its onResume.
                        if (bean == null) {
                            ToastUtils.showShort("添加成功");
                        } else {
                            ToastUtils.showShort("修改成功");
                        }
                        finish();
                    }
                });
    }

    private boolean judgeIsCanSave() {
        // Saving requires a non-empty address and name, a phone of exactly 11 characters and a
        // non-empty area label. A 10-character phone keeps the button disabled.
        return !TextUtils.isEmpty(etBuyAddress.getText().toString())
                && !TextUtils.isEmpty(etBuyName.getText().toString())
                && !TextUtils.isEmpty(etBuyPhone.getText().toString()) && etBuyPhone.getText().toString().length() == 11
                && !TextUtils.isEmpty(tvBuyArea.getText().toString());
    }

    private void showPickerView() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker indexes walk the three parallel lists. Indexes (0,1,2) take province
                // 0, that province's second city and that city's third area. A city with no areas
                // yields "" at level three, so the label ends in "-".
                String area = options1Items.get(options1).getPickerViewText() + "-"
                        + options2Items.get(options1).get(options2) + "-"
                        + options3Items.get(options1).get(options2).get(options3);
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2);
                // The qualified this is needed because the local 'area' above hides the field.
                AddressDetailActivity.this.area = options3Items.get(options1).get(options2).get(options3);
                tvBuyArea.setText(area);
                if (judgeIsCanSave())
                    tvSureAdd.setEnabled(true);
                else
                    tvSureAdd.setEnabled(false);

            }
        })
                .setCancelColor(getResources().getColor(R.color.bg_grey_enable))
                .setSubmitColor(getResources().getColor(R.color.btn_yellow))
                .setTextColorCenter(getResources().getColor(R.color.btn_yellow))
                .setContentTextSize(20)
                .build();
        // All three lists must be built in the same province and city order, or the indexes from
        // the picker point at mismatched entries.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Provinces live in the first list; options2Items[i] holds the city names of province i, and
     * options3Items[i][c] holds the area names of city c in province i.
     */
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    public void parsingData() {
        // Observable.just(1) is only a trigger. subscribeOn moves the asset read and the Gson
        // parsing off the main thread.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Integer, ObservableSource<String>>() {
                    @Override
                    public ObservableSource apply(Integer integer) throws Exception {
                        String JsonData = JsonUtil.getJson(AddressDetailActivity.this, "province.json");
                        ArrayList<AddressBean> jsonBean;
                        jsonBean = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(JsonData);
                            Gson gson = new Gson();
                            // Each array element is turned back into a JSON string and mapped to
                            // an AddressBean by Gson.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                AddressBean entity = gson.fromJson(jsonArray.optJSONObject(i).toString(), AddressBean.class);
                                jsonBean.add(entity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On a parse failure options1Items is never replaced, so it keeps its
                            // empty initial list, and the city and area lists are not built.
                            return Observable.just(new Exception());
                        }
                        /**
                         * 添加省份数据
                         *
                         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
                         * PickerView会通过getPickerViewText方法获取字符串显示出来。
                         */
                        options1Items = jsonBean;

                        // Entries are appended in province order, so index i in options2Items and
                        // options3Items matches options1Items.get(i).
                        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                                CityList.add(jsonBean.get(i).getCityList().get(c).getName());//添加城市
                                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                                    City_AreaList.add("");
                                } else {
                                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                                }
                                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                            }

                            /**
                             * 添加城市数据
                             */
                            options2Items.add(CityList);

                            /**
                             * 添加地区数据
                             */
                            options3Items.add(Province_AreaList);
                        }
                        // The emitted "1" only signals completion, and onSuccess ignores its
                        // value.
                        return Observable.just("1");
                    }
                })
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    protected void onSuccess(String data) {

                    }
                });

    }


    @Override
    protected int getContentLayoutId() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_address_detail;
    }
}
