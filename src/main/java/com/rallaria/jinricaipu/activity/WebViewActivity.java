/*
 * Generic web page screen. It takes its title and address from the launching intent's "title" and
 * "url" extras, loads the page inside this screen, and closes on back.
 */
package com.rallaria.jinricaipu.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.util.StatusBarUtil;

/**
 * @Description: 网页（用户协议、隐私政策）
 * @Package com.rallaria.jinricaipu.activity
 */

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The caller chooses the title through the "title" extra.
        title.setText(getIntent().getStringExtra("title"));
        //链接在本页面内打开
        webView.setWebViewClient(new WebViewClient());
        // Loads whatever address the caller passed in the "url" extra.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }
}
