/*
 * Puts the four views of a recommended-recipes row into the holder's fields and clears them again
 * in unbind. The constructor looks up each view by its resource id under the row's view. It throws
 * at once if a view is absent or has another type, so a layout change shows up when the row is
 * bound. unbind may run only once.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the header and the nested list of a recommended-recipes row.
 */
@SuppressWarnings("ALL")
public class IndexShatterFooterAdapter$ItemRecommentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, which is how a second unbind is
   * caught.
   */
  private IndexShatterFooterAdapter.ItemRecommentViewHolder target;

  @UiThread
  public IndexShatterFooterAdapter$ItemRecommentViewHolder_ViewBinding(
      IndexShatterFooterAdapter.ItemRecommentViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source and its children, so source must be this row's own inflated
    // layout. The string only names the field in the error message.
    target.itemIndexTargetMoreImage = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetMoreImage, "field 'itemIndexTargetMoreImage'", AppCompatImageView.class);
    target.itemIndexTargetMore = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetMore, "field 'itemIndexTargetMore'", AppCompatTextView.class);
    target.itemIndexTargetTitle = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetTitle, "field 'itemIndexTargetTitle'", AppCompatTextView.class);
    target.itemIndexTargetRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetRecyclerView, "field 'itemIndexTargetRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexShatterFooterAdapter.ItemRecommentViewHolder target = this.target;
    // The check comes before clearing, so a second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no views of the old layout once it is unbound.
    target.itemIndexTargetMoreImage = null;
    target.itemIndexTargetMore = null;
    target.itemIndexTargetTitle = null;
    target.itemIndexTargetRecyclerView = null;
  }
}
