/*
 * Carries an order-creation request: a delivery address as four region ids plus detail and a
 * joined address string, the recipient's name and phone, price and freight, a remark, an order
 * source, an invitation code and a list of line items. It and its nested item class both implement
 * Parcelable, so the whole request, items included, can travel in an Intent or Bundle. The outer
 * writeToParcel hands the item list to writeTypedList, which calls each item's writeToParcel. The
 * Parcel constructor rebuilds the items through the item CREATOR. In each class, the reads in the
 * Parcel constructor must mirror the writes in writeToParcel exactly.
 */
package net.ralratro.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 生成订单
 */
public class MakeOrderBean implements Parcelable {
    /**
     * The region ids are plain ints with no validation; an unset id stays 0 and is parcelled as 0.
     */
    private int provinceId;
    private int cityId;
    private int countyId;
    private int townId;
    private String detail;//详细地址
    private String splicingAddress;//地址拼接
    private String name;
    private String phone;
    /**
     * orderNakedPrice and freight are held separately; this class never adds them together or
     * checks them against the item prices.
     */
    private double orderNakedPrice;
    private double freight;
    private String remark;
    private int orderFrom;//订单来源
    private String invitationCode;//邀请码
    /**
     * May be null; writeTypedList then writes a -1 length marker and createTypedArrayList reads it
     * back as null, so null survives the round trip rather than becoming an empty list.
     */
    private List<OrderItemVosBean> orderItemVos;

    /**
     * Leaves every field at its default (0 or null) until the setters fill it.
     */
    public MakeOrderBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel holds no field names,
     * so adding, removing or reordering a field on one side only shifts every later read. For
     * example, writing a new int after townId without reading it here makes detail consume the
     * bytes meant for that int.
     */
    protected MakeOrderBean(Parcel in) {
        provinceId = in.readInt();
        cityId = in.readInt();
        countyId = in.readInt();
        townId = in.readInt();
        detail = in.readString();
        splicingAddress = in.readString();
        name = in.readString();
        phone = in.readString();
        orderNakedPrice = in.readDouble();
        freight = in.readDouble();
        remark = in.readString();
        orderFrom = in.readInt();
        invitationCode = in.readString();
        // Builds each element through OrderItemVosBean.CREATOR, so the item class must stay
        // Parcelable for this read to work.
        orderItemVos = in.createTypedArrayList(OrderItemVosBean.CREATOR);
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling; newArray lets a
     * Parcel allocate typed arrays of this class.
     */
    public static final Creator<MakeOrderBean> CREATOR = new Creator<MakeOrderBean>() {
        @Override
        public MakeOrderBean createFromParcel(Parcel in) {
            return new MakeOrderBean(in);
        }

        @Override
        public MakeOrderBean[] newArray(int size) {
            return new MakeOrderBean[size];
        }
    };

    public int getCityId() {
        return cityId;
    }

    public int getCountyId() {
        return countyId;
    }

    public String getDetail() {
        return detail;
    }

    public double getFreight() {
        return freight;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getName() {
        return name;
    }

    public int getOrderFrom() {
        return orderFrom;
    }

    public List<OrderItemVosBean> getOrderItemVos() {
        return orderItemVos;
    }

    public double getOrderNakedPrice() {
        return orderNakedPrice;
    }

    public String getPhone() {
        return phone;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSplicingAddress() {
        return splicingAddress;
    }

    public int getTownId() {
        return townId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderFrom(int orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setOrderItemVos(List<OrderItemVosBean> orderItemVos) {
        this.orderItemVos = orderItemVos;
    }

    public void setOrderNakedPrice(double orderNakedPrice) {
        this.orderNakedPrice = orderNakedPrice;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSplicingAddress(String splicingAddress) {
        this.splicingAddress = splicingAddress;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    /**
     * 0 means no file descriptors are embedded in the parcelled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted and every field is written unconditionally; a null string is written
     * as null, and readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(provinceId);
        dest.writeInt(cityId);
        dest.writeInt(countyId);
        dest.writeInt(townId);
        dest.writeString(detail);
        dest.writeString(splicingAddress);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeDouble(orderNakedPrice);
        dest.writeDouble(freight);
        dest.writeString(remark);
        dest.writeInt(orderFrom);
        dest.writeString(invitationCode);
        // Written last, matching the last read in the Parcel constructor.
        dest.writeTypedList(orderItemVos);
    }


    /**
     * One line item of the request, holding a sku id, a quantity, four separate prices, the
     * product name, type and picture, an item state, a stock state id and a sale flag, all
     * parcelled field by field.
     */
    public static class OrderItemVosBean implements Parcelable {
        private long skuId;
        private int num;
        private double salePrice;
        private double floorPrice;
        private double platformPrice;
        private double memberPrice;
        private String productName;
        private int productType;
        private String productPicture;
        private int state;//订单项状态
        private int stockStateId;
        /**
         * Starts as true only for instances built with the no-arg constructor; the Parcel
         * constructor overwrites it with the parcelled value.
         */
        private boolean canSale = true;//库存状态

        public OrderItemVosBean() {
        }

        /**
         * Mirrors writeToParcel below field for field; the same ordering rule as in the outer
         * class applies here.
         */
        protected OrderItemVosBean(Parcel in) {
            skuId = in.readLong();
            num = in.readInt();
            salePrice = in.readDouble();
            floorPrice = in.readDouble();
            platformPrice = in.readDouble();
            memberPrice = in.readDouble();
            productName = in.readString();
            productType = in.readInt();
            productPicture = in.readString();
            state = in.readInt();
            stockStateId = in.readInt();
            // The flag travels as a byte, written as 1 or 0; any non-zero byte reads back as true.
            canSale = in.readByte() != 0;
        }

        public static final Creator<OrderItemVosBean> CREATOR = new Creator<OrderItemVosBean>() {
            @Override
            public OrderItemVosBean createFromParcel(Parcel in) {
                return new OrderItemVosBean(in);
            }

            @Override
            public OrderItemVosBean[] newArray(int size) {
                return new OrderItemVosBean[size];
            }
        };

        public double getFloorPrice() {
            return floorPrice;
        }

        public double getMemberPrice() {
            return memberPrice;
        }

        public int getNum() {
            return num;
        }

        public double getPlatformPrice() {
            return platformPrice;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPicture() {
            return productPicture;
        }

        public int getProductType() {
            return productType;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public long getSkuId() {
            return skuId;
        }

        public int getState() {
            return state;
        }

        public int getStockStateId() {
            return stockStateId;
        }

        public boolean isCanSale() {
            return canSale;
        }

        public void setCanSale(boolean canSale) {
            this.canSale = canSale;
        }

        public void setFloorPrice(double floorPrice) {
            this.floorPrice = floorPrice;
        }

        public void setMemberPrice(double memberPrice) {
            this.memberPrice = memberPrice;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPlatformPrice(double platformPrice) {
            this.platformPrice = platformPrice;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPicture(String productPicture) {
            this.productPicture = productPicture;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStockStateId(int stockStateId) {
            this.stockStateId = stockStateId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(skuId);
            dest.writeInt(num);
            dest.writeDouble(salePrice);
            dest.writeDouble(floorPrice);
            dest.writeDouble(platformPrice);
            dest.writeDouble(memberPrice);
            dest.writeString(productName);
            dest.writeInt(productType);
            dest.writeString(productPicture);
            dest.writeInt(state);
            dest.writeInt(stockStateId);
            // true is written as 1 and false as 0, matching the != 0 test in the Parcel
            // constructor.
            dest.writeByte((byte) (canSale ? 1 : 0));
        }
    }

}
