package com.rallaria.jinricaipu.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the title and the app texts of AboutUsActivity; back goes to onViewClicked.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  private View backView;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // The decor view only holds the views once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.aboutName = Utils.findRequiredViewAsType(source, R.id.aboutName, "field 'aboutName'", AppCompatTextView.class);
    target.aboutVersion = Utils.findRequiredViewAsType(source, R.id.aboutVersion, "field 'aboutVersion'", AppCompatTextView.class);
    target.aboutIntroduce = Utils.findRequiredViewAsType(source, R.id.aboutIntroduce, "field 'aboutIntroduce'", AppCompatTextView.class);
    // Back is a click target only, with no field, so unbind removes just its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.aboutName = null;
    target.aboutVersion = null;
    target.aboutIntroduce = null;

    // Removing the listener frees the reference to the activity inside the anonymous class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
