/*
 * Attaches the refresh layout and the list of the circle child list to the shatter's fields and
 * clears them on unbind. Both lookups throw when the view is missing or of another type, and
 * unbind throws if it runs twice.
 */
package com.rallaria.jinricaipu.shatter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the refresh layout and the list of CircleChildListShatter.
 */
public class CircleChildListShatter_ViewBinding implements Unbinder {
  private CircleChildListShatter target;

  public CircleChildListShatter_ViewBinding(CircleChildListShatter target, View source) {
    this.target = target;

    // Looked up under source, which must be the shatter's inflated layout.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CircleChildListShatter target = this.target;
    // this.target is cleared before the fields, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the shatter with no views once unbound.
    target.swipeRefresh = null;
    target.recyclerView = null;
  }
}
