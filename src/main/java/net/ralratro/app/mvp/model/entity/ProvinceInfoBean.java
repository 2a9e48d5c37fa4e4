/*
 * Pairs a list of ProvinceItemBean region entries with a totalRows count, the same shape as
 * NewDataListBean with its type fixed to List<ProvinceItemBean>. The list is null until set.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

public class ProvinceInfoBean {
    private List<ProvinceItemBean> data;
    private int totalRows;

    public List<ProvinceItemBean> getData() {
        return data;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setData(List<ProvinceItemBean> data) {
        this.data = data;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
