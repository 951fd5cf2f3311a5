/*
 * Shows a fixed-size real-name verification dialog that collects a real name and an ID number and
 * submits them to a web service. The constructor inflates the layout and wires the confirm button.
 * Tapping it checks both fields, disables the button and calls subIdCardMsg, which posts the
 * values with the app id and member id through WebServicePool. The reply comes back to
 * ResultHandler as a Message whose what equals requestCode. The handler re-enables the button,
 * parses the result, and dismisses the dialog only when the returned flag is 1.
 */
package cn.cyrenia.mcd.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.RetVo;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证弹层
 */
public class DialogIDCard extends Dialog {
    private Context context;
    private LayoutInflater inflater;
    private static final int dialogHeight = PublicUtil.dip2px(380);
    private static final int dialogWidth = PublicUtil.dip2px(320);
    /**
     * This must stay a compile-time constant because ResultHandler uses it as a switch case label.
     * It also tags this dialog's request so the handler can recognise its reply.
     */
    private final int requestCode = 5;
    private LinearLayout contentView;
    private Button sureButton;
    private EditText nameInput; //真实姓名
    private EditText idNumberInput; //身份证号
    /**
     * The handler is created during field initialisation, so it binds to the Looper of the thread
     * that constructs the dialog, and that thread must have one.
     */
    private ResultHandler handler = new ResultHandler();

    public DialogIDCard(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        contentView = (LinearLayout) inflater.inflate(R.layout.dialog_idcard,
                null);
        nameInput = (EditText) contentView.findViewById(R.id.dialog_idcard_name);
        idNumberInput = (EditText) contentView.findViewById(R.id.dialog_idcard_idnumber);
        sureButton = (Button) contentView.findViewById(R.id.dialog_btn_sure);
        sureButton.setBackground(PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),PublicUtil.dip2px(5),1));
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are checked in order, so only the first empty one is reported, and
                // nothing is sent until both are filled.
                if(StringUtil.isNull(nameInput.getText().toString())) {
                    Toast.makeText(context,"请输入真实姓名",Toast.LENGTH_SHORT).show();
                }else if(StringUtil.isNull(idNumberInput.getText().toString())) {
                    Toast.makeText(context,"请输入身份证号",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context,"信息提交中",Toast.LENGTH_SHORT).show();
                    // Disabling the button blocks repeat submissions while the request is pending;
                    // the handler makes it clickable again when the reply arrives.
                    sureButton.setClickable(false);
                    subIdCardMsg(nameInput.getText().toString(),idNumberInput.getText().toString());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the two size assignments, because a view inflated with a null
        // parent has no layout params until it is attached here.
        setContentView(contentView);

        contentView.getLayoutParams().width = dialogWidth;
        contentView.getLayoutParams().height = dialogHeight;

    }

    /**
     * 提交身份证消息
     */
    public void subIdCardMsg(String realName,String idCard){
        ClientPersionInfo persionInfo = new ClientPersionInfo(context);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        // The member id comes from the stored client info rather than from user input.
        map.put("memberId", persionInfo.getUserId());
        map.put("userName", realName);
        map.put("idCard",idCard);//身份证号
        WebServicePool wp = new WebServicePool(requestCode, handler,
                "json", PublicUtil.map2Json(map),
                "http://ws.cms.example",
                YYGYContants.BUY_SUBURL_MEMBER, "commitUserInfo");
        wp.doRequest(wp);
    }


    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The response body is read from the "soresult" entry, and messages with any other
            // what value fall through the switch untouched.
            String result = bundle.getString("soresult");
            switch (msg.what) {
                case requestCode:
                    //重新出现点击事件
                    sureButton.setClickable(true);

                    RetVo retVo = JsonParserDyn.parseJson2Vo(result, RetVo.class);
                    // A null parse result, as from an empty or malformed response, counts as
                    // failure and leaves the dialog open for another try.
                    if (retVo != null && (retVo.getRetFlag()==1)) {
                        dismiss();
                        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "保存失败,请重试", Toast.LENGTH_SHORT).show();
                    }
                    break;

            }
        }
    }
}
