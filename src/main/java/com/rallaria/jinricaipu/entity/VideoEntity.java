package com.rallaria.jinricaipu.entity;

import java.util.List;

/**
 * The short-video list: each video's cover picture (thumb) and address (url).
 */
public class VideoEntity {

    /**
     * The key is kmrResult, not result as in the other entities, so the field name must stay.
     */
    private List<KmrResultBean> kmrResult;

    public List<KmrResultBean> getKmrResult() {
        return kmrResult;
    }

    public static class KmrResultBean {
        private String thumb;
        private String url;

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }
    }
}
