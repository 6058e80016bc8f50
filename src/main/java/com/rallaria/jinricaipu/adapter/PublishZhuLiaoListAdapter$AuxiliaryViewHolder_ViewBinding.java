/*
 * Connects an AuxiliaryViewHolder's two edit-text fields to the views in a row, and later detaches
 * them. The constructor looks each view up by id in source and assigns it to the holder. unbind
 * clears those fields and the stored target, so it can run only once per binding.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.PublishZhuLiaoListAdapter.AuxiliaryViewHolder;

public class PublishZhuLiaoListAdapter$AuxiliaryViewHolder_ViewBinding implements Unbinder {
  private AuxiliaryViewHolder target;

  @UiThread
  public PublishZhuLiaoListAdapter$AuxiliaryViewHolder_ViewBinding(AuxiliaryViewHolder target,
      View source) {
    this.target = target;

    target.itemPublishZhuLiaoName = Utils.findRequiredViewAsType(source, R.id.itemPublishZhuLiaoName, "field 'itemPublishZhuLiaoName'", AppCompatEditText.class);
    target.itemPublishYongLiangName = Utils.findRequiredViewAsType(source, R.id.itemPublishYongLiangName, "field 'itemPublishYongLiangName'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuxiliaryViewHolder target = this.target;
    // A second unbind call finds target already null and fails here, rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPublishZhuLiaoName = null;
    target.itemPublishYongLiangName = null;
  }
}
