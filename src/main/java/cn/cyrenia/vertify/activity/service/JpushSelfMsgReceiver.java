/*
 * Receives JPush broadcasts and turns custom messages into system notifications. onReceive only
 * logs plain notification and open events. A received custom message goes to processPush, which
 * parses the JSON extras into a JPushReturnVo held in a field and picks a target Intent by message
 * type, URL type and push type. That intent goes to showNotification, and it leads to an in-app
 * web page, an intent resolved by PushSchemaUtil, or one of several order, form or release-list
 * screens. When no intent is built, nothing is shown.
 */
package cn.cyrenia.vertify.activity.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PushSchemaUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.JPushReturnVo;
import cn.cyrenia.vertify.activity.buy.BuyOrderDetail;
import cn.cyrenia.vertify.activity.buy.BuyVirtualOrderDetail;
import cn.cyrenia.vertify.activity.free.function.FormDetail;
import cn.cyrenia.vertify.activity.infoRelease.InfoMyReleaseInfoList;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelOrderList;
import cn.cyrenia.vertify.activity.reserve.liveService.LivaeServiceOrderDetail;
import cn.cyrenia.vertify.base.PushWebView;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushSelfMsgReceiver extends BroadcastReceiver {
	private static final String TAG = "JpushSelfMsgReceiver";

	/**
	 * Created lazily on the first notification and reused for later ones while this receiver
	 * instance lives.
	 */
	private NotificationManager notificationManager;
	/**
	 * Holds the most recently parsed push; processPush reads it right after parsing to decide
	 * which notification to build.
	 */
	private JPushReturnVo pushVo;

	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("jpush onReceive: 推送來了--------------------------------------------------------->" + intent.getAction());
		Log.e("lck", "jpush onReceive: 推送來了--------------------------------------------------------->推送來了");
		Bundle bundle = intent.getExtras();
		if (intent.getAction().equals("cn.jpush.android.intent.NOTIFICATION_RECEIVED")) {
			String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
			String alert = bundle.getString("cn.jpush.android.ALERT");
			String extras = bundle.getString("cn.jpush.android.EXTRA");
			Log.i(TAG, "jpush 標題:【" + title + "】，內容：【" + alert + "】，附加參數:【" + extras + "】");
		} else if (intent.getAction().equals("cn.jpush.android.intent.MESSAGE_RECEIVED")) {
			String message = bundle.getString("cn.jpush.android.MESSAGE");
			processPush(context, bundle);
			Log.i(TAG, "jpush 接收到的消息是:【" + message + "】");
		} else if (intent.getAction().equals("cn.jpush.android.intent.NOTIFICATION_OPENED")) {
			Log.i(TAG, "jpush 用戶正在打開通知");
		}
	}

	private void processPush(Context context, Bundle bundle) {
		String extraMsg = bundle.getString("cn.jpush.android.EXTRA");
		// Parsing runs only when the extras are non-empty and form a JSON object with at least one
		// key; malformed JSON is caught and its stack trace printed.
		if (!TextUtils.isEmpty(extraMsg)) {
			try {
				JSONObject jb = new JSONObject(extraMsg);
				if (jb.length() > 0) {
					pushVo = JsonParserDyn.parseJson2Vo(extraMsg, JPushReturnVo.class);// 解析推送返回数据
					Log.e("lck", "jpush 接收到推送了extras: --------->"+extraMsg);
					Log.e("lck", "jpush 接收到推送了: --------->"+pushVo);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (pushVo != null) {
			// System messages open either the built-in web view (self page) or whatever
			// PushSchemaUtil resolves for a link. User messages use a fixed title string, with the
			// push title as the body.
			if (pushVo.getMsgType() == YYGYContants.MSG_TYPE_SYSTEM) {// 系统消息
				if (pushVo.getUrlType() == YYGYContants.PUSH_TYPE_SELFPAGE) {
					showNotification(buildWebIntent(pushVo), pushVo.getTitle(), pushVo.getContent());
				} else if (pushVo.getUrlType() == YYGYContants.PUSH_TYPE_LINK) {
					showNotification(PushSchemaUtil.jump2diffFunction(HQCHApplication.getInstance(), pushVo), pushVo.getTitle(), pushVo.getContent());
				}
			} else if (pushVo.getMsgType() == YYGYContants.MSG_TYPE_USER) {// 用户
				showNotification(buildTargetIntent(pushVo), "新的消息", pushVo.getTitle());
			}
		}
	}

	private void showNotification(Intent intent, String title, String content) {
		if (notificationManager == null) {
			notificationManager = (NotificationManager) HQCHApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
		}

		Notification n = null;
		// A random id from 0 to 9999 serves as both notification id and PendingIntent request
		// code, so separate pushes normally get separate notifications with their own intents
		// instead of replacing one another.
		int notifyId = new Random().nextInt(10000);

		// A null intent, for example from a push type that buildTargetIntent does not match, means
		// no notification is posted.
		if (intent != null) {
			// CLEAR_TOP closes any activities above an existing instance of the target in its task
			// before showing it.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent pi = PendingIntent.getActivity(HQCHApplication.getInstance(), notifyId, intent, 0);

			Uri alarmSound = Uri.parse("android.resource://" + HQCHApplication.getInstance().getPackageName() + "/2131558400");
			// From Android 8 (API 26) a notification must name a channel. Creating a channel whose
			// id already exists does not add a second one, so repeating this for every push leaves
			// a single channel.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				String id = "channel_01";
				CharSequence channelName = "消息";
				NotificationChannel channel = new NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_LOW);
				notificationManager.createNotificationChannel(channel);
				n = new Notification.Builder(HQCHApplication.getInstance()).setChannelId(id).setContentTitle(title).setContentText(content).setContentIntent(pi).setSound(alarmSound).setSmallIcon(R.drawable.icon)
						.build();
			} else {
				n = new Notification.Builder(HQCHApplication.getInstance()).setContentTitle(title).setContentText(content).setContentIntent(pi).setSound(alarmSound).setSmallIcon(R.drawable.icon).build();
			}
			// Auto-cancel removes the notification once the user taps it.
			n.flags |= Notification.FLAG_AUTO_CANCEL;
			notificationManager.notify(notifyId, n);
		}
	}

	private Intent buildTargetIntent(JPushReturnVo pushVo) {
		Intent intent = null;
		Bundle bundle = new Bundle();
		// Each push type code selects a screen and the extra key it reads. 600 puts the release id
		// under id, 599 and 602 under orderId, and 606 under formId with a fixed title. 1 opens
		// the hotel order list with no extras.
		if ("603".equals(pushVo.getPushType())) {
			intent = new Intent(HQCHApplication.getInstance(), InfoMyReleaseInfoList.class);
			// Only types 1 and 2 set auditStatus; types 3 to 5 and any other type open the list
			// with an empty bundle.
			if ("1".equals(pushVo.getType())) {
				bundle.putString("auditStatus", "1");
			} else if ("2".equals(pushVo.getType())) {
				bundle.putString("auditStatus", "2");
			} else if ("3".equals(pushVo.getType())) {
			} else if ("4".equals(pushVo.getType())) {
			} else if ("5".equals(pushVo.getType())) {
			}
			intent.putExtras(bundle);

		} else if ("1".equals(pushVo.getPushType())) {// 预约
			intent = new Intent(HQCHApplication.getInstance(), HotelOrderList.class);

		} else if ("600".equals(pushVo.getPushType())) {// 商品购买
			intent = new Intent(HQCHApplication.getInstance(), BuyOrderDetail.class);
			bundle.putString("id", pushVo.getInfoReleaseId());
			intent.putExtras(bundle);

		} else if ("599".equals(pushVo.getPushType())) {// 虚拟商品购买
			intent = new Intent(HQCHApplication.getInstance(), BuyVirtualOrderDetail.class);
			bundle.putString("orderId", pushVo.getInfoReleaseId());
			intent.putExtras(bundle);

		} else if ("602".equals(pushVo.getPushType())) {
			intent = new Intent(HQCHApplication.getInstance(), LivaeServiceOrderDetail.class);
			bundle.putString("orderId", pushVo.getInfoReleaseId());
			intent.putExtras(bundle);
		} else if ("606".equals(pushVo.getPushType())) {// 表单功能
			intent = new Intent(HQCHApplication.getInstance(), FormDetail.class);
			bundle.putString("formId", pushVo.getInfoReleaseId());
			bundle.putString("title", "表单详情");
			intent.putExtras(bundle);
		}
		// Null when the push type matches none of the codes, which showNotification treats as
		// nothing to show.
		return intent;
	}

	private Intent buildWebIntent(JPushReturnVo pushVo) {
		Intent intent = null;
		Bundle bundle = new Bundle();
		// The web screen receives the push id, content, title and URL under the keys id, content,
		// title and urlStr.
		bundle.putString("id", pushVo.getId());
		bundle.putString("content", pushVo.getContent());
		bundle.putString("title", pushVo.getTitle());
		bundle.putString("urlStr", pushVo.getUrl());
		intent = new Intent(HQCHApplication.getInstance(), PushWebView.class);
		intent.putExtras(bundle);
		return intent;
	}


}
