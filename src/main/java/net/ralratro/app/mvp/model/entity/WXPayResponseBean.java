/*
 * Holds the WeChat app-pay fields that are filled from the server's response and read through
 * getters; it does no signing or checking itself.
 */
package net.ralratro.app.mvp.model.entity;

/**
 * The WeChat app-pay parameters the server returns for an order.
 */
public class WXPayResponseBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private long timestamp;
    /**
     * The signature made by the server over these fields; nothing in this class verifies it.
     */
    private String sign;
    private String signType;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }
}
