/*
 * Wires CircleShatter's spacer, search icon, tab strip and pager fields to views in the source
 * layout, and routes search clicks to onViewClicked. unbind clears the fields and the click
 * listener so the views no longer point back at the shatter.
 */
package com.rallaria.jinricaipu.shatter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.widget.TabLayout;

public class CircleShatter_ViewBinding implements Unbinder {
  private CircleShatter target;

  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View circleSearchView;

  public CircleShatter_ViewBinding(final CircleShatter target, View source) {
    this.target = target;

    target.mDecorView = Utils.findRequiredView(source, R.id.mDecorView, "field 'mDecorView'");
    View view;
    view = Utils.findRequiredView(source, R.id.circleSearch, "field 'circleSearch' and method 'onViewClicked'");
    target.circleSearch = Utils.castView(view, R.id.circleSearch, "field 'circleSearch'", AppCompatImageView.class);
    circleSearchView = view;
    // The debouncing listener ignores further clicks until the one being handled has been
    // dispatched, so a quick double tap opens search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.circleTabLayout = Utils.findRequiredViewAsType(source, R.id.circleTabLayout, "field 'circleTabLayout'", TabLayout.class);
    target.circleViewPager = Utils.findRequiredViewAsType(source, R.id.circleViewPager, "field 'circleViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CircleShatter target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDecorView = null;
    target.circleSearch = null;
    target.circleTabLayout = null;
    target.circleViewPager = null;

    circleSearchView.setOnClickListener(null);
    circleSearchView = null;
  }
}
