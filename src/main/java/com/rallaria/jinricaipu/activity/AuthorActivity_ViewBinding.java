package com.rallaria.jinricaipu.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the title and the list of AuthorActivity; back goes to onViewClicked.
 */
public class AuthorActivity_ViewBinding implements Unbinder {
  private AuthorActivity target;

  private View backView;

  public AuthorActivity_ViewBinding(AuthorActivity target) {
    // Binds against the window, so it needs setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorActivity_ViewBinding(final AuthorActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Back only takes taps; no field is set for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AuthorActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;

    // The listener would otherwise keep the finished activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
