// A small working replacement for com.example.pickerviewlibrary.picker.TeaPickerView (a picker
// library), written from its callers in this app: a PopupWindow at the bottom of the anchor's
// window with one or two lists built in code, and a confirm button handing back the choice.
package com.example.pickerviewlibrary.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.pickerviewlibrary.picker.entity.PickerData;

import java.util.ArrayList;
import java.util.List;

public class TeaPickerView {

    public interface OnPickerClickListener {
        void onPickerClick(PickerData pickerData);
    }

    private static final int SELECTED_COLOR = 0xFFFF7043;

    private final Context context;
    private final PickerData pickerData;
    private int heights = 250;
    private boolean discolourHook = false;
    private int radius = 0;
    private boolean contentLine = false;
    private PopupWindow popupWindow;
    private OnPickerClickListener onPickerClickListener;
    private TextView titleView;
    private ColumnAdapter firstAdapter;
    private ColumnAdapter secondAdapter;

    public TeaPickerView(Context context, PickerData pickerData) {
        this.context = context;
        this.pickerData = pickerData;
    }

    /**
     * Height of the lists, in dp.
     */
    public TeaPickerView setHeights(int heights) {
        this.heights = heights;
        return this;
    }

    /**
     * Whether the chosen row's text takes a highlight colour.
     */
    public TeaPickerView setDiscolourHook(boolean discolourHook) {
        this.discolourHook = discolourHook;
        return this;
    }

    /**
     * Radius of the panel's top corners, in dp.
     */
    public TeaPickerView setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Whether lines separate the rows.
     */
    public TeaPickerView setContentLine(boolean contentLine) {
        this.contentLine = contentLine;
        return this;
    }

    public TeaPickerView build() {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float r = dp(radius);
        background.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        panel.setBackground(background);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) dp(16);
        header.setPadding(padding, padding / 2, padding, padding / 2);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.DKGRAY);
        titleView.setText(pickerData.getInitSelectText());
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirm.setTextColor(SELECTED_COLOR);
        confirm.setPadding(padding, padding / 2, 0, padding / 2);
        confirm.setOnClickListener(v -> {
            pickerData.setFirstText(firstAdapter.getSelectedText());
            pickerData.setSecondText(secondAdapter == null ? null : secondAdapter.getSelectedText());
            if (onPickerClickListener != null) {
                onPickerClickListener.onPickerClick(pickerData);
            }
        });
        header.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        firstAdapter = new ColumnAdapter(pickerData.getFirstDatas());
        columns.addView(newList(firstAdapter), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (pickerData.getSecondDatas() != null) {
            // The second column shows the texts of the first column's chosen text.
            secondAdapter = new ColumnAdapter(secondTexts());
            columns.addView(newList(secondAdapter), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        panel.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dp(heights)));

        popupWindow = new PopupWindow(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    public void show(View view) {
        if (popupWindow == null) {
            build();
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setOnPickerClickListener(OnPickerClickListener onPickerClickListener) {
        this.onPickerClickListener = onPickerClickListener;
    }

    private List<String> secondTexts() {
        List<String> texts = pickerData.getSecondDatas().get(firstAdapter.getSelectedText());
        return texts == null ? new ArrayList<>() : texts;
    }

    private ListView newList(ColumnAdapter adapter) {
        ListView listView = new ListView(context);
        if (contentLine) {
            listView.setDivider(new ColorDrawable(0xFFE0E0E0));
            listView.setDividerHeight(1);
        } else {
            listView.setDivider(null);
            listView.setDividerHeight(0);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, id) -> {
            adapter.select(position);
            if (adapter == firstAdapter && secondAdapter != null) {
                secondAdapter.setItems(secondTexts());
            }
            titleView.setText(secondAdapter == null || secondAdapter.getSelectedText() == null
                    ? firstAdapter.getSelectedText()
                    : firstAdapter.getSelectedText() + " " + secondAdapter.getSelectedText());
        });
        return listView;
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * One column: its texts, the first one chosen until a row is tapped.
     */
    private class ColumnAdapter extends BaseAdapter {
        private List<String> items;
        private int selected = 0;

        ColumnAdapter(List<String> items) {
            this.items = items == null ? new ArrayList<>() : items;
        }

        void setItems(List<String> items) {
            this.items = items;
            selected = 0;
            notifyDataSetChanged();
        }

        void select(int position) {
            selected = position;
            notifyDataSetChanged();
        }

        String getSelectedText() {
            return selected < items.size() ? items.get(selected) : null;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
            int padding = (int) dp(12);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setText(items.get(position));
            textView.setTextColor(discolourHook && position == selected ? SELECTED_COLOR : Color.DKGRAY);
            return textView;
        }
    }
}
