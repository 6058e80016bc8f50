/*
 * Shows a static page whose title comes from a string resource; the back button closes it.
 */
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
 * @Description: 常见问题
 * @Package com.rallaria.jinricaipu.activity
 */

public class CommonProblemActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;

    /**
     * Layout first, then binding, then initView, which writes to the bound title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_problem);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText(getString(R.string.cjwt));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
