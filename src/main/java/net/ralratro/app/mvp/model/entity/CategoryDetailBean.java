/*
 * Response-style wrapper with an int code, a message and a list of DataBean sections; each section
 * has a title and a list of SectionListBean entries, each holding a category name and an image URL
 * string.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

public class CategoryDetailBean {

    /**
     * code and msg sit beside data; this class applies no rule linking a code value to whether
     * data is present.
     */
    private int code;
    private String msg;
    /**
     * data stays null when never set, so a two-level walk, first data and then each sectionList,
     * needs a null check at each level.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String sectionTitle;
        private List<SectionListBean> sectionList;

        public List<SectionListBean> getSectionList() {
            return sectionList;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public void setSectionList(List<SectionListBean> sectionList) {
            this.sectionList = sectionList;
        }

        public void setSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
        }

        public static class SectionListBean {

            private String categoryImgUrl;
            private String categoryName;

            public String getCategoryImgUrl() {
                return categoryImgUrl;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryImgUrl(String categoryImgUrl) {
                this.categoryImgUrl = categoryImgUrl;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }
        }
    }
}
