/*
 * A Serializable address record. Gson's @SerializedName maps the key "default" onto defaultX,
 * since default is a Java keyword. Province, city and area have no setters.
 */
package com.privetix.factory.data.bookstore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAddressBean implements Serializable {
    private int id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    @SerializedName("default")
    private int defaultX;

    /**
     * Returns true only when defaultX equals 2. For example, 0 (the unset value) or 1 both give
     * false, and setDefaultX(2) makes it true.
     */
    public boolean isDefault() {
        return defaultX == 2;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }
}
