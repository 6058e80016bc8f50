/*
 * Binds CooperationActivity's title and view fields and sends back clicks to onViewClicked. unbind
 * clears both fields and the listener, and works only once.
 */
package com.rallaria.jinricaipu.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  private View view2131230835;

  public CooperationActivity_ViewBinding(CooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // This container must exist in the layout, because the activity anchors its snackbar to it
    // during initView.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Stored so unbind can detach the back view's listener.
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.view = null;

    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
