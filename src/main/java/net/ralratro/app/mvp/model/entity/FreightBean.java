/*
 * Carries freight figures for an order: base freight, a freight amount, a price difference,
 * remote-region freight and a list of remote SKUs. All values are stored exactly as set, and the
 * class computes nothing from its parts.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

/**
 * 功能:运费
 */

public class FreightBean {

    private double baseFreight;
    private double freight;
    private double priceDifference;
    private double remoteRegionFreight;
    /**
     * Wildcard element type: readers get elements only as Object, and the list returned by the
     * getter cannot take new non-null elements.
     */
    private List<?> remoteSku;

    public double getBaseFreight() {
        return baseFreight;
    }

    public double getFreight() {
        return freight;
    }

    public double getPriceDifference() {
        return priceDifference;
    }

    public double getRemoteRegionFreight() {
        return remoteRegionFreight;
    }

    public List<?> getRemoteSku() {
        return remoteSku;
    }

    public void setBaseFreight(double baseFreight) {
        this.baseFreight = baseFreight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setPriceDifference(double priceDifference) {
        this.priceDifference = priceDifference;
    }

    public void setRemoteRegionFreight(double remoteRegionFreight) {
        this.remoteRegionFreight = remoteRegionFreight;
    }

    public void setRemoteSku(List<?> remoteSku) {
        this.remoteSku = remoteSku;
    }
}
