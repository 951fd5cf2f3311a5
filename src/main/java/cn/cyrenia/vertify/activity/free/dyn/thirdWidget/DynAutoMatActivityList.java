/*
 * Shows the first page of activity list items as a block embedded in a larger page, sized to its
 * full content height so it needs no scrolling of its own. init inflates the layout, wires the
 * more button and item taps, and sends the first request. ResultHandler receives the response,
 * reports success or failure to the load listener, parses the total count and the items, and
 * passes them to setData. setData refreshes the adapter and then recalculates the height. dataList
 * is the same list object the adapter reads, so changes to it appear after notifyDataSetChanged.
 */
package cn.cyrenia.vertify.activity.free.dyn.thirdWidget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.vo.function.AutomatActivityListVo;
import cn.cyrenia.mcd.widget.ListView4CaculateHeigh;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.thirdFunction.automat.AutomatActivityDetail;
import cn.cyrenia.vertify.activity.thirdFunction.automat.AutomatActivityList;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 微活动列表
 */

public class DynAutoMatActivityList extends LinearLayout implements ISelfViewDyn {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Shared by reference with the adapter, so setData changes this list in place and never
     * replaces it.
     */
    private ArrayList<AutomatActivityListVo> dataList = new ArrayList<AutomatActivityListVo>();
    private DynAutoMatActivityListAdapter adapter;
    private ListView4CaculateHeigh listView;

    /**
     * Set from the count node of each successful response; updateListHeight compares it with
     * pageSize to decide whether to leave room for the more footer.
     */
    private int totalCount;// 总条数
    /**
     * Both type constants are final fields with constant values, which lets ResultHandler use them
     * as case labels; one is passed to WebServicePool as the request type, and the handler tells
     * the two requests apart by msg.what.
     */
    private final int refreshType = 1;//首次刷新／下拉刷新
    private final int loadMoreType = 2;//加载更多
    private ResultHandler resultHandler;
    /**
     * Sent as the page size in every request, and also the threshold above which the more footer
     * is counted into the height.
     */
    private int pageSize = 20;
    private ClientPersionInfo clientInfo;

    /**
     * Null until setLoadendListener is called; loadSuccess and loadFail skip notification while it
     * is null.
     */
    private ILoadDataEndListener loadEndListener;

    public DynAutoMatActivityList(FreeAct activity, Context context, FreePageVo vo, SelfDefineItemVo sItemVo) {
        super(context);
        // The passed Context must be a FragmentActivity or this cast throws ClassCastException;
        // the activity and page data arguments are not kept.
        this.context = (FragmentActivity) context;

        init();
    }

    @Override
    public void init() {
        // A Handler created with no arguments binds to the looper of the thread building the view,
        // so responses are handled on that thread, where views can be touched.
        resultHandler = new ResultHandler();
        clientInfo = new ClientPersionInfo(context);
        inflater = (LayoutInflater) context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.automat_activitydeatil_widget, null);

        listView = (ListView4CaculateHeigh) view.findViewById(R.id.automat_activitylist_widget_listview);

        this.addView(view);

