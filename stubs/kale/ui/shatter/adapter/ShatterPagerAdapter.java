// A small working replacement for kale.ui.shatter.adapter.ShatterPagerAdapter (the "Shatter"
// library), written from its callers in this app: a ViewPager adapter whose pages are shatters.
package kale.ui.shatter.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import kale.ui.shatter.Shatter;
import kale.ui.shatter.ShatterManager;

public abstract class ShatterPagerAdapter extends PagerAdapter {

    private final ShatterManager shatterManager;
    private final SparseArray<Shatter> shatters = new SparseArray<>();
    private Shatter currentItem = null;

    public ShatterPagerAdapter(ShatterManager shatterManager) {
        this.shatterManager = shatterManager;
    }

    /**
     * The key createItem gets for a page; by default the page's position.
     */
    public Object getItemType(int position) {
        return position;
    }

    public abstract Shatter createItem(Object type);

    /**
     * Called for the page that becomes the one shown; marks its shatter visible to the user.
     */
    protected void setVisibleToUser(Shatter shatter, int position) {
        shatter.onVisibleToUser(true);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Shatter shatter = shatters.get(position);
        if (shatter == null) {
            // Made once per position; its layout is inflated into the pager.
            shatter = createItem(getItemType(position));
            shatters.put(position, shatter);
            shatterManager.add(container, shatter);
        } else if (shatter.getRootView().getParent() == null) {
            container.addView(shatter.getRootView());
        }
        return shatter;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((Shatter) object).getRootView());
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Shatter) object).getRootView() == view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        Shatter shatter = (Shatter) object;
        if (shatter != currentItem) {
            if (currentItem != null) {
                currentItem.onVisibleToUser(false);
            }
            currentItem = shatter;
            setVisibleToUser(shatter, position);
        }
    }
}
