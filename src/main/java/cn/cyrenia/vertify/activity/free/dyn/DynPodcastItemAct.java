/*
 * Shows a single podcast home item as a standalone view instead of inside a list. initData wraps
 * the given item in a one-element list, has PodcastHomeItemAdapter create the view holder for that
 * item's type, and adds the holder's view at full screen width. It then requests the item's data
 * from the podcast service. When the reply carries a non-empty itemList, its first entry is bound
 * into the holder. Results go to an optional ILoadDataEndListener with index 2. init does nothing,
 * so no views exist until initData runs.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.dyn.DynPodcastItemVo;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastHomeItemAdapter;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastStyleHolder;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DynPodcastItemAct extends LinearLayout implements ISelfViewDyn {
    private Context context;
    private Activity activity;
    //适配器
    private PodcastHomeItemAdapter adapter;
    /**
     * Created in initData and bound in ResultHandler; the cast there expects the adapter to have
     * produced a PodcastStyleHolder.
     */
    private RecyclerView.ViewHolder holder;

    private DynPodcastItemVo itemVo;
    private ArrayList<DynPodcastItemVo> items;
    private ILoadDataEndListener loadListener;

    //itemList
    private JsonArray itemArray;
    private ClientPersionInfo userInfo ;
    private ResultHandler handler;


    public DynPodcastItemAct(Context context, Activity activity, DynPodcastItemVo itemVo) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.itemVo = itemVo;
        userInfo = new ClientPersionInfo(this.context);
        handler = new ResultHandler();
        init();
    }

    @Override
    public void init() {

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void initData() {
        items = new ArrayList<>();
        // The id is set on the passed-in object itself, so the caller's vo also ends up with id
        // "0".
        itemVo.setId("0");
        items.add(itemVo);
        // An empty JsonArray lets the adapter build a holder before any server data exists; the
        // holder is filled when the reply arrives.
        adapter = new PodcastHomeItemAdapter(context,items,new JsonArray());
        // onCreateViewHolder is called directly with a null parent, which creates the row outside
        // any RecyclerView; position 0 gives the type of the only item.
        holder = adapter.onCreateViewHolder(null,adapter.getItemViewType(0));
        addView(holder.itemView,new LinearLayout.LayoutParams(YYGYContants.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        getPodcastHomeInfo();
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener listener) {
        this.loadListener = listener;
    }

    public void loadSuccess(int index) {
        if (loadListener != null) {
            loadListener.onLoadSuccess(index);
        }
    }

    public void loadFail(int index) {
        if (loadListener != null) {
            loadListener.onLoadFail(index);
        }
    }

    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public boolean isOnMethod() {
        return false;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {

    }

    /**
     * 获取播客首页数据
     */
    private void getPodcastHomeInfo() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", userInfo.getUserId());
        // The body carries the one-item list, so the reply is expected to describe just this item.
        map.put("json", items);
        WebServicePool webServicePool = new WebServicePool(1, handler, "json", PublicUtil.map2Json(map), "http://services.example", YYGYContants.PODCAST_WS, "getPodcastHomeInfo");
        webServicePool.doRequest(webServicePool);
    }

    @SuppressLint("HandlerLeak")
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundleMsg = msg.getData();
            String result = bundleMsg.getString("soresult");
            if (msg.what == 1) {//请求成功
                boolean isOK = PublicUtil.checkResult(result, null);
                // A rejected reply and an empty or missing itemList both report failure with index
                // 2 and leave the holder unbound.
                if (!isOK) {
                    loadFail(2);
                    return;
                }
                itemArray = JsonParserUtil.parseJson2JsonArray(result,"itemList");
                if (itemArray == null || itemArray.size() == 0) {
                    loadFail(2);
                    return;
                } else {
                    loadSuccess(2);
                }
                //绑定数据
                ((PodcastStyleHolder)holder).bindView(itemArray.get(0));
            }
        }
    }
}
