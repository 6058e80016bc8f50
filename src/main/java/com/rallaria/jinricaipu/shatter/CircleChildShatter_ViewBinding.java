/*
 * Binds CircleChildShatter's tab strip and pager fields to their views in the given layout, and
 * clears them again on unbind. Each lookup is required, so a layout missing either id fails here
 * rather than later.
 */
package com.rallaria.jinricaipu.shatter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.widget.TabLayout;

public class CircleChildShatter_ViewBinding implements Unbinder {
  private CircleChildShatter target;

  public CircleChildShatter_ViewBinding(CircleChildShatter target, View source) {
    this.target = target;

    target.circleChildTabLayout = Utils.findRequiredViewAsType(source, R.id.circleChildTabLayout, "field 'circleChildTabLayout'", TabLayout.class);
    target.circleChildViewPager = Utils.findRequiredViewAsType(source, R.id.circleChildViewPager, "field 'circleChildViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CircleChildShatter target = this.target;
    // unbind may run only once per binding; a second call throws because target was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleChildTabLayout = null;
    target.circleChildViewPager = null;
  }
}
