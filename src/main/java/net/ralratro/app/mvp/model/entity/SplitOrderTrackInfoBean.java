/*
 * Pairs the status-and-tracking view of an order with its split into sub-orders, so one object
 * carries both. In the sample, the simpleOrder order id equals the first sub-order's id, which
 * links the two halves. Nothing here enforces that link, and both fields are null until set.
 */
package net.ralratro.app.mvp.model.entity;

public class SplitOrderTrackInfoBean {

    /**
     * 整个物流状态的Bean
     * simpleOrder : {"orderTrack":[],"orderStat":{"jdOrderId":32461446347,"jdOrderState":"TRADE_CANCLE","orderStateDesc":"已超时取消"},"trackStat":{"jdTrackState":"","jdOTrackStateDesc":""}}
     * splitOrder : {"orderNum":"wmorder6c9633bcb1","orderList":[{"jdOrderId":32461446347,"skus":[{"imgPath":"http://m.360buyimg.com/n1/szk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyjfs/t20149/248/1799702039/111833/a43fcb2e/5a78812cN9088d8c9.png","name":"话费：【中国移动话费充值】中国移动 话费充值 200元 24小时自动充值到帐","sku":5359001}]},{"jdOrderId":32850614816,"skus":[{"imgPath":"http://m.360buyimg.com/n1/szk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyjfs/t20149/248/1799702039/111833/a43fcb2e/5a78812cN9088d8c9.png","name":"话费：【中国移动话费充值】中国移动 话费充值 200元 24小时自动充值到帐","sku":5359001}]},{"jdOrderId":32880344924,"skus":[{"imgPath":"http://m.360buyimg.com/n1/szk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyjfs/t20149/248/1799702039/111833/a43fcb2e/5a78812cN9088d8c9.png","name":"话费：【中国移动话费充值】中国移动 话费充值 200元 24小时自动充值到帐","sku":5359001}]}]}
     */

    private SimpleOrderBean simpleOrder;
    /**
     * Unlike the two parts it holds, this class does not implement Serializable. It cannot be
     * written with Java serialization as a whole, though each part can be written alone.
     */
    private SplitOrderBean splitOrder;

    public SimpleOrderBean getSimpleOrder() {
        return simpleOrder;
    }

    public SplitOrderBean getSplitOrder() {
        return splitOrder;
    }

    public void setSimpleOrder(SimpleOrderBean simpleOrder) {
        this.simpleOrder = simpleOrder;
    }

    public void setSplitOrder(SplitOrderBean splitOrder) {
        this.splitOrder = splitOrder;
    }
}
