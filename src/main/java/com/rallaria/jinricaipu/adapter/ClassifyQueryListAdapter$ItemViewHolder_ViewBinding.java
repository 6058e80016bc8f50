/*
 * Binds a ClassifyQueryListAdapter.ItemViewHolder's image, title, subtitle and delete icon to
 * views in an item row, and clears all four fields on unbind. The adapter sets text, loads the
 * image and attaches click listeners through these fields, so the row layout must supply every id
 * looked up here.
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

public class ClassifyQueryListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how repeated unbinds are detected.
   */
  private ClassifyQueryListAdapter.ItemViewHolder target;

  @UiThread
  public ClassifyQueryListAdapter$ItemViewHolder_ViewBinding(
      ClassifyQueryListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class; the quoted text
    // names the field in the error.
    target.ItemCircleQueryListImage = Utils.findRequiredViewAsType(source, R.id.ItemCircleQueryListImage, "field 'ItemCircleQueryListImage'", AppCompatImageView.class);
    target.ItemCircleQueryListTitle = Utils.findRequiredViewAsType(source, R.id.ItemCircleQueryListTitle, "field 'ItemCircleQueryListTitle'", AppCompatTextView.class);
    target.ItemCircleQueryListSubTitle = Utils.findRequiredViewAsType(source, R.id.ItemCircleQueryListSubTitle, "field 'ItemCircleQueryListSubTitle'", AppCompatTextView.class);
    // The delete icon is an image view whose visibility the adapter switches per row.
    target.ItemCircleQueryListDelete = Utils.findRequiredViewAsType(source, R.id.ItemCircleQueryListDelete, "field 'ItemCircleQueryListDelete'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyQueryListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind reaches the exception instead of nulling fields
    // again.
    this.target = null;

    target.ItemCircleQueryListImage = null;
    target.ItemCircleQueryListTitle = null;
    target.ItemCircleQueryListSubTitle = null;
    target.ItemCircleQueryListDelete = null;
  }
}
