/*
 * Binds the single RecyclerView of a classify row holder from its inflated view, and releases it
 * on unbind, which may be called only once.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

@SuppressWarnings("ALL")
public class IndexShatterFooterAdapter$ItemClassifyViewHolder_ViewBinding implements Unbinder {
  private IndexShatterFooterAdapter.ItemClassifyViewHolder target;

  @UiThread
  public IndexShatterFooterAdapter$ItemClassifyViewHolder_ViewBinding(
      IndexShatterFooterAdapter.ItemClassifyViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the inflated layout has no view with this id, or if that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexShatterFooterAdapter.ItemClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
