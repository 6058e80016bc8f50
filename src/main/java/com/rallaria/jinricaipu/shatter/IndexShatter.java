/*
 * Shows the home tab: a strip as tall as the status bar, a greeting chosen by weekday and time of
 * day, and a vertical list fed by one result that Gson parses from the "indexList" asset. The base
 * class takes the layout from getLayoutResId and calls bindViews before setViews, because setViews
 * uses the views that ButterKnife binds. Scrolling to load more refreshes one adapter position. A
 * double tap on the click area, or a tap on the floating button, scrolls the list back to the top.
 */
package com.rallaria.jinricaipu.shatter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.IndexShatterFooterAdapter;
import com.rallaria.jinricaipu.base.BaseShatter;
import com.rallaria.jinricaipu.entity.IndexEntity;
import com.rallaria.jinricaipu.interfaces.onLoadMoreListener;
import com.rallaria.jinricaipu.util.AssetsUtils;
import com.rallaria.jinricaipu.util.WeekUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IndexShatter extends BaseShatter implements IndexShatterFooterAdapter.onItemClickListener {

    /**
     * 控件
     */
    @BindView(R.id.mDecorView)
    View mDecorView;
    @BindView(R.id.greetings)
    TextView greetings;
    @BindView(R.id.indexRecyclerView)
    RecyclerView indexRecyclerView;

    /**
     * 主页面数据
     */
    private IndexEntity indexEntity;
    /**
     * Backing list given to the adapter; setViews puts exactly one entry in it, the parsed result.
     */
    private List<IndexEntity.ResultBean> item;
    private IndexShatterFooterAdapter indexShatterFooterAdapter;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;
    private ObjectAnimator objectAnimator = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.shatter_index;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void setViews() {

        // Reuses the existing layout params and sets full width with a height equal to the status
        // bar, so the strip covers that band in the index colour.
        ViewGroup.LayoutParams layoutParams = mDecorView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = App.getStatuBarHeight();
        mDecorView.setLayoutParams(layoutParams);
        mDecorView.setBackgroundColor(getActivity().getResources().getColor(R.color.indexTitle));

        setGreetings();

        indexRecyclerView.setFocusable(false);
        // Tells RecyclerView that adapter changes never change the list's own size, so item
        // updates skip re-measuring the list itself.
        indexRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        indexRecyclerView.setLayoutManager(linearLayoutManager);
        indexRecyclerView.setFocusableInTouchMode(false);

        item = new ArrayList<>();

        String json = AssetsUtils.getString("indexList", getActivity());
        indexEntity = new Gson().fromJson(json, IndexEntity.class);
        item.add(indexEntity.getResult());
        indexShatterFooterAdapter = new IndexShatterFooterAdapter(getActivity(), item, this);
        indexRecyclerView.setAdapter(indexShatterFooterAdapter);
        indexRecyclerView.addOnScrollListener(new onLoadMoreListener() {
            @Override
            protected void onLoading(int countItem, int lastItem) {
                // Updates adapter position 4 through setEmpty, then notifies only that position
                // with a non-null payload, so RecyclerView can pass the payload to the adapter's
                // bind method for a partial update instead of rebinding every row.
                indexShatterFooterAdapter.setEmpty(4);
                indexShatterFooterAdapter.notifyItemChanged(4, "payload");
            }

            @Override
            protected void onFlbState(boolean isShow) {

            }
        });
    }

    /**
     * 问候语
     */
    private void setGreetings() {
        // The random index must stay below each array's length: the one-entry weekend arrays use
        // nextInt(1), which always returns 0, and the two-entry weekday arrays use nextInt(2).
        String[] weekendMealTime = {"今天休息，不用上班了，做一顿好吃的犒劳一下自己吧!"};
        String[] weekendOtherTime = {"来的有点晚哦！虽然今天休息，但是肚子可不能饿着呢！"};
        String[] weekdayMealTime = {"忙碌的一天，准备吃点什么呢？快来看看吧...", "工作辛苦了，做顿美食享受一下啦！"};
        String[] weekdayOtherTime = {"来的有点晚，很忙吧，您工作辛苦了！", "工作在忙，也要记得按时吃饭哦!"};
        // Compares the Chinese weekday name from WeekUtils with Saturday and Sunday; any other
        // name takes the weekday branch.
        if (WeekUtils.getWeekDay().equals("星期六") || WeekUtils.getWeekDay().equals("星期日")) {
            try {
                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                // Meal time is any of three windows, 6:30–8:30, 11:30–13:00 and 18:30–20:00, each
                // checked by WeekUtils.isEffectiveDate; outside all three the other-time text is
                // used.
                if (WeekUtils.isEffectiveDate(df.parse("6:30:00"), df.parse("8:30:00")) ||
                        WeekUtils.isEffectiveDate(df.parse("11:30:00"), df.parse("13:00:00")) ||
                        WeekUtils.isEffectiveDate(df.parse("18:30:00"), df.parse("20:00:00"))) {
                    int index = new Random().nextInt(1);
                    greetings.setText(weekendMealTime[index]);
                } else {
                    int index = new Random().nextInt(1);
                    greetings.setText(weekendOtherTime[index]);
                }
            } catch (ParseException e) {
                // On a parse failure the greeting keeps its text from the layout.
                e.printStackTrace();
            }

        } else {
            try {
                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                if (WeekUtils.isEffectiveDate(df.parse("6:30:00"), df.parse("8:30:00")) ||
                        WeekUtils.isEffectiveDate(df.parse("11:30:00"), df.parse("13:00:00")) ||
                        WeekUtils.isEffectiveDate(df.parse("18:30:00"), df.parse("20:00:00"))) {
                    int index = new Random().nextInt(2);
                    greetings.setText(weekdayMealTime[index]);
                } else {
                    int index = new Random().nextInt(2);
                    greetings.setText(weekdayOtherTime[index]);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Time of the tap that opened the current double-tap window; 0 means no tap yet.
     */
    private long clickTime = 0;

    @Override
    protected void onSelfDestroy() {
        // Stops any running animation before the base class tears the shatter down.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        super.onSelfDestroy();
    }

    @OnClick({R.id.click, R.id.floatingActionButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click:
                // A tap more than 2000 ms after the recorded one only records the time, and a tap
                // within 2000 ms scrolls to the top. Example: with clickTime at 10000, a tap at
                // 11500 gives 1500, so the list scrolls. The time is not reset after a scroll, so
                // a further tap before 12000 scrolls again.
                if (System.currentTimeMillis() - clickTime > 2000) {
                    clickTime = System.currentTimeMillis();
                } else {
                    indexRecyclerView.smoothScrollToPosition(0);
                }
                break;
            case R.id.floatingActionButton:
                indexRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

}
