package net.ralratro.app.mvp.model.entity;

import java.util.Map;

/**
 * The map that the Alipay payment call returns, read by key: resultStatus ("9000" paid, "6001"
 * cancelled) and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
