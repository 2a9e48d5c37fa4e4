package net.ralratro.app.mvp.model.entity;

import java.io.Serializable;

/**
 * The envelope of the business and goods endpoints: {"code": int, "msg": text, "data": T}. Same
 * shape as NewBaseResponse, which other endpoints use.
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private T data;
    private String msg;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only code 1 counts as success.
     */
    public boolean isSuccess() {
        return code == 1;
    }
}
