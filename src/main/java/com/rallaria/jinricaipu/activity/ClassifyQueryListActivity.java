/*
 * Shows a paged list of entries for one type, filled either from the server or from a local SQLite
 * table, chosen by the "activityName" extra. initView reads the intent extras and sets up the
 * list, pull-to-refresh and scroll-to-top button, then calls getData for the first page. Later
 * pages come from the scroll listener, which moves start to the current list size and calls
 * getData again. A null activityName makes getData ask Subscriber for num entries from start;
 * "history" or "collection" makes it read the same window from the table of that name through
 * initData. listBean, start and totalSize are shared by all these paths, and in the table modes
 * the menu text toggles a delete mode whose removals go through delete.
 */
package com.rallaria.jinricaipu.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.ClassifyQueryListAdapter;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.defines.Defines;
import com.rallaria.jinricaipu.entity.CircleQueryListEntity;
import com.rallaria.jinricaipu.interfaces.onLoadMoreListener;
import com.rallaria.jinricaipu.netutils.OnSuccessAndFaultListener;
import com.rallaria.jinricaipu.netutils.OnSuccessAndFaultSub;
import com.rallaria.jinricaipu.netutils.Subscriber;
import com.rallaria.jinricaipu.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 类型查询表
 * @Package com.rallaria.jinricaipu.activity
 */

