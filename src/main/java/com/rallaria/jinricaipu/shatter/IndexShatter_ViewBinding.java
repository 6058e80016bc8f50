/*
 * Connects an IndexShatter to its inflated view. The constructor looks up each required view by
 * id, writes it into the shatter's fields, and routes clicks on the floating button and the click
 * area to onViewClicked. A single unbind call reverses this by clearing the fields and listeners,
 * so the view tree no longer refers to the shatter.
 */
package com.rallaria.jinricaipu.shatter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rallaria.jinricaipu.R;

public class IndexShatter_ViewBinding implements Unbinder {
  private IndexShatter target;

  private View floatingActionButtonView;

  private View clickView;

  /**
   * If a required id is missing from the source view, the Utils lookup fails here, and its message
   * names the quoted field or method.
   */
  public IndexShatter_ViewBinding(final IndexShatter target, View source) {
    this.target = target;

    View view;
    target.mDecorView = Utils.findRequiredView(source, R.id.mDecorView, "field 'mDecorView'");
    target.greetings = Utils.findRequiredViewAsType(source, R.id.greetings, "field 'greetings'", TextView.class);
    target.indexRecyclerView = Utils.findRequiredViewAsType(source, R.id.indexRecyclerView, "field 'indexRecyclerView'", RecyclerView.class);
    // The floating button is both a bound field and a click source, so one lookup serves both, and
    // the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'onViewClicked'");
    target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexShatter target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDecorView = null;
    target.greetings = null;
    target.indexRecyclerView = null;
    target.floatingActionButton = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // shatter through their anonymous listeners.
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
