/*
 * Two-pane classify screen: a left list of categories read from the "classleft" asset, and a right
 * frame holding one ClassRightShatter for each category picked. setViews parses the asset and,
 * after 500 ms, shows category 0 and attaches the left adapter. Tapping a left row calls setData
 * with that row's position. setData builds a right pane the first time a position is picked and
 * afterwards only toggles visibility, so each category's pane is built once and kept. resultBeans
 * is public because the right panes read it back from this shatter.
 */
package com.rallaria.jinricaipu.shatter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.activity.SearchActivity;
import com.rallaria.jinricaipu.base.BaseShatter;
import com.rallaria.jinricaipu.entity.ClassLeftEntity;
import com.rallaria.jinricaipu.entity.ShatterEntity;
import com.rallaria.jinricaipu.util.AssetsUtils;
import com.rallaria.jinricaipu.widget.ProgressBarDialog;

import java.util.ArrayList;
import java.util.List;

public class ClassifyShatter extends BaseShatter {
    @BindView(R.id.mDecorView)
    View mDecorView;
    @BindView(R.id.classLeft)
    RecyclerView classLeft;
    @BindView(R.id.classRight)
    FrameLayout classRight;
    @BindView(R.id.circleTitle)
    TextView circleTitle;
    @BindView(R.id.circleSearch)
    AppCompatImageView circleSearch;
    @BindView(R.id.circleTitleLayout)
    RelativeLayout circleTitleLayout;
    /**
     * One entry per category opened so far, each pairing a right shatter with the tag "tag" plus
     * its position; setData scans it to show one pane and hide the rest.
     */
    private List<ShatterEntity> shatterList = new ArrayList<>();
    private Adapter leftAdapter;
    /**
     * Read by ClassRightShatter through the shatter manager; it stays null if the asset gives no
     * result.
     */
    public List<ClassLeftEntity.ResultBean> resultBeans = null;
    /**
     * Shown in setViews and dismissed at the end of each setData call.
     */
    ProgressBarDialog progressBarDialog = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.shatter_classify;
    }


    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void setViews() {
        ViewGroup.LayoutParams layoutParams = mDecorView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = App.getStatuBarHeight();
        mDecorView.setLayoutParams(layoutParams);
        mDecorView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));

        progressBarDialog = new ProgressBarDialog(getActivity(), null);
        // Dismissed by the first setData call, which the delayed task below makes.
        progressBarDialog.show();

        String left = AssetsUtils.getString("classleft", getActivity());
        ClassLeftEntity classLeftEntity = new Gson().fromJson(left, ClassLeftEntity.class);
        classLeft.setLayoutManager(new LinearLayoutManager(getActivity()));

        //加载数据，展示默认的列表选项
        if (classLeftEntity != null && classLeftEntity.getResult() != null) {
            resultBeans = classLeftEntity.getResult();
            //加载适配器
            leftAdapter = new Adapter(getActivity(), resultBeans);
            // The delay keeps the dialog on screen for 500 ms. setData(0) runs before the adapter
            // is attached, so the first category's pane exists when the list appears.
            new Handler().postDelayed(() -> {
                setData(0);
                classLeft.setAdapter(leftAdapter);
                circleTitleLayout.setVisibility(View.VISIBLE);
            }, 500);
            // Set after posting but before the task runs; rows exist only once the adapter is
            // attached, so taps cannot arrive earlier.
            leftAdapter.setOnClick(((view, position) -> {
                setData(position);
            }));

        }
    }

    /**
     * 定义创建右边的fragment的操作
     */

    private void setData(int position) {
        // A single pass over every pane: the match for this position is made visible and all
        // others invisible. For example, with tags tag0 and tag2 and position 2, tag0 is hidden
        // and tag2 is shown.
        boolean isContain = false;
        for (ShatterEntity e : shatterList) {
            if (e.getTag().equals("tag" + position)) {
                e.getShatter().getRootView().setVisibility(View.VISIBLE);
                isContain = true;
            } else {
                e.getShatter().getRootView().setVisibility(View.INVISIBLE);
            }
        }
        // A new position adds its pane to shatterList and to the classRight frame. It is added
        // after the loop, so it is not hidden, and its tag uses the format scanned above, so the
        // next time it is found.
        if (!isContain) {
            ClassRightShatter classRightShatter = new ClassRightShatter();
            Intent intent = new Intent();
            intent.putExtra("position", position);
            //用于传递数据
            classRightShatter.setData(intent);
            shatterList.add(new ShatterEntity(classRightShatter, "tag" + position));
            getShatterManager().add(R.id.classRight, classRightShatter);
        }
        progressBarDialog.dismiss();
    }


    @OnClick(R.id.circleSearch)
    public void onViewClicked() {
        // Same shared-element launch of SearchActivity as the circle screen, keyed by the
        // transition name "circleSearch".
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), circleSearch, "circleSearch");
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent, options.toBundle());
    }

    static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private List<ClassLeftEntity.ResultBean> item;
        private Context context;
        public OnClick onClick = null;
        /**
         * Index of the highlighted row; it starts at 0 to match the category the screen opens on.
         */
        private int selectPosition = 0;

        public void setOnClick(OnClick onClick) {
            this.onClick = onClick;
        }

        public Adapter(Context context, List<ClassLeftEntity.ResultBean> item) {
            this.context = context;
            this.item = item;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_classify_left, viewGroup, false)
            );
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            viewHolder.textView.setText(item.get(i).getName());
            //选中的行设置选中样式，复用的其他行恢复未选中样式
            if (i == selectPosition) {
                viewHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.textView.setTextColor(context.getResources().getColor(R.color.indexTitle));
            } else {
                viewHolder.textView.setBackgroundColor(context.getResources().getColor(android.R.color.black));
                viewHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
            // Taps are ignored until a listener has been set.
            viewHolder.itemView.setOnClickListener(view -> {
                if (onClick != null) {
                    //避免刷新所有的item，适用于只刷新两个
                    notifyItemChanged(selectPosition, i);
                    viewHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    viewHolder.textView.setTextColor(context.getResources().getColor(R.color.indexTitle));
                    onClick.onClick(viewHolder.itemView, i);
                    // Updated last, so the notifyItemChanged above still targets the previous
                    // selection.
                    selectPosition = i;
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // A payload equal to this row's position means no change; any other index means this
            // row lost the selection. For example, with old row 2 and a tap on row 5, row 2 gets
            // payload 5 and turns plain. super then runs the full bind, which styles the row by
            // selectPosition.
            if (!payloads.isEmpty() && Integer.valueOf(payloads.get(0).toString()) != position) {
                holder.textView.setBackgroundColor(context.getResources().getColor(android.R.color.black));
                holder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
            super.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return item.size();
        }

        public interface OnClick {
            void onClick(View view, int position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView textView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.text);
            }
        }

    }
}
