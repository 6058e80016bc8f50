/*
 * Connects ClassifyQueryListActivity's annotated fields to the views of its layout and routes
 * clicks on menuText and back to onViewClicked. The one-argument constructor searches from the
 * window's decor view. unbind undoes every field assignment and detaches both click listeners, and
 * may run only once.
 */
package com.rallaria.jinricaipu.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rallaria.jinricaipu.R;

public class ClassifyQueryListActivity_ViewBinding implements Unbinder {
  private ClassifyQueryListActivity target;

  /**
   * view2131230835 keeps the back view and view2131231091 the menuText view, so unbind can remove
   * their listeners.
   */
  private View view2131230835;

  private View view2131231091;

  public ClassifyQueryListActivity_ViewBinding(ClassifyQueryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyQueryListActivity_ViewBinding(final ClassifyQueryListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the view is missing or of another type; the quoted text names the
    // field in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // menuText needs both a field and a click handler, so it is found once as a plain View, then
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.menuText, "field 'menuText' and method 'onViewClicked'");
    target.menuText = Utils.castView(view, R.id.menuText, "field 'menuText'", AppCompatTextView.class);
    view2131231091 = view;
    // The debouncing listener drops repeat taps that come before the previous one is handled, then
    // calls onViewClicked with the tapped view, whose id tells back from menuText.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyQueryListActivity target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.fab = null;
    target.coordinatorLayout = null;
    target.menuText = null;

    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
