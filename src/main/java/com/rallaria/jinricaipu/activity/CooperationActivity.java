/*
 * Opens with an indefinite snackbar offering to copy a fixed contact email address. Its action
 * puts the address on the system clipboard, shows a confirmation toast and closes the screen. The
 * back button also closes it.
 */
package com.rallaria.jinricaipu.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.util.StatusBarUtil;

/**
 * @Description: 商务合作
 * @Package com.rallaria.jinricaipu.activity
 */

public class CooperationActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.view)
    ConstraintLayout view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        title.setText(getString(R.string.bd));
        // LENGTH_INDEFINITE keeps the prompt up until its action is taken or the activity ends;
        // the bound container is its anchor.
        Snackbar snackbar = Snackbar.make(view, "是否复制邮箱地址", Snackbar.LENGTH_INDEFINITE);
        // The clip label "Cooperation" only describes the clip; the copied text is the address
        // itself.
        snackbar.setAction("复制", view1 -> {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    //创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Cooperation", "contact@mail.example");
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("邮箱地址复制成功");
                    snackbar.dismiss();
                    finish();
                });
        snackbar.show();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
