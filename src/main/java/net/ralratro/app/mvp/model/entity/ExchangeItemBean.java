/*
 * Holds one withdrawal record: amount, time and state code, each set and read through plain
 * accessors with no checks.
 */
package net.ralratro.app.mvp.model.entity;

/**
 * 功能:提现记录item
 */

public class ExchangeItemBean {
    /**
     * An int, so the amount carries no fractional part.
     */
    private int rebateNum; //提现金额
    private String rebateTime; //提现时间
    private int state; //状态0审核中1报销中2报销成功3驳回

    public int getRebateNum() {
        return rebateNum;
    }

    public String getRebateTime() {
        return rebateTime;
    }

    public int getState() {
        return state;
    }

    public void setRebateNum(int rebateNum) {
        this.rebateNum = rebateNum;
    }

    public void setRebateTime(String rebateTime) {
        this.rebateTime = rebateTime;
    }

    public void setState(int state) {
        this.state = state;
    }
}
