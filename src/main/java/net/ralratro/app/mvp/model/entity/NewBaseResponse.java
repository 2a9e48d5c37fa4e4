/*
 * Wraps a response as an int code, a message and a typed payload K; success is judged from the
 * code alone.
 */
package net.ralratro.app.mvp.model.entity;

import java.io.Serializable;

public class NewBaseResponse<K> implements Serializable {
    private int code;
    private K data;
    private String msg;

    public int getCode() {
        return code;
    }

    public K getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only code 1 counts as success; 0, -1 or any other code returns false whatever data holds.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(K data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
