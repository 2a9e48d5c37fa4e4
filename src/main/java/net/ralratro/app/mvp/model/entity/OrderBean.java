/*
 * Holds one order for display as an ExpandableItem: header fields (ids, order numbers, recipient,
 * address, status, state, prices, freight, deduction and discount totals, and string timestamps)
 * and its item list. getItemType answers with orderStatus, so code that asks an order for its item
 * type gets its status code. The nested OrderItemDtosBean carries the sku, quantity, prices and
 * product display data for each item. Unlike MakeOrderResponseBean, it is not Serializable, so it
 * cannot go into an Intent or Bundle as a Serializable extra.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

import net.ralratro.app.base.adapter.entity.ExpandableItem;

public class OrderBean implements ExpandableItem {
    /**
     * address is one string here, unlike the four region ids plus detail used when creating an
     * order.
     */
    private String address;
    private long id;
    private long jdOrderId;
    /**
     * freight is stored as a whole int here, while the order request and response beans use
     * double.
     */
    private int freight;
    private String hqOrderNum;
    private String name;
    private int orderFrom;
    private double orderNakedPrice;
    private String orderNum;
    private double orderPrice;
    private int orderStatus;
    /**
     * orderTime and payTime stay as strings; no parsing happens in this class.
     */
    private String orderTime;
    private double payPrice;
    private String payTime;
    private String phone;
    private String remark;
    private int state;
    private double totalDeduction;
    /**
     * totalDiscount is a double here but a String in MakeOrderResponseBean, so copying between
     * them needs a conversion.
     */
    private double totalDiscount;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it affect
     * this order.
     */
    private List<OrderItemDtosBean> orderItemDtos;

    private int itemType;

    /**
     * Reports the order status as the item type; for example, an order with orderStatus 3 yields
     * item type 3.
     */
    @Override
    public int getItemType() {
        return orderStatus;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getAddress() {
        return address;
    }

    public int getFreight() {
        return freight;
    }

    public String getHqOrderNum() {
        return hqOrderNum;
    }

    public long getId() {
        return id;
    }

    public long getJdOrderId() {
        return jdOrderId;
    }

    public String getName() {
        return name;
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

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFreight(int freight) {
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

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }


    /**
     * One item of an order: a sku id, a quantity, a sale price, deduction and discount as doubles,
     * and the product name and picture for display.
     */
    public static class OrderItemDtosBean {
        private long skuId;
        private int num;
        private double salePrice;
        private double deduction;
        private double discount;
        private String productName;
        private String productPicture;

        public double getDeduction() {
            return deduction;
        }

        public double getDiscount() {
            return discount;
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

        public long getSkuId() {
            return skuId;
        }

        public void setDeduction(double deduction) {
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

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }
    }

}
