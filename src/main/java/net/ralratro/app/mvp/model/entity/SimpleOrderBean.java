/*
 * Holds the status of one order and its tracking. It has an order state with its description, a
 * tracking state with its description, and a list of tracking messages, each with text, time and
 * operator. The class and all three of its nested classes implement Serializable, so the whole
 * object graph can be written with Java serialization. If a nested class lacked it, writing would
 * fail with NotSerializableException.
 */
package net.ralratro.app.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SimpleOrderBean implements Serializable {

    /**
     * 订单号和订单状态
     */

    private OrderStatBean orderStat;
    private TrackStatBean trackStat;
    /**
     * This list may be empty, as the sample in SplitOrderTrackInfoBean shows, so readers should
     * check its size before taking the first entry.
     */
    private List<OrderTrackBean> orderTrack;

    public OrderStatBean getOrderStat() {
        return orderStat;
    }

    public List<OrderTrackBean> getOrderTrack() {
        return orderTrack;
    }

    public TrackStatBean getTrackStat() {
        return trackStat;
    }

    public void setOrderStat(OrderStatBean orderStat) {
        this.orderStat = orderStat;
    }

    public void setOrderTrack(List<OrderTrackBean> orderTrack) {
        this.orderTrack = orderTrack;
    }

    public void setTrackStat(TrackStatBean trackStat) {
        this.trackStat = trackStat;
    }

    public static class OrderStatBean implements Serializable {
        /**
         * jdOrderId : 32461446347
         * jdOrderState : TRADE_FINISHED
         * orderStateDesc : 已完成
         */

        private long jdOrderId;
        /**
         * The state code and its text arrive as separate strings, and nothing here keeps the two
         * consistent.
         */
        private String jdOrderState;
        private String orderStateDesc;

        /**
         * The id is a long because sample values such as 32461446347 exceed the int maximum of
         * 2147483647.
         */
        public long getJdOrderId() {
            return jdOrderId;
        }

        public String getJdOrderState() {
            return jdOrderState;
        }

        public String getOrderStateDesc() {
            return orderStateDesc;
        }

        public void setJdOrderId(long jdOrderId) {
            this.jdOrderId = jdOrderId;
        }

        public void setJdOrderState(String jdOrderState) {
            this.jdOrderState = jdOrderState;
        }

        public void setOrderStateDesc(String orderStateDesc) {
            this.orderStateDesc = orderStateDesc;
        }
    }

    /**
     * Tracking state and its text. Both are strings, and the sample in SplitOrderTrackInfoBean
     * shows they may be empty.
     */
    public static class TrackStatBean implements Serializable {
        /**
         * jdOTrackStateDesc : 已完成
         * jdTrackState : COMPLETE
         */

        private String jdOTrackStateDesc;
        private String jdTrackState;

        public String getJdOTrackStateDesc() {
            return jdOTrackStateDesc;
        }

        public String getJdTrackState() {
            return jdTrackState;
        }

        public void setJdOTrackStateDesc(String jdOTrackStateDesc) {
            this.jdOTrackStateDesc = jdOTrackStateDesc;
        }

        public void setJdTrackState(String jdTrackState) {
            this.jdTrackState = jdTrackState;
        }
    }

    /**
     * One tracking message. msgTime is kept as a string, so any ordering or parsing by time has to
     * be done by the caller.
     */
    public static class OrderTrackBean implements Serializable {

        private String content;
        private String msgTime;
        private String operator;

        public String getContent() {
            return content;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public String getOperator() {
            return operator;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }
    }
}
