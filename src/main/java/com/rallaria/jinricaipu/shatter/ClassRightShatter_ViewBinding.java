/*
 * Binds ClassRightShatter's list field to its RecyclerView in the source layout and nulls it on
 * unbind; the lookup is required, so a missing id fails at bind time.
 */
package com.rallaria.jinricaipu.shatter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

public class ClassRightShatter_ViewBinding implements Unbinder {
  private ClassRightShatter target;

  public ClassRightShatter_ViewBinding(ClassRightShatter target, View source) {
    this.target = target;

    target.classRightList = Utils.findRequiredViewAsType(source, R.id.classRightList, "field 'classRightList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassRightShatter target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classRightList = null;
  }
}
