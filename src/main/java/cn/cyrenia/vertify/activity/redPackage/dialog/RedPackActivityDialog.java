/*
 * Dialog listing red packet activities with a title, a message and a confirm button. setLineData
 * copies the items into its own list and, once the views are bound, installs an adapter and an
 * item click handler. For logged-in users that handler opens the page for the item's activity
 * type; users who are not logged in are sent to the login screen instead. The confirm button only
 * notifies an OnYesOrNoClickListener, and the text setters do nothing before onCreate has bound
 * the views.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackActivityItemVo;
import cn.cyrenia.vertify.activity.person.PersonInfo;
import cn.cyrenia.vertify.activity.redPackage.RedPackInviDetailAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackMemberDetailAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackPublishStepOne;
import cn.cyrenia.vertify.activity.redPackage.adapter.RedPackActiviyAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.ArrayList;

/**
 * 红包活动详情
 */
public class RedPackActivityDialog extends Dialog {
    @BindView(R.id.redpack_map_activitydetail_tv_title)//标题
            TextView activitydetail_tv_title;
    @BindView(R.id.redpack_map_activitydetail_tv_content)//内容
            TextView activitydetail_tv_content;
    @BindView(R.id.redpack_map_activitydetail_list)
    ListView activitydetail_list;
    @BindView(R.id.redpack_map_activitydetail_tv_sure)//确认
            TextView activitydetail_tv_sure;
    /**
     * Used to build the adapter and to start every activity launched from this dialog.
     */
    private Context context;
    private OnYesOrNoClickListener yesOrNoListener;
    /**
     * The dialog's own copy of the rows; item clicks index into it, so it must stay in step with
     * the adapter.
     */
    ArrayList<RedPackActivityItemVo> items;

    public RedPackActivityDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * 设置监听
     *
     * @param yesOrNoListener
     */
    public void setOnYesOrNoClickListener(OnYesOrNoClickListener yesOrNoListener) {
        this.yesOrNoListener = yesOrNoListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.redpack_map_activitydetail_dialog);
        ButterKnife.bind(this);
        bindClickListeners();
    }

    /**
     * 加载数据
     */
    public void setLineData(ArrayList<RedPackActivityItemVo> itemList) {
        // Clearing and refilling keeps items a copy of the caller's list; itemList must be
        // non-null because addAll reads it.
        if (items == null)
            items = new ArrayList<RedPackActivityItemVo>();
        else
            items.clear();
        items.addAll(itemList);
        RedPackActiviyAdapter adapter = new RedPackActiviyAdapter(context, items);
        // Before onCreate the list is unbound, so the data is kept but no adapter or click handler
        // is installed until setLineData is called again.
        if (activitydetail_list == null)
            return;
        activitydetail_list.setAdapter(adapter);

        //点击活动项跳转到对应页面
        activitydetail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps straight to items because no header views are added.
                if (!getIsLoginInfo(context))
                    return;
                int activityType = items.get(i).getActivityType();
                // Types 1 to 4 open profile edit, member detail, friend invite and red packet
                // publishing; any other value does nothing.
                switch (activityType) {
                    case 1:
                        //修改个人资料
                        context.startActivity(new Intent(context, PersonInfo.class));
                        break;
                    case 2:
                        //会员详情
                        context.startActivity(new Intent(context, RedPackMemberDetailAct.class));
                        break;
                    case 3:
                        //好友邀请
                        context.startActivity(new Intent(context, RedPackInviDetailAct.class));

                        break;
                    case 4:
                        //发布红包
                        context.startActivity(new Intent(context, RedPackPublishStepOne.class));
                        break;
                }

            }
        });
    }


    private void bindClickListeners() {
        activitydetail_tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOrNoListener != null) {
                    yesOrNoListener.onYesClick();
                }
            }
        });
    }


    /**
     * Applies title, message and confirm text through the setters below, each of which ignores
     * values StringUtil.isNotNull rejects.
     */
    public void setContent(String title, String message, String sureStr, String cancelStr) {
        setTitle(title);
        setMessage(message);
        setSureTxt(sureStr);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments and writes into the layout's
     * title view, not the window title.
     */
    public void setTitle(String title) {
        if (StringUtil.isNotNull(title) && activitydetail_tv_title != null) {
            activitydetail_tv_title.setText(title);
        }
    }

    public void setMessage(String message) {
        if (StringUtil.isNotNull(message) && activitydetail_tv_content != null) {
            activitydetail_tv_content.setText(message);
        }
    }

    public void setSureTxt(String Suretxt) {
        if (StringUtil.isNotNull(Suretxt) && activitydetail_tv_sure != null) {
            activitydetail_tv_sure.setText(Suretxt);
        }
    }


    /**
     * 检查用户是否已经登陆
     *
     * @param context
     * @return true：已登陆 false：未登录
     */
    protected boolean getIsLoginInfo(Context context) {
        // A non-null user id from ClientPersionInfo counts as logged in; otherwise the login
        // screen from YYGYContants.getLoginClass is started through the given context and the
        // caller stops.
        ClientPersionInfo cpi = new ClientPersionInfo(context);
        if (cpi.getUserId() != null) {
            return true;
        } else {
            //未登录跳转到登陆界面
            Intent it = new Intent(context, YYGYContants.getLoginClass());
            context.startActivity(it);
            return false;
        }
    }
}
