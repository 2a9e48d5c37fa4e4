// Plain stand-in for Umeng share's UMWeb (com.umeng.socialize.media): a web link card to share,
// its link, title and description.
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The card as text: title, description and link, a line each. */
    public String asText() {
        return title + "\n" + description + "\n" + url;
    }

    public String getTitle() {
        return title;
    }
}
