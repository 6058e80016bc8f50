/*
 * Fills a hot-search row holder's four view fields by looking each one up by id in the row's root
 * view, and clears those fields again in unbind. The constructor must run before unbind, and
 * unbind may run only once per binding.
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

public class SearchAdapter$HotSearchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. Unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private SearchAdapter.HotSearchViewHolder target;

  @UiThread
  public SearchAdapter$HotSearchViewHolder_ViewBinding(SearchAdapter.HotSearchViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the
    // requested class, so the inflated layout must contain all four ids with matching widget
    // types.
    target.itemIndexTargetTitle = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetTitle, "field 'itemIndexTargetTitle'", AppCompatTextView.class);
    target.itemIndexTargetMore = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetMore, "field 'itemIndexTargetMore'", AppCompatTextView.class);
    target.itemIndexTargetMoreImage = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetMoreImage, "field 'itemIndexTargetMoreImage'", AppCompatImageView.class);
    target.itemIndexTargetRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetRecyclerView, "field 'itemIndexTargetRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.HotSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means a repeated call fails at the check
    // above rather than touching the holder twice.
    this.target = null;

    target.itemIndexTargetTitle = null;
    target.itemIndexTargetMore = null;
    target.itemIndexTargetMoreImage = null;
    target.itemIndexTargetRecyclerView = null;
  }
}
