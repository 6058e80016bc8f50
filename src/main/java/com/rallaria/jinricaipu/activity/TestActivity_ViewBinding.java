/*
 * Connects TestActivity's bound fields and click handler to views found under a root view, and
 * undoes that on unbind. The constructor looks up each required view, stores it on the activity,
 * and sends clicks from the button and the click view to onViewClicked. It keeps those two views
 * so unbind can detach their listeners.
 */
package com.rallaria.jinricaipu.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rallaria.jinricaipu.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View floatingActionButtonView;

  private View clickView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is absent from the layout, naming the field or method in
    // its message.
    target.mDecorView = Utils.findRequiredView(source, R.id.mDecorView, "field 'mDecorView'");
    target.indexRecyclerView = Utils.findRequiredViewAsType(source, R.id.indexRecyclerView, "field 'indexRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler; the cast then checks that it is a
    // FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'onViewClicked'");
    target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view has no field; it is stored only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.click, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDecorView = null;
    target.indexRecyclerView = null;
    target.floatingActionButton = null;

    // Removing the listeners stops them from calling onViewClicked on the released activity.
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
