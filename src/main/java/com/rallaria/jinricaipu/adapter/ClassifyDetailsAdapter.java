/*
 * Fills a RecyclerView with PublishListEntity.listResultBean entries, laid out in one of three
 * ways chosen once by the type passed to the constructor. Types 1 and 2 show each entry's name and
 * consumption as two text lines; any other type treats the name as HTML step text and the
 * consumption as an image source loaded with Glide, and numbers each row. Every row in one adapter
 * uses the same holder class, because the choice reads the fixed type field rather than viewType.
 */
package com.rallaria.jinricaipu.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.entity.PublishListEntity;

import java.util.List;

public class ClassifyDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PublishListEntity.listResultBean> item;
    /**
     * Layout selector: 1 gives ViewHolder, 2 gives AuxiliaryViewHolder, any other value gives
     * StepViewHolder.
     */
    private int type = 0;

    public ClassifyDetailsAdapter(Context context, List<PublishListEntity.listResultBean> item, int type) {
        this.context = context;
        this.item = item;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so with type 2 every row becomes an AuxiliaryViewHolder.
        switch (type) {
            case 1:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_details_zhuliao, parent, false));
            case 2:
                // Types 1 and 2 inflate the same layout and bind the same two fields; only the
                // holder class differs.
                return new AuxiliaryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_details_zhuliao, parent, false));
        }
        // Fallback for every type other than 1 and 2, including the default 0.
        return new StepViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_details_step, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bind branch follows the holder's class, which follows type, so exactly one branch
        // runs for any given adapter.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.name.setText(item.get(position).getName());
            viewHolder.yongLiang.setText(item.get(position).getConsumption());
        } else if (holder instanceof AuxiliaryViewHolder) {
            AuxiliaryViewHolder auxiliaryHolder = (AuxiliaryViewHolder) holder;
            auxiliaryHolder.name.setText(item.get(position).getName());
            auxiliaryHolder.yongLiang.setText(item.get(position).getConsumption());
        } else if (holder instanceof StepViewHolder) {
            StepViewHolder stepHolder = (StepViewHolder) holder;
            // The name is parsed as HTML before display, so markup in it is rendered rather than
            // shown as text.
            stepHolder.itemPublishStepContent.setText(Html.fromHtml(item.get(position).getName()));
            // Numbers are 1-based: position 0 shows "1、", position 4 shows "5、".
            stepHolder.itemPublishStepNumber.setText((position + 1) + "、");
            // Here the consumption value is used as the image source for Glide, not as text.
            Glide.with(context).
                    load(item.get(position).getConsumption()).
                    into(stepHolder.itemPublishStepImage);
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry, with no header or footer rows.
        return item.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        AppCompatTextView name;
        @BindView(R.id.yongLiang)
        AppCompatTextView yongLiang;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; the layout must contain both ids or
            // construction throws.
            ButterKnife.bind(this, itemView);
        }
    }

    class AuxiliaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        AppCompatTextView name;
        @BindView(R.id.yongLiang)
        AppCompatTextView yongLiang;

        public AuxiliaryViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds name and yongLiang the same way as ViewHolder.
            ButterKnife.bind(this, itemView);


        }
    }

    class StepViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemPublishStepNumber)
        AppCompatTextView itemPublishStepNumber;
        @BindView(R.id.itemPublishStepContent)
        AppCompatTextView itemPublishStepContent;
        @BindView(R.id.itemPublishStepImage)
        AppCompatImageView itemPublishStepImage;

        public StepViewHolder(@NonNull View itemView) {
            super(itemView);
            // Needs the step layout's number, content and image ids to be present.
            ButterKnife.bind(this, itemView);
        }
    }
}
