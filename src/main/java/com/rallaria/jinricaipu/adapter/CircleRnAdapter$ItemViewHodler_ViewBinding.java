/*
 * Fills the seven view fields of CircleRnAdapter.ItemViewHodler, one vertical user row, from its
 * inflated layout, and clears them again in unbind. ItemViewHodler's constructor runs this through
 * ButterKnife.bind before it sets up the nested horizontal RecyclerView. The binding must
 * therefore finish first, so that itemCircleVerticalRecyclerView is already set when
 * setHasFixedSize, the layout manager and the adapter are applied to it.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

public class CircleRnAdapter$ItemViewHodler_ViewBinding implements Unbinder {
  private CircleRnAdapter.ItemViewHodler target;

  public CircleRnAdapter$ItemViewHodler_ViewBinding(CircleRnAdapter.ItemViewHodler target,
      View source) {
    this.target = target;

    target.itemCircleVerticalUserHead = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalUserHead, "field 'itemCircleVerticalUserHead'", AppCompatImageView.class);
    target.itemCircleVerticalUserName = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalUserName, "field 'itemCircleVerticalUserName'", AppCompatTextView.class);
    target.itemCircleVerticalTimeImage = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalTimeImage, "field 'itemCircleVerticalTimeImage'", AppCompatImageView.class);
    target.itemCircleVerticalPublishTime = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalPublishTime, "field 'itemCircleVerticalPublishTime'", AppCompatTextView.class);
    target.itemCircleVerticalMore = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalMore, "field 'itemCircleVerticalMore'", AppCompatImageView.class);
    // The nested list comes back typed only as RecyclerView; ItemViewHodler then attaches its own
    // horizontal layout manager and adapter.
    target.itemCircleVerticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemCircleVerticalRecyclerView, "field 'itemCircleVerticalRecyclerView'", RecyclerView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CircleRnAdapter.ItemViewHodler target = this.target;
    // Calling unbind twice throws, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCircleVerticalUserHead = null;
    target.itemCircleVerticalUserName = null;
    target.itemCircleVerticalTimeImage = null;
    target.itemCircleVerticalPublishTime = null;
    target.itemCircleVerticalMore = null;
    target.itemCircleVerticalRecyclerView = null;
    target.author = null;
  }
}
