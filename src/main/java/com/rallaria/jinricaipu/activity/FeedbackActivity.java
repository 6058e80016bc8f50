/*
 * Collects feedback text and a reply email address and sends them through SendMailUtil.MyTask. A
 * text watcher keeps a live character count under the content field. Pressing send plays a short
 * shrink-and-restore animation and runs getContent, which checks both inputs, shows a progress
 * dialog and starts the task with one combined message string. The dialog is created on the first
 * send and reused after.
 */
package com.rallaria.jinricaipu.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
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
import com.rallaria.jinricaipu.util.mail.SendMailUtil;
import com.rallaria.jinricaipu.widget.ProgressBarDialog;

/**
 * @Description: 意见反馈
 * @Package com.rallaria.jinricaipu.activity
 */

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.feedBackContentLength)
    AppCompatTextView feedBackContentLength;
    @BindView(R.id.feedBackSend)
    AppCompatTextView feedBackSend;
    @BindView(R.id.feedBackContent)
    AppCompatEditText feedBackContent;
    @BindView(R.id.feedBackPhoneNum)
    AppCompatEditText feedBackPhoneNum;
    /**
     * Created on the first send in getContent and handed to the mail task.
     */
    private ProgressBarDialog progressBarDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText(getString(R.string.yjfk));
        // Starts the counter at 0 before any input.
        feedBackContentLength.setText(String.format(getString(R.string.feedbackLength), 0));
        feedBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses trimmed text, so leading and trailing spaces are not counted; at
                // exactly 100 the counter turns red, and any other length uses the normal colour.
                int length = s.toString().trim().length();
                feedBackContentLength.setText(String.format(getString(R.string.feedbackLength), length));
                if (length == 100) {
                    feedBackContentLength.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                } else {
                    feedBackContentLength.setTextColor(getResources().getColor(R.color.publishMenuText));
                }
            }
        });
    }

    /**
     * 发送邮件
     */
    private void getContent() {
        // Both inputs are trimmed before the checks, so whitespace alone fails them.
        String feedBackContent_s = feedBackContent.getText().toString().trim();
        String feedBackPhoneNum_s = feedBackPhoneNum.getText().toString().trim();
        // Content under 10 characters is rejected here; the field's own limit keeps it at 100.
        if (feedBackContent_s.length() < 10) {
            showToast("请输入不少于10不大于100个字的内容");
            return;
        }
        // feedBackPhoneNum must hold an email address: empty text, or text that
        // Patterns.EMAIL_ADDRESS rejects, stops the send.
        if (TextUtils.isEmpty(feedBackPhoneNum_s) || !Patterns.EMAIL_ADDRESS.matcher(feedBackPhoneNum_s).matches()) {
            showToast("请输入正确的电子邮箱");
            return;
        }
        if (progressBarDialog == null) {
            progressBarDialog = new ProgressBarDialog(FeedbackActivity.this, "提交中");
        }
        // The dialog is shown before the task starts; the message joins content, address, version
        // and App.channelID with semicolons.
        progressBarDialog.show();
        //发送邮件
        new SendMailUtil.MyTask(FeedbackActivity.this, progressBarDialog).execute("内容：" + feedBackContent_s + ";邮箱地址：" + feedBackPhoneNum_s + ";版本号:1.1.1" + ";渠道:" + App.channelID);
    }

    @OnClick({R.id.back, R.id.feedBackSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.feedBackSend:
                // Shrinks the button to 80% over 200 ms, and the delayed post restores it after
                // 200 ms; getContent runs at once rather than after the animation.
                feedBackSend.animate().scaleX(0.8F).scaleY(0.8F).setDuration(200).start();
                new Handler().postDelayed(() -> feedBackSend.animate().scaleX(1.0F).scaleY(1.0F).setDuration(200).start(), 200);

                getContent();
                break;
        }
    }
}
