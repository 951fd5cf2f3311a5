/*
 * Shows a daily sign-in strip and a coin task list, both filled from one web service reply, and
 * lets the user sign in by tapping an unsigned day. onCreate binds the views, creates the handler
 * and requests task info with message code 1. The reply reaches CoinTaskHandler, which builds the
 * day cells and the task list. Tapping an unsigned cell shows the loading dialog and requests
 * sign-in with code 2; a successful reply shows a coin toast, reloads the task info with code 1
 * and broadcasts a red-pack refresh. The handler must exist before any request is sent, because
 * every request names it as the reply target.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.redpack.GetCoinTaskVo;
import cn.cyrenia.mcd.vo.redpack.RedPackSelectCellVo;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RedPackDayCoinCell;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.redPackage.adapter.RedPackCoinTaskListActAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 红包获取金币任务列表
 *
 */
public class RedPackGetCoinTaskAct extends AppBaseAct implements View.OnClickListener {
    @BindView(R.id.redpack_map_getcoin_tv_day)
    TextView tv_day;
    @BindView(R.id.redpack_detail_cardView_tip)
    CardView redpack_detail_cardView_tip;//签到banner卡片
    @BindView(R.id.redpack_map_getcoin_ll_day)
    LinearLayout ll_day;
    @BindView(R.id.redpack_map_getcoin_list)
    PullDownListView4 list;
    @BindView(R.id.redpack_map_getcoin_tv_close)
    TextView tv_close;
    @BindView(R.id.redpack_map_getcoin_tv_task)
    TextView tv_task;
    @BindView(R.id.redpack_map_getcoin_tv_coin)
    TextView tv_coin;

    /**
     * Receives the web service replies; it is created in onCreate before the first request goes
     * out.
     */
    private CoinTaskHandler handler;
    RedPackCoinTaskListActAdapter adapter;
    /**
     * Backing list handed to the adapter; showTaskList refills it in place, so the adapter keeps
     * the same list reference.
     */
    private ArrayList<GetCoinTaskVo> taskList;

    /**
     * Dispatches replies by msg.what: 1 is the task-info reply and 2 is the sign-in reply. Each
     * reply carries its text under the bundle key soresult.
     */
    class CoinTaskHandler extends Handler {
        private CoinTaskHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle resultBundle = msg.getData();
            String result = resultBundle.getString("soresult");

            switch (msg.what) {
                case 1:
                    // A rejected task-info reply closes the screen rather than leaving it empty.
                    if(checkResult(result,"加载失败")){
                        //获取签到的情况
                        ArrayList<RedPackSelectCellVo> signDayList = JsonParserDyn.parseJson2List(result, new TypeToken<ArrayList<RedPackSelectCellVo>>() {}.getType(), "signInfo");
                        // Both lists come from the same reply, under the signInfo and taskList
                        // nodes.
                        showSignDays(signDayList);
                        //获取任务情况
                        ArrayList<GetCoinTaskVo> taskList = JsonParserDyn.parseJson2List(result, new TypeToken<ArrayList<GetCoinTaskVo>>() {}.getType(), "taskList");
                        showTaskList(taskList);
                    }else{
                        finish();
                    }

                    break;
                case 2:
                    // The day-cell click showed the loading dialog, so it is dismissed on every
                    // sign-in reply, whether the sign-in succeeded or not.
                    loadDialog.dismiss();
                    if(checkResult(result,"签到失败")){
                        //提示签到成功
                        String coin = JsonParserDyn.getStringByNodeName(result, "coin");
                        // The toast shows the coin node of the reply as "+coin". Afterwards the
                        // whole info is reloaded with code 1 so the tapped day redraws as signed,
                        // and a broadcast tells other screens to refresh.
                        showSignToast("签到成功",coin);
                        //重新加载数据
                        loadTaskInfo(1);

                        //发送广播刷新签到信息
                        RedPackContants.sendRefRedPackInfoBroadCast(mContext);
                    }

                    break;

                default:
                    break;
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_map_getcoin);
        ButterKnife.bind(this);

        // The loading dialog is created once here and reused by each sign-in tap.
        loadDialog = createLoadingDialog(R.string.loaddata);
        handler = new CoinTaskHandler();
        initViews();

        // Code 1 routes the reply to the task-info case of the handler.
        loadTaskInfo(1);
    }

    @Override
    public void setTopMenuViewColor() {

    }

    private void initViews() {
        setTopMenuViewColor();
        tv_close.setOnClickListener(this);
    }

