/*
 * One region entry, holding a display name, province, city, county and town ids, and a selection
 * flag. All are plain fields with no validation.
 */
package net.ralratro.app.mvp.model.entity;

public class ProvinceItemBean {
    /**
     * These four ids match the region id fields of MakeOrderBean by name and int type, so an
     * entry's ids can be copied directly into an order request.
     */
    private int cityId;
    private int countyId;
    private String name;
    private int provinceId;
    /**
     * The field is named isSelected, while its accessors are isSelected() and setSelected(); it
     * starts as false.
     */
    private boolean isSelected;
    private int townId;

    public int getCityId() {
        return cityId;
    }

    public int getCountyId() {
        return countyId;
    }

    public String getName() {
        return name;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getTownId() {
        return townId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }
}
