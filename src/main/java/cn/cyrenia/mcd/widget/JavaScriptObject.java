/*
 * Bridge whose @JavascriptInterface methods are called by page scripts inside a WebView; WebView
 * runs these calls on its own thread, not the UI thread. jsRequest dispatches on a numeric request
 * code. Depending on the code, it stores values in YYGYContants static fields, returns device or
 * user identifiers, or opens the order payment, nearby shop or activity detail screens through the
 * activity given to the constructor. getLoginInfo returns the signed-in user as a JSON string to
 * allowed client flags, and starts the login screen when no user is stored.
 */
package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011OrderPay;
import cn.cyrenia.vertify.activity.free.dyn.SProductShopGatherAct;
import cn.cyrenia.vertify.activity.thirdFunction.automat.AutomatActivityDetail;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地方法类
 * 
 *
 */
public class JavaScriptObject {
    /**  当前界面activity */
    Activity activity;

    public JavaScriptObject(Activity context) {
        this.activity = context;
    }

    /**
     * 页面方法
     */
    @JavascriptInterface
    public String jsRequest(int requestCode, String param) {
        // Every call is printed to standard output, including the raw param.
        System.out.println(">>>>requestType>>>" + requestCode + " >>>param:" + param);

        ClientPersionInfo tempUser = new ClientPersionInfo(activity);
        String result = "";
        switch (requestCode) {
            case 1: //获取用户登录ID
                // With no user id, the login screen is started from the application's main
                // activity and the page receives an empty string.
                if(tempUser.getUserId() == null){
                    Intent intent = null;
                    intent = new Intent(HQCHApplication.getInstance(), YYGYContants.getLoginClass());
                    HQCHApplication.mainActivity.startActivity(intent);
                }else{
                    return tempUser.getUserId();
                }
                return result;

            case 2:
                // Code 2 stores param in the static CURRENT_ANSWERID field and returns an empty
                // string.
                YYGYContants.CURRENT_ANSWERID = param;
                return result;
            case 3://分享时的模板
                if(param != null){
                    try {
                        // Expects JSON such as {"mainTitle":"..."}; a parse error or a missing key
                        // is printed, and the share content stays as it was.
                        JSONObject object = new JSONObject(param);
                        YYGYContants.CURRENT_SHARECONTENT = object.getString("mainTitle");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return result;
            case 4:
                // Concatenating with an empty string turns a null value into the text "null"; the
                // same applies to the user id in code 5.
                return YYGYContants.IMEI + "";
            case 5://获取用户ID
                return new ClientPersionInfo(activity).getUserId() + "";
            case 6://跳转订单支付界面
                Intent intent = new Intent(activity, DynMsgSubmit3011OrderPay.class);
                intent.putExtra("answerId", param);
                activity.startActivity(intent);
                // The calling activity closes after launching payment, and break leads to the null
                // return below.
                activity.finish();
                break;
            case 7://团购附近网点
                if(param !=null){
                    try {
                        // Reads groupId from JSON such as {"groupId":"12"}; a bad payload is
                        // printed and no screen opens.
                        JSONObject object = new JSONObject(param);
                        String groupId = object.getString("groupId");
                        Intent shopIntent = new Intent(activity, SProductShopGatherAct.class);
                        shopIntent.putExtra("groupId", groupId);
                        shopIntent.putExtra("title","附近网点");
                        activity.startActivity(shopIntent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 8://跳转活动详情页
                if(param != null){
                    try {
                        // Codes 8 and 9 both open AutomatActivityDetail: code 8 passes param as
                        // sourceId, and code 9 passes it as urlStr together with a title.
                        Intent goodsIntent = new Intent(activity, AutomatActivityDetail.class);
                        goodsIntent.putExtra("sourceId", param);
                        activity.startActivity(goodsIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 9://跳转报名详情页
                if(param != null){
                    try {
                        Intent joinIntent = new Intent(activity, AutomatActivityDetail.class);
                        joinIntent.putExtra("urlStr", param);
                        joinIntent.putExtra("title","活动报名");
                        activity.startActivity(joinIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                // Unknown codes, like codes 6 to 9, give the page null; only codes 1 to 5 return
                // strings.
                return null;
        }
        return null;
    }

    @JavascriptInterface
    public String getLoginInfo(){
        // 仅对指定客户开放
        if(!"11296497,10699118".contains(HQCHApplication.CLIENT_FLAG)){
            return "";
        }

        ClientPersionInfo tempUser = new ClientPersionInfo(activity);
        if(tempUser.getUserId() == null){
            Intent intent = null;
            intent = new Intent(HQCHApplication.getInstance(), YYGYContants.getLoginClass());
            HQCHApplication.mainActivity.startActivity(intent);
        }else{
            // In MessageFormat, '{' and '}' are quoted literal braces, so the output is a JSON
            // object of the form {"userId":"…","userName":"…","headFace": "…","phone": "…"} with
            // the four values filled in order.
            return MessageFormat.format("'{'\"userId\":\"{0}\",\"userName\":\"{1}\",\"headFace\": \"{2}\",\"phone\": \"{3}\"'}'",
                    tempUser.getUserId(), tempUser.getUserNikeName(), tempUser.getUserHeadFace(), tempUser.getPhone());
        }
        return "";
    }
}
