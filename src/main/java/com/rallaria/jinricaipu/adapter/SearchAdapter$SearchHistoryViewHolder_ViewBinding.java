/*
 * Links the search-history row's title, more-text, more-icon and nested-list views to its holder,
 * and later unlinks them. The constructor looks each view up under the row's root. Unbind then
 * nulls the same four fields, and it may be called only once per binding.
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

public class SearchAdapter$SearchHistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards, which the guard in unbind checks.
   */
  private SearchAdapter.SearchHistoryViewHolder target;

  @UiThread
  public SearchAdapter$SearchHistoryViewHolder_ViewBinding(
      SearchAdapter.SearchHistoryViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw. The shared row layout must
    // therefore carry all four ids with these widget types.
    target.itemIndexTargetTitle = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetTitle, "field 'itemIndexTargetTitle'", AppCompatTextView.class);
    target.itemIndexTargetMore = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetMore, "field 'itemIndexTargetMore'", AppCompatTextView.class);
    target.itemIndexTargetMoreImage = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetMoreImage, "field 'itemIndexTargetMoreImage'", AppCompatImageView.class);
    target.itemIndexTargetRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemIndexTargetRecyclerView, "field 'itemIndexTargetRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.SearchHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a second unbind throw at the check above.
    this.target = null;

    target.itemIndexTargetTitle = null;
    target.itemIndexTargetMore = null;
    target.itemIndexTargetMoreImage = null;
    target.itemIndexTargetRecyclerView = null;
  }
}
