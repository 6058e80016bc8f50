/*
 * Connects the title, the more link and the nested list of a target row to its holder, and drops
 * them on unbind. It uses three of the ids the recommended row uses but binds no more image.
 * Lookups throw when a view is missing or of another type, and unbind may run only once.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the title, the "more" link and the nested grid of a target row.
 */
@SuppressWarnings("ALL")
public class IndexShatterFooterAdapter$ItemTargetViewHolder_ViewBinding implements Unbinder {
  private IndexShatterFooterAdapter.ItemTargetViewHolder target;

  @UiThread
  public IndexShatterFooterAdapter$ItemTargetViewHolder_ViewBinding(
      IndexShatterFooterAdapter.ItemTargetViewHolder target, View source) {
    // Kept so unbind clears exactly this holder.
    this.target = target;

    target.itemIndexTargetMore = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetMore, "field 'itemIndexTargetMore'", AppCompatTextView.class);
    target.itemIndexTargetTitle = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetTitle, "field 'itemIndexTargetTitle'", AppCompatTextView.class);
    target.itemIndexTargetRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetRecyclerView, "field 'itemIndexTargetRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexShatterFooterAdapter.ItemTargetViewHolder target = this.target;
    // A second unbind throws here, because the first one set this.target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these nulled, the holder keeps no views of the row once unbound.
    target.itemIndexTargetMore = null;
    target.itemIndexTargetTitle = null;
    target.itemIndexTargetRecyclerView = null;
  }
}
