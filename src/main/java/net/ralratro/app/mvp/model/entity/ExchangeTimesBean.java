/*
 * Carries a monthly exchange quota and a monthly count as two ints read and written through plain
 * accessors; nothing here compares times against quota.
 */
package net.ralratro.app.mvp.model.entity;

/**
 * 功能:可兑换次数
 */

public class ExchangeTimesBean {
    private int quota; //月兑换限额
    private int times; //月兑换次数

    public int getQuota() {
        return quota;
    }

    public int getTimes() {
        return times;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
