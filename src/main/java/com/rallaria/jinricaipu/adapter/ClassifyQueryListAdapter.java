/*
 * Shows a list of CircleQueryListEntity.ResultBean.ListBean items followed by one footer row whose
 * look follows a Defines.FooterState. Each item row shows a Glide-loaded picture, name and tag,
 * opens ClassifyDetailsActivity with its item on click and, when the context is
 * ClassifyQueryListActivity, can ask that activity to delete the item. The caller sets the footer
 * state with setEmpty and must then cause a rebind, since setEmpty notifies nothing. The adapter
 * keeps the caller's list object itself, and delete clicks remove entries from it directly.
 */
package com.rallaria.jinricaipu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.activity.ClassifyDetailsActivity;
import com.rallaria.jinricaipu.activity.ClassifyQueryListActivity;
import com.rallaria.jinricaipu.defines.Defines;
import com.rallaria.jinricaipu.entity.CircleQueryListEntity;

import java.util.List;

public class ClassifyQueryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as LOADING, so a footer bound before any setEmpty call shows the progress bar.
     */
    private Defines.FooterState state = Defines.FooterState.LOADING;
    private List<CircleQueryListEntity.ResultBean.ListBean> itemList;
    private Context context;
    /**
     * Host activity cached on the first item bind when the context is that activity; delete clicks
     * use it to send the delete and the toast.
     */
    private ClassifyQueryListActivity classifyQueryListActivity = null;

    public ClassifyQueryListAdapter(List<CircleQueryListEntity.ResultBean.ListBean> itemList, Context context) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last item is the footer: with 4 items, positions 0 to 3 give
        // 3 and position 4 gives 5; an empty list has only position 0, the footer.
        return (position == itemList.size()) ? 5 : 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every viewType other than 5 gets an item row.
        if (viewType == 5) {
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.include_footer_view, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_query_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation runs the full two-argument bind first; when payloads were
        // passed, such as after notifyItemChanged with a payload, the footer state is applied
        // again.
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty() && holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setDatas(state);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            Glide.with(context)
                    .load(itemList.get(position).getPic())
                    .into(itemHolder.ItemCircleQueryListImage);
            itemHolder.ItemCircleQueryListTitle.setText(itemList.get(position).getName());
            itemHolder.ItemCircleQueryListSubTitle.setText(itemList.get(position).getTag());

            // The listener reads the row's current position when clicked, like the delete below.
            itemHolder.itemView.setOnClickListener(view -> {
                int index = itemHolder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, ClassifyDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The item goes into a Bundle under key "data" and the Bundle under extra "bd";
                // the receiving activity must read both keys, and putSerializable requires the
                // item type to be Serializable.
                bundle.putSerializable("data", itemList.get(index));
                intent.putExtra("bd", bundle);
                context.startActivity(intent);
            });

            // The delete icon is shown only when the hosting context is that activity and its
            // deleteMode flag is set; other contexts keep the layout's default visibility.
            if (context instanceof ClassifyQueryListActivity) {
                classifyQueryListActivity = (ClassifyQueryListActivity) context;
                // deleteMode is read only at bind time, so after it changes the rows must be
                // rebound for the icons to follow.
                if (classifyQueryListActivity.deleteMode) {
                    itemHolder.ItemCircleQueryListDelete.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.ItemCircleQueryListDelete.setVisibility(View.GONE);
                }
            }

            // Without the activity host, the row is still removed from the local list but no
            // delete request or toast is issued. The row's current position is read at the click,
            // and a click before the list is redrawn after a delete is ignored.
            itemHolder.ItemCircleQueryListDelete.setOnClickListener(view -> {
                int index = itemHolder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                if (classifyQueryListActivity != null) {
                    // The delete uses the item's id, read before the entry is removed from the
                    // list below.
                    classifyQueryListActivity.delete(itemList.get(index).getId());
                    classifyQueryListActivity.showToast("删除了1条数据");
                }
                // The row is removed from the shared list, and notifyDataSetChanged then rebinds
                // all rows, the footer included, against the shorter list.
                notifyItemRemoved(index);
                itemList.remove(index);
                notifyDataSetChanged();
            });
        }
        // The footer reads the current state on every bind, so a setEmpty call shows up only on
        // the next bind.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setDatas(state);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so the count is never below 1, even for an empty list.
        return itemList.size() + 1;
    }

    public void setEmpty(Defines.FooterState state) {
        // Only stores the value; the caller must notify the adapter, for example with a payload on
        // the footer position, for the footer to update.
        this.state = state;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ItemCircleQueryListImage)
        AppCompatImageView ItemCircleQueryListImage;
        @BindView(R.id.ItemCircleQueryListTitle)
        AppCompatTextView ItemCircleQueryListTitle;
        @BindView(R.id.ItemCircleQueryListSubTitle)
        AppCompatTextView ItemCircleQueryListSubTitle;
        @BindView(R.id.ItemCircleQueryListDelete)
        AppCompatImageView ItemCircleQueryListDelete;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.footerLoadingView)
        ContentLoadingProgressBar footerLoadingView;
        @BindView(R.id.footerLoadingText)
        AppCompatTextView footerLoadingText;
        @BindView(R.id.footerLoadingEmpty)
        AppCompatImageView footerLoadingEmpty;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setDatas(Defines.FooterState state) {
            // A state with no matching case leaves the three views as they were. INVISIBLE keeps a
            // view's space in the layout, while GONE removes it.
            switch (state) {
                case LOADING:
                    // LOADING shows only the progress bar, with the text hidden but still taking
                    // its space.
                    footerLoadingText.setVisibility(View.INVISIBLE);
                    footerLoadingView.setVisibility(View.VISIBLE);
                    footerLoadingEmpty.setVisibility(View.GONE);
                    break;
                case NOLOADING:
                    // NOLOADING shows the fixed end-of-list text in place of the progress bar,
                    // with no empty image.
                    footerLoadingText.setVisibility(View.VISIBLE);
                    footerLoadingText.setText("没有更多了");
                    footerLoadingView.setVisibility(View.INVISIBLE);
                    footerLoadingEmpty.setVisibility(View.GONE);
                    break;
                case EMPTY:
                    // EMPTY shows the empty image together with its fixed text and hides the
                    // progress bar.
                    footerLoadingEmpty.setVisibility(View.VISIBLE);
                    footerLoadingText.setVisibility(View.VISIBLE);
                    footerLoadingText.setText("    暂无数据");
                    footerLoadingView.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }
}
