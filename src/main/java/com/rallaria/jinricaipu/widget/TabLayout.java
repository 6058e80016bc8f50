package com.rallaria.jinricaipu.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The material TabLayout under the app's own name, for the layouts and shatters that use it.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the two-argument constructor. The tests cast found views to this
     * class.
     */
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
