/*
 * Wraps a page of goods, a count plus a list of DataListBean rows, and lets both pass between
 * Android components as Parcelables. The outer writeToParcel writes the count and then the list,
 * and writeList parcels each row through DataListBean's own writeToParcel. The protected
 * constructors read the same fields back in the same order, and each CREATOR calls them. Reads and
 * writes must stay in step, or values land in the wrong fields.
 */
package net.ralratro.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:商品bean
 */

public class GoodsBean implements Parcelable {

    /**
     * Stored independently of dataList.size(); nothing here keeps the two equal.
     */
    private int totalCount;
    private List<DataListBean> dataList;

    public GoodsBean() {
    }

    protected GoodsBean(Parcel in) {
        totalCount = in.readInt();
        // A fresh list is needed because readList fills an existing list rather than creating one;
        // the class loader lets the parcel rebuild the DataListBean rows.
        dataList = new ArrayList<>();
        in.readList(dataList, DataListBean.class.getClassLoader());
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalCount);
        // Must follow writeInt to match the constructor's read order.
        dest.writeList(dataList);
    }

    /**
     * One goods row. Its fourteen fields are parcelled in a fixed order that writeToParcel and the
     * protected constructor share.
     */
    public static class DataListBean implements Parcelable {
        /**
         * A long, so identifiers outside the int range fit.
         */
        private long sku;
        private String name;
        private String brandName;
        private double jdPrice;
        private double price;
        private int state;
        private int cat0;
        private int cat1;
        private int cat2;
        private String requestTime;
        private String imgPath;
        private double memberPrice;

        private int recommendType;
        /**
         * Has a getter but no setter; within this class only the parcel constructor assigns it.
         */
        private double shareProfitPrice;

        public DataListBean() {
        }

        /**
         * Reads in the exact order writeToParcel writes: a long, two strings, two doubles, four
         * ints, two strings, a double, an int and a double. Adding a field means inserting its
         * read and its write at the same position.
         */
        protected DataListBean(Parcel in) {
            sku = in.readLong();
            name = in.readString();
            brandName = in.readString();
            jdPrice = in.readDouble();
            price = in.readDouble();
            state = in.readInt();
            cat0 = in.readInt();
            cat1 = in.readInt();
            cat2 = in.readInt();
            requestTime = in.readString();
            imgPath = in.readString();
            memberPrice = in.readDouble();
            recommendType = in.readInt();
            shareProfitPrice = in.readDouble();
        }

        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel in) {
                return new DataListBean(in);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getCat0() {
            return cat0;
        }

        public int getCat1() {
            return cat1;
        }

        public int getCat2() {
            return cat2;
        }

        public String getImgPath() {
            return imgPath;
        }

        public double getJdPrice() {
            return jdPrice;
        }

        public double getMemberPrice() {
            return memberPrice;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getRecommendType() {
            return recommendType;
        }

        public String getRequestTime() {
            return requestTime;
        }

        public double getShareProfitPrice() {
            return shareProfitPrice;
        }

        public long getSku() {
            return sku;
        }

        public int getState() {
            return state;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCat0(int cat0) {
            this.cat0 = cat0;
        }

        public void setCat1(int cat1) {
            this.cat1 = cat1;
        }

        public void setCat2(int cat2) {
            this.cat2 = cat2;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setJdPrice(double jdPrice) {
            this.jdPrice = jdPrice;
        }

        public void setMemberPrice(double memberPrice) {
            this.memberPrice = memberPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRecommendType(int recommendType) {
            this.recommendType = recommendType;
        }

        public void setRequestTime(String requestTime) {
            this.requestTime = requestTime;
        }

        public void setSku(long sku) {
            this.sku = sku;
        }

        public void setState(int state) {
            this.state = state;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(sku);
            dest.writeString(name);
            dest.writeString(brandName);
            dest.writeDouble(jdPrice);
            dest.writeDouble(price);
            dest.writeInt(state);
            dest.writeInt(cat0);
            dest.writeInt(cat1);
            dest.writeInt(cat2);
            dest.writeString(requestTime);
            dest.writeString(imgPath);
            dest.writeDouble(memberPrice);
            dest.writeInt(recommendType);
            dest.writeDouble(shareProfitPrice);
        }
    }
}
