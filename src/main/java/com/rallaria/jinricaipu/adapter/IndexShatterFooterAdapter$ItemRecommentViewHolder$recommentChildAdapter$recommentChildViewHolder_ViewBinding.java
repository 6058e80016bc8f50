/*
 * Butter Knife binding for one recommended-recipe card. The constructor fills the card holder's
 * seven view fields from the card layout, and unbind clears them once. No click listeners are
 * installed, so unbinding only drops view references.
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

/**
 * Binds the views of one recommended-recipe card.
 */
@SuppressWarnings("ALL")
public class IndexShatterFooterAdapter$ItemRecommentViewHolder$recommentChildAdapter$recommentChildViewHolder_ViewBinding implements Unbinder {
  private IndexShatterFooterAdapter.ItemRecommentViewHolder.recommentChildAdapter.recommentChildViewHolder target;

  /**
   * Marked for the main thread, because it reads views that belong to the UI hierarchy.
   */
  @UiThread
  public IndexShatterFooterAdapter$ItemRecommentViewHolder$recommentChildAdapter$recommentChildViewHolder_ViewBinding(
      IndexShatterFooterAdapter.ItemRecommentViewHolder.recommentChildAdapter.recommentChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the card layout lacks the id or holds a different view type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.indexRecommentChildAgreeWithNum = Utils.findRequiredViewAsType(source, R.id.indexRecommentChildAgreeWithNum, "field 'indexRecommentChildAgreeWithNum'", AppCompatTextView.class);
    target.indexRecommentChildAgreeWith = Utils.findRequiredViewAsType(source, R.id.indexRecommentChildAgreeWith, "field 'indexRecommentChildAgreeWith'", AppCompatImageView.class);
    target.indexRecommentChildContent = Utils.findRequiredViewAsType(source, R.id.indexRecommentChildContent, "field 'indexRecommentChildContent'", AppCompatTextView.class);
    target.indexRecommentChildImage = Utils.findRequiredViewAsType(source, R.id.indexRecommentChildImage, "field 'indexRecommentChildImage'", AppCompatImageView.class);
    target.indexRecommentChildUserHead = Utils.findRequiredViewAsType(source, R.id.indexRecommentChildUserHead, "field 'indexRecommentChildUserHead'", AppCompatImageView.class);
    target.indexRecommentChildUserName = Utils.findRequiredViewAsType(source, R.id.indexRecommentChildUserName, "field 'indexRecommentChildUserName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexShatterFooterAdapter.ItemRecommentViewHolder.recommentChildAdapter.recommentChildViewHolder target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the card holder's view fields are null until a new binding is created for it.
    target.name = null;
    target.indexRecommentChildAgreeWithNum = null;
    target.indexRecommentChildAgreeWith = null;
    target.indexRecommentChildContent = null;
    target.indexRecommentChildImage = null;
    target.indexRecommentChildUserHead = null;
    target.indexRecommentChildUserName = null;
  }
}
