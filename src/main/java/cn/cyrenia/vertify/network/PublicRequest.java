/*
 * Sends three small web-service calls used across screens: each builds a map, turns it into JSON
 * with PublicUtil.map2Json and hands it to a WebServicePool along with the service path and method
 * name. All replies go to one ResultHandler, which acts only on the id-card check: when the
 * reply's retFlag is 1 and the main activity is alive, it shows the id-card dialog. Replies to the
 * login report and the click count are ignored.
 */
package cn.cyrenia.vertify.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.RetVo;
import cn.cyrenia.mcd.widget.DialogIDCard;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 各页面共用的请求：实名认证检查、登录状态、点击统计
 */
public class PublicRequest {
    /**
     * msg.what codes that tell ResultHandler which call a reply belongs to.
     */
    private static final int CHECK_IDCARD = 1;// 实名认证检查
    private static final int CHECK_LOGIN = 2;// 登录状态
    private static final int COUNT_CLICK = 3;// 点击统计

    private static final String NAME_SPACE = "http://ws.cms.example";

    /**
     * Bound to the main looper, so the id card dialog is shown on the main thread wherever the
     * request was made.
     */
    private ResultHandler handler = new ResultHandler();

    /**
     * 查询当前用户是否需要提交身份证实名，需要时弹出实名认证弹层
     */
    public void checkIdCardCommitState() {
        ClientPersionInfo info = new ClientPersionInfo(HQCHApplication.getInstance());
        // Without a stored user id no check is made.
        if (info.getUserId() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", info.getUserId());
        request(CHECK_IDCARD, map, YYGYContants.BUY_SUBURL_MEMBER, "checkIdCardCommitState");
    }

    /**
     * 登录后上报登录状态，不处理返回
     */
    public void checkLoginActive() {
        // Unlike the id-card check, there is no user id guard here.
        ClientPersionInfo info = new ClientPersionInfo(HQCHApplication.getInstance());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", info.getUserId());
        map.put("deviceType", "1");
        map.put("imei", YYGYContants.IMEI);
        request(CHECK_LOGIN, map, YYGYContants.BUY_SUBURL_MEMBER, "checkLoginActive");
    }

    /**
     * 统计banner点击次数，不处理返回
     *
     * @param dynamicGalleryId banner id
     * @param type             点击位置
     */
    public void subCountClickTime(String dynamicGalleryId, String type) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("dynamicGalleryId", dynamicGalleryId);
        map.put("type", type);
        request(COUNT_CLICK, map, YYGYContants.DYN_SUBURL, "subCountClickTime");
    }

    /**
     * what picks the branch in ResultHandler; url is the service sub-path and method the remote
     * operation name.
     */
    private void request(int what, Map<String, Object> map, String url, String method) {
        WebServicePool pool = new WebServicePool(what, handler, "json", PublicUtil.map2Json(map), NAME_SPACE, url, method);
        pool.doRequest(pool);
    }

    static class ResultHandler extends Handler {
        ResultHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            // Only CHECK_IDCARD replies are read; CHECK_LOGIN and COUNT_CLICK replies pass through
            // untouched.
            if (msg.what == CHECK_IDCARD) {
                // retFlag 1 means the user has not submitted the id card yet. The dialog needs a
                // running activity; without the main screen nothing is shown.
                RetVo retVo = JsonParserDyn.parseJson2Vo(result, RetVo.class);
                if (retVo != null && retVo.getRetFlag() == 1 && HQCHApplication.mainActivity != null
                        && !HQCHApplication.mainActivity.isFinishing()) {
                    new DialogIDCard(HQCHApplication.mainActivity).show();
                }
            }
        }
    }
}
