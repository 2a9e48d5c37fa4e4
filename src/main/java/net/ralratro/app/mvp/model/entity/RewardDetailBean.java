/*
 * Wraps a single reward type code. The only constructor requires it, so every instance starts with
 * an explicit type, which the setter may later replace.
 */
package net.ralratro.app.mvp.model.entity;

public class RewardDetailBean {

    /**
     * 奖励记录介绍Bean
     */

    public RewardDetailBean(int rewardType) {
        this.rewardType = rewardType;
    }

    private int rewardType;

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

}
