/*
 * Connects the three footer views of an AuthorAdapter footer holder to its layout. The constructor
 * finds each view by id in the source view and stores it in the holder's field. unbind drops the
 * holder reference and nulls the same fields, and works once per binding.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

public class AuthorAdapter$FooterViewHodler_ViewBinding implements Unbinder {
  private AuthorAdapter.FooterViewHodler target;

  @UiThread
  public AuthorAdapter$FooterViewHodler_ViewBinding(AuthorAdapter.FooterViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.footerLoadingView = Utils.findRequiredViewAsType(source, R.id.footerLoadingView, "field 'footerLoadingView'", ContentLoadingProgressBar.class);
    target.footerLoadingText = Utils.findRequiredViewAsType(source, R.id.footerLoadingText, "field 'footerLoadingText'", AppCompatTextView.class);
    target.footerLoadingEmpty = Utils.findRequiredViewAsType(source, R.id.footerLoadingEmpty, "field 'footerLoadingEmpty'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AuthorAdapter.FooterViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerLoadingView = null;
    target.footerLoadingText = null;
    target.footerLoadingEmpty = null;
  }
}
