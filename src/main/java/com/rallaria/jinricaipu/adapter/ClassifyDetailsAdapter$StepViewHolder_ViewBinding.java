/*
 * Binds a ClassifyDetailsAdapter.StepViewHolder's number text, content text and image view to
 * views in a step row, and clears those fields again through unbind. All three views are looked up
 * in the constructor, so the holder can be used only after construction finishes.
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

public class ClassifyDetailsAdapter$StepViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private ClassifyDetailsAdapter.StepViewHolder target;

  @UiThread
  public ClassifyDetailsAdapter$StepViewHolder_ViewBinding(
      ClassifyDetailsAdapter.StepViewHolder target, View source) {
    this.target = target;

    // A lookup fails at once if the id is absent from source or the found view has the wrong
    // class, so a step layout must contain all three ids.
    target.itemPublishStepNumber = Utils.findRequiredViewAsType(source, R.id.itemPublishStepNumber, "field 'itemPublishStepNumber'", AppCompatTextView.class);
    target.itemPublishStepContent = Utils.findRequiredViewAsType(source, R.id.itemPublishStepContent, "field 'itemPublishStepContent'", AppCompatTextView.class);
    // The image must be an AppCompatImageView, unlike the two text fields.
    target.itemPublishStepImage = Utils.findRequiredViewAsType(source, R.id.itemPublishStepImage, "field 'itemPublishStepImage'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyDetailsAdapter.StepViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a second unbind reaches the exception
    // above.
    this.target = null;

    target.itemPublishStepNumber = null;
    target.itemPublishStepContent = null;
    target.itemPublishStepImage = null;
  }
}
