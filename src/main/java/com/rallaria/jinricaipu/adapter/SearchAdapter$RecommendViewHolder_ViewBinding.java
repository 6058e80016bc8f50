/*
 * Connects the title, more-text, more-icon and nested-list views of the recommendation row to its
 * holder, and detaches them on unbind. The ids and widget types match the hot-search and history
 * bindings because all three row kinds inflate the same layout. Unbind is allowed a single time
 * after construction.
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

public class SearchAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state marks the binding as already released.
   */
  private SearchAdapter.RecommendViewHolder target;

  @UiThread
  public SearchAdapter$RecommendViewHolder_ViewBinding(SearchAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    // The layout must hold every one of these ids with the stated widget class, otherwise the
    // lookup throws and the holder is never built.
    target.itemIndexTargetTitle = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetTitle, "field 'itemIndexTargetTitle'", AppCompatTextView.class);
    target.itemIndexTargetMore = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetMore, "field 'itemIndexTargetMore'", AppCompatTextView.class);
    target.itemIndexTargetMoreImage = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetMoreImage, "field 'itemIndexTargetMoreImage'", AppCompatImageView.class);
    target.itemIndexTargetRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetRecyclerView, "field 'itemIndexTargetRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.RecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled first so that the guard above rejects any later call.
    this.target = null;

    target.itemIndexTargetTitle = null;
    target.itemIndexTargetMore = null;
    target.itemIndexTargetMoreImage = null;
    target.itemIndexTargetRecyclerView = null;
  }
}
