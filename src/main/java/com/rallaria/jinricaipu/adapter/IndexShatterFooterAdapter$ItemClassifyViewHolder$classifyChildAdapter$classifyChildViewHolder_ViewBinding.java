/*
 * Fills the icon and label fields of one classify grid cell holder from its inflated cell view,
 * and clears them on unbind. The holder class sits three levels deep inside the adapter, so the
 * target type spells out the whole chain of outer classes.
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

@SuppressWarnings("ALL")
public class IndexShatterFooterAdapter$ItemClassifyViewHolder$classifyChildAdapter$classifyChildViewHolder_ViewBinding implements Unbinder {
  private IndexShatterFooterAdapter.ItemClassifyViewHolder.classifyChildAdapter.classifyChildViewHolder target;

  @UiThread
  public IndexShatterFooterAdapter$ItemClassifyViewHolder$classifyChildAdapter$classifyChildViewHolder_ViewBinding(
      IndexShatterFooterAdapter.ItemClassifyViewHolder.classifyChildAdapter.classifyChildViewHolder target,
      View source) {
    // The target is kept only so that unbind can clear these same two fields later.
    this.target = target;

    target.itemIndexClassFiyImage = Utils.findRequiredViewAsType(source, R.id.itemIndexClassFiyImage, "field 'itemIndexClassFiyImage'", AppCompatImageView.class);
    target.itemIndexClassFiyText = Utils.findRequiredViewAsType(source, R.id.itemIndexClassFiyText, "field 'itemIndexClassFiyText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexShatterFooterAdapter.ItemClassifyViewHolder.classifyChildAdapter.classifyChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes unbind work once per binding object; any later call throws at the
    // check above.
    this.target = null;

    target.itemIndexClassFiyImage = null;
    target.itemIndexClassFiyText = null;
  }
}
