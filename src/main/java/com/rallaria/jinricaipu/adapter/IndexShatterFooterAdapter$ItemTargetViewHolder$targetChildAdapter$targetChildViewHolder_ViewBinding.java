/*
 * Puts the one text view of a target grid cell into its holder and empties the field again on
 * unbind. A missing or wrongly typed view makes the constructor throw.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the label of one target grid cell.
 */
@SuppressWarnings("ALL")
public class IndexShatterFooterAdapter$ItemTargetViewHolder$targetChildAdapter$targetChildViewHolder_ViewBinding implements Unbinder {
  private IndexShatterFooterAdapter.ItemTargetViewHolder.targetChildAdapter.targetChildViewHolder target;

  @UiThread
  public IndexShatterFooterAdapter$ItemTargetViewHolder$targetChildAdapter$targetChildViewHolder_ViewBinding(
      IndexShatterFooterAdapter.ItemTargetViewHolder.targetChildAdapter.targetChildViewHolder target, View source) {
    this.target = target;

    // The view is looked up under source, so source must be the cell's own inflated view; a view
    // of another class throws here.
    target.indextargetChildText = Utils.findRequiredViewAsType(source, R.id.indextargetChildText, "field 'indextargetChildText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexShatterFooterAdapter.ItemTargetViewHolder.targetChildAdapter.targetChildViewHolder target = this.target;
    // Clearing this.target first means a second unbind fails with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indextargetChildText = null;
  }
}
