/*
 * Shows a point total with an optional on/off switch and a question mark that opens a rules
 * dialog. setJifenData fills in the total and stores two strings. Each switch tap hands those
 * strings back to the listener together with the new on/off state. A tap on the question mark
 * first notifies the listener. It then either shows the rule value from the cached BuyVipLevelVo,
 * or opens the loading dialog and sends a getVipLevel2 request. ResultHandler takes the reply
 * tagged with the same request code, closes the loading dialog, caches the parsed object and shows
 * the rules. Once a reply with a non-empty rule is cached, later taps skip the network.
 */
package cn.cyrenia.mcd.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyVipLevelVo;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分相关的布局
 */
public class JifenWidget extends FrameLayout {
    /**
     * Kept for building ClientPersionInfo in requestVipLevel and for the loading dialog.
     */
    private Context context;
    private LayoutInflater inflater;

    private TextView pointView;//总积分
    private TextView switchView;//切换是否使用积分的开关
    private TextView questionView;//提示
    private TextView bottomLineView;//底部的分隔线

    /**
     * Built on the first showRuleDialog call and reused on every later call.
     */
    private DialogProtocol ruleDialog;//积分规则
    /**
     * Parsed value of the latest getVipLevel2 reply; null until a reply arrives, and replaced by
     * each new reply.
     */
    private BuyVipLevelVo vipLevel;

    /**
     * Created in initView on the constructing thread, so handleMessage runs on that thread's
     * looper.
     */
    private ResultHandler handler;
    private Dialog loadingDialog;
    /**
     * A compile-time constant, which lets ResultHandler use it as a case label; it also tags each
     * request so the reply can be matched.
     */
    private final int requestCode = 1;

    private final String methodName = "getVipLevel2";
    private String questionInfo;

    /**
     * true:打开，使用    false:关闭
     */
    private boolean switchOn = false;

    /**
     * Set only by setJifenData and null until then; passed unchanged to onSwitchClick on every
     * tap.
     */
    private String switchData1;//切换按钮1-按钮所需的数据
    private String switchData2;//切换按钮2-按钮所需的数据

    private OnJifenSwitchBtnClickListener switchListener;

    public JifenWidget(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public JifenWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);// 取得XMLService对象
        LayoutInflater mInflater = LayoutInflater.from(context);

        mInflater.inflate(R.layout.jifen_widget, this, true);

        pointView = (TextView) findViewById(R.id.jifen_point);
        switchView = (TextView) findViewById(R.id.jifen_switch);
        questionView = (TextView) findViewById(R.id.jifen_question);
        bottomLineView = (TextView) findViewById(R.id.jifen_bottomLine);

        // Must exist before any request, because WebServicePool is handed this handler to deliver
        // the reply.
        handler = new ResultHandler();
        // Created once here and reused for every request; it is shown only when a request starts.
        loadingDialog = createLoadingDialog(R.string.loaddata);

        switchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换开关
                if (switchOn) {
                    switchOn = false;
                    switchView.setBackgroundResource(R.drawable.icon_switch_close);
                } else {
                    switchOn = true;
                    switchView.setBackgroundResource(R.drawable.icon_switch_open);
                }

