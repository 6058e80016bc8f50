/*
 * Connects the four views of a StepViewHolder (step number, step text, step image and the
 * add-image container) to a row, and detaches them on unbind. The constructor looks each view up
 * by id in source and casts it to the declared type. unbind clears the stored target first, then
 * every field, and refuses a second call.
 */
package com.rallaria.jinricaipu.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.PublishZhuLiaoListAdapter.StepViewHolder;

public class PublishZhuLiaoListAdapter$StepViewHolder_ViewBinding implements Unbinder {
  private StepViewHolder target;

  @UiThread
  public PublishZhuLiaoListAdapter$StepViewHolder_ViewBinding(StepViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is absent from source or
    // the view has another type, so a layout missing any of the four fails when the holder is
    // created.
    target.itemPublishStepNumber = Utils.findRequiredViewAsType(source, R.id.itemPublishStepNumber, "field 'itemPublishStepNumber'", AppCompatTextView.class);
    target.itemPublishStepContent = Utils.findRequiredViewAsType(source, R.id.itemPublishStepContent, "field 'itemPublishStepContent'", AppCompatEditText.class);
    target.itemPublishStepImage = Utils.findRequiredViewAsType(source, R.id.itemPublishStepImage, "field 'itemPublishStepImage'", AppCompatImageView.class);
    target.itemPublishStepAddImage = Utils.findRequiredViewAsType(source, R.id.itemPublishStepAddImage, "field 'itemPublishStepAddImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPublishStepNumber = null;
    target.itemPublishStepContent = null;
    target.itemPublishStepImage = null;
    target.itemPublishStepAddImage = null;
  }
}
