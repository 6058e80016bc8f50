package com.rallaria.jinricaipu.activity;

/**
 * @Description: 首页分类"更多"：与类型查询表同一界面，按 "title" 和 "id" 查询该类别
 * @Package com.rallaria.jinricaipu.activity
 */

public class IndexMoreClassifyActivity extends ClassifyQueryListActivity {
}
