package com.rallaria.jinricaipu.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the sign-in form of LoginActivity; back, send code and login go to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View sendCodeView;

  private View backView;

  private View loginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", AppCompatEditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", AppCompatEditText.class);
    // Send code is both a field and a click target, found once and then cast.
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", AppCompatTextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and login only take taps and have no fields.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phone = null;
    target.code = null;
    target.sendCode = null;

    // Each stored view drops its listener so the activity is not kept alive.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
