/*
 * Collects what an after-sale request carries: an order id, a customer contact, the item and
 * quantity, a pick-up address, a return address, an expected-outcome code and a free-text problem
 * description. Callers create each nested DTO, fill it through its setters, and attach it with the
 * matching setter on the outer bean. No part is created here, so any part never attached stays
 * null. No value is validated, and the class holds nothing beyond field access.
 */
package net.ralratro.app.mvp.model.entity;

public class RequestAfterSaleBean {

    /**
     * 申请售后信息Bean
     */
    private String jdOrderId;
    /**
     * Each of these four parts starts null. A chained read such as getAsDetailDto().getSkuId()
     * throws NullPointerException unless that part was set first.
     */
    private AsCustomerDto asCustomerDto;
    private AsDetailDto asDetailDto;
    private AsPickwareDto asPickwareDto;
    private AsReturnwareDto asReturnwareDto;
    /**
     * This numeric code for the customer's expected result defaults to 0 when never set, and no
     * range is checked here.
     */
    private int customerExpect;
    /**
     * This may be null or empty, since the setter stores whatever string it is given.
     */
    private String questionDesc;

    public AsCustomerDto getAsCustomerDto() {
        return asCustomerDto;
    }

    public AsDetailDto getAsDetailDto() {
        return asDetailDto;
    }

    public AsPickwareDto getAsPickwareDto() {
        return asPickwareDto;
    }

    public AsReturnwareDto getAsReturnwareDto() {
        return asReturnwareDto;
    }

    public int getCustomerExpect() {
        return customerExpect;
    }

    public String getJdOrderId() {
        return jdOrderId;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setAsCustomerDto(AsCustomerDto asCustomerDto) {
        this.asCustomerDto = asCustomerDto;
    }

    public void setAsDetailDto(AsDetailDto asDetailDto) {
        this.asDetailDto = asDetailDto;
    }

    public void setAsPickwareDto(AsPickwareDto asPickwareDto) {
        this.asPickwareDto = asPickwareDto;
    }

    public void setAsReturnwareDto(AsReturnwareDto asReturnwareDto) {
        this.asReturnwareDto = asReturnwareDto;
    }

    public void setCustomerExpect(int customerExpect) {
        this.customerExpect = customerExpect;
    }

    public void setJdOrderId(String jdOrderId) {
        this.jdOrderId = jdOrderId;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    /**
     * Contact person and phone number, both held as plain strings with no format check.
     */
    public static class AsCustomerDto {

        private String customerContactName;
        private String customerTel;

        public String getCustomerContactName() {
            return customerContactName;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public void setCustomerContactName(String customerContactName) {
            this.customerContactName = customerContactName;
        }

        public void setCustomerTel(String customerTel) {
            this.customerTel = customerTel;
        }
    }

    /**
     * Identifies the item under the request by skuId and how many units are involved.
     */
    public static class AsDetailDto {
        /**
         * skuId : 5359001
         * skuNum : 1
         */

        private long skuId;
        /**
         * The quantity is an int that defaults to 0, and the setter takes zero or negative values
         * as given.
         */
        private int skuNum;

        public long getSkuId() {
            return skuId;
        }

        public int getSkuNum() {
            return skuNum;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public void setSkuNum(int skuNum) {
            this.skuNum = skuNum;
        }
    }

    /**
     * The address where the item is collected: street text, province, city, county and village
     * codes, and an int type code. The sample above shows the shape of the values, not their
     * meaning.
     */
    public static class AsPickwareDto {
        /**
         * pickwareAddress : dd
         * pickwareCity : 44
         * pickwareCounty : 513
         * pickwareProvince : 4
         * pickwareType : 3
         * pickwareVillage : 0
         */

        private String pickwareAddress;
        /**
         * The region parts are int codes rather than names. Each defaults to 0 when unset, the
         * same value the sample shows for the village.
         */
        private int pickwareCity;
        private int pickwareCounty;
        private int pickwareProvince;
        private int pickwareType;
        private int pickwareVillage;

        public String getPickwareAddress() {
            return pickwareAddress;
        }

        public int getPickwareCity() {
            return pickwareCity;
        }

        public int getPickwareCounty() {
            return pickwareCounty;
        }

        public int getPickwareProvince() {
            return pickwareProvince;
        }

        public int getPickwareType() {
            return pickwareType;
        }

        public int getPickwareVillage() {
            return pickwareVillage;
        }

        public void setPickwareAddress(String pickwareAddress) {
            this.pickwareAddress = pickwareAddress;
        }

        public void setPickwareCity(int pickwareCity) {
            this.pickwareCity = pickwareCity;
        }

        public void setPickwareCounty(int pickwareCounty) {
            this.pickwareCounty = pickwareCounty;
        }

        public void setPickwareProvince(int pickwareProvince) {
            this.pickwareProvince = pickwareProvince;
        }

        public void setPickwareType(int pickwareType) {
            this.pickwareType = pickwareType;
        }

        public void setPickwareVillage(int pickwareVillage) {
            this.pickwareVillage = pickwareVillage;
        }
    }

    /**
     * Holds the address the returned item goes to. It has the same layout as the pick-up DTO under
     * returnware names, so code that fills one can follow the same steps for the other.
     */
    public static class AsReturnwareDto {
        /**
         * returnwareAddress : dd
         * returnwareCity : 753
         * returnwareCounty : 18146
         * returnwareProvince : 19
         * returnwareType : 9
         * returnwareVillage : 0
         */

        private String returnwareAddress;
        /**
         * As with the pick-up codes, each defaults to 0 and is stored without any range check.
         */
        private int returnwareCity;
        private int returnwareCounty;
        private int returnwareProvince;
        private int returnwareType;
        private int returnwareVillage;

        public String getReturnwareAddress() {
            return returnwareAddress;
        }

        public int getReturnwareCity() {
            return returnwareCity;
        }

        public int getReturnwareCounty() {
            return returnwareCounty;
        }

        public int getReturnwareProvince() {
            return returnwareProvince;
        }

        public int getReturnwareType() {
            return returnwareType;
        }

        public int getReturnwareVillage() {
            return returnwareVillage;
        }

        public void setReturnwareAddress(String returnwareAddress) {
            this.returnwareAddress = returnwareAddress;
        }

        public void setReturnwareCity(int returnwareCity) {
            this.returnwareCity = returnwareCity;
        }

        public void setReturnwareCounty(int returnwareCounty) {
            this.returnwareCounty = returnwareCounty;
        }

        public void setReturnwareProvince(int returnwareProvince) {
            this.returnwareProvince = returnwareProvince;
        }

        public void setReturnwareType(int returnwareType) {
            this.returnwareType = returnwareType;
        }

        public void setReturnwareVillage(int returnwareVillage) {
            this.returnwareVillage = returnwareVillage;
        }
    }
}
