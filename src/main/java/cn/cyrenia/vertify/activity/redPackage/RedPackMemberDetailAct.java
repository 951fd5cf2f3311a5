/*
 * Fetches and shows the current user's red-pack membership: avatar, name, status and, for members,
 * the end date. onCreate shows the progress widget and calls loadMemberInfo once, and the reply
 * arrives in MemberHandler on the main thread. On failure the widget offers a retry that calls
 * loadMemberInfo again. On success every field is filled from nodes of the reply.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 红包会员详情：头像、昵称、会员状态和到期时间，以服务端返回为准
 */
public class RedPackMemberDetailAct extends AppBaseAct implements View.OnClickListener {

    private RelativeLayout t_topmenu_rel;
    private Button t_topmenu_btn_left;
    private RedPackMemberHeadWidget img_head;
    private TextView tv_name;
    private TextView tv_status;
    private TextView tv_endTime;
    private LoadDataProgress load;

    private MemberHandler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_member_detail);

        t_topmenu_rel = (RelativeLayout) findViewById(R.id.t_topmenu_rel);
        t_topmenu_btn_left = (Button) findViewById(R.id.t_topmenu_btn_left);
        TextView t_topmenu_tv_title = (TextView) findViewById(R.id.t_topmenu_tv_title);
        img_head = (RedPackMemberHeadWidget) findViewById(R.id.redpack_member_detail_img_head);
        tv_name = (TextView) findViewById(R.id.redpack_member_detail_tv_name);
        tv_status = (TextView) findViewById(R.id.redpack_member_detail_tv_status);
        tv_endTime = (TextView) findViewById(R.id.redpack_member_detail_tv_endtime);
        load = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        t_topmenu_tv_title.setText("会员详情");
        t_topmenu_btn_left.setOnClickListener(this);
        setTopMenuViewColor();

        // Built on the main thread before the first request, so the reply can update the views
        // directly.
        handler = new MemberHandler();
        load.show();
        loadMemberInfo();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
        FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
    }

    /**
     * Sends only appId and memberId; MemberHandler reads whatever answer comes back from the
     * soresult key of the message.
     */
    private void loadMemberInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getUserId_2());
        WebServicePool w = new WebServicePool(1, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example",
                RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKMEMBERINFO);
        w.doRequest(w);
    }

    class MemberHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("soresult");
            // A reply that fails the check fills no field. The progress widget shows the error
            // instead, and its retry shows the loading state and sends the same request again.
            if (!PublicUtil.checkResult(result, null)) {
                load.showError(R.string.loadfail, true, false, "255");
                load.setInterfaceRef(new IReloadDataProgress() {
                    @Override
                    public void reloadData() {
                        load.show(R.string.loaddata, true, true, "255");
                        loadMemberInfo();
                    }
                });
                return;
            }
            load.hidden();
            // The raw flag is passed to the head widget as well as tested below, so both read the
            // same value.
            String isVip = JsonParserDyn.getStringByNodeName(result, "isRedPackVip");
            img_head.setData(JsonParserDyn.getStringByNodeName(result, "userHeadUrl"), isVip);
            tv_name.setText(JsonParserDyn.getStringByNodeName(result, "userName"));
            // Only the exact text 1 counts as a member; any other value, including null, gives the
            // non-member status and hides the end time. Writing the constant first keeps a null
            // flag from throwing.
            if ("1".equals(isVip)) {
                tv_status.setText("红包会员");
                tv_endTime.setVisibility(View.VISIBLE);
                tv_endTime.setText("到期时间：" + JsonParserDyn.getStringByNodeName(result, "vipEndTime"));
            } else {
                tv_status.setText("未开通会员");
                tv_endTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.t_topmenu_btn_left) {
            finish();
        }
    }
}
