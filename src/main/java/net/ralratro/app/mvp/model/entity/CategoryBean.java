/*
 * Describes one category node with an id, a parent id, class and state codes, name and image
 * strings, a boolean selection flag, and a nested SubCategoryListBean holding a row total and a
 * list of DataBean children. DataBean repeats the parent's scalar fields but has no
 * subCategoryList or selection flag, so the tree stops one level below a CategoryBean. Fields are
 * read and written through plain getters and setters with no validation.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

public class CategoryBean {

    private String background;
    /**
     * catClass and state are int codes whose meaning this class does not define; they read as 0
     * when unset.
     */
    private int catClass;
    private int catId;
    private String icon;
    private String name;
    private int parentId;
    private String picture;
    private int state;
    /**
     * Null until set; code that walks the children must check both this and its data list for
     * null.
     */
    private SubCategoryListBean subCategoryList;
    /**
     * Its accessors break the usual pattern: isSelect() reads the field and setSelect(boolean)
     * writes it.
     */
    private boolean isSelect;

    public String getBackground() {
        return background;
    }

    public int getCatClass() {
        return catClass;
    }

    public int getCatId() {
        return catId;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPicture() {
        return picture;
    }

    public int getState() {
        return state;
    }

    public SubCategoryListBean getSubCategoryList() {
        return subCategoryList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCatClass(int catClass) {
        this.catClass = catClass;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubCategoryList(SubCategoryListBean subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    /**
     * totalRows is held apart from data and is not computed from it, so a totalRows of 40 with a
     * 20-element list is a valid state; use data.size() for the entries actually present.
     */
    public static class SubCategoryListBean {

        private int totalRows;
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotalRows() {
            return totalRows;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setTotalRows(int totalRows) {
            this.totalRows = totalRows;
        }

        /**
         * Child category entry with the same scalar fields as CategoryBean but no nested list or
         * selection flag, so a CategoryBean built from it leaves those two at null and false.
         */
        public static class DataBean {
            private String background;
            private int catClass;
            private int catId;
            private String icon;
            private String name;
            private int parentId;
            private String picture;
            private int state;

            public String getBackground() {
                return background;
            }

            public int getCatClass() {
                return catClass;
            }

            public int getCatId() {
                return catId;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public int getParentId() {
                return parentId;
            }

            public String getPicture() {
                return picture;
            }

            public int getState() {
                return state;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public void setCatClass(int catClass) {
                this.catClass = catClass;
            }

            public void setCatId(int catId) {
                this.catId = catId;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
