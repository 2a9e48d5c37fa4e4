/*
 * Holds one experience card order's time, number and price, stored as given with no parsing.
 */
package net.ralratro.app.mvp.model.entity;

/**
 * 功能:体验卡订单
 */

public class ExpCardOrderBean {
    /**
     * Kept as a String, so any date handling happens in the code that reads it.
     */
    private String createTime;
    private String orderNum;
    private double orderPrice;

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }
}
