/*
 * Carries a user's group purchase status: counts of available, used and joined purchases plus
 * identity and state codes, all ints read and written through plain accessors.
 */
package net.ralratro.app.mvp.model.entity;

/**
 * 功能:拼购信息
 */

public class GroupPurchaseInfoBean {
    /**
     * No relation between availableNum, usedNum and preBuyNum is enforced; each is stored as set,
     * negative values included.
     */
    private int availableNum; //可拼购次数
    private int preBuyIdentity;//预拼购身份0没有预拼购身份
    private int preBuyNum;//参加次数
    /**
     * The setters accept any int, not only the listed codes, so readers should handle unknown
     * values.
     */
    private int standardState; //状态0达标   1不达标 2预拼购退款
    private int state;//1开通2未开通
    private int usedNum;//已购次数

    public int getAvailableNum() {
        return availableNum;
    }

    public int getPreBuyIdentity() {
        return preBuyIdentity;
    }

    public int getPreBuyNum() {
        return preBuyNum;
    }

    public int getStandardState() {
        return standardState;
    }

    public int getState() {
        return state;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public void setAvailableNum(int availableNum) {
        this.availableNum = availableNum;
    }

    public void setPreBuyIdentity(int preBuyIdentity) {
        this.preBuyIdentity = preBuyIdentity;
    }

    public void setPreBuyNum(int preBuyNum) {
        this.preBuyNum = preBuyNum;
    }

    public void setStandardState(int standardState) {
        this.standardState = standardState;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }
}
