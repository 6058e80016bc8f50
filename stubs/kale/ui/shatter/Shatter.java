// A small working replacement for kale.ui.shatter.Shatter (the "Shatter" library), written from
// its callers in this app: a view-and-logic piece of an activity, added through ShatterManager.
package kale.ui.shatter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Shatter {

    private AppCompatActivity activity;
    private ShatterManager shatterManager;
    private View rootView;
    private boolean visibleToUser = false;

    public Shatter() {
    }

    /**
     * Called by ShatterManager when the shatter is added, before bindViews and setViews.
     */
    void attach(AppCompatActivity activity, ShatterManager shatterManager, View rootView) {
        this.activity = activity;
        this.shatterManager = shatterManager;
        this.rootView = rootView;
    }

    protected abstract int getLayoutResId();

    protected abstract void bindViews(View rootView);

    protected abstract void setViews();

    /**
     * Called by ShatterManager.onDestroy when the host activity is destroyed.
     */
    protected void onSelfDestroy() {
    }

    /**
     * Told by a ShatterPagerAdapter whether this shatter's page is the one shown.
     */
    public void onVisibleToUser(boolean isVisible) {
        visibleToUser = isVisible;
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public View getRootView() {
        return rootView;
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public ShatterManager getShatterManager() {
        return shatterManager;
    }
}