                // The state and background are swapped before the listener runs, so the listener
                // gets the new state: a tap while off reports true.
                if (switchListener != null) {
                    switchListener.onSwitchClick(switchOn, switchData1, switchData2);
                }

            }
        });

        questionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first on every tap, whether or not the rules are already
                // cached.
                if (switchListener != null) {
                    switchListener.onQuestionClick(questionInfo);
                }

                // A cached reply with a non-empty rule value is shown at once; otherwise,
                // including when the cached reply has no rule value, a fresh request is sent.
                if (vipLevel != null && StringUtil.isNotNull(vipLevel.getPointRuleUrl())) {
                    //显示积分规则
                    showRuleDialog(vipLevel.getPointRuleUrl());
                } else {
                    // Shown before the request starts; ResultHandler dismisses it when a reply
                    // with this request code arrives.
                    loadingDialog.show();
                    requestVipLevel(requestCode);
                }
            }
        });

    }

    /**
     * 设置显示积分数据
     */
    public void setJifenData(String switchType, String totalPoint, String data1, String data2) {
        pointView.setText(totalPoint);// “1000”积分
        this.switchData1 = data1;
        this.switchData2 = data2;

        //类型为3时显示开关
        if ("3".equals(switchType)) {
            // Only the exact string "3" shows the switch; null or any other value hides it, and
            // switchOn keeps its current value either way.
            switchView.setVisibility(View.VISIBLE);
        } else {
            switchView.setVisibility(View.GONE);
        }
    }

    /**
     * 切换是否使用积分-按钮的点击事件
     */
    public interface OnJifenSwitchBtnClickListener {
        //点击按钮切换是否使用积分
        public void onSwitchClick(boolean isJifenOpen, String data1, String data2);

        //点击问号显示积分规则
        public void onQuestionClick(String q_info);
    }

    /**
     * 设置切换按钮的点击事件
     */
    public void setOnJifenSwitchBtnClickListener(OnJifenSwitchBtnClickListener listener) {
        this.switchListener = listener;
    }

    /**
     * 请求积分使用的规则(需要请求的地址)
     */
    private void requestVipLevel(int requestCode) {
        // The member id comes from the stored client info; together with the app flag it forms the
        // JSON parameter string.
        ClientPersionInfo cpi = new ClientPersionInfo(context);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", cpi.getUserId());

        String paramsStr = PublicUtil.map2Json(map);

        // The request code travels with the request, and ResultHandler matches the reply by
        // comparing msg.what against it.
        WebServicePool wsp = new WebServicePool(requestCode, handler,
                "json", paramsStr, "http://soap.service.example",
                YYGYContants.BUY_SUBURL_MEMBER,
                methodName);
        wsp.doRequest(wsp);
    }

    /**
     * 显示积分使用规则
     */
    private void showRuleDialog(String description) {
        // The message is set only when the builder runs, so a reused dialog keeps the text from
        // its first build.
        if (ruleDialog == null) {
            ruleDialog = (DialogProtocol) new DialogProtocol.Builder(getContext()).setTitle(
                    "积分使用规则").setMessage(description)
                    .setPositiveButton("知道了", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ruleDialog.dismiss();
                        }
                    }).show();
        } else {
            ruleDialog.show();
        }

        // Runs on every call, after the dialog is shown: it hides the cancel button and gives the
        // confirm button a background built from the theme color and PublicUtil.dip2px(5).
        ruleDialog.setButtonCancelHidden();//隐藏取消按钮
        //设置按钮的颜色
        GradientDrawable gd_pressed = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
                FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(5), 1);

        ruleDialog.setButtonSureColor(gd_pressed);
    }

    /**
     * 得到自定义的progressDialog
     */
    protected Dialog createLoadingDialog(int msgId) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局

        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
        tipTextView.setText(msgId);// 设置加载信息

        // The layout was inflated without a parent, so it is attached here with fill-parent sizing
        // inside the loading_dialog style.
        Dialog loadingDialog = new Dialog(context,R.style.loading_dialog);// 创建自定义样式dialog

        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局

        return loadingDialog;

    }

    /**
     * <p>Description: 处理请求结果列表的返回数据</p>
     */
    class ResultHandler extends Handler {

        private ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reply JSON is read from the soresult key of the message bundle.
            Bundle data = msg.getData();
            String result = data.getString("soresult");// 网络请求返回的json数据

            // Messages with any other what value are ignored.
            switch (msg.what) {
                case requestCode: {
                    //请求从服务器获取积分使用的问题的返回
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // The parsed object replaces any earlier cached value; if it has no rule
                    // value, the loading dialog closes and nothing else is shown.
                    vipLevel = JsonParserUtil.parseJson2Vo(result,
                            BuyVipLevelVo.class);

                    if (vipLevel != null && StringUtil.isNotNull(vipLevel.getPointRuleUrl())) {
                        //显示积分规则
                        showRuleDialog(vipLevel.getPointRuleUrl());
                    }
                }
                break;

            }
        }
    }
}
