/*
 * One rebate record with a consumer phone, a creation time string, an order type code, a price and
 * a rebate number, each with a getter and setter.
 */
package net.ralratro.app.mvp.model.entity;

public class DateRebateItemInfoBean {

    /**
     * Exposed as getPhone and setPhone, so bean-property code sees the name phone, while anything
     * that reads fields directly sees consumerPhone.
     */
    private String consumerPhone;
    private String createTime;
    private int orderType;
    private double price;
    private int rebateNum;

    public String getCreateTime() {
        return createTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPhone() {
        return consumerPhone;
    }

    public double getPrice() {
        return price;
    }

    public int getRebateNum() {
        return rebateNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPhone(String phone) {
        this.consumerPhone = phone;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRebateNum(int rebateNum) {
        this.rebateNum = rebateNum;
    }
}
