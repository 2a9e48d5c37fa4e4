package net.ralratro.app.mvp.model.entity;

/**
 * What a web page asks the app to share through the JS bridge. url is a path starting with "/".
 */
public class H5ExpCardShareBean {
    private String url;
    private String title;
    private String desc;
    private String image;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }
}
