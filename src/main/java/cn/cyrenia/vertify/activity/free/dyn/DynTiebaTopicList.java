/*
 * A LinearLayout widget that shows one forum's first page of topics inside a dynamic page, with a
 * "more" footer and a like toggle on each row. The constructor stores the item settings and calls
 * init, which builds the header, footer and list and then calls loadTopicList. That request's
 * reply reaches ResultHandler, keyed by msg.what (1 for the first load, 2 for a refresh). The
 * handler reports success or failure to the ILoadDataEndListener, reads the forum name and shield
 * flag, and passes the parsed topics to setData, which refills the shared topics list and resizes
 * the view. Like taps from the adapter go through clickGood with what 3.
 */
package cn.cyrenia.vertify.activity.free.dyn;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.vo.tieba.TMainVo;
import cn.cyrenia.mcd.widget.ListView4CaculateHeigh;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.tieba.TTopicDetail;
import cn.cyrenia.vertify.activity.tieba.TTopicList;
import cn.cyrenia.vertify.adapter.TMainWidgetAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 贴吧列表
 */
public class DynTiebaTopicList extends LinearLayout implements ISelfViewDyn {
    /**
     * Holds the constructor's context cast to FragmentActivity; it is used for inflating layouts
     * and for starting the detail, list and login activities.
     */
    private Context context;
    private LayoutInflater inflater;
    private ILoadDataEndListener loadEndListener;
    private FreeAct freeActivity;
    private FreePageVo pageVo;

    private ClientPersionInfo clientInfo;
    private ResultHandler resultHandler;
    private ListView4CaculateHeigh listView;

    private TMainWidgetAdapter adapter;
    private ArrayList<TMainVo> topics = new ArrayList<TMainVo>();
    /**
     * Filled in init by splitting the theme colour into RGB, so the two middle header icons can
     * use a translucent version of it.
     */
    int topColor, topRed, topGreen, topBlue;
    private ImageView firstIcon, secondIcon, thirdIcon, fourthIcon;
    private TextView titleText;//标题

    /**
     * sourceName is overwritten by every successful reply and sent to the "more" page together
     * with sourceId.
     */
    private String sourceId, sourceName;//贴吧id,controller传过来的
    /**
     * Read from each successful reply, but passed to the adapter only when the adapter is first
     * created.
     */
    private String shieldFlag; //屏蔽标志
    private int pageIndex = 1;//页码
    private String pageSize;//每页的条数，用户若不填写，则默认为20

    private boolean hasMore = true;

    /**
     * Message code for like requests; ResultHandler has no case for it, so its replies are
     * dropped.
     */
    public final int CLICKGOOD_WHAT = 3;//点赞请求

    private boolean canRefresh = true;
    /**
     * These codes travel through the request and come back as msg.what; they pick the load type
     * reported to the listener (2 for the first load, 3 for a refresh).
     */
    private final int firstPageWhat = 1;
    private final int refreshWhat = 2;


    public DynTiebaTopicList(FreeAct freeActivity, Context context,
                             FreePageVo pageVo, SelfDefineItemVo vo) {

        super(context);
        // Fields are set before init runs, because init sends the first request straight away
        // using sourceId and pageSize.
        this.sourceId = vo.getSourceId();
        this.context = (FragmentActivity) context;
        // The page size is taken from the item when StringUtil.isNotZero accepts it; otherwise
        // "20" is used.
        if (StringUtil.isNotZero(vo.getPageSize())) {
            this.pageSize = vo.getPageSize();
        } else {
            this.pageSize = "20";//若用户不设置，默认为20
        }
        this.freeActivity = freeActivity;
        this.pageVo = pageVo;
        init();
    }

    @Override
    public void init() {
        // A Handler made with no arguments binds to the looper of the constructing thread, so
        // replies are handled where views can be touched.
        resultHandler = new ResultHandler();
        clientInfo = new ClientPersionInfo(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.t_topic_layout_widget, null);
        listView = (ListView4CaculateHeigh) view.findViewById(R.id.tieb_layout_widget_listview);

        //标题颜色初始化
        topColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
        topRed = Color.red(topColor);
        topGreen = Color.green(topColor);
        topBlue = Color.blue(topColor);

        //标题
        titleText = (TextView) view.findViewById(R.id.infonew_title_tv_name);
        FunctionPublic.setTextColor(titleText, HQCHApplication.PERSIONCENTER_TOP_COLOR);

        firstIcon = (ImageView) view.findViewById(R.id.infonew_title_img1);
        secondIcon = (ImageView) view.findViewById(R.id.infonew_title_img2);
        thirdIcon = (ImageView) view.findViewById(R.id.infonew_title_img3);
        fourthIcon = (ImageView) view.findViewById(R.id.infonew_title_img4);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, firstIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, fourthIcon);
        // An alpha of 50 out of 255 gives about 20% opacity of the theme colour.
        secondIcon.setBackgroundColor(Color.argb(50, topRed, topGreen, topBlue));
        thirdIcon.setBackgroundColor(Color.argb(50, topRed, topGreen, topBlue));

