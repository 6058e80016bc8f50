/*
 * Binds the avatar, name and rating-bar views of one horizontal recommendation card into its
 * holder, and releases them on unbind. The constructor resolves each id under the card's root
 * view. Unbind reverses that once and throws on any later call.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SearchAdapter$RecommendViewHolder$RecommendChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, then null for good.
   */
  private SearchAdapter.RecommendViewHolder.RecommendChildAdapter.ViewHolder target;

  @UiThread
  public SearchAdapter$RecommendViewHolder$RecommendChildAdapter$ViewHolder_ViewBinding(
      SearchAdapter.RecommendViewHolder.RecommendChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // a different class. So the card layout has to provide all three ids, and the rating view must
    // be the rating-bar widget.
    target.itemSearchRecommendUserHead = Utils.findRequiredViewAsType(source, R.id.itemSearchRecommendUserHead, "field 'itemSearchRecommendUserHead'", AppCompatImageView.class);
    target.itemSearchRecommendName = Utils.findRequiredViewAsType(source, R.id.itemSearchRecommendName, "field 'itemSearchRecommendName'", AppCompatTextView.class);
    target.itemSearchRecommendRatingBar = Utils.findRequiredViewAsType(source, R.id.itemSearchRecommendRatingBar, "field 'itemSearchRecommendRatingBar'", MaterialRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.RecommendViewHolder.RecommendChildAdapter.ViewHolder target = this.target;
    // A null target here means unbind already ran for this binding, so a repeated call throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSearchRecommendUserHead = null;
    target.itemSearchRecommendName = null;
    target.itemSearchRecommendRatingBar = null;
  }
}
