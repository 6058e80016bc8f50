/*
 * Holds the two-level category list: each top category has a name and its sub-categories, and each
 * sub-category carries the class id that a recipe query takes.
 */
package com.rallaria.jinricaipu.entity;

import java.util.List;

/**
 * The categories from the "classleft" asset: each with its sub-categories (name and class id).
 */
public class ClassLeftEntity {

    /**
     * Null when the input has no result array.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            /**
             * Reads as 0 when the key is absent.
             */
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
