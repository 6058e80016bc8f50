package com.rallaria.jinricaipu.entity;

import java.util.List;

/**
 * The rows of a recipe being written (materials or steps), kept in the draft as
 * {'result': [...]}. For a step, consumption holds the picture's path.
 */
public class PublishListEntity {

    /**
     * The field name matches the result key the draft wraps its rows in.
     */
    private List<listResultBean> result;

    public List<listResultBean> getResult() {
        return result;
    }

    public static class listResultBean {
        private String name;
        /**
         * Its meaning depends on the row kind: for a step it is the picture's path, not an amount.
         */
        private String consumption;
        private String step;

        public listResultBean(String name, String consumption, String step) {
            this.name = name;
            this.consumption = consumption;
            this.step = step;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getConsumption() {
            return consumption;
        }

        public void setConsumption(String consumption) {
            this.consumption = consumption;
        }

        public void setStep(String step) {
            this.step = step;
        }
    }
}
