/*
 * Butter Knife binding for SettingsActivity. It fills the title field and routes the back and
 * sign-out taps to the same onViewClicked. unbind may run once, and it clears the title and
 * detaches both listeners.
 */
package com.rallaria.jinricaipu.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the title of SettingsActivity; back and sign out go to onViewClicked.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View backView;

  private View signOutView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // The back view is required but not stored on the activity. The local field exists only so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the activity's switch can compare its id against back
        // and signOut.
        target.onViewClicked(p0);
      }
    });
    // Both listeners use the same debouncing mechanism, so quick taps on back and sign out in one
    // frame trigger only the first.
    view = Utils.findRequiredView(source, R.id.signOut, "method 'onViewClicked'");
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // The guard makes a double unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // The title was nulled above, but these views are still held here, which is why their
    // listeners can still be removed.
    backView.setOnClickListener(null);
    backView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
  }
}
