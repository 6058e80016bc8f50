package com.rallaria.jinricaipu.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.AuthorAdapter;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.defines.Defines;
import com.rallaria.jinricaipu.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 作者主页：头部、作品列表、底部
 * @Package com.rallaria.jinricaipu.activity
 */

public class AuthorActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //作品条数
    private int num = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("作者");
        // Placeholder rows "0" to "9", one per work; the count follows num, so 10 gives ten rows.
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            datas.add(String.valueOf(i));
        }
        // The layout manager is set before the adapter, so the list can lay out its first rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AuthorAdapter authorAdapter = new AuthorAdapter(datas, this);
        //全部显示，底部显示没有更多
        authorAdapter.setEmpty(Defines.FooterState.NOLOADING);
        recyclerView.setAdapter(authorAdapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
