package com.rallaria.jinricaipu.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.util.StatusBarUtil;

/**
 * @Description: 关于我们
 * @Package com.rallaria.jinricaipu.activity
 */

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.aboutName)
    AppCompatTextView aboutName;
    @BindView(R.id.aboutVersion)
    AppCompatTextView aboutVersion;
    @BindView(R.id.aboutIntroduce)
    AppCompatTextView aboutIntroduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Dark status bar text over the light title bar.
        StatusBarUtil.setDarkMode(this);
        // Must follow setContentView, since initView uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("关于我们");
        aboutName.setText(getString(R.string.app_name));
        //与"我的"页面显示的版本一致
        aboutVersion.setText(getString(R.string.app_version_name, "1.1.1"));
        // All three texts come from resources except the version number passed in here.
        aboutIntroduce.setText(getString(R.string.app_introduce));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
