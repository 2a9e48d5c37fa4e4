/*
 * Holds stock data for one sku in one area: the remaining count, a state id and that state's
 * description. The sample shows areaId and stockStateDesc empty, so display code should not assume
 * they carry text.
 */
package net.ralratro.app.mvp.model.entity;

public class StockInfoBean {

    /**
     * 库存信息Bean
     * areaId : 
     * remainNum : 4069
     * skuId : 5359001
     * stockStateDesc : 
     * stockStateId : 33
     */

    private String areaId;
    private int remainNum;
    private long skuId;
    private String stockStateDesc;
    /**
     * This has the same name and int type as stockStateId in ShopCartBean, so a value read here
     * can be copied across directly.
     */
    private int stockStateId;

    public String getAreaId() {
        return areaId;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getStockStateDesc() {
        return stockStateDesc;
    }

    public int getStockStateId() {
        return stockStateId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setStockStateDesc(String stockStateDesc) {
        this.stockStateDesc = stockStateDesc;
    }

    public void setStockStateId(int stockStateId) {
        this.stockStateId = stockStateId;
    }
}
