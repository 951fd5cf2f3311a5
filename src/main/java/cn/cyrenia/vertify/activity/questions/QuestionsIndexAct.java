/*
 * Entry screen of the question feature: loadSetting asks the web service for one settings object,
 * and SettingResultHandler parses it into setting and calls showSetting. showSetting shows the
 * background, the title, the subtitle and a grid of entries. A tap on an entry opens the daily,
 * weekly or special question screen. The answer-record button stays hidden until settings arrive,
 * and a failed or unparsable reply switches to an error view with a retry.
 */
package cn.cyrenia.vertify.activity.questions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.questions.QuestionsIndexItemVo;
import cn.cyrenia.mcd.vo.questions.QuestionsSettingVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.questions.adapter.QuestionsIndexAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: QuestionsIndexAct
 * @Description: 答题功能首页
 */
public class QuestionsIndexAct extends QuestionsBackgroundBaseAct {
    //常用
    private SettingResultHandler resultHandler;

    //布局相关
    @BindView(R.id.iv_background)
    RemoteImageView iv_background;
    @BindView(R.id.ll_top)
    ConstraintLayout ll_top;//头布局
    @BindView(R.id.iv_back)
    ImageView iv_back;//返回按钮
    /**
     * Hidden in initView and made visible only by showSetting, so it cannot be tapped before
     * settings exist.
     */
    @BindView(R.id.tv_answer_record)//答题记录按钮
            TextView tv_answerRecord;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_subTitle;
    @BindView(R.id.gv_item)
    GridView gv_item;
    /**
     * Created on the first showSetting with items; a later reload only hands it the new list.
     */
    private QuestionsIndexAdapter adapter;

    //空数据布局
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;//空数据提示
    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData;

    /**
     * Null until a reply parses; onRecordClick and showSetting both read it.
     */
    private QuestionsSettingVo setting;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions_index);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTopMenuViewColor();
        resultHandler = new SettingResultHandler();
        tv_answerRecord.setVisibility(View.GONE);

        iv_back.setOnClickListener(this::onBackClick);
        tv_answerRecord.setOnClickListener(this::onRecordClick);
        loadSetting();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRecordClick(View view) {
        // The tap is ignored when the user is not logged in or no settings have loaded yet.
        if (getIsLoginInfo() && setting != null) {
            Intent intent = new Intent(mContext, QuestionsAnswerRecordListAct.class);
            intent.putExtra("backgroundUrl", setting.getBackgroundUrl());
            startActivity(intent);
        }
    }

    /**
     * 设置上头部的高度
     */
    @Override
    public void setTopMenuViewColor() {
        ll_top.setPadding(0, statusBarHeight, 0, 0);
        // Same header sizing as the certificate list: the status bar height is added as top
        // padding and to the 44dp height.
        ll_top.getLayoutParams().height = PublicUtil.dip2px(44.0f) + statusBarHeight;
    }

    /**
     * 加载入口设置
     */
    private void loadSetting() {
        // Shown on every load, including retries from the error view.
        loadData.show();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());

        // The tag 1 routes the reply to the only case in SettingResultHandler.
        WebServicePool pool = new WebServicePool(1, resultHandler, "json", map2Json(params), "http://ws.example",
                YYGYContants.QUESTIONS_WS, "getQuestionSetting");
        pool.doRequest(pool);
    }

    /**
     * 展示入口设置
     */
    private void showSetting() {
        tv_answerRecord.setVisibility(View.VISIBLE);

        // Background, title and subtitle are set even when the item list turns out to be empty.
        setActivityBackground(iv_background, setting.getBackgroundUrl());
        tv_title.setText(setting.getTitle());
        tv_subTitle.setText(setting.getSubTitle());

        //如果列表为空
        if (setting.getItem() == null || setting.getItem().size() == 0) {//空布局
            ll_data.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            //刷新列表
            if (adapter == null) {
                adapter = new QuestionsIndexAdapter(mContext, setting.getItem());
                gv_item.setAdapter(adapter);
                gv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The entry is read back from the adapter at the tapped position.
                        QuestionsIndexItemVo itemVo = (QuestionsIndexItemVo) parent.getAdapter().getItem(position);
                        Intent intent = null;
                        // Type 1 opens the daily screen with type and sourceId "0", while 2 and 3
                        // pass the title instead; any other type leaves intent null, so the tap
                        // does nothing.
                        switch (itemVo.getType()) {
                            case 1://日答题跳转日答题活动
                                intent = new Intent(mContext, QuestionsAnswerIndexAct.class);
                                intent.putExtra("type", itemVo.getType());
                                intent.putExtra("sourceId", "0");
                                intent.putExtra("backgroundUrl", itemVo.getBackgroundUrl());
                                break;
                            case 2://周答题跳转周列表
                                intent = new Intent(mContext, QuestionsWeekListAct.class);
                                intent.putExtra("title", itemVo.getTitle());
                                intent.putExtra("backgroundUrl", itemVo.getBackgroundUrl());
                                break;
                            case 3://专项答题跳转专项答题列表
                                intent = new Intent(mContext, QuestionsSpecialListAct.class);
                                intent.putExtra("title", itemVo.getTitle());
                                intent.putExtra("backgroundUrl", itemVo.getBackgroundUrl());
                                break;
                        }

                        if (intent == null) {
                            return;
                        }

                        startActivity(intent);
                    }
                });
            } else {
                // On a reload the existing adapter is given the new list before it redraws.
                adapter.setItemList(setting.getItem());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Created on the main thread in initView, so results are handled on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    class SettingResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle;
            String result;
            switch (msg.what) {
                case 1:
                    bundle = msg.getData();
                    result = bundle.getString("soresult");
                    // A failed request shows the error view, whose retry calls loadSetting again.
                    if (!PublicUtil.checkResult(result, "")) {
                        //加载数据失败
                        loadData.showError();
                        loadData.setInterfaceRef(() -> {
                            loadSetting();
                        });
                        break;
                    }

                    // A reply that passes the check but parses to null is treated like a failed
                    // request.
                    setting = JsonParserUtil.parseJson2Vo(result, QuestionsSettingVo.class);
                    if (setting == null) {
                        //加载数据失败
                        loadData.showError();
                        loadData.setInterfaceRef(() -> {
                            loadSetting();
                        });
                        break;
                    }

                    loadData.hidden();
                    showSetting();
                    break;
            }
        }
    }
}
