/*
 * Pairs a payload of type T with an int totalRows count; nothing here ties totalRows to the size
 * of the payload.
 */
package net.ralratro.app.mvp.model.entity;

public class NewDataListBean<T> {
    private T data;
    private int totalRows;

    public T getData() {
        return data;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
