/*
 * Feeds a RecyclerView that edits one list of entry beans and ends with a tappable add row. The
 * type given at construction picks the row holder: 1 and 2 use the same two-field name/amount
 * layout, and any other value uses a step layout with text and an image. Binding fills each row
 * from the bean at its position and attaches watchers that copy later edits into both that bean
 * and the matching list on the host PublishContentActivity. Tapping the footer appends an empty
 * bean and redraws everything, so the new row appears just above the footer.
 */
package com.rallaria.jinricaipu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.activity.PublishContentActivity;
import com.rallaria.jinricaipu.entity.PublishListEntity;

import java.util.List;

public class PublishZhuLiaoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * context must be a PublishContentActivity, since binds, clicks and layout callbacks all cast
     * it. item is held by reference, so the footer's appends change the caller's list.
     */
    public PublishZhuLiaoListAdapter(Context context, List<PublishListEntity.listResultBean> item, int type) {
        this.context = context;
        this.item = item;
        this.type = type;
    }

    /**
     * Selects the row holder in onCreateViewHolder and the footer label. 1 and 2 make two-field
     * rows, and 3 makes step rows with the footer text "添加步骤". Any other value also makes step
     * rows but leaves the footer text from its layout.
     */
    private int type = 0;
    private Context context;
    /**
     * Rows read from and write to this list, and its size fixes where the footer sits.
     */
    private List<PublishListEntity.listResultBean> item;

    @Override
    public int getItemViewType(int position) {
        // The slot just past the last entry is the footer: with three beans, positions 0 to 2
        // return 1 and position 3 returns 2.
        if (position == item.size()) {
            return 2;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 is any data row; the holder class then depends only on type, not on the
        // position.
        if (viewType == 1) {
            switch (type) {
                case 1:
                    return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_publish_zhu_liao, parent, false));
                case 2:
                    // Same layout as case 1; the two holders differ in the long-press popup and in
                    // which activity list their watchers write.
                    return new AuxiliaryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_publish_zhu_liao, parent, false));
                default:
                    return new StepViewHolder(LayoutInflater.from(context).inflate(R.layout.item_publish_step, parent, false));
            }
        } else {
            // viewType 2 arises only for the footer slot, as set by getItemViewType.
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_footer_add, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Each bind adds another TextWatcher without removing earlier ones; each watcher writes
        // to the row's current position. Edits also write into the host activity's zhuLiaoItems,
        // fuLiaoItems or stepItems list at that position, so context must be a PublishContentActivity whose list is
        // at least as long as this one.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.itemPublishZhuLiaoName.setText(item.get(position).getName());
            viewHolder.itemPublishYongLiangName.setText(item.get(position).getConsumption());
            viewHolder.itemPublishZhuLiaoName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    // setStep stores the 1-based order as text, so position 0 stores "1".
                    item.get(position).setName(s.toString().trim());
                    ((PublishContentActivity) context).zhuLiaoItems.get(position).setName(s.toString().trim());
                    ((PublishContentActivity) context).zhuLiaoItems.get(position).setStep((position + 1) + "");
                }
            });
            viewHolder.itemPublishYongLiangName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    item.get(position).setConsumption(s.toString().trim());
                    ((PublishContentActivity) context).zhuLiaoItems.get(position).setConsumption(s.toString().trim());
                    ((PublishContentActivity) context).zhuLiaoItems.get(position).setStep((position + 1) + "");
                }
            });
        } else if (holder instanceof AuxiliaryViewHolder) {
            AuxiliaryViewHolder auxiliaryHolder = (AuxiliaryViewHolder) holder;
            auxiliaryHolder.itemPublishZhuLiaoName.setText(item.get(position).getName());
            auxiliaryHolder.itemPublishYongLiangName.setText(item.get(position).getConsumption());
            auxiliaryHolder.itemPublishZhuLiaoName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    // Type 2 entries write to the activity's fuLiaoItems rather than zhuLiaoItems.
                    item.get(position).setName(s.toString().trim());
                    ((PublishContentActivity) context).fuLiaoItems.get(position).setName(s.toString().trim());
                    ((PublishContentActivity) context).fuLiaoItems.get(position).setStep((position + 1) + "");
                }
            });
            auxiliaryHolder.itemPublishYongLiangName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    item.get(position).setConsumption(s.toString().trim());
                    ((PublishContentActivity) context).fuLiaoItems.get(position).setConsumption(s.toString().trim());
                    ((PublishContentActivity) context).fuLiaoItems.get(position).setStep((position + 1) + "");
                }
            });
        } else if (holder instanceof StepViewHolder) {
            StepViewHolder stepHolder = (StepViewHolder) holder;
            stepHolder.itemPublishStepContent.setText(item.get(position).getName());
            // The consumption field holds an image URI string for steps. An empty string means no
            // image, and a reused view gets the layout's camera icon back.
            if (!item.get(position).getConsumption().isEmpty())
                stepHolder.itemPublishStepImage.setImageURI(Uri.parse(item.get(position).getConsumption()));
            else stepHolder.itemPublishStepImage.setImageResource(android.R.drawable.ic_menu_camera);
            // The shown number is 1-based with a "、" separator: position 0 reads "1、".
            stepHolder.itemPublishStepNumber.setText((position + 1) + "、");
            // The lambda keeps the position passed to this bind call, unlike the watchers, which
            // ask the holder for its position when they fire.
            stepHolder.itemPublishStepAddImage.setOnClickListener(v -> {
                ((PublishContentActivity) context).startImage(position);
            });
            stepHolder.itemPublishStepContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    // Logs every step text change at error level under the tag "result".
                    Log.e("result", s.toString());
                    // Step text is mirrored into the activity's stepItems.
                    item.get(position).setName(s.toString().trim());
                    ((PublishContentActivity) context).stepItems.get(position).setName(s.toString().trim());
                    ((PublishContentActivity) context).stepItems.get(position).setStep((position + 1) + "");
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // The footer label depends only on type; the row count plays no part.
            if (type == 1) footerHolder.addText.setText("添加主料");
            else if (type == 2) footerHolder.addText.setText("添加辅料");
            else if (type == 3) {
                footerHolder.addText.setText("添加步骤");
            }
        }
    }

    /**
     * Clicks hand the field to the activity's input method. A layout listener compares the visible
     * frame with the root height: a gap above 200 px counts as the keyboard showing. Otherwise
     * focus is cleared and the activity's save view is shown again after 500 ms. The listener is
     * added once, when the row's holder is made.
     */
    private void setEditFocusable(AppCompatEditText edittext) {
        edittext.setOnClickListener(v -> {
            ((PublishContentActivity) context).input((AppCompatEditText) v);
        });
        edittext.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            edittext.getWindowVisibleDisplayFrame(r);
            int screenHeight = edittext.getRootView().getHeight();
            // With a 2000 px root and a visible frame ending at 1200, the gap is 800, so the
            // keyboard counts as shown; a gap of 100 takes the other branch.
            int heightDifference = screenHeight - r.bottom;
            if (heightDifference > 200) {
                edittext.setFocusable(true);
            } else {
                // 此处添加键盘隐藏的回调处理
                edittext.clearFocus();
                // Handler() uses the calling thread's looper, which is the UI thread here because
                // layout callbacks run there.
                new Handler().postDelayed(() -> {
                    ((PublishContentActivity) context).save.setVisibility(View.VISIBLE);
                }, 500);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still shows the add row.
        return item.size() + 1;
    }

    /**
     * One popup is shared by the whole adapter. Each ViewHolder that is built calls InitPopWindow,
     * which replaces the popup unless it is showing.
     */
    PopupWindow mPopupWindow;

    /**
     * If the shared popup is on screen, this call only dismisses it and keeps the old instance.
     * Otherwise it builds a new popup holding a red bold "删除" label, and tapping the label
     * dismisses the popup.
     */
    private void InitPopWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        AppCompatTextView pop_view = new AppCompatTextView(context);
        pop_view.setText("删除");
        pop_view.setTextSize(16);
        pop_view.getPaint().setFakeBoldText(true);
        pop_view.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
        pop_view.setOnClickListener(v -> mPopupWindow.dismiss());
        // WRAP_CONTENT in both directions sizes the popup to the label.
        mPopupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        //设置背色
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        // On older platform versions, outside taps dismiss a PopupWindow only when it has a
        // background. The transparent drawable meets that need without painting anything.
        mPopupWindow.setBackgroundDrawable(drawable);
    }

    /**
     * Holder for type 1 rows. Both fields get the keyboard handling from setEditFocusable, and a
     * long press opens the shared popup.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemPublishZhuLiaoName)
        AppCompatEditText itemPublishZhuLiaoName;
        @BindView(R.id.itemPublishYongLiangName)
        AppCompatEditText itemPublishYongLiangName;
        /**
         * Popup offsets, recomputed on each long press.
         */
        int xOffset = 0;
        int yOffset = 0;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setEditFocusable(itemPublishZhuLiaoName);
            setEditFocusable(itemPublishYongLiangName);
            InitPopWindow();
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Example: a 1080 px wide row gives |540 - 80| = 460 px to the right.
                    xOffset = Math.abs(itemView.getMeasuredWidth() / 2 - 80);//弹出框微调水平位置；
                    // The negative value lifts the popup above the anchor's bottom edge: a 50 px
                    // content height gives -350.
                    yOffset = -(mPopupWindow.getContentView().getMeasuredHeight() + 300);//弹出框微调垂直位置；
                    mPopupWindow.showAsDropDown(v, xOffset, yOffset);
                    // Returning false leaves the long press unconsumed, so other long-click
                    // handling can still run.
                    return false;
                }
            });
        }
    }

    /**
     * Holder for type 2 rows. It has the same fields and keyboard handling as ViewHolder, but no
     * long-press popup.
     */
    class AuxiliaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemPublishZhuLiaoName)
        AppCompatEditText itemPublishZhuLiaoName;
        @BindView(R.id.itemPublishYongLiangName)
        AppCompatEditText itemPublishYongLiangName;

        public AuxiliaryViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            setEditFocusable(itemPublishZhuLiaoName);
            setEditFocusable(itemPublishYongLiangName);
        }
    }

    /**
     * Holder for step rows. Unlike the two-field holders, it adds no click, layout or long-press
     * listeners here.
     */
    class StepViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemPublishStepNumber)
        AppCompatTextView itemPublishStepNumber;
        @BindView(R.id.itemPublishStepContent)
        AppCompatEditText itemPublishStepContent;
        @BindView(R.id.itemPublishStepImage)
        AppCompatImageView itemPublishStepImage;
        @BindView(R.id.itemPublishStepAddImage)
        LinearLayout itemPublishStepAddImage;


        public StepViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * On API 24 and later, sets the popup height to the space between the anchor's visible bottom
     * and the display bottom before showing it. For example, a 2000 px display with the anchor
     * ending at 1500 gives 500. Older versions show the popup at its current height.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff, Gravity.START);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff, Gravity.START);
        }
    }

    /*
     * 尾部添加条目的ViewHolder
     * **/
    class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addText)
        AppCompatTextView addText;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap anywhere on the footer row adds an entry.
            itemView.setOnClickListener(v -> {
                addItem();
            });
        }

        private void addItem() {
            // The third argument is the new count as text: with two beans it is "3". Only this
            // adapter's list grows; the activity lists that the watchers write to are not extended
            // here.
            item.add(new PublishListEntity.listResultBean("", "", (item.size() + 1) + ""));
            // A full refresh rebinds every row, moving the footer one slot down.
            notifyDataSetChanged();
        }
    }
}
