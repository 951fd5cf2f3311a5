/*
 * Shows the members the current user has invited, page by page, with the server's total count
 * above the list. onCreate wires the list's pull-down to refresh, which resets currPage to 1, and
 * its footer pull to loadMembers, which asks for currPage. Each web reply reaches InviHandler on
 * the main thread. InviHandler rebuilds or extends the members list that the adapter shares,
 * advances currPage, and updates the count, the empty view and the footer. A failed first load
 * turns the progress widget into a retry that calls refresh.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.redpack.RedPackInviDetailListVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.redPackage.adapter.RedPackInviMemberListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 邀请详情：我邀请的好友列表
 */
public class RedPackInviDetailAct extends AppBaseAct implements View.OnClickListener {

    private RelativeLayout t_topmenu_rel;
    private Button t_topmenu_btn_left;
    private TextView tv_count;
    private PullDownListView4 listView;
    private LinearLayout ll_empty;
    private LoadDataProgress load;

    private InviHandler handler;
    /**
     * The adapter is built on this very list, so it is only ever cleared and filled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<RedPackInviDetailListVo> members = new ArrayList<>();
    private RedPackInviMemberListAdapter adapter;
    /**
     * Next page to request, starting at 1; it moves on only after a page that returned rows.
     */
    private int currPage = 1;
    /**
     * Total taken from the reply's count node; it is shown as the invited number and handed to the
     * list footer.
     */
    private int totalCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_invi_detail);

        t_topmenu_rel = (RelativeLayout) findViewById(R.id.t_topmenu_rel);
        t_topmenu_btn_left = (Button) findViewById(R.id.t_topmenu_btn_left);
        TextView t_topmenu_tv_title = (TextView) findViewById(R.id.t_topmenu_tv_title);
        tv_count = (TextView) findViewById(R.id.redpack_invi_detail_tv_count);
        listView = (PullDownListView4) findViewById(R.id.redpack_invi_detail_listview);
        ll_empty = (LinearLayout) findViewById(R.id.redpack_invi_detail_ll_empty);
        load = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        t_topmenu_tv_title.setText("邀请详情");
        t_topmenu_btn_left.setOnClickListener(this);
        setTopMenuViewColor();

        // Created on the main thread, so replies are handled there and may touch the views
        // directly.
        handler = new InviHandler();
        adapter = new RedPackInviMemberListAdapter(this, members);
        listView.setAdapter(adapter);
        listView.setonRefreshListener(() -> refresh(), true);
        listView.setonFootRefreshListener(() -> loadMembers());

        load.show();
        refresh();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
        FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
    }

    /**
     * A full reload: with currPage back at 1, InviHandler clears the old rows before adding the
     * new ones.
     */
    private void refresh() {
        currPage = 1;
        loadMembers();
    }

    private void loadMembers() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getUserId_2());
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        WebServicePool w = new WebServicePool(1, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example",
                RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETINVITEMEMBERLIST);
        w.doRequest(w);
    }

    class InviHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("soresult");
            // Both pull indicators are stopped on every reply, success or failure, so neither
            // spinner is left running.
            listView.onHeadRefreshComplete();
            listView.onFootRefreshComplete();
            if (!PublicUtil.checkResult(result, null)) {
                // Only an empty screen gets the error and retry; when rows are already shown, a
                // failed page leaves them and currPage unchanged.
                if (members.size() == 0) {
                    load.showError(R.string.loadfail, true, false, "255");
                    load.setInterfaceRef(new IReloadDataProgress() {
                        @Override
                        public void reloadData() {
                            load.show(R.string.loaddata, true, true, "255");
                            refresh();
                        }
                    });
                }
                return;
            }
            load.hidden();
            totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
            ArrayList<RedPackInviDetailListVo> list = JsonParserDyn.parseJson2List(result,
                    new TypeToken<ArrayList<RedPackInviDetailListVo>>() {}.getType(), "memberList");
            // currPage is 1 here only when the request was for the first page, so the old rows are
            // wiped before that page is added.
            if (currPage == 1) {
                members.clear();
            }
            // Example with a page length of 10 and a count of 25: pages 1, 2 and 3 add 10, 10 and
            // 5 rows, and currPage ends at 4. A later empty page adds nothing and leaves currPage
            // as it is.
            if (list != null && list.size() > 0) {
                members.addAll(list);
                currPage++;
            }
            adapter.notifyDataSetChanged();
            tv_count.setText("已邀请" + totalCount + "人");
            ll_empty.setVisibility(members.size() == 0 ? View.VISIBLE : View.GONE);
            listView.onFootNodata(totalCount, members.size());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.t_topmenu_btn_left) {
            finish();
        }
    }
}
