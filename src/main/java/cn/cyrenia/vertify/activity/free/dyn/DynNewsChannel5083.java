/*
 * Shows a row of news channel tabs over a ViewPager, with the channel list fetched from a web
 * service. The host calls initData, which shows the loading widget, reports load type 3 to the
 * listener and sends the channel request. NewsChannelHandler handles the reply: on success
 * setNewsChannelList fills channelList and attaches a pager adapter to the tab strip, and on
 * failure it shows an error whose retry sends the request again. The button beside the strip opens
 * a dialog that lists the same channelList, and picking an item moves the pager to it.
 * channelSubCacheMap is static, so every instance shares it, and onDestroy clears it.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynNews5083Vo;
import cn.cyrenia.mcd.vo.news.NewsChannelSubVo;
import cn.cyrenia.mcd.vo.news.NewsChannelVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.recycle.PagerSlidingTabStrip;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.news.adapter.NewsChannelPagerAdapter;
import cn.cyrenia.vertify.activity.news.dialog.DialogNewsChannelList;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DynNewsChannel5083 extends LinearLayout implements ISelfViewDyn {

    /**
     * context and activity hold the same object from the constructor; activity is kept as a
     * FragmentActivity because the pager adapter needs its support fragment manager.
     */
    private Context context;
    private FragmentActivity activity;
    private LayoutInflater inflater;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData;
    @BindView(R.id.ll_channel_list)
    PagerSlidingTabStrip ll_channelList;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_button)
    RelativeLayout rl_button;

    private ILoadDataEndListener loadEndListener;
    private NewsChannelHandler handler;

    private FreePageVo freePage;
    private DynNews5083Vo dynNews;

    private NewsChannelPagerAdapter pagerAdapter;

    //栏目列表，第一个为默认资讯，其它的为大类
    private ArrayList<NewsChannelVo> channelList;

    private DialogNewsChannelList channelDialog;

    /**
     * 子栏目缓存
     */
    public static Map<String, ArrayList<NewsChannelSubVo>> channelSubCacheMap = new HashMap<String, ArrayList<NewsChannelSubVo>>();

    /**
     * init runs from the constructor, so the bound views and the handler exist before the host
     * calls initData.
     */
    public DynNewsChannel5083(FragmentActivity context, FreePageVo freePage, DynNews5083Vo dynNews) {
        super(context);
        this.context = context;
        this.activity = context;
        this.freePage = freePage;
        this.dynNews = dynNews;

        init();
    }

    @Override
    public void init() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.news_channel_5083, null);
        this.addView(view);
        // Fills the @BindView fields through DynNewsChannel5083_ViewBinding; it must run before
        // setupViews, which uses rl_button and ll_channelList.
        ButterKnife.bind(this, view);

        setupViews();
    }

    @Override
    public boolean isOnMethod() {
        return true;
    }


    @Override
    public boolean isCache() {
        return false;
    }

    private void setupViews() {
        // new Handler() attaches to the looper of the thread that builds this view, so replies run
        // on that thread and can touch views.
        handler = new NewsChannelHandler();
        // This one list instance is shared with the pager adapter and the dialog;
        // setNewsChannelList clears and refills it rather than replacing it.
        channelList = new ArrayList<>();
        rl_button.setOnClickListener(this::onButtonClick);
        ll_channelList.setTextColor(Color.parseColor("#545454"));
        ll_channelList.setTextColorSelected(Color.parseColor("#232323"));
        ll_channelList.setBottomLineResource(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        ll_channelList.setTextSize(PublicUtil.dip2px(14));
        ll_channelList.setTextSizeSelected(PublicUtil.dip2px(16));
        ll_channelList.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps exactly one channel checked, the one at the pager's current position.
                for (NewsChannelVo vo:channelList) {
                    vo.setChecked(false);
                }
                channelList.get(position).setChecked(true);
            }
        });
    }

    private void onButtonClick(View view) {
        showChannelDialog();
    }

    private void getNewsChannelList() {
        // Once channels are loaded, later calls do nothing; after a failure the list is still
        // empty, so the retry sends a request.
        if (channelList.size() > 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", dynNews.getSourceId());
        map.put("currPage", 1);
        // Asks for page 1 with up to 99 channels in a single request; there is no paging.
        map.put("pageSize", 99);

        // The request id 1 is the what value NewsChannelHandler checks.
        WebServicePool request = new WebServicePool(1, handler, "json", PublicUtil.map2Json(map), "http://ws.appserver.example", YYGYContants.DYN_SUBURL, "getAdvanceVideoAndMsgChannel");
        request.doRequest(request);
    }

    private void setNewsChannelList(ArrayList<NewsChannelVo> channels) {
        // Adds a type 2 entry at the front of the passed list when firstChannelName is set; for
        // example, 4 server channels plus this entry give 5, which takes the scrolling branch
        // below.
        if (StringUtil.isNotNull(dynNews.getFirstChannelName())) {//第一个栏目
            NewsChannelVo vo = new NewsChannelVo();
            vo.setType(2);
            vo.setName(dynNews.getFirstChannelName());
            channels.add(0, vo);
        }
        channelList.clear();
        channelList.addAll(channels);
        // Checks the first entry because the pager starts at position 0.
        channelList.get(0).setChecked(true);

        // With 4 or fewer tabs, the strip stretches to full width and the dialog button is hidden;
        // with more, it scrolls and keeps 40dp of right padding clear for rl_button.
        if (channelList.size() <= 4) {
            ll_channelList.setShouldExpand(true);
            rl_button.setVisibility(GONE);

            ll_channelList.setPadding(0, 0, 0, 0);
        } else {
            ll_channelList.setShouldExpand(false);
            rl_button.setVisibility(VISIBLE);
            ll_channelList.setPadding(0, 0, PublicUtil.dip2px(40), 0);
        }

        pagerAdapter = new NewsChannelPagerAdapter(activity.getSupportFragmentManager(), context, freePage, dynNews, channelList);

        viewPager.setOffscreenPageLimit(2);//预加载前后2页数据
        viewPager.setAdapter(pagerAdapter);
        ll_channelList.setVisibility(VISIBLE);//先隐藏，后加载菜单列表的时候，再显示
        ll_channelList.setViewPager(viewPager);
    }

    private void showChannelDialog() {

        // Creates the dialog once, on first click, around the shared channelList, and reuses it
        // afterwards until onDestroy dismisses and drops it.
        if (channelDialog == null) {

            channelDialog = new DialogNewsChannelList(HQCHApplication.mainActivity,
                    R.style.bottomDialog, channelList);
            channelDialog.setOnItemClickListener((pos) -> {
                selectChannel(pos);
            });
        }

        channelDialog.show();
    }

    private void selectChannel(int pos) {
        viewPager.setCurrentItem(pos);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    class NewsChannelHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle data = msg.getData();
            String result = data.getString("soresult");
            if (msg.what == 1) {
                //获取栏目
                if (!PublicUtil.checkResult(result, null)) {
                    loadData.showError(R.string.loadfail, true, false, "255");
                    loadData.setInterfaceRef(() -> {
                        getNewsChannelList();
                    });
                } else {
                    // This local list shadows the field; the field is filled only through
                    // setNewsChannelList.
                    ArrayList<NewsChannelVo> channelList = JsonParserDyn.parseJson2List(result, new TypeToken<ArrayList<NewsChannelVo>>() {
                    }.getType());
                    if (channelList == null || channelList.size() == 0) {
                        loadData.showError(R.string.loadfail, true, false, "255");
                        loadData.setInterfaceRef(() -> {
                            getNewsChannelList();
                        });
                    } else {
                        loadData.hidden();
                        setNewsChannelList(channelList);
                    }
                }
            }

        }
    }


    @Override
    public void initData() {
        // Success type 3 is reported before the channel request has even been sent.
        loadData.show();
        loadSuccess(3);
        getNewsChannelList();
    }

    @Override
    public void onRefresh() {
        // A refresh only reports success again; it does not fetch the channels again.
        loadSuccess(3);
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener listener) {
        loadEndListener = listener;
    }

    /**
     * Without a listener from setLoadendListener, reporting is a no-op.
     */
    public void loadSuccess(int type) {
        if (loadEndListener != null) {
            loadEndListener.onLoadSuccess(type);
        }
    }

    public void loadFail(int type) {
        if (loadEndListener != null) {
            loadEndListener.onLoadFail(type);
        }
    }

    @Override
    public void onDestroy() {
        // Because the cache is static, this also clears the entries of any other instance.
        channelSubCacheMap.clear();
        if (channelDialog != null) {
            channelDialog.dismiss();
            channelDialog = null;
        }
    }
}
