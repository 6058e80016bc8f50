/*
 * Drives a vertical feed with one row per entry of userList, plus one trailing footer whose look
 * follows a loading state. Each user row shows an avatar, name and publish time, and holds its own
 * horizontal RecyclerView. An inner adapter fills that list with the user's cards and ends it with
 * a "more" tile. Tapping a card opens ClassifyDetailsActivity with a copy of the card; the author
 * area and the "more" tile open AuthorActivity; the remaining buttons only show toasts through
 * MainActivity. setEmpty stores the footer state, and the footer applies it the next time it is
 * bound.
 */
package com.rallaria.jinricaipu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rallaria.jinricaipu.MainActivity;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.activity.AuthorActivity;
import com.rallaria.jinricaipu.activity.ClassifyDetailsActivity;
import com.rallaria.jinricaipu.defines.Defines;
import com.rallaria.jinricaipu.entity.CircleEntity;
import com.rallaria.jinricaipu.entity.CircleQueryListEntity;

import java.util.ArrayList;
import java.util.List;

public class CircleRnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer mode read by FooterViewHolder.setDatas. It starts as LOADING and must not be null,
     * since a switch on a null enum throws.
     */
    private Defines.FooterState state;
    /**
     * Used for inflating, Glide loads and starting activities. The toast clicks also cast it to
     * MainActivity, so they fail at click time with any other Context.
     */
    private Context context;
    /**
     * Stored by reference, not copied: the adapter reads the caller's list directly, so changes to
     * it show only after the caller notifies the adapter.
     */
    private List<CircleEntity.ResultBean.UserListBean> userList;

    public CircleRnAdapter(Context context, List<CircleEntity.ResultBean.UserListBean> userList) {

        this.context = context;
        this.userList = userList;
        state = Defines.FooterState.LOADING;
    }

    @Override
    public int getItemViewType(int position) {
        // 5: footer after the last item, 3: normal item
        if (position == userList.size()) {
            return 5;
        }
        return 3;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty()) {
            if (holder instanceof FooterViewHolder) {
                FooterViewHolder viewHolder = (FooterViewHolder) holder;
                viewHolder.setDatas(state);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 3 gets a user row; every other type, in practice 5, gets the footer layout.
        if (viewType == 3) {
            return new ItemViewHodler(LayoutInflater.from(context).inflate(R.layout.item_circle_vertical, parent, false));
        } else {
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.include_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHodler) {
            // Only positions below userList.size() reach this branch. Glide crops the avatar to a
            // circle, and setDatas replaces the previous user's cards in the reused nested list.
            ItemViewHodler hodler = (ItemViewHodler) holder;
            //头像
            Glide.with(context).
                    load(userList.get(position).getImg()).
                    apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    into(hodler.itemCircleVerticalUserHead);
            //用户名
            hodler.itemCircleVerticalUserName.setText(userList.get(position).getUserName());
            //发布时间
            hodler.itemCircleVerticalPublishTime.setText(userList.get(position).getPublishTime());
            //投诉
            hodler.itemCircleVerticalMore.setOnClickListener(view -> ((MainActivity) context).showToast("投诉"));
            //设置横向列表数据
            hodler.setDatas(userList.get(position).getList());
            //跳转作者界面
            hodler.author.setOnClickListener(view -> {
                // The intent carries no extras, so AuthorActivity gets nothing from this row that
                // identifies the author.
                Intent intent = new Intent(context, AuthorActivity.class);
                context.startActivity(intent);
            });


        } else if (holder instanceof FooterViewHolder) {
            // The footer shows whatever state is held at bind time; setEmpty alone does not redraw
            // it.
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            viewHolder.setDatas(state);
        }

    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty userList still yields one row: the footer at
        // position 0.
        return userList.size() + 1;
    }

    /**
     * One user row. Its horizontal list, layout manager and adapter are built once per holder and
     * reused for every position the holder is recycled to.
     */
    class ItemViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.itemCircleVerticalUserHead)
        AppCompatImageView itemCircleVerticalUserHead;
        @BindView(R.id.itemCircleVerticalUserName)
        AppCompatTextView itemCircleVerticalUserName;
        @BindView(R.id.itemCircleVerticalTimeImage)
        AppCompatImageView itemCircleVerticalTimeImage;
        @BindView(R.id.itemCircleVerticalPublishTime)
        AppCompatTextView itemCircleVerticalPublishTime;
        //more投诉
        @BindView(R.id.itemCircleVerticalMore)
        AppCompatImageView itemCircleVerticalMore;
        //recyclerView横向
        @BindView(R.id.itemCircleVerticalRecyclerView)
        RecyclerView itemCircleVerticalRecyclerView;
        @BindView(R.id.author)
        RelativeLayout author;
        /**
         * Owned by this holder and shared by reference with horizontalAdapter, so setDatas must
         * change it in place rather than replace it.
         */
        private List<CircleEntity.ResultBean.UserListBean.ListBean> list;
        private HorizontalAdapter horizontalAdapter;

        public ItemViewHodler(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            list = new ArrayList<>();
            // Tells the nested list that changes to its contents do not change its own size. The
            // horizontal LinearLayoutManager then lays the cards out left to right.
            itemCircleVerticalRecyclerView.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            itemCircleVerticalRecyclerView.setLayoutManager(manager);
            horizontalAdapter = new HorizontalAdapter(list);
            itemCircleVerticalRecyclerView.setAdapter(horizontalAdapter);
        }

        /**
         * Copies the user's cards into the shared list and redraws the whole nested list. A null
         * argument makes addAll throw; an empty one leaves only the "more" tile.
         */
        private void setDatas(List<CircleEntity.ResultBean.UserListBean.ListBean> list) {
            this.list.clear();
            this.list.addAll(list);
            horizontalAdapter.notifyDataSetChanged();
        }

        /**
         * Lists one user's cards and appends one "more" tile.
         */
        class HorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            /**
             * Same list instance as ItemViewHodler.list.
             */
            private List<CircleEntity.ResultBean.UserListBean.ListBean> list;

            public HorizontalAdapter(List<CircleEntity.ResultBean.UserListBean.ListBean> list) {
                this.list = list;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Here FooterViewHolder resolves to this adapter's own inner class, not the outer
                // footer. The "more" tile therefore gets no ButterKnife binding and no loading
                // state.
                if (viewType == 3) {
                    return new HorizontalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_circle_horizontal_child, parent, false));
                } else {
                    return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_circle_more, parent, false));
                }
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HorizontalViewHolder) {
                    HorizontalViewHolder horizontalHolder = (HorizontalViewHolder) holder;
                    // The click listener below captures this bean, so each tap uses the card that
                    // was bound when the listener was set.
                    CircleEntity.ResultBean.UserListBean.ListBean bean = list.get(position);
                    //image
                    Glide.with(context).load(bean.getPic()).into(horizontalHolder.itemCircleHorizontalImage);
                    //title
                    horizontalHolder.itemCircleHorizontalTitle.setText(bean.getName());
                    //tag
                    horizontalHolder.itemCircleHorizontalTag.setText(bean.getTag());
                    //内容介绍
                    horizontalHolder.itemCircleHorizontalContent.setText(bean.getContent());
                    //赞
                    horizontalHolder.itemCircleVerticalAgreeWithNum.setText(bean.getGoodNum());
                    //横向项点击，跳转详情
                    horizontalHolder.itemClick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The detail screen must read the copy as the Serializable under
                            // "data" inside the Bundle stored under "bd"; both keys have to match
                            // on the receiving side.
                            Intent intent = new Intent(context, ClassifyDetailsActivity.class);
                            CircleQueryListEntity.ResultBean.ListBean queryBean = new CircleQueryListEntity.ResultBean.ListBean(bean.getPublishId()
                                    , bean.getUserId(), bean.getName(), bean.getPeoplenum(), bean.getPreparetime(), bean.getCookingtime(), bean.getContent()
                                    , bean.getPic(), bean.getTag(), bean.getMaterial(), bean.getProcess());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", queryBean);
                            intent.putExtra("bd", bundle);
                            context.startActivity(intent);
                        }
                    });
                    //赞
                    horizontalHolder.itemCircleVerticalAgreeWith.setOnClickListener(view -> ((MainActivity) context).showToast("赞"));
                    //收藏文字
                    horizontalHolder.itemCircleVerticalCollectionText.setOnClickListener(view -> ((MainActivity) context).showToast("收藏"));
                    //收藏图标
                    horizontalHolder.itemCircleVerticalCollection.setOnClickListener(view -> ((MainActivity) context).showToast("收藏"));
                    //分享文字
                    horizontalHolder.itemCircleVerticalShareText.setOnClickListener(view -> ((MainActivity) context).showToast("分享"));
                    //分享图标
                    horizontalHolder.itemCircleVerticalShare.setOnClickListener(view -> ((MainActivity) context).showToast("分享"));
                } else if (holder instanceof FooterViewHolder) {
                    FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                    // The tile only navigates and passes no extras, so it needs no data from list.
                    footerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, AuthorActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }

            }

            @Override
            public int getItemViewType(int position) {
                // 5: "more" item after the last one, 3: normal item
                if (position == list.size()) {
                    return 5;
                }
                return 3;
            }

            @Override
            public int getItemCount() {
                // Always one more than the card count, so a user with no cards still shows the
                // tile.
                return list.size() + 1;
            }

            /**
             * Card row. ButterKnife.bind fills all twelve fields in the constructor, and each id
             * must exist in item_circle_horizontal_child.
             */
            class HorizontalViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.itemClick)
                RelativeLayout itemClick;
                @BindView(R.id.itemCircleHorizontalImage)
                AppCompatImageView itemCircleHorizontalImage;
                @BindView(R.id.itemCircleHorizontalTitle)
                AppCompatTextView itemCircleHorizontalTitle;
                @BindView(R.id.view)
                View view;
                @BindView(R.id.itemCircleHorizontalTag)
                AppCompatTextView itemCircleHorizontalTag;
                @BindView(R.id.itemCircleHorizontalContent)
                AppCompatTextView itemCircleHorizontalContent;
                @BindView(R.id.itemCircleVerticalAgreeWith)
                AppCompatImageView itemCircleVerticalAgreeWith;
                //赞数文字
                @BindView(R.id.itemCircleVerticalAgreeWithNum)
                AppCompatTextView itemCircleVerticalAgreeWithNum;
                @BindView(R.id.itemCircleVerticalCollection)
                AppCompatImageView itemCircleVerticalCollection;
                //收藏文字
                @BindView(R.id.itemCircleVerticalCollectionText)
                AppCompatTextView itemCircleVerticalCollectionText;
                @BindView(R.id.itemCircleVerticalShare)
                AppCompatImageView itemCircleVerticalShare;
                //分享文字
                @BindView(R.id.itemCircleVerticalShareText)
                AppCompatTextView itemCircleVerticalShareText;

                public HorizontalViewHolder(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }

            /**
             * Plain holder with no bound views; the tile's click is set on itemView in
             * onBindViewHolder.
             */
            class FooterViewHolder extends RecyclerView.ViewHolder {

                public FooterViewHolder(@NonNull View itemView) {
                    super(itemView);

                }
            }
        }
    }

    /**
     * Only stores the state. The caller must still rebind the footer at position userList.size(),
     * for example through the payload bind, before the change shows on screen.
     */
    public void setEmpty(Defines.FooterState state) {
        this.state = state;
    }

    /**
     * Trailing row of the outer list, bound by ButterKnife to the spinner, text and empty image of
     * include_footer_view.
     */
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
            // Each handled case sets the visibility of all three views, so a recycled footer keeps
            // nothing from an earlier state. An unhandled value leaves the views as they were.
            switch (state) {
                case LOADING:
                    // INVISIBLE rather than GONE keeps the text's space in the layout while the
                    // spinner shows.
                    footerLoadingText.setVisibility(View.INVISIBLE);
                    footerLoadingView.setVisibility(View.VISIBLE);
                    footerLoadingEmpty.setVisibility(View.GONE);
                    break;
                case NOLOADING:
                    footerLoadingText.setVisibility(View.VISIBLE);
                    footerLoadingText.setText("没有更多了");
                    footerLoadingView.setVisibility(View.INVISIBLE);
                    footerLoadingEmpty.setVisibility(View.GONE);
                    break;
                case EMPTY:
                    // The empty image and the text show together, with the spinner hidden but
                    // still taking its space.
                    footerLoadingEmpty.setVisibility(View.VISIBLE);
                    footerLoadingText.setVisibility(View.VISIBLE);
                    // The EMPTY text is set here and NOLOADING sets its own text back.
                    footerLoadingText.setText("    暂无数据");
                    footerLoadingView.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
    }


}
