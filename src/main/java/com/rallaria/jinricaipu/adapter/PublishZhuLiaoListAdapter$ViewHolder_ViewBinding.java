/*
 * Connects a ViewHolder's name and amount edit texts to a row and detaches them again. It uses the
 * same two ids as the AuxiliaryViewHolder binding, since both holders inflate the same layout.
 * unbind clears the target before the fields and throws if called a second time.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.PublishZhuLiaoListAdapter.ViewHolder;

public class PublishZhuLiaoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public PublishZhuLiaoListAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // Looked up in the row view passed as source; a missing id throws at once.
    target.itemPublishZhuLiaoName = Utils.findRequiredViewAsType(source, R.id.itemPublishZhuLiaoName, "field 'itemPublishZhuLiaoName'", AppCompatEditText.class);
    target.itemPublishYongLiangName = Utils.findRequiredViewAsType(source, R.id.itemPublishYongLiangName, "field 'itemPublishYongLiangName'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPublishZhuLiaoName = null;
    target.itemPublishYongLiangName = null;
  }
}
