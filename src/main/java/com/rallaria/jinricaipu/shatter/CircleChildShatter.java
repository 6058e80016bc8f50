/*
 * Hosts a tab strip over a pager whose page count and titles come from a list handed in through
 * setDatas. Each page is a new CircleChildListShatter. setDatas must be called before setViews
 * attaches the adapter, because getCount reads listBeans directly.
 */
package com.rallaria.jinricaipu.shatter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.base.BaseShatter;
import com.rallaria.jinricaipu.entity.CicreTitleEntity;
import com.rallaria.jinricaipu.widget.TabLayout;

import java.util.List;

import kale.ui.shatter.Shatter;
import kale.ui.shatter.ShatterManager;
import kale.ui.shatter.adapter.ShatterPagerAdapter;

public class CircleChildShatter extends BaseShatter {
    @BindView(R.id.circleChildTabLayout)
    TabLayout circleChildTabLayout;
    @BindView(R.id.circleChildViewPager)
    ViewPager circleChildViewPager;
    /**
     * Kept by reference, and getCount and getPageTitle read it on every call, so later changes to
     * the caller's list change the pages.
     */
    private List<CicreTitleEntity.ResultBean.ListBean> listBeans;

    @Override
    protected int getLayoutResId() {
        return R.layout.shatter_circle_child;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    public void setDatas(List<CicreTitleEntity.ResultBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    private TabLayoutApdater tabLayoutApdater = null;

    @Override
    protected void setViews() {
        tabLayoutApdater = new TabLayoutApdater(getShatterManager());
        circleChildViewPager.setAdapter(tabLayoutApdater);
        // Linked after the adapter is set, so the tab strip sees the pager's pages and their
        // titles.
        circleChildTabLayout.setupWithViewPager(circleChildViewPager);

    }

    class TabLayoutApdater extends ShatterPagerAdapter {


        public TabLayoutApdater(ShatterManager shatterManager) {
            super(shatterManager);
        }

        @Override
        public Shatter createItem(Object o) {
            // Every page gets a new, empty list shatter; the page's ListBean is not passed to it.
            return new CircleChildListShatter();
        }

        @Override
        public int getCount() {
            return listBeans.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listBeans.get(position).getName();
        }

    }
}
