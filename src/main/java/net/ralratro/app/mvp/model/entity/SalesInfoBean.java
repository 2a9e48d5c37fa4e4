/*
 * Models one period of sales as an expandable list row whose children are per-order detail rows.
 * The period row reports item type 0 and level 0, and it hands its detail list to the
 * expandable-item machinery through getSubItems. Each detail row reports item type 1, so that
 * number tells the two row kinds apart.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

import net.ralratro.app.base.adapter.entity.AbstractExpandableItem;
import net.ralratro.app.base.adapter.entity.ExpandableItem;

public class SalesInfoBean extends AbstractExpandableItem<SalesInfoBean.SaleDetailBean> implements ExpandableItem {


    /**
     * 月销售的Bean
     */

    private String day;
    /**
     * Only saleVolume has a setter. The other fields have getters only, so their values cannot be
     * changed through this class once the object exists.
     */
    private String rewardDesc;
    private double saleVolume;
    private double totalAmount;
    private List<SaleDetailBean> saleDetail;

    public String getDay() {
        return day;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public double getSaleVolume() {
        return saleVolume;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setSaleVolume(double saleVolume) {
        this.saleVolume = saleVolume;
    }


    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Returns the stored list itself, so changes to it show up in the row's children. It is null
     * if saleDetail was never filled.
     */
    @Override
    public List<SaleDetailBean> getSubItems() {
        return saleDetail;
    }

    public static class SaleDetailBean implements ExpandableItem {

        /**
         * Group date text for a detail row. Like every detail field except orderPrice, it has no
         * setter here.
         */
        public String getGroupDateStr() {
            return groupDateStr;
        }

        private String groupDateStr;
        private String orderNum;
        private double orderPrice;
        private String orderTime;
        private double rewardAmount;
        private String rewardDesc;

        @Override
        public int getItemType() {
            return 1;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public double getRewardAmount() {
            return rewardAmount;
        }

        public String getRewardDesc() {
            return rewardDesc;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

    }


}
