/*
 * Shows a list of options passed in the "array" extra and lets the user tick several, then returns
 * the ticked ones. Each checkbox tap flips the item's select flag in the shared items list and
 * refreshes the adapter. The finish button collects flagged items into selectedItems and returns
 * them with cateId under result code 1, while back closes without setting a result.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.inforelease.ItemOptions;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.infoRelease.adapter.InfoSelectMutiAdapter;

import java.util.ArrayList;

/**
 * 信息多选标签选择Activity
 *
 */
public class InfoSelectMuti extends AppBaseAct implements View.OnClickListener {

    private RelativeLayout topMenuLayout;//头部布局
    private Button backButton; //返回按钮
    private TextView titleView;//标题textview
    private TextView finishView;//完成按钮
    private PullDownListView listView;//标签列表数据视图
    private LoadDataProgress loadProgress;//加载进度条
    /**
     * Shared with the adapter; toggles change these objects in place, and the finish button reads
     * the flags from them.
     */
    private ArrayList<ItemOptions> items;//标签列表数据
    private InfoSelectMutiAdapter itemAdapter;//标签列表适配器
    private String cateId;//标签分类ID
    /**
     * Read from the extra key "shwoPic" and handed to the adapter.
     */
    private String showPic;
    private String title;
    /**
     * Filled only when the finish button is pressed, then returned as "tagList".
     */
    private ArrayList<ItemOptions> selectedItems = new ArrayList<>();//选中的标签信息

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_subcategory_list);

        showPic = getIntent().getStringExtra("shwoPic");
        title = getIntent().getStringExtra("title");

        initViews();
        // Must run after initViews, since it uses topMenuLayout and backButton bound there.
        setTopMenuViewColor();
    }


    @Override
    public void setTopMenuViewColor() {
        //顶部导航栏 字体
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        //顶部导航栏 图片
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);

    }

    /**
     * 初始化控件
     */
    private void initViews() {
        backButton = (Button) findViewById(R.id.info_subcategory_list_btn_back);
        titleView = (TextView) findViewById(R.id.info_subcategory_list_menu_title);
        topMenuLayout = (RelativeLayout) findViewById(R.id.info_subcategory_list_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        listView = (PullDownListView) findViewById(R.id.info_subcategory_list_listview);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        finishView = (TextView) findViewById(R.id.info_subcategory_list_btn_finish);
        finishView.setVisibility(View.VISIBLE);


        // Unchecked cast of the serialized extra; a missing extra gives null, which the adapter
        // and finish loop then receive.
        items = (ArrayList<ItemOptions>) getIntent().getSerializableExtra("array");
        cateId = getIntent().getStringExtra("cateId");

        itemAdapter = new InfoSelectMutiAdapter(this, items, showPic);
        listView.setAdapter(itemAdapter);
        loadProgress.hidden();


        finishView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Falls back to a fixed title when the intent carries none.
        if (title == null) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }

        itemAdapter.setClickListenner(new InfoSelectMutiAdapter.InfoCheckBoxClickListenner() {
            @Override
            public void onCheckBoxClick(ImageView imageView, int position) {
                // Flips one flag at the tapped position; several items can be selected at once.
                items.get(position).setSelect(!items.get(position).isSelect());
                itemAdapter.notifyDataSetChanged();
            }
        });
        listView.onFootNodata(0, 0);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.info_subcategory_list_btn_back://返回
                finish();
                break;
            case R.id.info_subcategory_list_btn_finish://完成
                // Keeps list order, so the result lists selected tags in the same order as shown.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelect()) {
                        selectedItems.add(items.get(i));
                    }
                }

                Intent intent = new Intent();
                intent.putExtra("tagList", selectedItems);
                intent.putExtra("cateId", cateId);
                // Result code 1, not RESULT_OK.
                setResult(1, intent);
                finish();
                break;
            default:
                break;
        }
    }


}
