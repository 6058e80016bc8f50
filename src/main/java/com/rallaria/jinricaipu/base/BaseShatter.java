package com.rallaria.jinricaipu.base;

import android.content.Intent;

import kale.ui.shatter.Shatter;

/**
 * Common base of the app's shatters: the sign-in check, toasts and activity starts go through the
 * host BaseActivity.
 */
public abstract class BaseShatter extends Shatter {

    /**
     * Casts the host, so a shatter shown in an activity that is not a BaseActivity throws
     * ClassCastException.
     */
    public boolean isLogin() {
        return ((BaseActivity) getActivity()).isLogin();
    }

    public void showToast(String text) {
        ((BaseActivity) getActivity()).showToast(text);
    }

    public void startActivity(Intent intent) {
        getActivity().startActivity(intent);
    }
}
