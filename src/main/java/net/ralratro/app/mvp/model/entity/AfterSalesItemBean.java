/*
 * Read-only summary of one after-sale item: count, creation time, image path, order item id,
 * product name, status code and text, service type and number, and refund amount. No setters
 * exist, so each field keeps its default unless assigned from outside the class.
 */
package net.ralratro.app.mvp.model.entity;

public class AfterSalesItemBean {

    private int count;
    /**
     * ctime is a long here, unlike the String ctime of AfterSaleInfoBean.
     */
    private long ctime;
    private String imagePath;
    private long orderItemId;
    private String productName;
    private int status;
    private String statusDesc;
    private int serviceType;
    private long serviceNo;
    private double refundUserMoney;

    public int getCount() {
        return count;
    }

    public long getCtime() {
        return ctime;
    }

    public String getImagePath() {
        return imagePath;
    }

    public long getOrderItemId() {
        return orderItemId;
    }

    public String getProductName() {
        return productName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public int getServiceType() {
        return serviceType;
    }

    public long getServiceNo() {
        return serviceNo;
    }

    public double getRefundUserMoney() {
        return refundUserMoney;
    }
}
