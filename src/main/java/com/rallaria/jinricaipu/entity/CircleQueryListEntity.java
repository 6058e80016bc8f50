/*
 * Models the answer to the recipes-by-class request and the recipe bean it carries. The web answer
 * fills status, msg and result. Code that reads a table row can build ListBean through its full
 * constructor instead. ListBean and its two nested beans are Serializable, so a whole recipe with
 * its materials and steps can be put into an Intent extra or a Bundle. Whether that works depends
 * on the lists themselves being Serializable, such as an ArrayList.
 */
package com.rallaria.jinricaipu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the recipe API for one class: status 0 with a page of recipes, or another status with
 * no result. The recipe bean is also built from local tables and circle posts.
 */
public class CircleQueryListEntity {

    /**
     * Read this before result, since any value other than 0 comes with no result.
     */
    private int status;
    /**
     * Has no getter, so code outside this class cannot read the message.
     */
    private String msg;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every field is an int, a String or a List of Serializable beans, so the whole recipe
         * serializes as long as the List instances do.
         */
        public static class ListBean implements Serializable {
            private int id;
            private int classid;
            private String name;
            private String peoplenum;
            private String preparetime;
            private String cookingtime;
            private String content;
            private String pic;
            private String tag;
            private List<MaterialBean> material;
            private List<ProcessBean> process;

            /**
             * Leaves both ids at 0 and every string and list null.
             */
            public ListBean() {
            }

            /**
             * Takes the values in the same order as the local table's columns from _id to process;
             * the record time is not kept. The lists are stored by reference, not copied, so later
             * changes to the caller's lists show through this bean.
             */
            public ListBean(int id, int classid, String name, String peoplenum, String preparetime,
                            String cookingtime, String content, String pic, String tag,
                            List<MaterialBean> material, List<ProcessBean> process) {
                this.id = id;
                this.classid = classid;
                this.name = name;
                this.peoplenum = peoplenum;
                this.preparetime = preparetime;
                this.cookingtime = cookingtime;
                this.content = content;
                this.pic = pic;
                this.tag = tag;
                this.material = material;
                this.process = process;
            }

            public int getId() {
                return id;
            }

            public int getClassid() {
                return classid;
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

            public List<MaterialBean> getMaterial() {
                return material;
            }

            public List<ProcessBean> getProcess() {
                return process;
            }

            /**
             * One ingredient; type "1" is a main material, "0" a secondary one.
             */
            public static class MaterialBean implements Serializable {
                /**
                 * All three are text; type is a string, so compare it with "1" or "0", not with a
                 * number.
                 */
                private String mname;
                private String type;
                private String amount;

                public String getMname() {
                    return mname;
                }

                public String getType() {
                    return type;
                }

                public String getAmount() {
                    return amount;
                }
            }

            /**
             * One cooking step: its text and picture.
             */
            public static class ProcessBean implements Serializable {
                /**
                 * A step's pic is separate from the recipe's own pic and may be null when the step
                 * has no picture.
                 */
                private String pcontent;
                private String pic;

                public String getPcontent() {
                    return pcontent;
                }

                public String getPic() {
                    return pic;
                }
            }
        }
    }
}
