/*
 * Holds one purchase record as an int identity, an order number, a double price and a creation
 * time kept as a string. All four are plain fields read and written through accessors, with no
 * checks.
 */
package net.ralratro.app.mvp.model.entity;

public class PurchaseMemberOrderBean {
    private int identity;
    private String orderNum;
    private double price;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getIdentity() {
        return identity;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public double getPrice() {
        return price;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
