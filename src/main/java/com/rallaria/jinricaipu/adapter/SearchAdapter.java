/*
 * Builds a search page as a fixed list of three rows: search history, hot searches and
 * recommendations, each inflated from one shared row layout. The row layout has a title, a "more"
 * label, an icon and a nested list. The row's position doubles as its view type, so
 * onCreateViewHolder picks the holder class from the position, and onBindViewHolder calls that
 * holder's setDatas. setDatas fills the header and installs a fresh layout manager and child
 * adapter on the nested list. The inner holders and child adapters are non-static, so they reach
 * the outer context and inflater directly.
 */
package com.rallaria.jinricaipu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.rallaria.jinricaipu.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private View view;
    private LayoutInflater inflater;

    /**
     * The inflater is taken once from the supplied context and reused by the row and child
     * adapters to inflate their items.
     */
    public SearchAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All three row kinds share this layout. Only the holder class chosen below decides what
        // the row shows.
        View view = inflater.inflate(R.layout.item_index_target, parent, false);
        // viewType equals the position (see getItemViewType), so position 0 gives the history row,
        // 1 the hot row, and 2 falls to default as the recommendation row.
        switch (viewType) {
            case 0:
                return new SearchHistoryViewHolder(view);
            case 1:
                return new HotSearchViewHolder(view);
            default:
                return new RecommendViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, selects which setDatas runs. Each bind rebuilds
        // the nested list's layout manager and adapter from scratch.
        if (holder instanceof SearchHistoryViewHolder) {
            ((SearchHistoryViewHolder) holder).setDatas();
        }else if (holder instanceof HotSearchViewHolder){
            ((HotSearchViewHolder) holder).setDatas();
        }else if (holder instanceof RecommendViewHolder){
            ((RecommendViewHolder) holder).setDatas();
        }
    }

    @Override
    public int getItemCount() {
        // The page always has exactly three rows, one per holder kind.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a recycled holder is only
        // reused for the same row kind.
        return position;
    }

    class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemIndexTargetTitle)
        AppCompatTextView itemIndexTargetTitle;
        @BindView(R.id.itemIndexTargetMore)
        AppCompatTextView itemIndexTargetMore;
        @BindView(R.id.itemIndexTargetMoreImage)
        AppCompatImageView itemIndexTargetMoreImage;
        @BindView(R.id.itemIndexTargetRecyclerView)
        RecyclerView itemIndexTargetRecyclerView;

        public SearchHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the history row with a fixed list of tags of uneven lengths. The flexbox layout
         * places them side by side and wraps them onto new lines as widths require.
         */
        private void setDatas() {
            String[] arr = {"搜","搜索历史史史","搜","搜索历","搜","搜索历史史史史史",
            "搜","搜索历史史史史史史",
            "搜","搜索历史史史史史史史",
            "搜索历史史史史史史史史","搜索历史史史史史史史史",
            "搜索历史","搜索历史","搜索历史","搜索历史",
            "搜索历史","搜索历史","搜索历史","搜索历史"};
            itemIndexTargetTitle.setText("搜索历史");
            itemIndexTargetMore.setText("清空");
            // INVISIBLE rather than GONE keeps the icon's space in the header, so the label's
            // position does not shift.
            itemIndexTargetMoreImage.setVisibility(View.INVISIBLE);

            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            itemIndexTargetRecyclerView.setLayoutManager(layoutManager);
            // A new adapter over the same array is set on every bind, replacing any previous one.
            itemIndexTargetRecyclerView.setAdapter(new FlexboxLayoutAdapter(arr));
        }

        class FlexboxLayoutAdapter extends RecyclerView.Adapter<FlexboxLayoutAdapter.ViewHodler>{

            private String[] arr;

            /**
             * Keeps the given array without copying it. The item count and each tag's text are
             * read from it directly.
             */
            public FlexboxLayoutAdapter(String[] arr) {
                this.arr = arr;
            }

            @NonNull
            @Override
            public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.tag,null);
                return new ViewHodler(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
                // Position indexes straight into the array, which is safe because getItemCount
                // returns its length.
                holder.tag.setText(arr[position]);
            }

            @Override
            public int getItemCount() {
                return arr.length;
            }

            /**
             * Holds the single text view of one tag. Its constructor binds that view by id.
             */
            class ViewHodler extends RecyclerView.ViewHolder{
                @BindView(R.id.tag)
                AppCompatTextView tag;
                public ViewHodler(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this,itemView);
                }
            }
        }
    }

    class HotSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemIndexTargetTitle)
        AppCompatTextView itemIndexTargetTitle;
        @BindView(R.id.itemIndexTargetMore)
        AppCompatTextView itemIndexTargetMore;
        @BindView(R.id.itemIndexTargetMoreImage)
        AppCompatImageView itemIndexTargetMoreImage;
        @BindView(R.id.itemIndexTargetRecyclerView)
        RecyclerView itemIndexTargetRecyclerView;

        public HotSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the header to the hot-search title with a light red title colour and no "more"
         * text. It then lays out the child items in a two-column vertical grid.
         */
        private void setDatas() {
            itemIndexTargetTitle.setText("热门搜索");
            itemIndexTargetMore.setText("");
            itemIndexTargetTitle.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
            itemIndexTargetMoreImage.setVisibility(View.INVISIBLE);
            // Two columns and a span of one per item, so five child items fill rows of 2, 2 and 1.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2,RecyclerView.VERTICAL,false);
            itemIndexTargetRecyclerView.setLayoutManager(layoutManager);

            HotChildAdapter childAdapter = new HotChildAdapter();
            itemIndexTargetRecyclerView.setAdapter(childAdapter);
        }

        /**
         * Shows a fixed five hot-search items inflated from their own layout, with no data bound
         * to them.
         */
        class HotChildAdapter extends RecyclerView.Adapter<HotChildAdapter.ViewHolder>{

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = inflater.inflate(R.layout.item_search_hot,parent,false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            }

            @Override
            public int getItemCount() {
                // Constant count; the grid above therefore always has three rows.
                return 5;
            }

            class ViewHolder extends RecyclerView.ViewHolder{

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                }
            }
        }
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemIndexTargetTitle)
        AppCompatTextView itemIndexTargetTitle;
        @BindView(R.id.itemIndexTargetMore)
        AppCompatTextView itemIndexTargetMore;
        @BindView(R.id.itemIndexTargetMoreImage)
        AppCompatImageView itemIndexTargetMoreImage;
        @BindView(R.id.itemIndexTargetRecyclerView)
        RecyclerView itemIndexTargetRecyclerView;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the header to the recommendation title with no "more" text. It then shows the child
         * cards in a single horizontally scrolling row.
         */
        private void setDatas() {
            itemIndexTargetTitle.setText("推荐");
            itemIndexTargetMore.setText("");
            itemIndexTargetMoreImage.setVisibility(View.INVISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
            itemIndexTargetRecyclerView.setLayoutManager(layoutManager);

            RecommendChildAdapter childAdapter = new RecommendChildAdapter();
            itemIndexTargetRecyclerView.setAdapter(childAdapter);
        }

        class RecommendChildAdapter extends RecyclerView.Adapter<RecommendChildAdapter.ViewHolder>{

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = inflater.inflate(R.layout.item_search_recommend,parent,false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // The rating grows with position: the first card (position 0) shows 1, the fifth
                // (position 4) shows 5.
                holder.itemSearchRecommendRatingBar.setRating(position+1);
            }

            @Override
            public int getItemCount() {
                // Five cards, which matches the 1-to-5 rating range produced in onBindViewHolder.
                return 5;
            }

            /**
             * Holds the avatar, name and rating bar of one card. ButterKnife fills all three in
             * the constructor.
             */
            class ViewHolder extends RecyclerView.ViewHolder{

                @BindView(R.id.itemSearchRecommendUserHead)
                AppCompatImageView itemSearchRecommendUserHead;
                @BindView(R.id.itemSearchRecommendName)
                AppCompatTextView itemSearchRecommendName;
                @BindView(R.id.itemSearchRecommendRatingBar)
                MaterialRatingBar itemSearchRecommendRatingBar;
                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this,itemView);
                }
            }
        }
    }
}
