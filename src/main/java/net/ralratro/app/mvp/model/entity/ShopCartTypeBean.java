/*
 * Groups a list of cart lines under an int type code. The list is stored and returned exactly as
 * given and is null until set.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

public class ShopCartTypeBean {
    private List<ShopCartBean> list;
    private int type;

    public List<ShopCartBean> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setList(List<ShopCartBean> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }
}
