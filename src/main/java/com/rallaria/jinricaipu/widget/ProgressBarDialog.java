/*
 * Shows a modal loading dialog that cannot be cancelled, with an indeterminate spinner tinted in
 * the accent colour and a label whose trailing dots animate. show starts a one-minute countdown
 * timer that appends a dot every 600 ms and starts over after six dots. dismiss cancels that same
 * timer instance. The label view is only bound in onCreate, so the tick handlers check it for
 * null.
 */
package com.rallaria.jinricaipu.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rallaria.jinricaipu.R;

public class ProgressBarDialog extends AlertDialog {

    /**
     * Default label, kept when the constructor gets null or empty text.
     */
    private String text = "加载中";
    TextView loading;
    private CountDownTimer countDownTimer = null;

    public ProgressBarDialog(Context context, String text) {
        super(context, R.style.CustomDialog2);
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_bar);

        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        ProgressBar progressBar = findViewById(R.id.progress);
        loading = findViewById(R.id.loading);
        progressBar.getIndeterminateDrawable()
                .setColorFilter(getContext().getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
    }

    /**
     * 进度条文字显示计时器，动态追加省略号
     */
    private CountDownTimer startTimer() {
        if (countDownTimer == null) {
            // Runs for 60 000 ms with a 600 ms tick interval; created once and reused by every
            // show and dismiss.
            countDownTimer = new CountDownTimer(1000 * 60, 600) {
                @Override
                public void onTick(long millisUntilFinished) {

                    if (loading != null) {
                        // With "加载中" (3 characters), the label grows to 9 characters after six
                        // dots, and 9 - 3 = 6 resets it before one dot is appended, so it cycles
                        // through one to six dots.
                        if (TextUtils.isEmpty(loading.getText().toString()) ||
                                loading.getText().toString().length() - text.length() >= 6) {
                            loading.setText(text);
                        }
                        loading.append(".");
                    }
                }

                @Override
                public void onFinish() {
                    if (loading != null) {
                        // After the full minute the label is cleared instead of left mid-cycle.
                        loading.setText("");
                    }
                }
            };
        }
        return countDownTimer;
    }

    @Override
    public void show() {
        super.show();
        startTimer().start();
        // Swaps the window background for a transparent ColorDrawable so only the layout's own
        // content shows.
        getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels the shared timer; the next show starts it again for a fresh minute, continuing
        // from whatever dots the label still holds.
        startTimer().cancel();
    }

}
