package com.rallaria.jinricaipu.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the recipe views and the three lists of ClassifyDetailsActivity; back and collect go to
 * onViewClicked.
 */
public class ClassifyDetailsActivity_ViewBinding implements Unbinder {
  private ClassifyDetailsActivity target;

  private View collectView;

  private View backView;

  public ClassifyDetailsActivity_ViewBinding(ClassifyDetailsActivity target) {
    // The decor view holds the bound views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyDetailsActivity_ViewBinding(final ClassifyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // Collect is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", AppCompatTextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are fields only and get no listeners.
    target.detailsImage = Utils.findRequiredViewAsType(source, R.id.detailsImage, "field 'detailsImage'", AppCompatImageView.class);
    target.detailsName = Utils.findRequiredViewAsType(source, R.id.detailsName, "field 'detailsName'", AppCompatTextView.class);
    target.detailsTag = Utils.findRequiredViewAsType(source, R.id.detailsTag, "field 'detailsTag'", AppCompatTextView.class);
    target.detailsPeopleNum = Utils.findRequiredViewAsType(source, R.id.detailsPeopleNum, "field 'detailsPeopleNum'", AppCompatTextView.class);
    target.detailsPrepareTime = Utils.findRequiredViewAsType(source, R.id.detailsPrepareTime, "field 'detailsPrepareTime'", AppCompatTextView.class);
    target.detailsCookingTime = Utils.findRequiredViewAsType(source, R.id.detailsCookingTime, "field 'detailsCookingTime'", AppCompatTextView.class);
    target.detailsContent = Utils.findRequiredViewAsType(source, R.id.detailsContent, "field 'detailsContent'", AppCompatTextView.class);
    target.zhuLiaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.zhuLiaoRecyclerView, "field 'zhuLiaoRecyclerView'", RecyclerView.class);
    target.fuLiaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.fuLiaoRecyclerView, "field 'fuLiaoRecyclerView'", RecyclerView.class);
    target.stepRecyclerView = Utils.findRequiredViewAsType(source, R.id.stepRecyclerView, "field 'stepRecyclerView'", RecyclerView.class);
    // Back is only a click target, with no field on the activity.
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
    ClassifyDetailsActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.collect = null;
    target.detailsImage = null;
    target.detailsName = null;
    target.detailsTag = null;
    target.detailsPeopleNum = null;
    target.detailsPrepareTime = null;
    target.detailsCookingTime = null;
    target.detailsContent = null;
    target.zhuLiaoRecyclerView = null;
    target.fuLiaoRecyclerView = null;
    target.stepRecyclerView = null;

    // Only views with listeners are kept here, and each listener is removed so the activity is not
    // held.
    collectView.setOnClickListener(null);
    collectView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
