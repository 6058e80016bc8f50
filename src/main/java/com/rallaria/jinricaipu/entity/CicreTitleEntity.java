package com.rallaria.jinricaipu.entity;

import java.util.List;

/**
 * Titled groups of names (the "circle2" asset): the two columns of the category picker.
 */
public class CicreTitleEntity {

    /**
     * No setters or constructors, so the fields get values only when a JSON parser fills them by
     * name.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
