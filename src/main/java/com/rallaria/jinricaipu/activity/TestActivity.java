/*
 * Shows a single parsed index record from a bundled JSON asset in a RecyclerView, and reloads it
 * after a delay while a floating button spins. setViews, run once from onCreate after the views
 * are bound, sizes the top strip, parses the asset and wires the adapter and scroll listener. The
 * fields item, indexEntity, objectAnimator and indexShatterFooterAdapter are shared between
 * setViews, refresh and the delayed runnables, so setViews must run before any refresh or click.
 */
package com.rallaria.jinricaipu.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.IndexShatterFooterAdapter;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.entity.IndexEntity;
import com.rallaria.jinricaipu.interfaces.onLoadMoreListener;
import com.rallaria.jinricaipu.util.AssetsUtils;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IndexShatterFooterAdapter.onItemClickListener {
    @BindView(R.id.mDecorView)
    View mDecorView;
    @BindView(R.id.indexRecyclerView)
    RecyclerView indexRecyclerView;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;
    private boolean flbState = false;
    /**
     * Created lazily by the first refresh and then reused, so later refreshes restart the same
     * animator.
     */
    private ObjectAnimator objectAnimator = null;
    private IndexShatterFooterAdapter indexShatterFooterAdapter;
    /**
     * Holds the single ResultBean given to the adapter; refresh clears and refills it with that
     * same object.
     */
    private List<IndexEntity.ResultBean> item;
    private IndexEntity indexEntity;
    private List<IndexEntity.ResultBean.ClassifyBean.ListBean> classifyList;//存放分类的list集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shatter_index);
        ButterKnife.bind(this);
        setViews();
    }

    private void setViews() {
        // Sets the strip to full width and exactly the status bar height, so it fills the area
        // behind the status bar in the dark primary colour.
        ViewGroup.LayoutParams layoutParams = mDecorView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = App.getStatuBarHeight();
        mDecorView.setLayoutParams(layoutParams);
        mDecorView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        indexRecyclerView.setFocusable(false);
        indexRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        indexRecyclerView.setFocusableInTouchMode(false);
        item = new ArrayList<>();
        // Reads the indexList asset as text and parses it with Gson; if the asset is missing or
        // malformed, onCreate fails here.
        String indexList = AssetsUtils.getString("indexList", this);
        indexEntity = new Gson().fromJson(indexList, IndexEntity.class);
        item.add(indexEntity.getResult());
        // Copies the entries of the third classify group (index 2), which must exist in the asset.
        classifyList = new ArrayList<>();
        //分类
        classifyList.addAll(indexEntity.getResult().getClassify().get(2).getList());

        // The activity is passed as the item click listener, so row clicks reach onItemClick.
        indexShatterFooterAdapter = new IndexShatterFooterAdapter(this, item, this);
        indexRecyclerView.setAdapter(indexShatterFooterAdapter);

        floatingActionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_upward));
        indexRecyclerView.addOnScrollListener(new onLoadMoreListener() {
            @Override
            protected void onFlbState(boolean isShow) {
            }

            @Override
            protected void onLoading(final int countItem, int lastItem) {
                // After a 3 second delay, refreshes adapter position 3 with a non-null payload,
                // which RecyclerView hands to the adapter's payload-aware bind instead of a full
                // rebind; countItem and lastItem are ignored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        indexShatterFooterAdapter.notifyItemChanged(3, "payload");
                    }
                }, 3 * 1000);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        showToast(position + "item");
    }


    private ObjectAnimator initAnimator() {
        // Rotates the button to 2800 degrees over 5 s and repeats 8 more times, reversing each
        // pass, but refresh cancels it after 5 s, so about one forward pass is seen.
        objectAnimator = ObjectAnimator.ofFloat(floatingActionButton, "rotation", 2800f);
        objectAnimator.setDuration(5000);
        objectAnimator.setRepeatCount(8);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        return objectAnimator;
    }


    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * Each call posts its own delayed reload, so two quick refreshes reload twice and cancel the
     * animator twice.
     */
    private void refresh() {
        if (objectAnimator == null) {
            objectAnimator = initAnimator();
        }
        objectAnimator.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Rebuilds the list with the same parsed result rather than reading the asset
                // again, then redraws every row and stops the spin where it is.
                item.clear();
                item.add(indexEntity.getResult());
                indexShatterFooterAdapter.notifyDataSetChanged();
                objectAnimator.cancel();
            }
        }, 5 * 1000);
    }

    /**
     * Time of the last click on the click view that showed the hint; zero at start, so the first
     * click always shows it.
     */
    private long clickTime = 0;

    @OnClick({R.id.floatingActionButton, R.id.click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floatingActionButton:
                indexRecyclerView.smoothScrollToPosition(0);
                refresh();
                break;
            case R.id.click:
                // Example: a hint click at 10,000 ms stores 10,000; a click at 11,500 ms gives
                // 1,500, which is not over 2,000, so it scrolls to the top. The stored time is not
                // updated on a scroll, so a third click at 11,900 ms scrolls again.
                if (System.currentTimeMillis() - clickTime > 2000) {
                    clickTime = System.currentTimeMillis();
                    showToast("双击返回顶部");
                } else {
                    indexRecyclerView.smoothScrollToPosition(0);
                }
                break;
        }
    }
}
