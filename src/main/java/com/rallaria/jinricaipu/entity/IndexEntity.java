/*
 * Holds the home page: banner images and a list of sections whose viewType picks the row layout.
 * Icon-grid and target sections carry their cells in list. The recommended section carries full
 * recipes in list2, so which list has data depends on viewType, and the other one may be null.
 */
package com.rallaria.jinricaipu.entity;

import java.util.List;

/**
 * The home page from the "indexList" asset: the banner and the classify sections (viewType 2 icon
 * grid, 3 target grid, 4 recommended recipes).
 */
public class IndexEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<BannerBean> banner;
        private List<ClassifyBean> classify;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<ClassifyBean> getClassify() {
            return classify;
        }

        public static class BannerBean {
            /**
             * img has no getter, so banner entries show nothing outside this class.
             */
            private String img;
        }

        public static class ClassifyBean {
            /**
             * An absent key reads as 0, which matches none of the section types 2, 3 or 4.
             */
            private int viewType;
            private String name;
            private int id;
            private List<ListBean> list;
            /**
             * Holds the same recipe bean the web API returns, so these items can be opened like
             * fetched recipes.
             */
            private List<CircleQueryListEntity.ResultBean.ListBean> list2;

            public int getViewType() {
                return viewType;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public List<ListBean> getList() {
                return list;
            }

            public List<CircleQueryListEntity.ResultBean.ListBean> getList2() {
                return list2;
            }

            /**
             * One grid cell: activity is the class name of the screen it opens.
             */
            public static class ListBean {
                private String name;
                private String img;
                private int id;
                /**
                 * Stored as a string, so turning it into a screen needs a class lookup that can
                 * fail for an unknown name.
                 */
                private String activity;
                /**
                 * A cell can carry both activity and web, and each has its own getter.
                 */
                private String web;

                public String getName() {
                    return name;
                }

                public String getImg() {
                    return img;
                }

                public int getId() {
                    return id;
                }

                public String getActivity() {
                    return activity;
                }

                public String getWeb() {
                    return web;
                }
            }
        }
    }
}
