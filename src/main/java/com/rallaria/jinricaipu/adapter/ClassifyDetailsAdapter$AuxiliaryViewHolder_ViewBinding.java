/*
 * Binds the name and yongLiang text views of a ClassifyDetailsAdapter.AuxiliaryViewHolder to views
 * found in a row's layout, and later clears them through unbind.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

public class ClassifyDetailsAdapter$AuxiliaryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, which marks this binding as cleared.
   */
  private ClassifyDetailsAdapter.AuxiliaryViewHolder target;

  @UiThread
  public ClassifyDetailsAdapter$AuxiliaryViewHolder_ViewBinding(
      ClassifyDetailsAdapter.AuxiliaryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not an
    // AppCompatTextView; the quoted text names the field in the error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.yongLiang = Utils.findRequiredViewAsType(source, R.id.yongLiang, "field 'yongLiang'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyDetailsAdapter.AuxiliaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.name = null;
    target.yongLiang = null;
  }
}
