/*
 * Binds a ClassifyQueryListAdapter.FooterViewHolder's progress bar, text and empty-state image to
 * views in the footer layout, and clears those fields on unbind. The holder's setDatas relies on
 * all three being set, so it can run only between construction and unbind.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

public class ClassifyQueryListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; null once unbind has run.
   */
  private ClassifyQueryListAdapter.FooterViewHolder target;

  @UiThread
  public ClassifyQueryListAdapter$FooterViewHolder_ViewBinding(
      ClassifyQueryListAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view is not a ContentLoadingProgressBar; the quoted
    // text names the field in that error.
    target.footerLoadingView = Utils.findRequiredViewAsType(source, R.id.footerLoadingView, "field 'footerLoadingView'", ContentLoadingProgressBar.class);
    target.footerLoadingText = Utils.findRequiredViewAsType(source, R.id.footerLoadingText, "field 'footerLoadingText'", AppCompatTextView.class);
    // The empty-state view must be an AppCompatImageView.
    target.footerLoadingEmpty = Utils.findRequiredViewAsType(source, R.id.footerLoadingEmpty, "field 'footerLoadingEmpty'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyQueryListAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing fields makes a repeated unbind throw rather than run
    // twice.
    this.target = null;

    target.footerLoadingView = null;
    target.footerLoadingText = null;
    target.footerLoadingEmpty = null;
  }
}
