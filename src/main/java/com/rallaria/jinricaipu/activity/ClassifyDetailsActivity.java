package com.rallaria.jinricaipu.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.ClassifyDetailsAdapter;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.entity.CircleQueryListEntity;
import com.rallaria.jinricaipu.entity.PublishListEntity;
import com.rallaria.jinricaipu.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 菜谱详情
 * @Package com.rallaria.jinricaipu.activity
 */

public class ClassifyDetailsActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.collect)
    AppCompatTextView collect;
    @BindView(R.id.detailsImage)
    AppCompatImageView detailsImage;
    @BindView(R.id.detailsName)
    AppCompatTextView detailsName;
    @BindView(R.id.detailsTag)
    AppCompatTextView detailsTag;
    @BindView(R.id.detailsPeopleNum)
    AppCompatTextView detailsPeopleNum;
    @BindView(R.id.detailsPrepareTime)
    AppCompatTextView detailsPrepareTime;
    @BindView(R.id.detailsCookingTime)
    AppCompatTextView detailsCookingTime;
    @BindView(R.id.detailsContent)
    AppCompatTextView detailsContent;
    @BindView(R.id.zhuLiaoRecyclerView)
    RecyclerView zhuLiaoRecyclerView;
    @BindView(R.id.fuLiaoRecyclerView)
    RecyclerView fuLiaoRecyclerView;
    @BindView(R.id.stepRecyclerView)
    RecyclerView stepRecyclerView;
    //当前菜谱
    private CircleQueryListEntity.ResultBean.ListBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_details);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        // The intent must carry a Bundle under "bd" with a serializable "data"; without the Bundle
        // this throws, and without "data" initView fails on data.getName().
        data = (CircleQueryListEntity.ResultBean.ListBean) getIntent().getBundleExtra("bd").getSerializable("data");
        // initView runs before the history insert, so a missing recipe fails before any row is
        // written.
        initView();
        //记录浏览历史
        App.getSqLiteDatabase().insert("history", null, getContentValues());
    }

    private void initView() {
        title.setText(data.getName());
        Glide.with(this).load(data.getPic()).into(detailsImage);
        detailsName.setText(data.getName());
        detailsTag.setText(data.getTag());
        detailsPeopleNum.setText(data.getPeoplenum());
        detailsPrepareTime.setText(data.getPreparetime());
        detailsCookingTime.setText(data.getCookingtime());
        // Content is HTML; a null content shows empty text instead of being passed to fromHtml.
        detailsContent.setText(data.getContent() == null ? "" : Html.fromHtml(data.getContent()));

        //主料 type "1"，辅料 type "0"
        List<PublishListEntity.listResultBean> zhuLiao = new ArrayList<>();
        List<PublishListEntity.listResultBean> fuLiao = new ArrayList<>();
        if (data.getMaterial() != null) {
            for (CircleQueryListEntity.ResultBean.ListBean.MaterialBean bean : data.getMaterial()) {
                // Only type "1" counts as main; any other type, null included, goes to the
                // secondary list.
                if ("1".equals(bean.getType())) {
                    // Each list is numbered by its own size: types "1", "0", "1" give main "1",
                    // "2" and secondary "1".
                    zhuLiao.add(new PublishListEntity.listResultBean(bean.getMname(), bean.getAmount(), (zhuLiao.size() + 1) + ""));
                } else {
                    fuLiao.add(new PublishListEntity.listResultBean(bean.getMname(), bean.getAmount(), (fuLiao.size() + 1) + ""));
                }
            }
        }
        //步骤：内容和图片
        List<PublishListEntity.listResultBean> step = new ArrayList<>();
        if (data.getProcess() != null) {
            for (CircleQueryListEntity.ResultBean.ListBean.ProcessBean bean : data.getProcess()) {
                // Steps keep their given order and are numbered from "1"; the text goes in the
                // first slot and the step image in the second.
                step.add(new PublishListEntity.listResultBean(bean.getPcontent(), bean.getPic(), (step.size() + 1) + ""));
            }
        }
        // The third argument is 1, 2 or 3, one per list, so each adapter knows which list it
        // holds.
        setList(zhuLiaoRecyclerView, new ClassifyDetailsAdapter(this, zhuLiao, 1));
        setList(fuLiaoRecyclerView, new ClassifyDetailsAdapter(this, fuLiao, 2));
        setList(stepRecyclerView, new ClassifyDetailsAdapter(this, step, 3));
    }

    private void setList(RecyclerView recyclerView, ClassifyDetailsAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //由外层的滚动视图滚动
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    //表 history 和 collection 的一行
    private ContentValues getContentValues() {
        Gson gson = new Gson();
        ContentValues values = new ContentValues();
        // The recipe id is the row key, and the same id is used by the collected check below.
        values.put("_id", data.getId());
        values.put("classid", data.getClassid());
        values.put("name", data.getName());
        values.put("peoplenum", data.getPeoplenum());
        values.put("preparetime", data.getPreparetime());
        values.put("cookingtime", data.getCookingtime());
        values.put("content", data.getContent());
        values.put("pic", data.getPic());
        values.put("tag", data.getTag());
        // Gson writes the lists as JSON strings; a null list is stored as the text "null".
        values.put("material", gson.toJson(data.getMaterial()));
        values.put("process", gson.toJson(data.getProcess()));
        // Time of this write in milliseconds since the epoch.
        values.put("time", System.currentTimeMillis());
        return values;
    }

    //收藏：同一菜谱只收藏一次
    private void collect() {
        // Only the id column is read; the count alone decides whether the recipe is already
        // collected.
        Cursor cursor = App.getSqLiteDatabase().query("collection", new String[]{"_id"}, "_id=?",
                new String[]{String.valueOf(data.getId())}, null, null, null);
        boolean collected = cursor.getCount() > 0;
        // The cursor is closed before the insert so it is not left open on either path.
        cursor.close();
        // A recipe already in the table is not written again, so repeated taps add no rows.
        if (collected) {
            showToast("已经收藏过了");
            return;
        }
        App.getSqLiteDatabase().insert("collection", null, getContentValues());
        showToast("收藏成功");
    }

    @OnClick({R.id.back, R.id.collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.collect:
                collect();
                break;
        }
    }
}
