/*
 * Gson model for one province entry: a name, plus cities read from the JSON key city. Each city
 * has a name and a list of area names. Implementing IPickerViewData lets the province name be the
 * first column of a picker.
 */
package com.privetix.gmat.bookstore.address;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 省份（province.json 的一项）：省名和它的城市，每个城市带它的地区
 */
public class AddressBean implements IPickerViewData {

    private String name;
    /**
     * The JSON key is city, mapped to cityList. Gson leaves it null when the key is absent.
     */
    @SerializedName("city")
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * PickerView 显示的第一级文字
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
