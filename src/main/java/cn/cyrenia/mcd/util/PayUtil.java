/*
 * Wraps Alipay's PayTask and the server requests used around a payment. The Alipay methods run
 * PayTask on a new thread and send the outcome to the caller's Handler as a Message. The three
 * request methods turn a parameter map into JSON and post it to a fixed YYGYContants URL through
 * HttpPostRequestPool.
 */
package cn.cyrenia.mcd.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class PayUtil {

	
	/**
	 * 检测支付宝是否存在（构造PayTask后直接以what=8回传存在）
	 */
	public void checkExistZFB(final Activity activity,final Handler handler,final int myHamdler){  
        Runnable checkRunnable = new Runnable() {  
    
            @Override  
            public void run() {  
                // Only the PayTask constructor is tried. If it returns, the handler always gets
                // what=8 with Boolean true; if it throws, the thread ends and no message is sent.
                new PayTask(activity);  
    
                Message msg = new Message();  
                msg.what = 8;  
                msg.obj = true;  
                handler.sendMessage(msg);  
            }  
        };  
    
        Thread checkThread = new Thread(checkRunnable);  
        checkThread.start();  
    }  
	
	/**
	 * 支付宝支付
	 * @param activity 调用activity
	 * @param sWhat 消息的what值
	 * @param sign 按字典顺序组装的订单信息
	 * @param orderStr 订单信息的签名
	 * @param handler 哪个handler接受该消息
	 */
	public void payZFB(final Activity activity,final int sWhat,final String sign,final String orderStr,final Handler handler){

		/**
		 * 要求按照字典顺序组装的支付宝支付订单信息
		 */
		final String orderInfo = sign;
		
		/**
		 * 对签名进行UTF-8编码
		 */
		String sign2 = orderStr.replace(" ", "+") ;
		
		// Spaces in the signature are turned back into '+' before URL-encoding, so a Base64
		// signature whose '+' became spaces is restored. For example, "ab c=" becomes "ab+c=" and
		// then ab%2Bc%3D.
		try {
			sign2 = URLEncoder.encode(sign2,"UTF-8") ;
				
			} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
			} 
						
		/**
		 * 完整的符合支付宝参数规范的订单信息
		 */
		final String payInfo = orderInfo + "&sign=" + "\"" + sign2 + "\"&"
				+ "sign_type=\"RSA\"";
		
		// payInfo is the order string followed by &sign="..."&sign_type="RSA", with both values
		// quoted. pay blocks the thread it runs on, so it runs here on a new thread. The result
		// string is sent with the caller's sWhat, so the Handler can tell it apart.
		final Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(activity);
				// 调用支付接口
				String result = alipay.pay(payInfo,true);

				Message msg = new Message();
				msg.what = sWhat;
				msg.obj = result;
				handler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();							
	}
	
	
	/**
	 * 根据map数据获取服务器中返回的微信支付信息
	 * @param myWhat
	 * @param params map中提交的数据
	 */
	public void getWeiXinSign(int myWhat,Map params,Handler handler){
		
		String url = YYGYContants.TAKEAWAY_SIGN_WEIXIN; 
		String str = PublicUtil.map2Json(params);
		// The map goes as a JSON body to the WeChat signing URL. myWhat and handler are handed to
		// HttpPostRequestPool, which is then passed to its own doRequest.
		HttpPostRequestPool req = new HttpPostRequestPool(myWhat, url, handler, str);
		req.doRequest(req);
	}
	
	/**
	 * 根据map中的提交参数判定是否该订单支持支付宝支付
	 * @param myWhat 请求的id
	 * @param params 服务器详细参数
	 * @param handler 
	 */
	public void getZFBSign(int myWhat,Map params,Handler handler) {
		String url = YYGYContants.TAKEAWAY_SIGN; 
		String str = PublicUtil.map2Json(params);
		// Same request shape as getWeiXinSign, posted to YYGYContants.TAKEAWAY_SIGN.
		HttpPostRequestPool req = new HttpPostRequestPool(myWhat, url, handler, str);
		req.doRequest(req);			
	}
	
	/**
	 * 通过接口验证订单是否已经支付完成
	 * @param myWhat 请求id
	 * @param params 服务器详细参数
	 * @param handler 
	 */
	public void getZFBServiceState(int myWhat, Map params, Handler handler){
		String url = YYGYContants.TAKEAWAY_SIGN_ORDER; 
		String str = PublicUtil.map2Json(params);
		// Same request shape again, posted to YYGYContants.TAKEAWAY_SIGN_ORDER to ask for the
		// order's payment state.
		HttpPostRequestPool req = new HttpPostRequestPool(myWhat, url, handler, str);
		req.doRequest(req);			
	}
}
