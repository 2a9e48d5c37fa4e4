/*
 * Holds the result of an order submission as a Serializable value. It carries order header data
 * (ids, order numbers, recipient, address, status and state codes, prices, freight, deduction and
 * discount totals, and timestamps as strings). It also holds three lists of sku ids, marked as
 * invalid, out of stock and paused from sale, and the list of ordered items. Because it is
 * Serializable, the object and its nested items can go into an Intent or Bundle as one value, and
 * Java serialization walks every field, including both kinds of nested list. The class has only
 * getters and setters, so each value is exactly what a caller or deserializer set.
 */
package net.ralratro.app.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field makes earlier serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class MakeOrderResponseBean implements Serializable {
    private String address;
    private double freight;
    private String hqOrderNum;
    private long id;
    private long jdOrderId;
    private String name;
    private int orderFrom;
    private double orderNakedPrice;
    private String orderNum;
    private double orderPrice;
    private int orderStatus;
    /**
     * orderTime and payTime are kept as strings, not parsed into dates, so any comparison or
     * formatting happens in the caller.
     */
    private String orderTime;
    private double payPrice;
    private String payTime;
    private String phone;
    private String remark;
    private int state;
    private double totalDeduction;
    /**
     * totalDiscount is text while the other money fields are double, so arithmetic on it needs a
     * parse first.
     */
    private String totalDiscount;

    /**
     * Each of the three sku lists holds Long ids, the same type as skuId on the request items, and
     * stays null until set. Serializing the response also needs each list's runtime implementation
     * to be serializable.
     */
    private List<Long> invalidSku;//无效的skuId
    private List<Long> noStockSku;//无库存的skuId
    private List<Long> unSaleSkus;//暂停销售的skuId
    /**
     * The element class must stay Serializable, or serializing a response with a non-empty item
     * list throws NotSerializableException.
     */
    private List<OrderItemDtosBean> orderItemDtos;


    public String getAddress() {
        return address;
    }

    public double getFreight() {
        return freight;
    }

    public String getHqOrderNum() {
        return hqOrderNum;
    }

    public long getId() {
        return id;
    }

    public List<Long> getInvalidSku() {
        return invalidSku;
    }

    public long getJdOrderId() {
        return jdOrderId;
    }

    public String getName() {
        return name;
    }

    public List<Long> getNoStockSku() {
        return noStockSku;
    }

    public int getOrderFrom() {
        return orderFrom;
    }

    public List<OrderItemDtosBean> getOrderItemDtos() {
        return orderItemDtos;
    }

    public double getOrderNakedPrice() {
        return orderNakedPrice;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public double getTotalDeduction() {
        return totalDeduction;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public List<Long> getUnSaleSkus() {
        return unSaleSkus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setHqOrderNum(String hqOrderNum) {
        this.hqOrderNum = hqOrderNum;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJdOrderId(long jdOrderId) {
        this.jdOrderId = jdOrderId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderFrom(int orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setOrderItemDtos(List<OrderItemDtosBean> orderItemDtos) {
        this.orderItemDtos = orderItemDtos;
    }

    public void setOrderNakedPrice(double orderNakedPrice) {
        this.orderNakedPrice = orderNakedPrice;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalDeduction(double totalDeduction) {
        this.totalDeduction = totalDeduction;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }


    /**
     * One ordered item, with ids, a quantity, a sale price, a deduction kept as text, a discount,
     * the product name and picture, an after-sale flag and a service count.
     */
    public static class OrderItemDtosBean implements Serializable {
        private long id;
        private long skuId;
        private int num;
        private double salePrice;
        /**
         * deduction is a String here while discount is a double; OrderBean's item class holds
         * deduction as a double instead.
         */
        private String deduction;
        private double discount;
        private String productName;
        private String productPicture;
        /**
         * afterSaleCanApply starts as false and serviceNum as 0 until set.
         */
        private boolean afterSaleCanApply;
        private int serviceNum;

        public String getDeduction() {
            return deduction;
        }

        public double getDiscount() {
            return discount;
        }

        public long getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPicture() {
            return productPicture;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getServiceNum() {
            return serviceNum;
        }

        public long getSkuId() {
            return skuId;
        }

        public boolean isAfterSaleCanApply() {
            return afterSaleCanApply;
        }

        public void setDeduction(String deduction) {
            this.deduction = deduction;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPicture(String productPicture) {
            this.productPicture = productPicture;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setServiceNum(int serviceNum) {
            this.serviceNum = serviceNum;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }
    }

}
