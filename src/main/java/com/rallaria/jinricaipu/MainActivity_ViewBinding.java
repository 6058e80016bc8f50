package com.rallaria.jinricaipu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the bottom tabs, the add button and the shatter container of MainActivity; every tab,
 * the add button and the video button send their taps to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View mainIndexView;

  private View mainClassView;

  private View mainAddView;

  private View mainCircleView;

  private View mainMyView;

  private View videoView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the whole window, so it must run after setContentView has put these ids in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the message names the field and the method
    // so the failure points at this binding.
    view = Utils.findRequiredView(source, R.id.mainIndex, "field 'mainIndex' and method 'onViewClicked'");
    target.mainIndex = Utils.castView(view, R.id.mainIndex, "field 'mainIndex'", RadioButton.class);
    mainIndexView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // double tap switches the tab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainClass, "field 'mainClass' and method 'onViewClicked'");
    target.mainClass = Utils.castView(view, R.id.mainClass, "field 'mainClass'", RadioButton.class);
    mainClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainAdd, "field 'mainAdd' and method 'onViewClicked'");
    target.mainAdd = Utils.castView(view, R.id.mainAdd, "field 'mainAdd'", AppCompatImageView.class);
    mainAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainCircle, "field 'mainCircle' and method 'onViewClicked'");
    target.mainCircle = Utils.castView(view, R.id.mainCircle, "field 'mainCircle'", RadioButton.class);
    mainCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainMy, "field 'mainMy' and method 'onViewClicked'");
    target.mainMy = Utils.castView(view, R.id.mainMy, "field 'mainMy'", RadioButton.class);
    mainMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shatter container is only a field and gets no listener.
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.mainFrame, "field 'mainFrame'", FrameLayout.class);
    // The video button is not a field; only its listener is kept, so unbind clears just that.
    view = Utils.findRequiredView(source, R.id.video, "method 'onViewClicked'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Each binding can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainIndex = null;
    target.mainClass = null;
    target.mainAdd = null;
    target.mainCircle = null;
    target.mainMy = null;
    target.mainFrame = null;

    // Dropping the listeners stops the views from holding the activity through the anonymous
    // classes.
    mainIndexView.setOnClickListener(null);
    mainIndexView = null;
    mainClassView.setOnClickListener(null);
    mainClassView = null;
    mainAddView.setOnClickListener(null);
    mainAddView = null;
    mainCircleView.setOnClickListener(null);
    mainCircleView = null;
    mainMyView.setOnClickListener(null);
    mainMyView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
