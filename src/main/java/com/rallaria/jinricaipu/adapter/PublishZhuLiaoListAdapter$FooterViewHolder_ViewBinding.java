/*
 * Connects a FooterViewHolder's add-label text view to its row and detaches it again: the
 * constructor assigns the view found by id in source, and unbind nulls it along with the stored
 * target.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.PublishZhuLiaoListAdapter.FooterViewHolder;

public class PublishZhuLiaoListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private FooterViewHolder target;

  @UiThread
  public PublishZhuLiaoListAdapter$FooterViewHolder_ViewBinding(FooterViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if source lacks this id or the view is not an
    // AppCompatTextView.
    target.addText = Utils.findRequiredViewAsType(source, R.id.addText, "field 'addText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addText = null;
  }
}
