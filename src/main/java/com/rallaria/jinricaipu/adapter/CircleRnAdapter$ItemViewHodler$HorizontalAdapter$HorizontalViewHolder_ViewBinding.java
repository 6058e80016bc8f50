/*
 * Fills the view fields of a horizontal card holder from its inflated row. The constructor looks
 * up twelve ids under source and stores each view in the holder. unbind later nulls the same
 * twelve fields. Both methods go through the single target reference, and that reference is null
 * after the first unbind.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

public class CircleRnAdapter$ItemViewHodler$HorizontalAdapter$HorizontalViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private CircleRnAdapter.ItemViewHodler.HorizontalAdapter.HorizontalViewHolder target;

  public CircleRnAdapter$ItemViewHodler$HorizontalAdapter$HorizontalViewHolder_ViewBinding(
      CircleRnAdapter.ItemViewHodler.HorizontalAdapter.HorizontalViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the row lacks the id, or the view there is not of the given
    // class, the lookup throws, and the quoted text names the field in the error. So a constructed
    // holder never has a missing view.
    target.itemClick = Utils.findRequiredViewAsType(source, R.id.itemClick, "field 'itemClick'", RelativeLayout.class);
    target.itemCircleHorizontalImage = Utils.findRequiredViewAsType(source, R.id.itemCircleHorizontalImage, "field 'itemCircleHorizontalImage'", AppCompatImageView.class);
    target.itemCircleHorizontalTitle = Utils.findRequiredViewAsType(source, R.id.itemCircleHorizontalTitle, "field 'itemCircleHorizontalTitle'", AppCompatTextView.class);
    // view is taken as a plain View with no cast, so any widget type under that id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.itemCircleHorizontalTag = Utils.findRequiredViewAsType(source, R.id.itemCircleHorizontalTag, "field 'itemCircleHorizontalTag'", AppCompatTextView.class);
    target.itemCircleHorizontalContent = Utils.findRequiredViewAsType(source, R.id.itemCircleHorizontalContent, "field 'itemCircleHorizontalContent'", AppCompatTextView.class);
    target.itemCircleVerticalAgreeWith = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalAgreeWith, "field 'itemCircleVerticalAgreeWith'", AppCompatImageView.class);
    target.itemCircleVerticalAgreeWithNum = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalAgreeWithNum, "field 'itemCircleVerticalAgreeWithNum'", AppCompatTextView.class);
    target.itemCircleVerticalCollection = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalCollection, "field 'itemCircleVerticalCollection'", AppCompatImageView.class);
    target.itemCircleVerticalCollectionText = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalCollectionText, "field 'itemCircleVerticalCollectionText'", AppCompatTextView.class);
    target.itemCircleVerticalShare = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalShare, "field 'itemCircleVerticalShare'", AppCompatImageView.class);
    target.itemCircleVerticalShareText = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalShareText, "field 'itemCircleVerticalShareText'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CircleRnAdapter.ItemViewHodler.HorizontalAdapter.HorizontalViewHolder target = this.target;
    // A second unbind fails here instead of clearing a holder that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.itemClick = null;
    target.itemCircleHorizontalImage = null;
    target.itemCircleHorizontalTitle = null;
    target.view = null;
    target.itemCircleHorizontalTag = null;
    target.itemCircleHorizontalContent = null;
    target.itemCircleVerticalAgreeWith = null;
    target.itemCircleVerticalAgreeWithNum = null;
    target.itemCircleVerticalCollection = null;
    target.itemCircleVerticalCollectionText = null;
    target.itemCircleVerticalShare = null;
    target.itemCircleVerticalShareText = null;
  }
}
