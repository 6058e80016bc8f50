/*
 * Shows a vertical list of circle users inside a swipe-to-refresh layout, filled once from a
 * bundled asset JSON. setViews builds the adapter around the shared userList, so setData must only
 * run after setViews has run. The outer pager calls setData when this page becomes visible, and
 * isCreate makes every later call do nothing. Scrolling to the end drives the footer state through
 * onLoading, and pull-to-refresh just hides the spinner after two seconds.
 */
package com.rallaria.jinricaipu.shatter;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.CircleRnAdapter;
import com.rallaria.jinricaipu.base.BaseShatter;
import com.rallaria.jinricaipu.defines.Defines;
import com.rallaria.jinricaipu.entity.CircleEntity;
import com.rallaria.jinricaipu.interfaces.onLoadMoreListener;
import com.rallaria.jinricaipu.util.AssetsUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleChildListShatter extends BaseShatter implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set by the first setData call so the asset is parsed and appended only once per instance;
     * without it each re-show would add the same users again.
     */
    private boolean isCreate = false;
    /**
     * Shared by reference with circleRnAdapter, so changes made here show up after a notify call
     * rather than by handing over a new list.
     */
    List<CircleEntity.ResultBean.UserListBean> userList = new ArrayList<>();
    private CircleRnAdapter circleRnAdapter;
    //定义一共加载10个子项
    private int totalSize = 10;

    @Override
    protected int getLayoutResId() {
        return R.layout.include_swiperefreshlayout;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    public void setData() {
        if (!isCreate) {
            //使用延时，让view初始化完之后在执行数据的加载
            new Handler().post(() -> {

                // Parses the "circle" asset into CircleEntity, appends its user list and then
                // rebinds the whole adapter.
                String circle = AssetsUtils.getString("circle", getActivity());
                CircleEntity circleEntity = new Gson().fromJson(circle, CircleEntity.class);
                List<CircleEntity.ResultBean.UserListBean> users = circleEntity.getResult().getUserList();
                userList.addAll(users);
                circleRnAdapter.notifyDataSetChanged();
            });
        }
        // Set outside the if and before the posted task runs, so a second call that arrives before
        // the load finishes still skips it.
        isCreate = true;
    }

    @Override
    protected void setViews() {
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_dark, android.R.color.holo_purple, android.R.color.darker_gray);
        //设置SwipeRefreshLayout上面圆圈的背景颜色
        swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.colorPrimary);
        // The spinner is scaled while it is pulled and comes to rest 200 pixels from the top.
        swipeRefresh.setProgressViewEndTarget(true, 200);
        swipeRefresh.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        circleRnAdapter = new CircleRnAdapter(getActivity(), userList);
        recyclerView.setAdapter(circleRnAdapter);
        //加载更多的操作
        recyclerView.addOnScrollListener(new onLoadMoreListener() {
            @Override
            protected void onFlbState(boolean b) {


            }

            @Override
            protected void onLoading(int countItem, int lastItem) {
                // More is asked for only while fewer than totalSize users are held. For example,
                // with 8 users the footer turns LOADING; with 10 or more it turns NOLOADING.
                if (userList.size() < totalSize) {
                    getData();
                    circleRnAdapter.setEmpty(Defines.FooterState.LOADING);
                    // The footer row sits just after the last data item, so its adapter position
                    // equals userList.size().
                    circleRnAdapter.notifyItemChanged(userList.size(), "payload");
                } else {
                    circleRnAdapter.setEmpty(Defines.FooterState.NOLOADING);
                    // The payload marks this as a change to the footer row alone, not to the whole
                    // list.
                    circleRnAdapter.notifyItemChanged(userList.size(), "payload");
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Nothing is reloaded on refresh; the indicator is only hidden after 2000 ms.
        new Handler().postDelayed(() -> {
            swipeRefresh.setRefreshing(false);
        }, 2000);
    }

    private void getData() {
        // After 500 ms the footer goes back to NOLOADING and the whole list is rebound; userList
        // itself is not changed here.
        new Handler().postDelayed(() -> {
            circleRnAdapter.setEmpty(Defines.FooterState.NOLOADING);
            circleRnAdapter.notifyDataSetChanged();
        }, 500);
    }

}
