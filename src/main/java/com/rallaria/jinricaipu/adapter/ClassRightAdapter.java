/*
 * Adapter for a list of sub-categories, one text row per item. Each row's click listener captures
 * that row's item and starts ClassifyQueryListActivity with its name and id. Rows are created from
 * the item_classify_right layout and hold only a text view.
 */
package com.rallaria.jinricaipu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.activity.ClassifyQueryListActivity;
import com.rallaria.jinricaipu.entity.ClassLeftEntity;

import java.util.List;

/**
 * Sub-categories of one category, one row each. A tap opens the recipe list of that class from
 * the recipe API (no "activityName" extra).
 */
public class ClassRightAdapter extends RecyclerView.Adapter<ClassRightAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is stored as given, so changes the caller makes to it show up at the next
     * bind or count.
     */
    private List<ClassLeftEntity.ResultBean.ListBean> list;

    public ClassRightAdapter(Context context, List<ClassLeftEntity.ResultBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_right, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is read fresh on every bind, so a recycled row always shows and opens its
        // current item.
        ClassLeftEntity.ResultBean.ListBean bean = list.get(position);
        holder.textView.setText(bean.getName());
        // The listener is replaced on each bind, and its lambda captures bean, so a tap opens the
        // item last bound to this row.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ClassifyQueryListActivity.class);
            // The category name doubles as the next screen's title.
            intent.putExtra("title", bean.getName());
            // The id passed here identifies which class of recipes the next screen lists.
            intent.putExtra("id", bean.getId());
            // Started from the adapter's context. Starting an activity from a non-activity context
            // needs a new-task flag, which is not set here.
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only sets text and does not search the layout
            // again.
            textView = itemView.findViewById(R.id.itemClassifyRightText);
        }
    }
}
