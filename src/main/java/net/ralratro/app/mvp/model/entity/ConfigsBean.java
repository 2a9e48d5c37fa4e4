package net.ralratro.app.mvp.model.entity;

import java.util.List;

/**
 * The "mine" tab's configuration: the grid entries (item) and one or two banner images (banner).
 * itemType values are the ids of ConfigEnum.
 */
public class ConfigsBean {
    private List<ItemBean> item;
    private List<BannerBean> banner;

    public List<ItemBean> getItem() {
        return item;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class ItemBean {
        private String itemType;
        private String title;
        private String icon;
        private String forwardUrl;

        public String getItemType() {
            return itemType;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }
    }

    public static class BannerBean {
        private String itemType;
        private String icon;

        public String getItemType() {
            return itemType;
        }

        public String getIcon() {
            return icon;
        }
    }
}
