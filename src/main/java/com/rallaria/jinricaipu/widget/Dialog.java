/*
 * Custom alert dialog showing a title, a message, an optional list of entries and two bottom
 * buttons. Callers configure it through chained setters that store text and items in fields before
 * showing it. onCreate runs when the dialog is first created. It inflates the layout, and initView
 * copies those fields into the views, routes button clicks to OnClickBottomListener and attaches
 * an Adapter over the shared item list. show then sizes the window to three quarters of the screen
 * width. Tapping a list row starts the activity named by that entry, passing a title and a url
 * extra.
 */
package com.rallaria.jinricaipu.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.entity.DialogListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog的封装（上面recyclerview列表，下面是两个textview）
 */
public class Dialog extends AlertDialog {
    //是否点击外部取消
    private boolean touchOutside = false;
    //布局文件中的控件，方便调用
    RecyclerView dialogRecyclerView;
    /**
     * yes and no are the positive and negative bottom buttons.
     */
    AppCompatTextView dialogTitle, dialogContent, yes, no;
    //底部监听
    public OnClickBottomListener onClickBottomListener;
    //文字内容
    private String title, message, negtiveText, positiveText;
    //列表内容
    private List<DialogListEntity> item = new ArrayList<>();
    /**
     * Stays null until initView runs, which is why setItems checks it before notifying.
     */
    private Adapter adapter = null;

    /**
     * touchOutside drives both setCancelable and setCanceledOnTouchOutside in onCreate, so false
     * also blocks dismissal with the back key.
     */
    public Dialog(@NonNull Context context, boolean touchOutside) {
        super(context, R.style.CustomDialog);
        this.touchOutside = touchOutside;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog);
        setCancelable(touchOutside);
        setCanceledOnTouchOutside(touchOutside);
        initView();
    }

    /**
     * 获取控件，添加事件
     */
    private void initView() {
        dialogRecyclerView = findViewById(R.id.dialogRecyclerView);
        dialogTitle = findViewById(R.id.dialogTitle);
        dialogContent = findViewById(R.id.dialogContent);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);

        // Neither button dismisses the dialog itself; the listener has to call dismiss when that
        // is wanted, and with no listener a click does nothing.
        yes.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onPositiveClick();
        });

        no.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onNegtiveClick();
        });

        // Texts are copied into the views only here, so setTitle, setMessage and the button
        // setters have no visible effect once the dialog has been created; only setItems refreshes
        // afterwards.
        dialogTitle.setText(title);
        dialogContent.setText(message);

        // A null or empty text keeps the label the layout gives the button.
        if (!TextUtils.isEmpty(negtiveText)) no.setText(negtiveText);

        if (!TextUtils.isEmpty(positiveText)) yes.setText(positiveText);

        // The list is only switched to visible when entries exist; with no items its visibility
        // stays as the layout defines it.
        if (item.size() != 0) dialogRecyclerView.setVisibility(View.VISIBLE);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the same list object as this dialog, so items appended later by
        // setItems appear after notifyDataSetChanged.
        adapter = new Adapter(item, getContext());
        dialogRecyclerView.setAdapter(adapter);
    }

    @Override
    public void show() {
        super.show();
        //设置Dialog宽度为屏幕宽度的3/4，高度自适应
        WindowManager windowManager = getWindow().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Integer division trims the quarter: for a 1080-pixel-wide screen, 1080 - 270 = 810
        // pixels wide, while the height wraps its content.
        getWindow().setLayout((width - (width / 4)), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //设置列表文字
    public Dialog setItems(List<DialogListEntity> items) {
        // Items are appended, not replaced, so calling this twice keeps both batches; a null list
        // makes addAll throw NullPointerException.
        item.addAll(items);
        if (adapter != null) adapter.notifyDataSetChanged();
        return this;
    }

    //设置标题
    public Dialog setTitle(String title) {
        this.title = title;
        return this;
    }

    //设置内容
    public Dialog setMessage(String message) {
        this.message = message;
        return this;
    }

    //设置取消按钮
    public Dialog setNegtiveText(String negtiveText) {
        this.negtiveText = negtiveText;
        return this;
    }

    //确认按钮
    public Dialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    //底部按钮的监听
    public Dialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    //列表适配器
    static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
        private List<DialogListEntity> item;//数据列表
        private Context context;

        public Adapter(List<DialogListEntity> item, Context context) {
            this.item = item;
            this.context = context;
        }

        //指定item使用的布局
        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialig_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            holder.textView.setText(item.get(position).getItem());
        }

        @Override
        public int getItemCount() {
            return item.size();
        }

        class viewHolder extends RecyclerView.ViewHolder {
            private TextView textView;

            public viewHolder(@NonNull View view) {
                super(view);
                textView = view.findViewById(R.id.text1);
                view.setOnClickListener(v -> {
                    Log.e("TAG", "viewHolder:" + getLayoutPosition());
                    // The position is read at click time, so the row opens the entry it currently
                    // shows; getActivity supplies the target activity class.
                    Intent intent = new Intent(view.getContext(), item.get(getLayoutPosition()).getActivity());
                    // The title extra falls back to the entry's display text when its own title is
                    // null or empty.
                    intent.putExtra("title", TextUtils.isEmpty(item.get(getLayoutPosition()).getTitle()) ? item.get(getLayoutPosition()).getItem() : item.get(getLayoutPosition()).getTitle());
                    intent.putExtra("url", item.get(getLayoutPosition()).getPath());
                    view.getContext().startActivity(intent);
                });
            }
        }
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
