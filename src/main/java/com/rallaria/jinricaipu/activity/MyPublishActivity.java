package com.rallaria.jinricaipu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.util.StatusBarUtil;

import java.util.List;

/**
 * @Description: 我的发布（本地保存的发布草稿）
 * @Package com.rallaria.jinricaipu.activity
 */

public class MyPublishActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.publishItem)
    View publishItem;
    @BindView(R.id.publishImage)
    AppCompatImageView publishImage;
    @BindView(R.id.publishName)
    AppCompatTextView publishName;
    @BindView(R.id.publishEmpty)
    AppCompatTextView publishEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        title.setText("我的发布");
    }

    @Override
    protected void onResume() {
        // The draft is read again on every return to this page.
        super.onResume();
        //从发布页返回时草稿可能已改变
        initData();
    }

    private void initData() {
        // The list must hold at least two entries, since index 0 and 1 are read.
        List<String> temporaryPublishData = App.getTemporaryPublishData();
        //0 封面图片路径，1 菜名
        if (!TextUtils.isEmpty(temporaryPublishData.get(1)) || !TextUtils.isEmpty(temporaryPublishData.get(0))) {
            // The row shows when either the name or the cover is set; only both empty shows the
            // empty text.
            publishItem.setVisibility(View.VISIBLE);
            publishEmpty.setVisibility(View.GONE);
            // The name may be empty while only the cover is set.
            publishName.setText(temporaryPublishData.get(1));
            Glide.with(this).load(temporaryPublishData.get(0)).into(publishImage);
        } else {
            publishItem.setVisibility(View.GONE);
            publishEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back, R.id.publishItem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.publishItem:
                // Opens the publishing page; onResume reloads the row on return.
                startActivity(new Intent(this, PublishContentActivity.class));
                break;
        }
    }
}
