package com.rallaria.jinricaipu.entity;

import kale.ui.shatter.Shatter;

/**
 * A shatter with the tag it was registered under.
 */
public class ShatterEntity {

    private Shatter shatter;
    /**
     * Nothing here keeps tags unique; two entries may share one.
     */
    private String tag;

    public ShatterEntity(Shatter shatter, String tag) {
        this.shatter = shatter;
        this.tag = tag;
    }

    public Shatter getShatter() {
        return shatter;
    }

    public String getTag() {
        return tag;
    }
}
