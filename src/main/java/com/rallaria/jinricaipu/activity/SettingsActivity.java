/*
 * Settings screen with a back button and a sign-out button. Both taps arrive at onViewClicked,
 * which tells them apart by view id. Sign out writes the login flag before closing the screen.
 */
package com.rallaria.jinricaipu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.util.StatusBarUtil;

/**
 * @Description: 设置
 * @Package com.rallaria.jinricaipu.activity
 */

public class SettingsActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        title.setText("设置");
    }

    @OnClick({R.id.back, R.id.signOut})
    public void onViewClicked(View view) {
        // Ids not listed in the switch do nothing. Only back and signOut are wired by the binding.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.signOut:
                //退出登录
                App.editor.putBoolean("isLogin", false).commit();
                finish();
                break;
        }
    }
}
