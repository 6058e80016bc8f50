package com.rallaria.jinricaipu.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the feedback form of FeedbackActivity; back and send go to onViewClicked.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View feedBackSendView;

  private View backView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Needs setContentView first, since it searches the window's views.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.feedBackContentLength = Utils.findRequiredViewAsType(source, R.id.feedBackContentLength, "field 'feedBackContentLength'", AppCompatTextView.class);
    // Send is both a field and a click target, found once then cast.
    view = Utils.findRequiredView(source, R.id.feedBackSend, "field 'feedBackSend' and method 'onViewClicked'");
    target.feedBackSend = Utils.castView(view, R.id.feedBackSend, "field 'feedBackSend'", AppCompatTextView.class);
    feedBackSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input boxes are fields only; no listeners are attached.
    target.feedBackContent = Utils.findRequiredViewAsType(source, R.id.feedBackContent, "field 'feedBackContent'", AppCompatEditText.class);
    target.feedBackPhoneNum = Utils.findRequiredViewAsType(source, R.id.feedBackPhoneNum, "field 'feedBackPhoneNum'", AppCompatEditText.class);
    // Back is only a click target and has no field.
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
    FeedbackActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.feedBackContentLength = null;
    target.feedBackSend = null;
    target.feedBackContent = null;
    target.feedBackPhoneNum = null;

    // Listeners are removed so the views release the activity.
    feedBackSendView.setOnClickListener(null);
    feedBackSendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
