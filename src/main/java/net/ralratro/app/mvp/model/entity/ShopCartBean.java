/*
 * Holds one cart line: three prices, a product name, a picture address, a sku, a quantity and
 * several status values. The isHeader flag lets the same type stand for a header row as well as a
 * product row. isSelected, isNoEffective, state and stockStateId carry per-line status that
 * callers set and read. None of these is derived from another field here.
 */
package net.ralratro.app.mvp.model.entity;

public class ShopCartBean {
    /**
     * 购物车bean
     *

     floorPrice : 6999
     isHeader : false
     memberPrice : 6399
     platformPrice : 5999
     productName : 话费：【中国移动话费充值】中国移动 话费充值 200元 24小时自动充值到帐
     productNum : 1
     productPicture : http://u.jd.com/PU6078/dvXYPN.png
     skuId : 5359001

     */

    private double floorPrice;
    /**
     * Three separate price fields are kept side by side. Nothing here picks or compares them, so
     * the caller decides which one to show or charge.
     */
    private boolean isHeader;
    private double memberPrice;
    private double platformPrice;
    private String productName;
    /**
     * The quantity is an int with no lower bound checked, and it defaults to 0.
     */
    private int productNum;
    private String productPicture;
    /**
     * skuId is a long, matching the sku fields in the order and stock beans.
     */
    private long skuId;
    /**
     * These four status fields are absent from the sample above. Until set, the booleans default
     * to false and the ints to 0.
     */
    private boolean isSelected;
    private boolean isNoEffective;
    private int state;
    private int stockStateId;

    public double getFloorPrice() {
        return floorPrice;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public double getPlatformPrice() {
        return platformPrice;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductNum() {
        return productNum;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public long getSkuId() {
        return skuId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFloorPrice(double floorPrice) {
        this.floorPrice = floorPrice;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setPlatformPrice(double platformPrice) {
        this.platformPrice = platformPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public boolean isNoEffective() {
        return isNoEffective;
    }

    public void setNoEffective(boolean noEffective) {
        isNoEffective = noEffective;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStockStateId() {
        return stockStateId;
    }

    public void setStockStateId(int stockStateId) {
        this.stockStateId = stockStateId;
    }
}
