package net.ralratro.app.mvp.model.entity;

/**
 * One home banner. targetType 1 opens targetPath as a web page, 2 opens the goods with sku.
 */
public class BannerBean {
    private String imgPath;
    private int targetType;
    private String targetPath;
    private long sku;

    public String getImgPath() {
        return imgPath;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public long getSku() {
        return sku;
    }
}
