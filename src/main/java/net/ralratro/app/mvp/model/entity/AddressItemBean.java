/*
 * Serializable record of one address entry with phone, saveMan, addressNum, addressDetail,
 * splicingAddress, an id and an int defaultAddress flag, each with a plain getter and setter, so
 * it can be passed whole where a Serializable is required.
 */
package net.ralratro.app.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * removing a field changes it.
 */
public class AddressItemBean implements Serializable {

    private int id;
    /**
     * Stored as int rather than boolean; this class puts no limit on its values.
     */
    private int defaultAddress;
    private String addressNum;
    private String phone;
    private String saveMan;
    private String addressDetail;
    private String splicingAddress;

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAddressNum() {
        return addressNum;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getSaveMan() {
        return saveMan;
    }

    public String getSplicingAddress() {
        return splicingAddress;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressNum(String addressNum) {
        this.addressNum = addressNum;
    }

    public void setDefaultAddress(int defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSaveMan(String saveMan) {
        this.saveMan = saveMan;
    }

    public void setSplicingAddress(String splicingAddress) {
        this.splicingAddress = splicingAddress;
    }
}
