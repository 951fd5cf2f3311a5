/*
 * Checks the signed-in user's enter-application status on the server and sends the user on based
 * on the answer. onCreate reads the navigation extras, creates the handler and fires the request.
 * The handler parses applyStatus from the result. Status "1" moves the app's page group to the
 * requested page and finishes with RESULT_OK. Other statuses show a two-button dialog whose
 * buttons open the application form or SMS login and may log the user out.
 */
package cn.cyrenia.vertify.activity.thirdFunction.enterApply;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.person.SmsLogin;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 入驻申请审核界面
 */
public class EnterApplyTipAct extends AppBaseAct {
  /**
   * Read from intent extras in onCreate; forwarding to the next page happens only when both
   * sysPageId and pageId are non-null.
   */
  private String sysPageId, pageType, pageId, pageModuleType;
  private StatusHandler statusHandler;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.enter_apply_tip);

    ButterKnife.bind(this);

    // Must exist before requestApplyStatus, because the request is given this handler to deliver
    // its result.
    statusHandler = new StatusHandler();
    sysPageId = getIntent().getStringExtra("sys_pageId");
    pageType = getIntent().getStringExtra("nPageType");
    pageId = getIntent().getStringExtra("nPageId");
    pageModuleType = getIntent().getStringExtra("nPageModuleType");

    // 1 is the only msg.what value the handler acts on.
    requestApplyStatus(1);
  }

  /**
   * Sends the user id and client flag as JSON to the getEnterApplyStatus operation. requestCode is
   * handed to WebServicePool together with the handler.
   */
  private void requestApplyStatus(int requestCode){
    Map<String,Object> map = new HashMap<String,Object>();
    map.put("memberId",getInfo().getUserId());
    map.put("appId", HQCHApplication.CLIENT_FLAG);

    WebServicePool webServicePool = new WebServicePool(requestCode, statusHandler,
            "json",
            map2Json(map),
            "http://ws.shop.example", YYGYContants.ENTER_APPLY_WS,
            "getEnterApplyStatus");
    webServicePool.doRequest(webServicePool);
  }

  class StatusHandler extends Handler{
    /**
     * Private, so only the enclosing activity creates it.
     */
    private StatusHandler() {}

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      Bundle bundle = msg.getData();
      String soapResult = bundle.getString("soresult");
      if(msg.what == 1){
        // The parsing below runs only when checkResult accepts the result string.
        if(checkResult(soapResult,"获取登录信息失败, 请重试")){
          final String applyStatus = JsonParserDyn.getStringByNodeName(soapResult,"applyStatus");
          // Any applyStatus not listed below, including null, keeps this empty text; the dialog
          // then shows an empty message.
          String statusTipStr = "";
          if("-1".equals(applyStatus)){  //未申请
            statusTipStr = "您暂未申请入驻, 请先申请入驻";
          }else if("0".equals(applyStatus)){ //审核中
            statusTipStr = "您的入驻申请正在审核中,审核通过后才可登录,请耐心等待";
          }else if("2".equals(applyStatus)){
            statusTipStr = "您的申请已被驳回," +
                "请重新申请";
          }

          if("1".equals(applyStatus)){
            // Without both extras, the activity just returns RESULT_OK and closes.
            if(sysPageId != null && pageId != null){
              HQCHApplication.mainActivity.pageGroup.goNextPage(sysPageId,pageId,false,pageType,pageModuleType);
            }
            setResult(RESULT_OK);
            finish();
          }else{
            new DialogTwoBtn.Builder(EnterApplyTipAct.this)
                .setTitle("提示")
                .setMessage(statusTipStr)
                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    // For -1 (not applied) or 2 (rejected), the user id and token go into the
                    // intent before LoginOff runs. After logout they are no longer available from
                    // getInfo.
                    if("-1".equals(applyStatus) || "2".equals(applyStatus)){
                      Intent i = new Intent(EnterApplyTipAct.this, EnterApplyAct.class);
                      i.putExtra("userId", getInfo().getUserId());
                      i.putExtra("token", getInfo().getUserToken());
                      startActivity(i);

                      new ClientPersionInfo(mContext).LoginOff();
                    }else if("0".equals(applyStatus)){
                      Intent i = new Intent(mContext, SmsLogin.class);
                      i.putExtra("loginRequestFrom", 1);
                      mContext.startActivity(i);
                    }

                    finish();
                  }
                }).setNegativeButton("取消",new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // Cancel logs the user out and opens SMS login, whatever the status.
                new ClientPersionInfo(mContext).LoginOff();

                Intent i = new Intent(mContext, SmsLogin.class);
                i.putExtra("loginRequestFrom", 1);
                mContext.startActivity(i);
                finish();
              }
            }).create()
                .show();
          }

        }
      }
    }
  }

  /**
   * Left empty; this screen does not recolour a top menu.
   */
  @Override
  public void setTopMenuViewColor() {

  }
}
