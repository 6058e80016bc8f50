/*
 * Connects ClassifyShatter's fields to views in the source layout: the category list, the right
 * frame, the title, the title bar, the status-bar spacer and the search icon. Clicks on the search
 * icon go to onViewClicked through a debouncing listener. unbind nulls every field and detaches
 * that listener, and it may run only once.
 */
package com.rallaria.jinricaipu.shatter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

public class ClassifyShatter_ViewBinding implements Unbinder {
  private ClassifyShatter target;

  /**
   * Held only so unbind can take the click listener off again.
   */
  private View circleSearchView;

  public ClassifyShatter_ViewBinding(final ClassifyShatter target, View source) {
    this.target = target;

    target.classLeft = Utils.findRequiredViewAsType(source, R.id.classLeft, "field 'classLeft'", RecyclerView.class);
    target.classRight = Utils.findRequiredViewAsType(source, R.id.classRight, "field 'classRight'", FrameLayout.class);
    target.circleTitle = Utils.findRequiredViewAsType(source, R.id.circleTitle, "field 'circleTitle'", TextView.class);
    target.mDecorView = Utils.findRequiredView(source, R.id.mDecorView, "field 'mDecorView'");
    View view;
    // The description names both the field and the method, so the error for a missing circleSearch
    // view reports both uses.
    view = Utils.findRequiredView(source, R.id.circleSearch, "field 'circleSearch' and method 'onViewClicked'");
    target.circleSearch = Utils.castView(view, R.id.circleSearch, "field 'circleSearch'", AppCompatImageView.class);
    circleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.circleTitleLayout = Utils.findRequiredViewAsType(source, R.id.circleTitleLayout, "field 'circleTitleLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyShatter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classLeft = null;
    target.classRight = null;
    target.circleTitle = null;
    target.mDecorView = null;
    target.circleSearch = null;
    target.circleTitleLayout = null;

    // Removing the listener drops the view's reference back to the shatter through the anonymous
    // listener.
    circleSearchView.setOnClickListener(null);
    circleSearchView = null;
  }
}
