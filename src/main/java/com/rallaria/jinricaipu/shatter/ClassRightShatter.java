/*
 * Shows the sub-items of one category on the right side of the classify screen. The parent passes
 * a position through an Intent before the shatter is added. setViews then finds the
 * ClassifyShatter by its tag and reads that position's list from its public resultBeans to fill a
 * vertical list.
 */
package com.rallaria.jinricaipu.shatter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.ClassRightAdapter;
import com.rallaria.jinricaipu.base.BaseShatter;
import com.rallaria.jinricaipu.entity.ClassLeftEntity;

import java.util.List;

public class ClassRightShatter extends BaseShatter {
    @BindView(R.id.classRightList)
    RecyclerView classRightList;

    private int position;
    private List<ClassLeftEntity.ResultBean.ListBean> list = null;

    public void setData(Intent intent) {
        // Defaults to 0 if the extra is absent. It must be called before setViews, which reads
        // position.
        this.position = intent.getIntExtra("position", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shatter_classify_right;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void setViews() {

        // Relies on the parent being registered under the tag "ClassifyShatter"; if it is not
        // found, the list gets no adapter.
        ClassifyShatter classifyShatter = (ClassifyShatter) getShatterManager().findShatterByTag("ClassifyShatter");

        if (classifyShatter != null && !classifyShatter.resultBeans.isEmpty()) {
            classRightList.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
            );
            // An empty sub-list leaves the list without an adapter rather than showing an empty
            // one.
            if (classifyShatter.resultBeans.get(position) != null && !classifyShatter.resultBeans.get(position).getList().isEmpty()) {
                list = classifyShatter.resultBeans.get(position).getList();
                ClassRightAdapter classRightAdapter = new ClassRightAdapter(getActivity(), list);
                classRightList.setAdapter(classRightAdapter);
            }
        }
    }
}
