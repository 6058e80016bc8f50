package com.rallaria.jinricaipu.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the draft row and the empty text of MyPublishActivity; back and the row go to
 * onViewClicked.
 */
public class MyPublishActivity_ViewBinding implements Unbinder {
  private MyPublishActivity target;

  private View publishItemView;

  private View backView;

  public MyPublishActivity_ViewBinding(MyPublishActivity target) {
    // The decor view only holds these ids after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyPublishActivity_ViewBinding(final MyPublishActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.publishItem, "field 'publishItem' and method 'onViewClicked'");
    // The field is a plain View, so no cast is needed.
    target.publishItem = view;
    publishItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Image, name and empty text are fields only, with no listeners.
    target.publishImage = Utils.findRequiredViewAsType(source, R.id.publishImage, "field 'publishImage'", AppCompatImageView.class);
    target.publishName = Utils.findRequiredViewAsType(source, R.id.publishName, "field 'publishName'", AppCompatTextView.class);
    target.publishEmpty = Utils.findRequiredViewAsType(source, R.id.publishEmpty, "field 'publishEmpty'", AppCompatTextView.class);
    // Back only takes taps and has no field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPublishActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.publishItem = null;
    target.publishImage = null;
    target.publishName = null;
    target.publishEmpty = null;

    // Listeners are removed so the views release the activity.
    publishItemView.setOnClickListener(null);
    publishItemView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
