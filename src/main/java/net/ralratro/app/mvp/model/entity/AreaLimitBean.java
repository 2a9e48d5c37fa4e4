/*
 * Pairs a SKU id with a boolean areaRestrict flag, each with a plain getter and setter; a new
 * instance reads as skuId 0 and areaRestrict false.
 */
package net.ralratro.app.mvp.model.entity;

public class AreaLimitBean {
    private boolean areaRestrict;
    private long skuId;

    public long getSkuId() {
        return skuId;
    }

    public boolean isAreaRestrict() {
        return areaRestrict;
    }

    public void setAreaRestrict(boolean areaRestrict) {
        this.areaRestrict = areaRestrict;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }
}