    /**
     * 加载任务信息
     */
    private void loadTaskInfo(int what) {
        // The request body is JSON holding the app id and member id; what is the message code that
        // the handler sees for this reply.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getUserId_2());

        WebServicePool wsPool = new WebServicePool(what, handler, "json", PublicUtil.map2Json(map),
                "http://ws.redpack-service.example", RedPackContants.WS_REDPACK,
                RedPackContants.METHOD_GETREDPACKTASKINFO);

        // The result is delivered to handler under the code passed as what.
        wsPool.doRequest(wsPool);

    }

    /**
     * 请求签到
     *
     * @param what
     */
    private void requestSignIn(int what) {
        // Sends the same body as the task-info request, but to the sign-in method; the only caller
        // passes code 2.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getUserId_2());

        WebServicePool wsPool = new WebServicePool(what, handler, "json", PublicUtil.map2Json(map),
                "http://ws.redpack-service.example", RedPackContants.WS_REDPACK,
                RedPackContants.METHOD_GETSIGNCOIN);

        wsPool.doRequest(wsPool);
    }

    /**
     * 填充签到日期，连续签到信息
     *
     * @param list
     */
    private void showSignDays(ArrayList<RedPackSelectCellVo> list) {
        // A null list leaves the existing day cells and label untouched.
        if (list != null) {
            int margin = PublicUtil.dip2px(mContext, 16f);//4边的差
            int dayWidth = PublicUtil.dip2px(mContext, 42f);//7天的宽度
            // dep is the space left after the margins and seven 42dp days, split into 16 parts.
            // width gives each of the seven cells an equal share after the margins and four dep
            // gaps. Example at 1080 px and density 3: margin 48, day 126, dep (1080-48-882)/16 = 9
            // by integer division, width (1080-48-36)/7 = 142.
            int dep = (YYGYContants.screenWidth - margin - dayWidth * 7) / 16;
            int width = (YYGYContants.screenWidth - margin - dep * 4) / 7;

            // Cleared first so that the reload after signing in replaces the row instead of
            // appending a second one.
            ll_day.removeAllViews();

            //设置头尾空白太留
            if (list.size() > 0) {
                // The first cell hides its left blank and the last cell hides its right blank;
                // with one element, both flags land on the same cell.
                list.get(0).setHiddenLeftBlank(true);
                list.get(list.size() - 1).setHiddenRightBlank(true);
            }
            int continueDay = 0;
            for (int i = 0; i < list.size(); i++) {
                RedPackDayCoinCell cell = new RedPackDayCoinCell(this, list.get(i));

                LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);


                // Only a signStatus of exactly "1" counts as signed. Any other value, including
                // null, makes the cell tappable for sign-in.
                boolean isSign = "1".equals(list.get(i).getSignStatus());
                if (!isSign) {
                    cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击签到
                            loadDialog.show();
                            requestSignIn(2);
                        }
                    });
                } else {
                    // Counts every signed cell in the list, e.g. statuses 1,1,0,1 give 3.
                    continueDay++;
                }
                // The label is rewritten on each pass, so it ends with the count over the whole
                // list; an empty list leaves the previous text.
                tv_day.setText("已连续签到" + continueDay + "天");
                ll_day.addView(cell, cellParams);
            }
        }
    }

    /**
     * 填充任务列表
     *
     * @param list
     */
    private void showTaskList(ArrayList<GetCoinTaskVo> list) {
        // The first call creates the backing list and the adapter. Later calls clear and refill
        // that same list and only notify the adapter.
        if (taskList == null) {
            taskList = new ArrayList<>();
        } else {
            taskList.clear();
        }
        taskList.addAll(list);
        if (adapter == null) {
            adapter = new RedPackCoinTaskListActAdapter(this, taskList);
            this.list.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加签到成功的toast提示
     */
    private void showSignToast(String result, String point) {
        // Custom toast layout: the result text on one line and the point value prefixed with + on
        // another, centered on screen.
        View toastView = getLayoutInflater().inflate(R.layout.redpack_toast, null);
        TextView tv_comment = (TextView) toastView.findViewById(R.id.redpack_map_commenttip_tv_result);
        TextView tv_point = (TextView) toastView.findViewById(R.id.redpack_map_commenttip_tv_point);
        tv_comment.setText(result);
        tv_point.setText("+" + point);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    @Override
    public void onClick(View v) {
        // Only the close text view is registered with this listener.
        switch (v.getId()) {
            case R.id.redpack_map_getcoin_tv_close:
                finish();
                break;
        }
    }
}
