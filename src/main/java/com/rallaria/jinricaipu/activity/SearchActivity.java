/*
 * Search screen: sets its title, shows a vertical list filled by SearchAdapter, and closes on
 * back. The fields must be bound before initView runs, because initView uses them.
 */
package com.rallaria.jinricaipu.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.SearchAdapter;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.util.StatusBarUtil;

/**
 * @Description: 搜索（搜索历史、热门搜索、推荐），搜索框是搜索图标的共享元素 "circleSearch"
 * @Package com.rallaria.jinricaipu.activity
 */

public class SearchActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        StatusBarUtil.setDarkMode(this);
        // Must follow setContentView, because binding looks the views up in the window. Must
        // precede initView, which dereferences title and recyclerView.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("搜索");
        // Without a layout manager the RecyclerView lays out no rows, even though it has an
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SearchAdapter(this));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
