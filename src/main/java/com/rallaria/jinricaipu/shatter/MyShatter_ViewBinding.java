/*
 * Connects the profile screen's views to MyShatter. Five of them are looked up into fields, and
 * fifteen tappable views each get a click listener that passes the tapped view to onClickView. Of
 * those fifteen, only login is also a field of the shatter. The binding therefore keeps its own
 * reference to every tappable view, because unbind needs them to remove the listeners. unbind runs
 * once: it nulls the shatter's fields, removes each listener and drops the references.
 */
package com.rallaria.jinricaipu.shatter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the views of MyShatter; every menu row and share button sends its taps to onClickView,
 * which switches on the view id.
 */
public class MyShatter_ViewBinding implements Unbinder {
  private MyShatter target;

  /**
   * Held here even though target.login points to the same view, because unbind nulls that field
   * before removing the listener.
   */
  private View loginView;

  private View settingsView;

  /**
   * The six menu rows and the seven share and list buttons have no field in the shatter, so these
   * references are the only way unbind can reach them.
   */
  private View view1View;

  private View view3View;

  private View view5View;

  private View view7View;

  private View view9View;

  private View view11View;

  private View clickKJView;

  private View clickQQView;

  private View clickWXView;

  private View clickPYQView;

  private View clickCollectionView;

  private View clickHistoryView;

  private View clickPublishView;

  public MyShatter_ViewBinding(final MyShatter target, View source) {
    this.target = target;

    // Reused for every tappable lookup; each view is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // Kept as a plain View, so any view type is accepted here.
    target.mDecorView = Utils.findRequiredView(source, R.id.mDecorView, "field 'mDecorView'");
    target.myTitle = Utils.findRequiredViewAsType(source, R.id.myTitle, "field 'myTitle'", AppCompatTextView.class);
    target.myUserHead = Utils.findRequiredViewAsType(source, R.id.myUserHead, "field 'myUserHead'", AppCompatImageView.class);
    // The message names both the field and the method, so a missing login view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClickView'");
    // Checks that the found view is a RelativeLayout; a mismatch throws here instead of failing
    // later.
    target.login = Utils.castView(view, R.id.login, "field 'login'", RelativeLayout.class);
    loginView = view;
    // The debouncing listener passes a tap on to doClick and drops taps that follow too quickly,
    // so one quick double tap does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onClickView tells the fifteen sources apart by its id.
        target.onClickView(p0);
      }
    });
    // appVersion has no listener.
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.appVersion, "field 'appVersion'", AppCompatTextView.class);
    // settings is bound only for taps; the shatter has no field for it.
    view = Utils.findRequiredView(source, R.id.settings, "method 'onClickView'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The menu rows use the odd ids view1 to view11. Every one calls the same onClickView, so a
    // new row needs both a binding here and a matching case there.
    view = Utils.findRequiredView(source, R.id.view1, "method 'onClickView'");
    view1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view3, "method 'onClickView'");
    view3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view5, "method 'onClickView'");
    view5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view7, "method 'onClickView'");
    view7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view9, "method 'onClickView'");
    view9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view11, "method 'onClickView'");
    view11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The four share buttons are bound the same way, and their order does not matter since each
    // listener is separate.
    view = Utils.findRequiredView(source, R.id.clickKJ, "method 'onClickView'");
    clickKJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickQQ, "method 'onClickView'");
    clickQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickWX, "method 'onClickView'");
    clickWXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickPYQ, "method 'onClickView'");
    clickPYQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Collection, history and publish also call onClickView.
    view = Utils.findRequiredView(source, R.id.clickCollection, "method 'onClickView'");
    clickCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickHistory, "method 'onClickView'");
    clickHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickPublish, "method 'onClickView'");
    clickPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy so the fields can still be cleared after this.target is nulled.
    MyShatter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before any other work means a second call fails at the check instead of clearing
    // twice.
    this.target = null;

    // The shatter's fields are cleared first, so it holds no views once unbound.
    target.mDecorView = null;
    target.myTitle = null;
    target.myUserHead = null;
    target.login = null;
    target.appVersion = null;

    // Each anonymous listener captures target. Removing it before dropping the view means the view
    // no longer keeps the shatter reachable.
    loginView.setOnClickListener(null);
    loginView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    view1View.setOnClickListener(null);
    view1View = null;
    view3View.setOnClickListener(null);
    view3View = null;
    view5View.setOnClickListener(null);
    view5View = null;
    view7View.setOnClickListener(null);
    view7View = null;
    view9View.setOnClickListener(null);
    view9View = null;
    view11View.setOnClickListener(null);
    view11View = null;
    clickKJView.setOnClickListener(null);
    clickKJView = null;
    clickQQView.setOnClickListener(null);
    clickQQView = null;
    clickWXView.setOnClickListener(null);
    clickWXView = null;
    clickPYQView.setOnClickListener(null);
    clickPYQView = null;
    clickCollectionView.setOnClickListener(null);
    clickCollectionView = null;
    clickHistoryView.setOnClickListener(null);
    clickHistoryView = null;
    // The last of the fifteen; after this the binding holds no views.
    clickPublishView.setOnClickListener(null);
    clickPublishView = null;
  }
}
