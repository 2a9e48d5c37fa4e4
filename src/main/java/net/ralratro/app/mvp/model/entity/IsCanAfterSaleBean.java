/*
 * Holds the reply to an after-sale eligibility check: a success flag, an int result, two code
 * strings and a message.
 */
package net.ralratro.app.mvp.model.entity;

/**
 * 功能:是否可以退款
 */

public class IsCanAfterSaleBean {

    private String code;
    /**
     * result and success are stored independently, and the class does not derive one from the
     * other, so a reader must check whichever one its flow depends on.
     */
    private int result;
    private String resultCode;
    private String resultMessage;
    private boolean success;

    public String getCode() {
        return code;
    }

    public int getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
