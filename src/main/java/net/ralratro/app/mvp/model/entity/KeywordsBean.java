/*
 * Holds the recommended search keywords after parsing; each DataBean in data carries one keyword
 * string.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

/**
 * The recommended search keywords of assets/search_recommend.json:
 * {"data": [{"keywords": "..."}, ...]}.
 */
public class KeywordsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The text of one entry, read from its keywords key.
         */
        private String keywords;

        public String getKeywords() {
            return keywords;
        }
    }
}
