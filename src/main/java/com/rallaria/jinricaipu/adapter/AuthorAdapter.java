/*
 * Lists author rows in a RecyclerView, with a head row above them and a footer row whose look
 * follows a load state. getItemViewType maps each position to a view type, and onCreateViewHolder
 * inflates one layout per type. Binding touches only the footer, passing it the state held in the
 * adapter. setEmpty only stores that state, so the footer shows a new state only after it is
 * rebound.
 */
package com.rallaria.jinricaipu.adapter;

import android.content.Context;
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

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.defines.Defines;

import java.util.List;

public class AuthorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the size of this list is read here, so rows 1 to size hold items and the footer sits at
     * size + 1.
     */
    private List<String> datas;
    private Context context;
    /**
     * Starts as LOADING, so a freshly built footer shows the spinner until setEmpty changes the
     * state.
     */
    private Defines.FooterState state = Defines.FooterState.LOADING;

    public AuthorAdapter(List<String> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    // view types: 3 = head, 5 = footer, 2 = normal item
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 3;
        // With 3 entries the count is 5: position 0 is the head, positions 1 to 3 are items and
        // position 4 is the footer.
        if (position == (datas.size()+1)) return 5;
        return 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType){
            case 3:
                return new HeadViewHodler(LayoutInflater.from(context).inflate(R.layout.item_author_head,viewGroup,false));
            case 2:
                return new ViewHodler(LayoutInflater.from(context).inflate(R.layout.item_author,viewGroup,false));
            case 5:
                return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.include_footer_view,viewGroup,false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base method hands off to the two-argument bind, so a payload bind updates the footer
        // there and again below.
        super.onBindViewHolder(holder, position, payloads);
        if(!payloads.isEmpty()) {
            if(holder instanceof FooterViewHodler) {
                ((FooterViewHodler) holder).setDatas(state);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Head and item rows get no data here, since their holders bind no views.
        if(viewHolder instanceof FooterViewHodler){
            ((FooterViewHodler)viewHolder).setDatas(state);
        }
    }

    @Override
    public int getItemCount() {
        // The head and the footer rows are shown even for an empty list, so the EMPTY footer state
        // can appear.
        return datas.size() + 2;
    }

    static class ViewHodler extends RecyclerView.ViewHolder{
        public ViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    static class HeadViewHodler extends RecyclerView.ViewHolder{

        public HeadViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    static class FooterViewHodler extends RecyclerView.ViewHolder{
        @BindView(R.id.footerLoadingView)
        ContentLoadingProgressBar footerLoadingView;
        @BindView(R.id.footerLoadingText)
        AppCompatTextView footerLoadingText;
        @BindView(R.id.footerLoadingEmpty)
        AppCompatImageView footerLoadingEmpty;

        public FooterViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * INVISIBLE keeps a view's space in the footer while GONE frees it. Only EMPTY sets the
         * text, so the other states keep whatever text the view already holds.
         */
        public void setDatas(Defines.FooterState state) {
            switch (state){
                case LOADING:
                    footerLoadingText.setVisibility(View.INVISIBLE);
                    footerLoadingView.setVisibility(View.VISIBLE);
                    footerLoadingEmpty.setVisibility(View.GONE);
                    break;
                case NOLOADING:
                    footerLoadingText.setVisibility(View.VISIBLE);
                    footerLoadingView.setVisibility(View.INVISIBLE);
                    footerLoadingEmpty.setVisibility(View.GONE);
                    break;
                case EMPTY:
                    footerLoadingEmpty.setVisibility(View.VISIBLE);
                    footerLoadingText.setVisibility(View.VISIBLE);
                    footerLoadingText.setText("    暂无数据");
                    footerLoadingView.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Only records the state. The footer row must be rebound before the change shows, for example
     * by notifying a change at position getItemCount() - 1.
     */
    public void setEmpty(Defines.FooterState state){
        this.state = state;
    }

}
