/*
 * Holds one page of team members: a total count plus the member rows, each a DataBean whose
 * itemType chooses its row layout. Lombok generates the DataBean accessors, while the outer class
 * writes its own.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.ralratro.app.base.adapter.entity.ExpandableItem;

public class UserUnderTeamInfoBean {

    private int totalCount;
    /**
     * Read and written through getData and setData rather than through accessors named after the
     * field.
     */
    private List<DataBean> dataList;

    public List<DataBean> getData() {
        return dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setData(List<DataBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Getter
    @Setter
    public static class DataBean implements ExpandableItem {

        private int characterType;
        private String nickName;
        private String fcode;
        private String phone;
        private String headImg;
        private int identity;
        private String registrationTime;
        private int teamNum;
        private String  expireTime;  //到期时间
        private int  state;  //1是可以使用   0是过期状态
        private int  invitationUserNum;  //邀请人数
        /**
         * Matched against the types 1 to 5 that TeamMemberAdapter registers.
         */
        private int itemType;

        @Override
        public int getItemType() {
            return itemType;
        }

    }
}
