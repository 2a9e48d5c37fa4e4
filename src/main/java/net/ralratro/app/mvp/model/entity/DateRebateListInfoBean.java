/*
 * Pairs a total count with a list of DateRebateItemInfoBean entries, the same shape as
 * DataListBean<List<DateRebateItemInfoBean>>; totalCount is stored, not derived from the list
 * size.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

public class DateRebateListInfoBean {

    private int totalCount;
    private List<DateRebateItemInfoBean> dataList;

    public List<DateRebateItemInfoBean> getDataList() {
        return dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDataList(List<DateRebateItemInfoBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
