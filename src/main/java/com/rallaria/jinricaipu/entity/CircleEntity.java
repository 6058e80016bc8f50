/*
 * Holds the circle feed as parsed from JSON: one result with a list of users, each carrying a
 * picture, a name, a publish time and the recipes they published. No bean has a setter or a
 * constructor that takes values, so each field keeps whatever the parsing put there. A key missing
 * from the input leaves a string or list null and an int 0. Callers walk result, userList and list
 * in that order, checking each step for null.
 */
package com.rallaria.jinricaipu.entity;

import java.util.List;

/**
 * The circle feed from the "circle" asset: users, each with a strip of published recipes.
 */
public class CircleEntity {

    /**
     * Null when the input has no result object.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<UserListBean> userList;

        public List<UserListBean> getUserList() {
            return userList;
        }

        public static class UserListBean {
            private String img;
            private String userName;
            private String publishTime;
            /**
             * The recipes this user published; null if the key is absent.
             */
            private List<ListBean> list;

            public String getImg() {
                return img;
            }

            public String getUserName() {
                return userName;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                /**
                 * Both ids are ints and read as 0 when absent.
                 */
                private int publishId;
                private int userId;
                private String name;
                private String peoplenum;
                private String preparetime;
                private String cookingtime;
                private String content;
                private String pic;
                private String tag;
                /**
                 * The like count is kept as text, so callers must parse it before doing
                 * arithmetic.
                 */
                private String goodNum;
                /**
                 * Material and process use the recipe API's bean types. A circle post therefore
                 * has the same material and step shape as a fetched recipe, and its lists can go
                 * into a CircleQueryListEntity.ResultBean.ListBean without conversion.
                 */
                private List<CircleQueryListEntity.ResultBean.ListBean.MaterialBean> material;
                private List<CircleQueryListEntity.ResultBean.ListBean.ProcessBean> process;

                public int getPublishId() {
                    return publishId;
                }

                public int getUserId() {
                    return userId;
                }

                public String getName() {
                    return name;
                }

                public String getPeoplenum() {
                    return peoplenum;
                }

                public String getPreparetime() {
                    return preparetime;
                }

                public String getCookingtime() {
                    return cookingtime;
                }

                public String getContent() {
                    return content;
                }

                public String getPic() {
                    return pic;
                }

                public String getTag() {
                    return tag;
                }

                public String getGoodNum() {
                    return goodNum;
                }

                public List<CircleQueryListEntity.ResultBean.ListBean.MaterialBean> getMaterial() {
                    return material;
                }

                public List<CircleQueryListEntity.ResultBean.ListBean.ProcessBean> getProcess() {
                    return process;
                }
            }
        }
    }
}
