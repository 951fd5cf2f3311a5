/*
 * Lets the user pick one option of a category from a pull-down list and returns it to the calling
 * activity. The options, category ID and title come from the starting Intent's extras. Nothing is
 * fetched, so the loading widget is hidden at once. A tap builds a new ItemOptions holding the
 * category ID and the tapped option's data, sets it as result code 1 under tempVo, and finishes.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.ItemOptions;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.infoRelease.adapter.InfoCategorySelectorAdapter;

import java.util.ArrayList;

/**
 * 分类列表
 */
public class InfoCategorySelect extends AppBaseAct {
    private RelativeLayout topMenuLayout;
    private Button backButton; // 返回
    private TextView titleView; // 标题
    private PullDownListView listView; // 容器

    private LoadDataProgress loadDataProgress;
    private InfoCategorySelectorAdapter adapter;
    private ArrayList<ItemOptions> options; // 选项
    private String cateId; // 分类ID
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_subcategory_list);
        initViews();
        setTopMenuViewColor();

    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        backButton = (Button) findViewById(R.id.info_subcategory_list_btn_back);
        titleView = (TextView) findViewById(R.id.info_subcategory_list_menu_title);
        topMenuLayout = (RelativeLayout) findViewById(R.id.info_subcategory_list_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        listView = (PullDownListView) findViewById(R.id.info_subcategory_list_listview);
        loadDataProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        // options is both the adapter's data and the list read on taps, so the caller must supply
        // the array extra; title is optional and only replaces the header text when present.
        options = (ArrayList<ItemOptions>) getIntent().getSerializableExtra("array");
        cateId = getIntent().getStringExtra("cateId");
        title = getIntent().getStringExtra("title");
        if (title != null)
            titleView.setText(title);
        adapter = new InfoCategorySelectorAdapter(this, options);
        listView.setAdapter(adapter);
        loadDataProgress.hidden();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // A new object is built rather than returning the listed one, so only the fields
                // set below reach the caller; tapping the first data row gives position 1, which
                // reads options index 0.
                ItemOptions itemOptions = new ItemOptions();
                itemOptions.setCateId(cateId);
                // 列表带有下拉头，位置需减一
                itemOptions.setId(options.get(position - 1).getId());
                itemOptions.setContent(options.get(position - 1).getContent());
                // The picture URL is copied only when StringUtil.isNotNull accepts it; otherwise
                // the result keeps that field's default.
                if (StringUtil.isNotNull(options.get(position - 1).getPicUrl()))
                    itemOptions.setPicUrl(options.get(position - 1).getPicUrl());
                intent.putExtra("tempVo", itemOptions);
                // The caller reads the choice in onActivityResult with result code 1; the back
                // button finishes without setting a result.
                setResult(1, intent);
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listView.onFootNodata(0, 0);
    }
}
