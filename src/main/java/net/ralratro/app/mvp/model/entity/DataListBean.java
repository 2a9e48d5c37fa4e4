/*
 * Generic holder of a total count plus one payload of type T; for example, in
 * DataListBean<List<String>> the dataList is the whole list.
 */
package net.ralratro.app.mvp.model.entity;

public class DataListBean<T> {
    private int totalCount;
    private T dataList;

    public T getDataList() {
        return dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDataList(T dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
