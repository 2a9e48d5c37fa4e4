/*
 * Holds the full detail of one goods item: identity, three category levels, descriptive text, the
 * description as separate HTML, CSS and script strings, several prices and sale flags. It is a
 * plain value holder whose accessors do no checks or conversions, and nothing here derives one
 * price from another. Unlike GoodsBean.DataListBean it is not Parcelable, so it cannot be put into
 * a Bundle as a Parcelable.
 */
package net.ralratro.app.mvp.model.entity;

/**
 * 功能:商品详情bean
 */

public class GoodsDetailBean {

    private String wreadMe;
    private String service;
    private String shouhou;
    private String wdis;
    private String wareQD;
    /**
     * The description arrives split into script, HTML and CSS strings; the class keeps them apart
     * and never joins them into one page.
     */
    private String jsContent;
    private String htmlContent;
    private String cssContent;
    /**
     * A long, so goods identifiers beyond the int range fit.
     */
    private long sku;
    private String requestTime;
    private String name;
    /**
     * The three category levels are held as ints, and the class does not check that they form a
     * consistent path.
     */
    private int cat0;
    private int cat1;
    private int cat2;
    private String brandName;//品牌
    private String upc;
    private String productArea;//商品产地
    private String propCode;//型号
    /**
     * Held as text, not as a number, so any unit or parsing is up to the caller.
     */
    private String weight;//重量
    private String introduction;
    private String appintroduce;
    private String param;//规格参数
    private String imgPath;
    private int state;
    /**
     * All prices are doubles stored exactly as set; the class applies no rounding, currency
     * scaling or ordering between them.
     */
    private double jdPrice;//市场价
    private double price;//折扣售价
    private double memberPrice;//会员售价
    /**
     * Getter only: the class has no setter for it, so it keeps its default of 0.0 unless the field
     * is filled by means other than these accessors.
     */
    private double shareProfitPrice;
    private int recommendType;//1为推荐
    private double sonnhePrice;//包邮价
    /**
     * An int rather than a boolean, so any value can be stored; the class does not restrict it.
     */
    private int pointedCargo;//是否配送上门
    private String saleUnit;//销售单位
    /**
     * Starts true for every new instance and has no setter, so isCanSale reports true unless the
     * field is filled by means other than these accessors.
     */
    private boolean canSale = true;

    public String getAppintroduce() {
        return appintroduce;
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

    public String getCssContent() {
        return cssContent;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getIntroduction() {
        return introduction;
    }

    public double getJdPrice() {
        return jdPrice;
    }

    public String getJsContent() {
        return jsContent;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public String getName() {
        return name;
    }

    public String getParam() {
        return param;
    }

    public int getPointedCargo() {
        return pointedCargo;
    }

    public double getPrice() {
        return price;
    }

    public String getProductArea() {
        return productArea;
    }

    public String getPropCode() {
        return propCode;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public String getService() {
        return service;
    }

    public double getShareProfitPrice() {
        return shareProfitPrice;
    }

    public String getShouhou() {
        return shouhou;
    }

    public long getSku() {
        return sku;
    }

    public double getSonnhePrice() {
        return sonnhePrice;
    }

    public int getState() {
        return state;
    }

    public String getUpc() {
        return upc;
    }

    public String getWareQD() {
        return wareQD;
    }

    public String getWdis() {
        return wdis;
    }

    public String getWeight() {
        return weight;
    }

    public String getWreadMe() {
        return wreadMe;
    }

    public boolean isCanSale() {
        return canSale;
    }

    public void setAppintroduce(String appintroduce) {
        this.appintroduce = appintroduce;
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

    public void setCssContent(String cssContent) {
        this.cssContent = cssContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setJdPrice(double jdPrice) {
        this.jdPrice = jdPrice;
    }

    public void setJsContent(String jsContent) {
        this.jsContent = jsContent;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductArea(String productArea) {
        this.productArea = productArea;
    }

    public void setPropCode(String propCode) {
        this.propCode = propCode;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setShouhou(String shouhou) {
        this.shouhou = shouhou;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setSonnhePrice(double sonnhePrice) {
        this.sonnhePrice = sonnhePrice;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public void setWareQD(String wareQD) {
        this.wareQD = wareQD;
    }

    public void setWdis(String wdis) {
        this.wdis = wdis;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWreadMe(String wreadMe) {
        this.wreadMe = wreadMe;
    }
}