public class ClassifyQueryListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Scrolls the list back to the top; it is hidden whenever a load leaves the list empty.
     */
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Serves as the delete-mode toggle in the table modes; in network mode getData makes it
     * unclickable.
     */
    @BindView(R.id.menuText)
    AppCompatTextView menuText;
    //请求数据的条数
    private int num = 20;
    //当前起始位置
    private int start = 0;
    //服务端返回的总数大小
    private int totalSize = 0;
    //查询类别list
    private List<CircleQueryListEntity.ResultBean.ListBean> listBean = null;
    //上一页面
    private String activityName = "";
    //类型id
    private int classid;
    //数据库表名
    private String tabname = "history";
    //在删除数据库数据时有使用
    public boolean deleteMode = false;
    //删除数据库数据时有使用
    private Snackbar snackbar = null;
    /**
     * Built over listBean in initView; each change to listBean below is followed by a notify call
     * on this adapter.
     */
    private ClassifyQueryListAdapter classifyQueryListAdapter;

    /**
     * Order matters: the layout must be set before ButterKnife.bind looks up the annotated views,
     * and bind must run before initView touches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_query_list);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The "id" extra defaults to 0 when absent, and a missing "activityName" extra leaves it null,
     * which selects network mode in getData.
     */
    private void initView() {
        title.setText(getIntent().getStringExtra("title"));
        classid = getIntent().getIntExtra("id", 0);
        activityName = getIntent().getStringExtra("activityName");
        // listBean is created before the adapter because the adapter is built over it and every
        // load path appends to it.
        listBean = new ArrayList<>();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        classifyQueryListAdapter = new ClassifyQueryListAdapter(listBean, this);
        recyclerView.setAdapter(classifyQueryListAdapter);
        //上拉加载更多
        recyclerView.addOnScrollListener(new onLoadMoreListener() {
            @Override
            protected void onLoading(int countItem, int lastItem) {
                // More pages remain while the list is shorter than totalSize. With num 20 and
                // totalSize 45: after the first load 20 < 45, so start becomes 20 and entries
                // 20–39 are fetched, then start 40 brings the last 5; at 45 the else branch marks
                // the footer as having nothing more.
                if (listBean.size() < totalSize) {
                    //只有在加载到底部停止，才进行分页加载
                    start = listBean.size();
                    getData();
                    classifyQueryListAdapter.setEmpty(Defines.FooterState.LOADING);
                    // The notified position is the one just past the last data item, and the
                    // payload asks for a partial rebind of that row only.
                    classifyQueryListAdapter.notifyItemChanged(listBean.size(), "payload");
                } else {
                    classifyQueryListAdapter.setEmpty(Defines.FooterState.NOLOADING);
                    classifyQueryListAdapter.notifyItemChanged(listBean.size(), "payload");
                }
            }

            @Override
            protected void onFlbState(boolean dragToBottom) {
            }
        });
        // The spinner cycles through these colours while it turns.
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_dark,
                android.R.color.holo_purple,
                android.R.color.darker_gray);
        swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.colorPrimary);
        // The spinner scales in as it appears and travels to 250 pixels from the top.
        swipeRefresh.setProgressViewEndTarget(true, 250);
        swipeRefresh.setOnRefreshListener(this);

        // When the first visible row is already row 0 a snackbar says so; the scroll to 0 runs
        // either way.
        fab.setOnClickListener(view -> {
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                Snackbar.make(coordinatorLayout, "已经在顶部了", Snackbar.LENGTH_SHORT).show();
            }
            recyclerView.scrollToPosition(0);
        });

        // Loads the first page, with start still at 0.
        getData();
    }

    @Override
    public void onRefresh() {
        // A refresh starts over from offset 0 with an emptied list, so the next load replaces the
        // old data; the list shows the emptying at once.
        start = 0;
        listBean.clear();
        classifyQueryListAdapter.notifyDataSetChanged();
        getData();
        // The spinner is stopped right after the request is issued, without waiting for a network
        // reply.
        swipeRefresh.setRefreshing(false);
    }


    /**
     * Picks the source from activityName: null means the server, "history" or "collection" means
     * the table of that name, and any other value loads nothing.
     */
    private void getData() {
        if (activityName == null) {
            // Clearing clickable after binding means taps on the menu text are ignored, so delete
            // mode cannot be entered in network mode.
            menuText.setClickable(false);
            // Asks for num entries of type classid starting at offset start; the listener receives
            // the parsed reply or an error message.
            Subscriber.getClassifyQueryList(classid, num, start, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(Object object) {
                    if (object != null) {
                        CircleQueryListEntity circleQueryListEntity = (CircleQueryListEntity) object;
                        if (circleQueryListEntity == null) {
                            return;
                        }
                        // A non-zero status or a missing result is dropped without touching the
                        // list or the footer.
                        if (circleQueryListEntity.getStatus() != 0) {
                            return;
                        }
                        if (circleQueryListEntity.getResult() == null) {
                            return;
                        }
                        //总数大小
                        totalSize = circleQueryListEntity.getResult().getTotal();
                        // totalSize is refreshed from every page, so the scroll listener compares
                        // against the latest total the server reports.
                        if (!circleQueryListEntity.getResult().getList().isEmpty()) {
                            listBean.addAll(circleQueryListEntity.getResult().getList());
                        }
                        // An empty answer to the first page leaves the list empty.
                        if (listBean.size() == 0) {
                            fab.hide();
                            classifyQueryListAdapter.setEmpty(Defines.FooterState.EMPTY);
                        }
                        classifyQueryListAdapter.notifyDataSetChanged();
                    }
                }

                // Shows the error and takes the footer out of its loading state.
                @Override
                public void onFail(String msg) {
                    showToast(msg);
                    classifyQueryListAdapter.setEmpty(Defines.FooterState.NOLOADING);
                    classifyQueryListAdapter.notifyItemChanged(listBean.size(), "payload");
                }
            }));
            // Without this return, activityName.equals below would throw on the null name.
            return;
        }
        // Reads the next window from the history table synchronously, then sets the footer: EMPTY
        // with the button hidden when nothing is stored, NOLOADING once all rows are shown (15
        // stored rows with num 20 give 15 >= 15).
        if (activityName.equals("history")) {
            menuText.setText("删除");
            // tabname must be set before initData, which builds both of its queries from it.
            tabname = "history";
            initData();
            if (listBean.size() == 0) {
                classifyQueryListAdapter.setEmpty(Defines.FooterState.EMPTY);
                fab.hide();
            } else if (listBean.size() >= totalSize) {
                classifyQueryListAdapter.setEmpty(Defines.FooterState.NOLOADING);
            }
            classifyQueryListAdapter.notifyDataSetChanged();
        } else if (activityName.equals("collection")) {
            menuText.setText("删除");
            tabname = "collection";
            initData();
            if (listBean.size() == 0) {
                classifyQueryListAdapter.setEmpty(Defines.FooterState.EMPTY);
                fab.hide();
            } else if (listBean.size() >= totalSize) {
                classifyQueryListAdapter.setEmpty(Defines.FooterState.NOLOADING);
            }
            classifyQueryListAdapter.notifyDataSetChanged();
        }
    }

    //加载数据库数据
    private void initData() {
        // Counting distinct _id matches the grouping by _id in the page query, so totalSize and
        // the paged rows count entries the same way.
        String sql_count = "select count(distinct " + "_id" + ") from " + tabname;
        Cursor cursor_count = App.getSqLiteDatabase().rawQuery(sql_count, null);
        // A count query without grouping returns exactly one row, so moveToFirst lands on it.
        cursor_count.moveToFirst();
        totalSize = cursor_count.getInt(0);
        cursor_count.close();
        // Arguments: distinct rows, all columns, no filter, grouped by _id, newest time first, and
        // a limit string "offset,count"; with start 20 and num 20 it is "20,20", which skips 20
        // rows and returns up to the next 20.
        Cursor cursor = App.getSqLiteDatabase().query(true, this.tabname, null, null, null, "_id", null, "time desc", start + "," + num);
        // The material and process columns hold JSON text; Gson turns each into a list using the
        // element type captured by the TypeToken subclass.
        Gson gson = new Gson();
        // Rows are appended, so each call extends listBean rather than replacing it; onRefresh
        // clears it first.
        while (cursor.moveToNext()) {
            listBean.add(new CircleQueryListEntity.ResultBean.ListBean(cursor.getInt(cursor.getColumnIndex("_id")),
                    cursor.getInt(cursor.getColumnIndex("classid")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("peoplenum")),
                    cursor.getString(cursor.getColumnIndex("preparetime")),
                    cursor.getString(cursor.getColumnIndex("cookingtime")),
                    cursor.getString(cursor.getColumnIndex("content")),
                    cursor.getString(cursor.getColumnIndex("pic")),
                    cursor.getString(cursor.getColumnIndex("tag")),
                    gson.fromJson(cursor.getString(cursor.getColumnIndex("material")), new TypeToken<List<CircleQueryListEntity.ResultBean.ListBean.MaterialBean>>() {
                    }.getType()),
                    gson.fromJson(cursor.getString(cursor.getColumnIndex("process")), new TypeToken<List<CircleQueryListEntity.ResultBean.ListBean.ProcessBean>>() {
                    }.getType())));
        }
        cursor.close();
        App.getSqLiteDatabase().close();
    }

    //删除数据库数据，-1代表删除所有数据
    public void delete(int id) {
        // -1 removes every row without recounting, so totalSize keeps the count from before; any
        // other id removes that one row and then recounts.
        if (id == -1) {
            App.getSqLiteDatabase().delete(tabname, null, null);
        } else {
            App.getSqLiteDatabase().delete(tabname, "_id=?", new String[]{String.valueOf(id)});
            String sql_count = "select count(distinct " + "_id" + ") from " + tabname;
            Cursor cursor_count = App.getSqLiteDatabase().rawQuery(sql_count, null);
            cursor_count.moveToFirst();
            totalSize = cursor_count.getInt(0);
            cursor_count.close();
            // Once the last row is gone and delete mode has been opened, the snackbar is dismissed
            // and the screen closes.
            if (totalSize == 0 && snackbar != null) {
                snackbar.dismiss();
                finish();
            }
        }
    }

    @OnClick({R.id.back, R.id.menuText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menuText:
                // Delete mode is refused while totalSize is 0.
                if (totalSize == 0) {
                    showToast("暂无可删除数据");
                    return;
                }
                // The snackbar is built on the first entry into delete mode and reused for later
                // toggles; its action removes every row.
                if (snackbar == null) {
                    snackbar = Snackbar.make(coordinatorLayout, "点击图片进行删除", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("删除全部", v -> {
                        //删除全部
                        delete(-1);
                        // totalSize still holds the count from before the deletion here, because
                        // delete(-1) does not recount: 12 stored rows give "删除12条数据".
                        showToast("删除" + totalSize + "条数据");
                        snackbar.dismiss();
                        finish();
                    });
                }

                // deleteMode switches delete mode on and off. The adapter is redrawn so its items
                // can reflect the current mode.
                if (!deleteMode) {
                    deleteMode = true;
                    menuText.setText("删除完成  ");
                    classifyQueryListAdapter.notifyDataSetChanged();
                    snackbar.show();
                } else {
                    deleteMode = false;
                    menuText.setText("删除");
                    classifyQueryListAdapter.notifyDataSetChanged();
                    snackbar.dismiss();
                }
                break;
        }
    }

    /**
     * Drops the snackbar reference before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (snackbar != null) {
            snackbar = null;
        }
        super.onDestroy();
    }
}
