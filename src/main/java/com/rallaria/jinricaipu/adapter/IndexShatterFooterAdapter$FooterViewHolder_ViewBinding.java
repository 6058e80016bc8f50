/*
 * Copies the footer row's spinner and label from an inflated row view into a FooterViewHolder's
 * fields, and nulls them on unbind. Each lookup checks both the id and the type, and the quoted
 * field description is used in the error raised when either check fails.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

@SuppressWarnings("ALL")
public class IndexShatterFooterAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private IndexShatterFooterAdapter.FooterViewHolder target;

  @UiThread
  public IndexShatterFooterAdapter$FooterViewHolder_ViewBinding(
      IndexShatterFooterAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.footerLoadingView = Utils.findRequiredViewAsType(source, R.id.footerLoadingView, "field 'footerLoadingView'", ContentLoadingProgressBar.class);
    target.footerLoadingText = Utils.findRequiredViewAsType(source, R.id.footerLoadingText, "field 'footerLoadingText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexShatterFooterAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail on the null check above instead
    // of running twice.
    this.target = null;

    target.footerLoadingView = null;
    target.footerLoadingText = null;
  }
}
