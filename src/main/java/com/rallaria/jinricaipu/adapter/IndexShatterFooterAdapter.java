/*
 * Drives a RecyclerView from the first element of a result list: position 0 is a banner, each
 * classify entry fills one row, and the last position is a loading footer. getItemViewType turns a
 * position into a type number, onCreateViewHolder turns that number into a holder, and
 * onBindViewHolder hands each holder its part of the data, choosing by holder class. Classify,
 * target and recommend rows each build a nested adapter on every full bind, and the payload bind
 * rebinds fully and then notifies that nested adapter. The footer shows whatever visibility
 * setEmpty stored last.
 */
package com.rallaria.jinricaipu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rallaria.jinricaipu.MainActivity;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.activity.ClassifyDetailsActivity;
import com.rallaria.jinricaipu.activity.IndexMoreClassifyActivity;
import com.rallaria.jinricaipu.entity.CircleQueryListEntity;
import com.rallaria.jinricaipu.entity.IndexEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The base ViewHolder type is used because six different holder classes share this one list.
 */
public class IndexShatterFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer state passed to FooterViewHolder.setDatas; it starts as VISIBLE, so the spinner shows
     * until setEmpty changes it.
     */
    private int visibility = View.VISIBLE;
    private Context context;
    /**
     * Only element 0 is read. The binding methods call item.get(0) without a check and rely on
     * getItemCount reporting no rows for an empty list.
     */
    private List<IndexEntity.ResultBean> item;
    /**
     * Used only by the banner row's click handler, which checks it for null first.
     */
    private onItemClickListener onItemClickListener;

    /**
     * The list is kept by reference, so the caller's later changes to it show up once the adapter
     * is notified.
     */
    public IndexShatterFooterAdapter(Context context, List<IndexEntity.ResultBean> item, final onItemClickListener onItemClickListener) {
        this.context = context;
        this.item = item;
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * 0 是banner
     * 2 是分类图标
     * 3 是目标列表
     * 4 是推荐列表
     * 5 是底部
     * 其他类型返回 1
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the banner, ahead of every classify row.
        if (position == 0) {
            return 0;
        }
        // With 3 classify entries getItemCount is 5: position 0 is the banner, positions 1 to 3
        // map to classify indexes 0 to 2, and position 4 equals size + 1 and becomes the footer.
        if (position == item.get(0).getClassify().size() + 1) {
            return 5;
        }

        // Positions in between subtract one to skip the banner, and the entry's own view type
        // decides the row type.
        switch (item.get(0).getClassify().get(position - 1).getViewType()) {
            // Unknown view types fall into case 1, which onCreateViewHolder answers with an
            // empty row.
            default:
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type numbers here must match those returned by getItemViewType; 1 and any other value
        // produce an empty row.
        switch (viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps a bare
            // View; no branch in onBindViewHolder matches it, so it never receives data.
            default:
                return new RecyclerView.ViewHolder(new View(context)) {
                };
            case 0:
                return new ItemBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_banner, parent, false));
            case 5:
                return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.include_footer_view, parent, false));
            case 2:
                // Type 2 inflates a layout that holds only a RecyclerView, which setDatas later
                // fills with the classify grid.
                return new ItemClassifyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview, parent, false));
            case 3:
                return new ItemTargetViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_target, parent, false));
            case 4:
                // Target and recommend rows share one layout; ItemRecommentViewHolder hides the
                // layout's "more" controls in its constructor.
                return new ItemRecommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_target, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The superclass forwards to the two-argument onBindViewHolder, so the row is fully
        // rebound and gets a new nested adapter before that adapter is told to redraw. The
        // footer's setDatas therefore runs twice with the same value.
        super.onBindViewHolder(holder, position, payloads);
        if (holder instanceof ItemClassifyViewHolder) {
            ((ItemClassifyViewHolder) holder).notifyItemChanged();
        } else if (holder instanceof ItemTargetViewHolder) {
            ((ItemTargetViewHolder) holder).notifyItemChanged();
        } else if (holder instanceof ItemRecommentViewHolder) {
            ((ItemRecommentViewHolder) holder).notifyItemChanged();
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setDatas(visibility);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branches match on holder class, not on view type. Classify rows receive only the
        // entry's list, while target and recommend rows receive the whole classify entry at
        // position - 1.
        if (holder instanceof ItemBannerViewHolder) {
            ((ItemBannerViewHolder) holder).setDatas(item.get(0).getBanner());
        } else if (holder instanceof ItemClassifyViewHolder) {
            ((ItemClassifyViewHolder) holder).setDatas(item.get(0).getClassify().get(position - 1).getList());
        } else if (holder instanceof ItemTargetViewHolder) {
            ((ItemTargetViewHolder) holder).setDatas(item.get(0).getClassify().get(position - 1));

            ((ItemTargetViewHolder) holder).itemIndexTargetMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title and id of the classify entry at position - 1 go to
                    // IndexMoreClassifyActivity as extras; position is the value captured when
                    // this bind ran, and each bind sets a new listener on the link.
                    Intent intent = new Intent(context, IndexMoreClassifyActivity.class);

                    intent.putExtra("title", item.get(0).getClassify().get(position - 1).getName());
                    intent.putExtra("id", item.get(0).getClassify().get(position - 1).getId());
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof ItemRecommentViewHolder) {
            ((ItemRecommentViewHolder) holder).setDatas(item.get(0).getClassify().get(position - 1));
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setDatas(visibility);
        }

    }


    /**
     * Only stores the value. The footer reads it the next time it is bound, so the footer row must
     * be rebound or notified before the change shows. Passing View.INVISIBLE shows the text in
     * place of the spinner.
     */
    public void setEmpty(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public int getItemCount() {
        // One banner and one footer surround the classify rows: 0 classify entries still give 2
        // rows, and an empty item list gives 0.
        return item.size() != 0 ? item.get(0).getClassify().size() + 2 : 0;
    }


    /**
     * Banner row: it forwards whole-row clicks to the listener together with the adapter position
     * at click time.
     */
    class ItemBannerViewHolder extends RecyclerView.ViewHolder {


        public ItemBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }

        private void setDatas(List<IndexEntity.ResultBean.BannerBean> banner) {

        }

    }


    /**
     * Footer row whose spinner and text label take turns being shown.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.footerLoadingView)
        ContentLoadingProgressBar footerLoadingView;
        @BindView(R.id.footerLoadingText)
        AppCompatTextView footerLoadingText;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            //绑定页面，否则报 java.lang.NullPointerException
            ButterKnife.bind(this, itemView);
        }

        /**
         * Worked cases: INVISIBLE hides the spinner and shows the text; VISIBLE shows the spinner
         * and hides the text; GONE removes the spinner and hides the text, which still keeps its
         * space.
         */
        public void setDatas(int visibility) {
            if (visibility == View.INVISIBLE) {
                footerLoadingText.setVisibility(View.VISIBLE);
            } else {
                footerLoadingText.setVisibility(View.INVISIBLE);
            }
            footerLoadingView.setVisibility(visibility);
        }

    }

    /**
     * Recommend row: a title above a two-column staggered grid built from the classify entry's
     * list2, with the shared layout's "more" link and image hidden.
     */
    class ItemRecommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemIndexTargetMoreImage)
        AppCompatImageView itemIndexTargetMoreImage;
        @BindView(R.id.itemIndexTargetMore)
        AppCompatTextView itemIndexTargetMore;
        @BindView(R.id.itemIndexTargetTitle)
        AppCompatTextView itemIndexTargetTitle;
        @BindView(R.id.itemIndexTargetRecyclerView)
        RecyclerView itemIndexTargetRecyclerView;

        /**
         * Replaced on every setDatas and null until the first bind, a case that notifyItemChanged
         * checks.
         */
        private recommentChildAdapter adapter;

        public ItemRecommentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Tells the inner list that its own size does not depend on its contents, so changes
            // in the adapter do not resize the row.
            itemIndexTargetRecyclerView.setHasFixedSize(true);
            // Hidden once here, because nothing in this holder makes them visible again.
            itemIndexTargetMore.setVisibility(View.GONE);
            itemIndexTargetMoreImage.setVisibility(View.GONE);
        }

        private void setDatas(IndexEntity.ResultBean.ClassifyBean classifyBean) {
            itemIndexTargetTitle.setText(classifyBean.getName());

            // A new layout manager and a new adapter are made on each bind, so the inner list
            // starts from the top each time the row is bound.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            itemIndexTargetRecyclerView.setLayoutManager(layoutManager);
            adapter = new recommentChildAdapter();
            // listBeans is set after construction, unlike in the target and classify adapters;
            // getItemCount reads it directly, so it must be set before the adapter is attached.
            adapter.setListBeans(classifyBean.getList2());
            itemIndexTargetRecyclerView.setAdapter(adapter);
        }

        /**
         * Called from the payload bind; it does nothing before the first full bind.
         */
        private void notifyItemChanged() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Each cell shows an entry's name, tag text and picture; tapping a cell opens
         * ClassifyDetailsActivity with that entry. As an inner class it uses the outer adapter's
         * context for inflating and loading images.
         */
        class recommentChildAdapter extends RecyclerView.Adapter<recommentChildAdapter.recommentChildViewHolder> {

            private List<CircleQueryListEntity.ResultBean.ListBean> listBeans;

            public void setListBeans(List<CircleQueryListEntity.ResultBean.ListBean> listBeans) {
                this.listBeans = listBeans;
            }

            @NonNull
            @Override
            public recommentChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new recommentChildViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_recommend_child, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull recommentChildViewHolder holder, int position) {
                holder.name.setText(listBeans.get(position).getName());
                // Html.fromHtml turns the markup in the tag string into styled text for the
                // content label.
                holder.indexRecommentChildContent.setText(Html.fromHtml(listBeans.get(position).getTag()));
                // The same ic_error drawable is shown while the picture loads and when loading
                // fails.
                Glide.with(context).load(listBeans.get(position).getPic())
                        .placeholder(R.drawable.ic_error)
                        .error(R.drawable.ic_error)
                        .into(holder.indexRecommentChildImage);
            }

            @Override
            public int getItemCount() {
                return listBeans.size();
            }

            class recommentChildViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.name)
                AppCompatTextView name;
                @BindView(R.id.indexRecommentChildAgreeWithNum)
                AppCompatTextView indexRecommentChildAgreeWithNum;
                @BindView(R.id.indexRecommentChildAgreeWith)
                AppCompatImageView indexRecommentChildAgreeWith;
                @BindView(R.id.indexRecommentChildContent)
                AppCompatTextView indexRecommentChildContent;
                @BindView(R.id.indexRecommentChildImage)
                AppCompatImageView indexRecommentChildImage;
                @BindView(R.id.indexRecommentChildUserHead)
                AppCompatImageView indexRecommentChildUserHead;
                @BindView(R.id.indexRecommentChildUserName)
                AppCompatTextView indexRecommentChildUserName;

                public recommentChildViewHolder(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    // The listener is set once per holder and looks up its entry when tapped, so a
                    // recycled holder still opens the entry it currently shows.
                    itemView.setOnClickListener(v -> {
                        Intent intent = new Intent(context, ClassifyDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // getLayoutPosition picks the tapped entry. The cast to Serializable needs
                        // ListBean to implement it, or the tap throws ClassCastException. The
                        // entry travels under "data" inside a bundle stored as the "bd" extra.
                        bundle.putSerializable("data", (Serializable) listBeans.get(getLayoutPosition()));
                        intent.putExtra("bd", bundle);
                        context.startActivity(intent);
                    });
                }
            }
        }


    }


    /**
     * Target row: a title, a "more" link wired in the outer onBindViewHolder, and a four-column
     * grid built from the classify entry's list.
     */
    class ItemTargetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemIndexTargetMore)
        AppCompatTextView itemIndexTargetMore;
        @BindView(R.id.itemIndexTargetTitle)
        AppCompatTextView itemIndexTargetTitle;
        @BindView(R.id.itemIndexTargetRecyclerView)
        RecyclerView itemIndexTargetRecyclerView;

        private targetChildAdapter adapter;

        public ItemTargetViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemIndexTargetRecyclerView.setHasFixedSize(true);
        }

        private void setDatas(IndexEntity.ResultBean.ClassifyBean classifyBean) {
            itemIndexTargetTitle.setText(classifyBean.getName());

            // Four columns: a list of 6 entries fills one line of 4 cells and a second line of 2.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            itemIndexTargetRecyclerView.setLayoutManager(gridLayoutManager);
            // The adapter keeps the entry's list by reference, the same list that
            // notifyItemChanged later redraws.
            adapter = new targetChildAdapter(classifyBean.getList());
            itemIndexTargetRecyclerView.setAdapter(adapter);
        }

        private void notifyItemChanged() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }


        /**
         * Each cell shows an entry's name; tapping it starts the activity whose class name the
         * entry supplies.
         */
        class targetChildAdapter extends RecyclerView.Adapter<targetChildAdapter.targetChildViewHolder> {

            private List<IndexEntity.ResultBean.ClassifyBean.ListBean> listBeans;

            public targetChildAdapter(List<IndexEntity.ResultBean.ClassifyBean.ListBean> list) {
                listBeans = list;
            }

            @NonNull
            @Override
            public targetChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new targetChildViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_target_child, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull targetChildViewHolder holder, int position) {
                holder.indextargetChildText.setText(listBeans.get(position).getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // setClassName pairs the entry's activity string with this context's
                        // package, so it must name an activity declared in the app, or
                        // startActivity throws ActivityNotFoundException. The title, id and url go
                        // along as extras.
                        intent.setClassName(context, listBeans.get(position).getActivity());
                        intent.putExtra("title", listBeans.get(position).getName());
                        intent.putExtra("id", listBeans.get(position).getId());
                        intent.putExtra("url", listBeans.get(position).getWeb());
                        context.startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listBeans.size();
            }

            class targetChildViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.indextargetChildText)
                AppCompatTextView indextargetChildText;

                public targetChildViewHolder(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);

                }
            }
        }


    }

    /**
     * Classify row: a four-column icon grid for the entry's list, falling back to bundled icons
     * when an entry has no image.
     */
    class ItemClassifyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        /**
         * Fallback icons are indexed by the cell's position, eight in all, so the fallback covers
         * only positions 0 to 7.
         */
        private int[] image = new int[]{R.mipmap.index_classify_sancan,
                R.mipmap.index_classify_haixian,
                R.mipmap.index_classify_hongbei,
                R.mipmap.index_classify_yinliao,
                R.mipmap.index_classify_yangsheng,
                R.mipmap.index_classify_sucai,
                R.mipmap.index_classify_xican,
                R.mipmap.index_classify_more};

        private classifyChildAdapter adapter;

        public ItemClassifyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.setHasFixedSize(true);
        }

        private void setDatas(List<IndexEntity.ResultBean.ClassifyBean.ListBean> list) {

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            // A new adapter replaces the old one on each bind, and notifyItemChanged refreshes
            // whichever one is current.
            adapter = new classifyChildAdapter(list);
            recyclerView.setAdapter(adapter);
        }


        private void notifyItemChanged() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }


        class classifyChildAdapter extends RecyclerView.Adapter<classifyChildAdapter.classifyChildViewHolder> {


            private List<IndexEntity.ResultBean.ClassifyBean.ListBean> listBeans;

            public classifyChildAdapter(List<IndexEntity.ResultBean.ClassifyBean.ListBean> list) {
                listBeans = list;
            }

            @NonNull
            @Override
            public classifyChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new classifyChildViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_classfiy, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull classifyChildViewHolder holder, int position) {
                // TextUtils.isEmpty is true for both null and empty strings, and either picks the
                // bundled icon at the same index; for example, position 3 loads the fourth entry
                // of image.
                if (TextUtils.isEmpty(listBeans.get(position).getImg())) {
                    Glide.with(context).load(image[position]).into(holder.itemIndexClassFiyImage);
                } else {
                    Glide.with(context).load(listBeans.get(position).getImg()).into(holder.itemIndexClassFiyImage);
                }
                holder.itemIndexClassFiyText.setText(listBeans.get(position).getName());
                holder.itemView.setOnClickListener((View view) -> {
                    // An id of -1 calls MainActivity.goToClassify instead of starting an activity.
                    // That cast needs the adapter's context to be a MainActivity, or the tap
                    // throws ClassCastException.
                    if (listBeans.get(position).getId() != -1) {
                        Intent intent = new Intent();
                        // As in the target grid, the class name comes from the entry, and the
                        // title, id and url go along as extras.
                        intent.setClassName(context, listBeans.get(position).getActivity());
                        intent.putExtra("title", listBeans.get(position).getName());
                        intent.putExtra("id", listBeans.get(position).getId());
                        intent.putExtra("url", listBeans.get(position).getWeb());
                        context.startActivity(intent);
                    } else {
                        ((MainActivity) context).goToClassify();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listBeans.size();
            }

            class classifyChildViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.itemIndexClassFiyImage)
                AppCompatImageView itemIndexClassFiyImage;

                @BindView(R.id.itemIndexClassFiyText)
                AppCompatTextView itemIndexClassFiyText;

                public classifyChildViewHolder(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }
        }


    }


    /**
     * Callback for banner-row clicks, given the clicked view and its adapter position.
     */
    public interface onItemClickListener {
        void onItemClick(View v, int pos);
    }
}
