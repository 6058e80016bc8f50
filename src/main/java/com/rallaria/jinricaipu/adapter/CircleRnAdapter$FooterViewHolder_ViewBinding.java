/*
 * Links the three views of a CircleRnAdapter footer row to the fields of
 * CircleRnAdapter.FooterViewHolder, and later drops them. The constructor looks up each id under
 * source and stores the view in the holder. unbind clears the same three fields and works only
 * once: on a second call target is already null, so it throws.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

public class CircleRnAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private CircleRnAdapter.FooterViewHolder target;

  public CircleRnAdapter$FooterViewHolder_ViewBinding(CircleRnAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.footerLoadingView = Utils.findRequiredViewAsType(source, R.id.footerLoadingView, "field 'footerLoadingView'", ContentLoadingProgressBar.class);
    target.footerLoadingText = Utils.findRequiredViewAsType(source, R.id.footerLoadingText, "field 'footerLoadingText'", AppCompatTextView.class);
    target.footerLoadingEmpty = Utils.findRequiredViewAsType(source, R.id.footerLoadingEmpty, "field 'footerLoadingEmpty'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CircleRnAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerLoadingView = null;
    target.footerLoadingText = null;
    target.footerLoadingEmpty = null;
  }
}
