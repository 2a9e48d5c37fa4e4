/*
 * Plain data holder for one product line added to a shopping cart: name, picture, quantity, three
 * prices and a SKU id, each read and written through a matching getter and setter with no checks.
 */
package net.ralratro.app.mvp.model.entity;

public class AddShopCartBean {

    /**
     * The three prices are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004 rather
     * than an exact decimal amount.
     */
    private double floorPrice;
    private double memberPrice;
    private int num;
    private double platformPrice;
    private String productName;
    private String productPicture;
    /**
     * Held as long, so ids above 2147483647 fit without overflow.
     */
    private long skuId;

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

    public long getSkuId() {
        return skuId;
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

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }
}
