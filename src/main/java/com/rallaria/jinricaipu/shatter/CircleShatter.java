/*
 * Top-level circle screen: a spacer the height of the status bar, a two-tab pager of list pages
 * and a search button. The pager adapter builds both list shatters up front and hands them out by
 * position. When a page becomes visible the adapter calls that page's setData, which loads data
 * only the first time. setViews opens on the second tab, and the search icon starts SearchActivity
 * with a shared-element transition.
 */
package com.rallaria.jinricaipu.shatter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.activity.SearchActivity;
import com.rallaria.jinricaipu.base.BaseShatter;
import com.rallaria.jinricaipu.entity.CicreTitleEntity;
import com.rallaria.jinricaipu.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kale.ui.shatter.Shatter;
import kale.ui.shatter.ShatterManager;
import kale.ui.shatter.adapter.ShatterPagerAdapter;

public class CircleShatter extends BaseShatter {
    @BindView(R.id.mDecorView)
    View mDecorView;
    @BindView(R.id.circleViewPager)
    ViewPager circleViewPager;
    @BindView(R.id.circleTabLayout)
    TabLayout circleTabLayout;
    @BindView(R.id.circleSearch)
    AppCompatImageView circleSearch;
    /**
     * Tab titles; its length fixes the page count at two, matching the two list shatters created
     * in the adapter.
     */
    private String[] arr = {"关注", "推荐"};
    private CicreTitleEntity entity;

    @Override
    protected int getLayoutResId() {
        return R.layout.shatter_circle;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void setViews() {
        ViewGroup.LayoutParams layoutParams = mDecorView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Sizes the spacer to the status bar so the content below starts beneath it.
        layoutParams.height = App.getStatuBarHeight();
        mDecorView.setLayoutParams(layoutParams);
        mDecorView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));

        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getShatterManager());
        circleViewPager.setAdapter(tabLayoutAdapter);
        circleTabLayout.setupWithViewPager(circleViewPager);
        // Starts on index 1, the second title, and selects its tab as well so the strip and the
        // pager agree.
        circleViewPager.setCurrentItem(1);
        circleTabLayout.getTabAt(1).select();
    }

    @OnClick(R.id.circleSearch)
    public void onViewClicked() {
        // The transition name "circleSearch" is what pairs this icon with the shared view on the
        // search screen for the animation.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), circleSearch, "circleSearch");
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent, options.toBundle());
    }

    class TabLayoutAdapter extends ShatterPagerAdapter {
        private int position;

        public TabLayoutAdapter(ShatterManager shatterManager) {
            super(shatterManager);
        }

        /**
         * Filled in the instance initializer, so the list holds both shatters before the
         * constructor body runs; indexes 0 and 1 line up with arr.
         */
        private List<Shatter> shatters = null;
        {
            shatters = new ArrayList<>();
            shatters.add(new CircleChildListShatter());
            shatters.add(new CircleChildListShatter());
        }

        @Override
        public Object getItemType(int position) {
            return position;
        }

        @Override
        public Shatter createItem(Object o) {
            // Parses the type back into an index; for example, type 1 returns the second shatter.
            // The same stored instance is returned each time, not a new one.
            return shatters.get(Integer.valueOf(o.toString()));
        }
        @Override
        protected void setVisibleToUser(Shatter shatter, int position) {
            super.setVisibleToUser(shatter, position);
            // setData is guarded by isCreate, so returning to a page loads nothing more.
            if (shatter.isVisibleToUser()) {
                ((CircleChildListShatter) shatter).setData();
            }
        }

        @Override
        public int getCount() {
            return arr.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return arr[position];
        }

    }
}
