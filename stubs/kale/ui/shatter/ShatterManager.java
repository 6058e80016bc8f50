// A small working replacement for kale.ui.shatter.ShatterManager (the "Shatter" library), written
// from its callers in this app: one per activity; adds shatters into container views and hands
// the activity's destroy on to them.
package kale.ui.shatter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ShatterManager {

    private final AppCompatActivity activity;
    private final List<Shatter> shatters = new ArrayList<>();

    public ShatterManager(Activity activity) {
        this.activity = (AppCompatActivity) activity;
    }

    public void add(@IdRes int containerId, Shatter shatter) {
        add(activity.findViewById(containerId), shatter);
    }

    /**
     * Inflates the shatter's layout into the container, then lets it bind its views and set them up.
     */
    public void add(View container, Shatter shatter) {
        ViewGroup parent = (ViewGroup) container;
        View rootView = LayoutInflater.from(activity).inflate(shatter.getLayoutResId(), parent, false);
        parent.addView(rootView);
        shatter.attach(activity, this, rootView);
        shatters.add(shatter);
        shatter.bindViews(rootView);
        shatter.setViews();
    }

    /**
     * The first added shatter whose tag is the given one, or null.
     */
    public Shatter findShatterByTag(String tag) {
        for (Shatter shatter : shatters) {
            if (shatter.getTag().equals(tag)) {
                return shatter;
            }
        }
        return null;
    }

    public void onDestroy() {
        for (Shatter shatter : shatters) {
            shatter.onSelfDestroy();
        }
        shatters.clear();
    }
}