        this.addView(view);

        //footview配置
        final LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footView = inflater.inflate(R.layout.t_topic_layout_widget_foot, null);

        TextView textMore = (TextView) footView.findViewById(R.id.t_topic_layout_widget_foot_tv_more);
        TextView textLine = (TextView) footView.findViewById(R.id.t_topic_layout_widget_foot_tv_line);
        // Stretches the divider in the footer to the full screen width.
        textLine.getLayoutParams().width = YYGYContants.screenWidth;

        textMore.setOnClickListener(new OnClickListener() {

            //更多，跳到主题列表页
            @Override
            public void onClick(View arg0) {
                Intent it = new Intent(context, TTopicList.class);
                it.putExtra("sourceId", sourceId);
                it.putExtra("sourceName", sourceName);  //标题名
                context.startActivity(it);
            }
        });

        // The footer is added here, before setData first calls setAdapter, which older ListView
        // versions require.
        listView.addFooterView(footView);  //添加footView


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The footer's position equals topics.size(), so this check skips it: with 5
                // topics, the footer is at position 5.
                if (position < topics.size()) {
                    Intent it = new Intent(context, TTopicDetail.class);
                    it.putExtra("topicid", topics.get(position).getTopicId());
                    it.putExtra("isShowShieldBlack", topics.get(position).getIsShowShieldBlack()); //屏蔽标志
                    context.startActivity(it);
                }
            }
        });

        // The first load uses what 1, so its result is reported to the listener as type 2.
        loadTopicList(firstPageWhat);
    }


    //加载主题列表
    private void loadTopicList(int what) {
        // The handler reads the reply from the "soresult" key of the message data and switches on
        // msg.what, so the what passed in here picks the branch.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", clientInfo.getUserId());
        map.put("sourceId", sourceId);
        map.put("currPage", 1);
        map.put("pageSize", pageSize);
        map.put("appId", HQCHApplication.CLIENT_FLAG);

        WebServicePool request = new WebServicePool(what, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.apphost.example", YYGYContants.TB_WS, "getTopicList");
        request.doRequest(request);
    }


    //发送点赞请求
    private void requestClickGood(int what, String tiebaId, String topicId, int i, int type) {
        // Sends the like or unlike command for one topic; type comes from clickGood's toggle.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", type); //1点赞 0取消点赞
        map.put("userId", clientInfo.getUserId());
        map.put("topicId", topicId);
        map.put("tiebaId", tiebaId);
        map.put("appId", HQCHApplication.CLIENT_FLAG);

        WebServicePool request = new WebServicePool(what, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.apphost.example", YYGYContants.TB_WS, "clickGood");
        request.doRequest(request);
    }


    /**
     * 客户端点击赞
     *
     * @param what
     * @param topicId
     * @param i
     */
    public void clickGood(int what, String topicId, int i) {
        // A null userId means no one is logged in, so the login screen opens instead of a request
        // being sent.
        if (clientInfo.getUserId() != null) {

            int typeInt = 1;//1:点赞,0:取消

            // This updates the row before the request is sent. For example, isGood "1" with
            // goodNum 3 becomes isGood "0" with goodNum 2, and type 0 is sent. Index i must be
            // valid in topics.
            if ("1".equals(topics.get(i).getIsGood())) { //点赞的时候，若已点过赞，则做取消点赞的命令
                topics.get(i).setGoodNum(topics.get(i).getGoodNum() - 1);
                topics.get(i).setIsGood("0");
                typeInt = 0;  //将赞取消点

            } else {  //还没有点过赞，则做点赞那的命令
                topics.get(i).setGoodNum(topics.get(i).getGoodNum() + 1);
                topics.get(i).setIsGood("1");
                typeInt = 1;  //点赞
            }

            requestClickGood(what, topics.get(i).getTiebaId(), topicId, i, typeInt);

            // adapter is non-null here, because clickGood is only reached through the listener
            // that setData installs when it creates the adapter.
            adapter.notifyDataSetChanged();

            if (topics.get(i).getGoodNum() <= 0) {
                topics.get(i).setGoodNum(0);
            }

        } else {  //跳转到登录界面

            Intent it = new Intent(context, YYGYContants.getLoginClass());
            context.startActivity(it);
        }
    }


    /**
     * Clears topics and refills that same list. Null or empty data leaves it empty and pageIndex
     * unchanged, so only the footer shows.
     */
    private void setData(ArrayList<TMainVo> data) {
        if (topics != null) {
            topics.clear();
        }
        if (data != null && data.size() > 0) {
            topics.addAll(data);
            pageIndex++;
        }
        // The adapter is created on the first reply and built on topics; after that, each reply
        // only refills the list and notifies the adapter.
        if (adapter == null) {
            adapter = new TMainWidgetAdapter(context, topics, shieldFlag);
            adapter.setBtnClickListener(new TMainWidgetAdapter.OnLineClickListener() {

                @Override
                public void onGoodClick(int position, TMainVo topic) {
                    clickGood(CLICKGOOD_WHAT, topic.getTopicId(), position);
                }
            });
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The height is recomputed after every update, so the view grows or shrinks to fit all
        // rows.
        resizeToContent();
    }

    /**
     * Sets this layout's height to the sum of every adapter row. With three 100 px rows, the
     * height is 300 plus 40 dp converted to pixels. getLayoutParams must already be non-null, so
     * the view needs a parent before a reply arrives.
     */
    private void resizeToContent() {
        ListAdapter la = listView.getAdapter();

        // Returns early when no reply has set an adapter yet.
        if (null == la) {
            return;
        }

        int totalHeight = 0;

        int desiredWidth = MeasureSpec.makeMeasureSpec(YYGYContants.screenWidth, MeasureSpec.AT_MOST);

        for (int i = 0; i < la.getCount(); i++) {
            // getView is given a null convertView, so a fresh row is built for each measure. The
            // width is capped at the screen width and the height is unspecified, which gives each
            // row its natural height.
            View listItem = la.getView(i, null, listView);
            listItem.measure(desiredWidth, MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = this.getLayoutParams();

        params.height = totalHeight + PublicUtil.dip2px(40); //PublicUtil.dip2px(40)为更多的高度

        this.setLayoutParams(params);
    }


    /**
     * This and the other empty ISelfViewDyn hooks below do nothing for this widget.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean isOnMethod() {
        return false;
    }

    /**
     * 异步回调
     */
    class ResultHandler extends Handler {
        private ResultHandler() {
        }

        /**
         * Replies with an unknown what, including like replies, fall out of the switch with no
         * effect.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            switch (msg.what) {
                case firstPageWhat: //加载列表
                case refreshWhat: //加载列表

                    // Only a result that is neither NO_DATA nor WEB_ERROR and that passes
                    // YYGYContants.checkResult is parsed; anything else is reported as a failure.
                    if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {

                        if (msg.what == firstPageWhat) {
                            loadSuccess(2);
                        } else {
                            loadSuccess(3);
                        }

                        //屏蔽链接标志
                        shieldFlag = JsonParserDyn.parseJsonByNodeName(result, "isShowShieldBlack");
                        // The title changes only when the name is non-empty, but sourceName is
                        // stored in any case for the "more" intent.
                        sourceName = JsonParserDyn.parseJsonByNodeName(result, "sourceName");
                        if (StringUtil.isNotNull(sourceName)) {
                            titleText.setText(sourceName);
                        }

                        //主题列表
                        ArrayList<TMainVo> listData = JsonParserBuy
                                .parseJson2List(
                                        result,
                                        new TypeToken<ArrayList<TMainVo>>() {
                                        }.getType());

                        // The parsed list can be null or empty; setData handles both.
                        setData(listData);

                    } else {  //加载失败

                        // Failures use the same load types as success: 2 for the first load, 3 for
                        // a refresh.
                        if (msg.what == firstPageWhat) {
                            loadFail(2);
                        } else {
                            loadFail(3);
                        }
                    }

                    break;
            }

        }
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener endListener) {
        this.loadEndListener = endListener;

    }

    @Override
    public void initData() {

    }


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

    }

    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public void onRefresh() {

        pageIndex = 1;

        loadTopicList(refreshWhat);  //刷新
    }

}
