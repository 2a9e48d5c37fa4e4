/*
 * Describes how one order number splits into sub-orders. Each sub-order has a long id and a list
 * of items, and each item gives an image path, a name and a sku. Readers walk from orderNum to
 * orderList and then to each entry's skus. The outer class and both nested levels implement
 * Serializable, so the full tree can be serialized as one object.
 */
package net.ralratro.app.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SplitOrderBean implements Serializable {

    /**
     *
     * orderNum : wmorder6c9633bcb1
     * orderList : [{"jdOrderId":32461446347,"skus":[{"imgPath":"http://m.360buyimg.com/n1/szk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyjfs/t20149/248/1799702039/111833/a43fcb2e/5a78812cN9088d8c9.png","name":"话费：【中国移动话费充值】中国移动 话费充值 200元 24小时自动充值到帐","sku":5359001}]},{"jdOrderId":32850614816,"skus":[{"imgPath":"http://m.360buyimg.com/n1/szk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyjfs/t20149/248/1799702039/111833/a43fcb2e/5a78812cN9088d8c9.png","name":"话费：【中国移动话费充值】中国移动 话费充值 200元 24小时自动充值到帐","sku":5359001}]},{"jdOrderId":32880344924,"skus":[{"imgPath":"http://m.360buyimg.com/n1/szk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyjfs/t20149/248/1799702039/111833/a43fcb2e/5a78812cN9088d8c9.png","name":"话费：【中国移动话费充值】中国移动 话费充值 200元 24小时自动充值到帐","sku":5359001}]}]
     */

    private String orderNum;
    /**
     * This list is null until set. The sample holds three entries that all carry the same sku, so
     * one item can appear under more than one sub-order and sku is not a unique key across the
     * list.
     */
    private List<SplitOrderListBean> orderList;

    public String getOrderNum() {
        return orderNum;
    }

    public List<SplitOrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderList(List<SplitOrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One sub-order. jdOrderId is a long for the same reason as in SimpleOrderBean: sample ids
     * such as 32850614816 exceed the int range.
     */
    public static class SplitOrderListBean implements Serializable {
        /**
         * jdOrderId : 32461446347
         * skus : [{"imgPath":"http://m.360buyimg.com/n1/szk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyjfs/t20149/248/1799702039/111833/a43fcb2e/5a78812cN9088d8c9.png","name":"话费：【中国移动话费充值】中国移动 话费充值 200元 24小时自动充值到帐","sku":5359001}]
         */

        private long jdOrderId;
        private List<SplitOrderItemBean> skus;

        public long getJdOrderId() {
            return jdOrderId;
        }

        public List<SplitOrderItemBean> getSkus() {
            return skus;
        }

        public void setJdOrderId(long jdOrderId) {
            this.jdOrderId = jdOrderId;
        }

        public void setSkus(List<SplitOrderItemBean> skus) {
            this.skus = skus;
        }

        /**
         * One item in a sub-order. imgPath and name are plain strings and sku is a long, matching
         * skuId in the cart and stock beans.
         */
        public static class SplitOrderItemBean implements Serializable {
            /**
             * imgPath : http://m.360buyimg.com/n1/szk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyszk360Buyjfs/t20149/248/1799702039/111833/a43fcb2e/5a78812cN9088d8c9.png
             * name : 话费：【中国移动话费充值】中国移动 话费充值 200元 24小时自动充值到帐
             * sku : 5359001
             */

            private String imgPath;
            private String name;
            private long sku;

            public String getImgPath() {
                return imgPath;
            }

            public String getName() {
                return name;
            }

            public long getSku() {
                return sku;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSku(long sku) {
                this.sku = sku;
            }
        }
    }
}
