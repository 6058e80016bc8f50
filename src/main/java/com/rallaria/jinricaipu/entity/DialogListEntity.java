package com.rallaria.jinricaipu.entity;

/**
 * One link of a dialog: the screen it opens (activity) with its title and address (path); item is
 * the link's text.
 */
public class DialogListEntity {

    private String title;
    private String path;
    private String item;
    /**
     * Class<?> is not checked to be an Activity; it must be one for an Intent to open it.
     */
    private Class<?> activity;

    public DialogListEntity(String title, String path, String item, Class<?> activity) {
        this.title = title;
        this.path = path;
        this.item = item;
        this.activity = activity;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getItem() {
        return item;
    }

    public Class<?> getActivity() {
        return activity;
    }
}
