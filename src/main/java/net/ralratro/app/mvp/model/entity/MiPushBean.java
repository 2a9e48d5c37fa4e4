package net.ralratro.app.mvp.model.entity;

/**
 * The body of a vendor-channel push message; extra says where a tap leads.
 */
public class MiPushBean {
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public static class ExtraBean {
        private String sku;
        private String type;
        private String url;

        public String getSku() {
            return sku;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