        // Looked up through this only after addView, because the button belongs to the inflated
        // layout.
        Button btn = (Button) this.findViewById(R.id.automat_activitylist_foot_btn_more);
        FunctionPublic.setTextColor(btn, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        btn.setBackground(PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), Color.WHITE, PublicUtil.dip2px(5),1));

        // Stretches the footer to the full screen width taken from YYGYContants.screenWidth.
        this.findViewById(R.id.automat_activitylist_foot_view_more).getLayoutParams().width = YYGYContants.screenWidth;

        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更多按钮跳转
                Intent it = new Intent(context,AutomatActivityList.class);
                context.startActivity(it);
            }
        });
        //列表Item点击跳转详情
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or beyond dataList.size() have no item, so taps on them open
                // nothing.
                if(position < dataList.size()) {
                    Intent it = new Intent(context,AutomatActivityDetail.class);
                    it.putExtra("sourceId", dataList.get(position).getSourceId());
                    context.startActivity(it);
                }
            }
        });


        // The first load starts as soon as the view is built, so constructing this view already
        // sends a network request.
        requestData(refreshType);
    }

    private void requestData(int type) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();

        paramsMap.put("memberId", clientInfo.getUserId());
        // The page is fixed at 1, so refresh and load-more both ask for the same first pageSize
        // items; the request type changes only which content sign is reported.
        paramsMap.put("currPage", 1);
        paramsMap.put("pageSize",pageSize);
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);

        WebServicePool wsp = new WebServicePool(type, resultHandler, "json",
                PublicUtil.map2Json(paramsMap), "http://ws.service.example", YYGYContants.AUTOMAT_WS, "getAutoMatActivityList");
        wsp.doRequest(wsp);
    }

    private void setData(ArrayList<AutomatActivityListVo> list) {
        // Clears first and then refills, so a null or empty list from the server empties the view
        // instead of keeping the old rows.
        if (dataList != null)
            dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }

        // The adapter is created once, on the first result, over dataList; later results only
        // notify it.
        if (adapter == null) {
            adapter = new DynAutoMatActivityListAdapter(context, dataList);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        updateListHeight();
    }

    /**更新该控件的高度
     */
    private void updateListHeight() {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Rows are measured with a width of at most the screen width; the height spec of 0 below
        // is UNSPECIFIED, so each row reports its natural height.
        int width = MeasureSpec.makeMeasureSpec(YYGYContants.screenWidth, MeasureSpec.AT_MOST);
        int totalHeight = 0;
        // A fresh row is built for every item, with no recycled view, and the heights are summed;
        // the cost grows with the item count, at most pageSize rows.
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(width, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        // Writes into this view's own layout params, which exist only once the view has been added
        // to a parent.
        ViewGroup.LayoutParams params = this.getLayoutParams();
        //加入查看更多的高度
        if(totalCount > pageSize){
            // For example, three rows of 200 px with totalCount 25 and pageSize 20 give 600 plus
            // dip2px(42); with totalCount 20 the height stays 600.
            params.height = totalHeight + PublicUtil.dip2px(42);
        }else {
            params.height = totalHeight;
        }

        this.setLayoutParams(params);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh from the host calls requestData with loadMoreType, so its result is
        // reported under content sign 3.
        requestData(loadMoreType);
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener loadEndListener) {
        this.loadEndListener = loadEndListener;
    }

    /**
     * 加载成功，并通知加载监听
     */
    public void loadSuccess(int contentSign) {
        if (loadEndListener != null) {
            loadEndListener.onLoadSuccess(contentSign);
        }
    }

    /**
     * 加载失败，并通知加载监听
     */
    public void loadFail(int contentSign) {
        if (loadEndListener != null) {
            loadEndListener.onLoadFail(contentSign);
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
    /**
     * 活动列表接口返回handler
     */
    class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle data = msg.getData();
            // The response text is read from the soresult key of the message bundle.
            String result = data.getString("soresult");
            switch (msg.what) {
                case refreshType://首次刷新／下拉刷新
                case loadMoreType:

                    // NO_DATA, WEB_ERROR and any text that checkResult rejects all count as
                    // failure; content sign 2 marks the refresh request and 3 the load-more
                    // request, for both success and failure.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
                            || !YYGYContants.checkResult(result)) {
                        if(msg.what == refreshType){
                            loadFail(2);
                        }else{
                            loadFail(3);
                        }
                    } else {
                        if(msg.what == refreshType){
                            // Success is reported before parsing, so the listener hears success
                            // even when the parsed list turns out empty.
                            loadSuccess(2);
                        }else{
                            loadSuccess(3);
                        }
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // can build AutomatActivityListVo items from the consumeList node.
                        Type type = new TypeToken<ArrayList<AutomatActivityListVo>>() {
                        }.getType();
                        ArrayList<AutomatActivityListVo> items = (ArrayList<AutomatActivityListVo>) JsonParserDyn.parseJson2List(
                                result, type, "consumeList");

                        setData(items);
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
