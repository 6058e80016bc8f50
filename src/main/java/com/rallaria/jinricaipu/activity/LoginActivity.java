package com.rallaria.jinricaipu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.util.StatusBarUtil;

import signin.SignInService;

/**
 * @Description: 登录（手机号 + 验证码）
 * @Package com.rallaria.jinricaipu.activity
 */

public class LoginActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.phone)
    AppCompatEditText phone;
    @BindView(R.id.code)
    AppCompatEditText code;
    @BindView(R.id.sendCode)
    AppCompatTextView sendCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        title.setText("登录");
    }

    @OnClick({R.id.back, R.id.sendCode, R.id.login})
    public void onViewClicked(View view) {
        // Read once for every branch; trimming means spaces alone count as empty.
        String phoneText = phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sendCode:
                // Sending a code needs exactly 11 digits, while login below only checks that the
                // number is not empty.
                if (!phoneText.matches("\\d{11}")) {
                    showToast("请输入正确的手机号");
                    return;
                }
                //60秒倒计时
                App.startTimer(sendCode).start();
                break;
            case R.id.login:
                String codeText = code.getText().toString().trim();
                if (TextUtils.isEmpty(phoneText)) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(codeText)) {
                    showToast("请输入验证码");
                    return;
                }
                // On success the flag is written with commit, which saves before returning, so it
                // is stored before this page closes.
                if (SignInService.signIn(phoneText, codeText)) {
                    App.editor.putBoolean("isLogin", true).commit();
                    showToast("登录成功");
                    finish();
                } else {
                    // The fields stay filled so the user can retry.
                    showToast("登录失败");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        //倒计时不再更新本页面的控件
        if (App.getTextView() == sendCode) {
            // Cleared only when the timer still points at this page's button, so a timer tied to
            // another view keeps running there.
            App.setTextView(null);
        }
        super.onDestroy();
    }
}
