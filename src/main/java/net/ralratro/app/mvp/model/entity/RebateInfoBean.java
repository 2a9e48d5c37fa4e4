/*
 * Holds three int counts: accountEntryTotalNum, unAccountEntryTotalNum and total. Nothing here
 * makes total equal the sum of the other two; each is set on its own and starts at 0.
 */
package net.ralratro.app.mvp.model.entity;

public class RebateInfoBean {
    private int accountEntryTotalNum;
    private int total;
    private int unAccountEntryTotalNum;

    public int getAccountEntryTotalNum() {
        return accountEntryTotalNum;
    }

    public int getTotal() {
        return total;
    }

    public int getUnAccountEntryTotalNum() {
        return unAccountEntryTotalNum;
    }

    public void setAccountEntryTotalNum(int accountEntryTotalNum) {
        this.accountEntryTotalNum = accountEntryTotalNum;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUnAccountEntryTotalNum(int unAccountEntryTotalNum) {
        this.unAccountEntryTotalNum = unAccountEntryTotalNum;
    }
}
