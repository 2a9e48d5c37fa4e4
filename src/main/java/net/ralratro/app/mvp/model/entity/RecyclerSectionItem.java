/*
 * Holds one row of a sectioned list. A row is either a header carrying only its header flag and
 * text, or a category row that also carries an id, a class code, an image address and a name. The
 * flag and text go to SectionEntity.
 */
package net.ralratro.app.mvp.model.entity;

import net.ralratro.app.base.adapter.entity.SectionEntity;

/**
 * Recyclerview 分组Item
 */
public class RecyclerSectionItem extends SectionEntity {
    private int catId;
    private int catClass;
    private String imgUrl;
    private String categoryName;

    /**
     * This is the category form. Java requires isHeader and header to reach the superclass
     * constructor first; the four category fields are stored after that.
     */
    public RecyclerSectionItem(boolean isHeader, int catId, int catClass, String header, String imgUrl, String categoryName) {
        super(isHeader, header);
        this.catId = catId;
        this.catClass = catClass;
        this.imgUrl = imgUrl;
        this.categoryName = categoryName;
    }

    /**
     * This is the header form. catId and catClass stay 0 and imgUrl and categoryName stay null, so
     * readers must check the header flag before using them.
     */
    public RecyclerSectionItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public int getCatClass() {
        return catClass;
    }

    public int getCatId() {
        return catId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setCatClass(int catClass) {
        this.catClass = catClass;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
