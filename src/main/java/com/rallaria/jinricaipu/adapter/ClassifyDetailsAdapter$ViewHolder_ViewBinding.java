/*
 * Binds the name and yongLiang text views of a ClassifyDetailsAdapter.ViewHolder to views in a
 * row's layout and clears them on unbind.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

public class ClassifyDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyDetailsAdapter.ViewHolder target;

  @UiThread
  public ClassifyDetailsAdapter$ViewHolder_ViewBinding(ClassifyDetailsAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the same holder; null afterwards.
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not an AppCompatTextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.yongLiang = Utils.findRequiredViewAsType(source, R.id.yongLiang, "field 'yongLiang'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.name = null;
    target.yongLiang = null;
  }
}
