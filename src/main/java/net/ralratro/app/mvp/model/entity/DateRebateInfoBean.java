/*
 * Holds an order count and a rebate number; rebateNum is a boxed Integer that starts as null, so
 * unboxing it into an int throws NullPointerException while unset.
 */
package net.ralratro.app.mvp.model.entity;

public class DateRebateInfoBean {

    private int orderCount;
    private Integer rebateNum;

    public int getOrderCount() {
        return orderCount;
    }

    public Integer getRebateNum() {
        return rebateNum;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setRebateNum(Integer rebateNum) {
        this.rebateNum = rebateNum;
    }
}
