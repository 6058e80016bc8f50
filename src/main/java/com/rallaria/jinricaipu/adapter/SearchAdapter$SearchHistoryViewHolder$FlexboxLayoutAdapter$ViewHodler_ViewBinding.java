/*
 * Gives a search-history tag holder its single text view by id lookup under the tag's root view.
 * Unbind nulls that field once and throws if called again.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

public class SearchAdapter$SearchHistoryViewHolder$FlexboxLayoutAdapter$ViewHodler_ViewBinding
    implements Unbinder {
  private SearchAdapter.SearchHistoryViewHolder.FlexboxLayoutAdapter.ViewHodler target;

  @UiThread
  public SearchAdapter$SearchHistoryViewHolder$FlexboxLayoutAdapter$ViewHodler_ViewBinding(
      SearchAdapter.SearchHistoryViewHolder.FlexboxLayoutAdapter.ViewHodler target, View source) {
    this.target = target;

    // Throws if the tag layout lacks this id or the view there is not a text view.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.SearchHistoryViewHolder.FlexboxLayoutAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, the null target makes any further unbind fail.
    this.target = null;

    target.tag = null;
  }
}
