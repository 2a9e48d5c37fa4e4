/*
 * Carries the details of one after-sale service record: product, quantity and price, name and
 * phone, back and return addresses, reason and remarks, several int codes for type and status,
 * string timestamps, and a list of AfterSaleStatusDTO steps. statusDesc is the one field without a
 * setter; every other field has a plain getter and setter. The nested AfterSaleStatusDTO pairs a
 * description with a boolean flag, and the list keeps whatever order it was given.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

public class AfterSaleInfoBean {

    private String backAddr;
    private int backType;
    private int count;
    /**
     * ctime and utime are raw strings with no parsing or format check here, so comparing them
     * orders by text, not by time.
     */
    private String ctime;
    /**
     * The id is a String while serviceNo is an int and jdOrderId a long, so these identifiers
     * cannot be mixed without conversion.
     */
    private String id;
    private String imagePath;
    private long jdOrderId;
    private String name;
    private String phone;
    /**
     * A double, so amounts carry binary rounding; for example, 0.1 * 3 gives 0.30000000000000004.
     */
    private double price;
    private int productId;
    private String productName;
    private String reason;
    private String remarks;
    private String returnAddr;
    private int returnType;
    /**
     * Held as int here, while AfterSalesItemBean holds serviceNo as long, so copying from that
     * class needs a narrowing cast that keeps only the low 32 bits.
     */
    private int serviceNo;
    private int serviceType;
    private String state;
    /**
     * status is an int code, state a String and statusDesc a text; this class does not tie the
     * three together.
     */
    private int status;
    /**
     * No setter exists for statusDesc, so it stays null unless assigned from outside the class.
     */
    private String statusDesc;
    private String utime;
    /**
     * Ordered list of progress steps; it is null until set, so callers must check it before
     * iterating.
     */
    private List<AfterSaleStatusDTO> saleStatusDto;

    public String getBackAddr() {
        return backAddr;
    }

    public int getBackType() {
        return backType;
    }

    public int getCount() {
        return count;
    }

    public String getCtime() {
        return ctime;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public long getJdOrderId() {
        return jdOrderId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getReason() {
        return reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReturnAddr() {
        return returnAddr;
    }

    public int getReturnType() {
        return returnType;
    }

    public List<AfterSaleStatusDTO> getSaleStatusDto() {
        return saleStatusDto;
    }

    public int getServiceNo() {
        return serviceNo;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getUtime() {
        return utime;
    }

    public void setBackAddr(String backAddr) {
        this.backAddr = backAddr;
    }

    public void setBackType(int backType) {
        this.backType = backType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setJdOrderId(long jdOrderId) {
        this.jdOrderId = jdOrderId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReturnAddr(String returnAddr) {
        this.returnAddr = returnAddr;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public void setSaleStatusDto(List<AfterSaleStatusDTO> saleStatusDto) {
        this.saleStatusDto = saleStatusDto;
    }

    public void setServiceNo(int serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    /**
     * One progress step: desc is the text, and in is a boolean read through isIn(); they default
     * to null and false.
     */
    public static class AfterSaleStatusDTO {

        private String desc;
        private boolean in;

        public String getDesc() {
            return desc;
        }

        public boolean isIn() {
            return in;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIn(boolean in) {
            this.in = in;
        }
    }
}
