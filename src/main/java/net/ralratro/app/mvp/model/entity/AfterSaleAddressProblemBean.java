/*
 * Holds an address as free text plus province, city, county and town ids, a detail string, a list
 * of problem description strings and a list of ReturnTypeBean code and name pairs.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

public class AfterSaleAddressProblemBean {

    private String address;
    /**
     * The four region ids are ints that read as 0 when never set.
     */
    private int cityId;
    private int countyId;
    private String detail;
    private int provinceId;
    private int townId;
    private List<String> problemDesc;
    /**
     * Only a getter exists for this list, so nothing in this class assigns it and it stays null
     * unless set from outside.
     */
    private List<ReturnTypeBean> returnTypes;

    public String getAddress() {
        return address;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCountyId() {
        return countyId;
    }

    public String getDetail() {
        return detail;
    }

    public List<String> getProblemDesc() {
        return problemDesc;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public List<ReturnTypeBean> getReturnTypes() {
        return returnTypes;
    }

    public int getTownId() {
        return townId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setProblemDesc(List<String> problemDesc) {
        this.problemDesc = problemDesc;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    /**
     * Code and name pair with getters only; both fields stay null unless assigned from outside the
     * class.
     */
    public static class ReturnTypeBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
