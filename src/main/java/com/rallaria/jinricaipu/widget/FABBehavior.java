/*
 * Coordinator behavior that hides the floating action button while content scrolls one way and
 * brings it back when it scrolls the other. onStartNestedScroll opts into vertical nested scrolls
 * so that onNestedScroll receives the consumed vertical delta. The visible flag makes each
 * direction animate only once per change. animateOut slides the button below its bottom margin,
 * shrinks it to zero and disables clicks; animateIn reverses all three.
 */
package com.rallaria.jinricaipu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * FloatingActionButton 的滚动行为：内容向下滚动时隐藏，向上滚动时显示。
 */
public class FABBehavior extends FloatingActionButton.Behavior {
    /**
     * Records the last animated state; it is not updated if other code shows or hides the button.
     */
    private boolean visible = true;

    /**
     * This (Context, AttributeSet) signature is what CoordinatorLayout uses when it creates the
     * behavior from a layout attribute.
     */
    public FABBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Accepting vertical scrolls here is what makes onNestedScroll get called for them.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // A positive dyConsumed means the content scrolled toward its end; the visible check stops
        // repeated scroll events from restarting the animation.
        if(dyConsumed > 0 && visible) {
            visible = false;
            animateOut(fab);
        } else if(dyConsumed < 0 && !visible) {
            visible = true;
            animateIn(fab);
        }
    }

    private void animateOut(FloatingActionButton fab) {
        CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
        int fabBottomMargin = fabLayoutParams.bottomMargin;

        // Translating by height plus bottom margin moves the button fully off screen: 56 + 16 = 72
        // pixels for a 56-pixel button with a 16-pixel margin.
        fab.animate().translationY(fab.getHeight() + fabBottomMargin).setInterpolator(new AccelerateInterpolator(3.f));
        ViewCompat.animate(fab).scaleX(.0f).scaleY(.0f).start();

        // Disabled so the shrunken, off-screen button no longer reacts to taps.
        fab.setClickable(false);
    }

    private void animateIn(FloatingActionButton fab) {
        // A translation of 0 returns the button to its laid-out position.
        fab.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3.f));
        ViewCompat.animate(fab).scaleX(+1.0f).scaleY(+1.0f).start();
        fab.setClickable(true);
    }
}
