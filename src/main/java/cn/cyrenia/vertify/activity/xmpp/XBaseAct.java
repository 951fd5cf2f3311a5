/*
 * Base for chat screens that shows the chat service's connection and login state. A subclass
 * starts the service and registers the receiver, and broadcast status codes are turned into tip
 * text on `tv_tipMsg`. On a login-success broadcast, both overridable hooks run. The receiver is
 * unregistered in `onDestroy`.
 */
package cn.cyrenia.vertify.activity.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import cn.cyrenia.mcd.xmpptool.XmppConstant;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.service.XChatService;

/**
 * 聊天相关界面的基类：启动聊天服务连接服务器，接收连接和登录状态广播，
 * 状态显示在子类指定的tv_tipMsg上，登录成功时回调子类
 */
public abstract class XBaseAct extends AppBaseAct {

	/**
	 * 显示连接状态的文字，由子类赋值
	 */
	protected TextView tv_tipMsg;

	private BroadcastReceiver connectReceiver;

	/**
	 * 启动聊天服务，服务里完成连接（必要时注册）和登录
	 */
	protected void connnectXmppService() {
		startService(new Intent(this, XChatService.class));
	}

	/**
	 * 注册连接、登录状态广播，重复调用只注册一次
	 */
	protected void regisConnectBroadcast() {
		// A non-null receiver means it is already registered, so registering twice, and receiving
		// each broadcast twice, is avoided.
		if (connectReceiver != null) {
			return;
		}
		connectReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// A missing "status" extra gives -1. That matches none of the cases, so no tip
				// changes.
				int status = intent.getIntExtra("status", -1);
				// The filter admits only the two actions, so any broadcast other than login is
				// handled as a connection status.
				if (XmppConstant.X_BROADCASET_LOGIN.equals(intent.getAction())) {
					onLoginStatus(status);
				} else {
					onConnectStatus(status);
				}
			}
		};
		IntentFilter filter = new IntentFilter();
		filter.addAction(XmppConstant.X_BROADCASET_CONNECTION);
		filter.addAction(XmppConstant.X_BROADCASET_LOGIN);
		registerReceiver(connectReceiver, filter);
	}

	/**
	 * Status codes not listed here leave the current tip as it is.
	 */
	private void onConnectStatus(int status) {
		switch (status) {
			case XmppConstant.X_SERVER_RECONNECT_SECCESS:
				showTip("服务器连接成功");
				break;
			case XmppConstant.X_SERVER_RECONNECT_FAIL:
				showTip("服务器连接失败");
				break;
			case XmppConstant.X_SERVER_RECONNECT_CONNECTING:
				showTip("聊天服务器连接中...");
				break;
			case XmppConstant.X_SERVER_RECONNECT_CLOSEERROR:
				showTip("连接已断开");
				break;
		}
	}

	private void onLoginStatus(int status) {
		switch (status) {
			case XmppConstant.X_LOGIN_SECCESS:
				onLoginSuccess();
				// Both hooks run on every successful login, one meant for the chat screen and one
				// for the friend list. A subclass overrides whichever it needs.
				onLoginSucceeded();
				break;
			case XmppConstant.X_LOGIN_ERROR_ACCOUNT_PASS:
				showTip("聊天账号或密码错误");
				break;
			case XmppConstant.X_SERVER_UNAVAILABLE:
				showTip("聊天服务器不可用");
				break;
			case XmppConstant.X_LOGIN_ERROR:
				showTip("聊天登录失败");
				break;
		}
	}

	private void showTip(String tip) {
		// Subclasses that set no tip view still receive the broadcasts, but the tips are dropped.
		if (tv_tipMsg != null) {
			tv_tipMsg.setText(tip);
		}
	}

	/**
	 * 登录成功（聊天界面）
	 */
	void onLoginSuccess() {
	}

	/**
	 * 登录成功（好友列表）
	 */
	void onLoginSucceeded() {
	}

	@Override
	public void onDestroy() {
		if (connectReceiver != null) {
			unregisterReceiver(connectReceiver);
			// Nulling the field after unregistering keeps a second `onDestroy` from unregistering
			// again.
			connectReceiver = null;
		}
		super.onDestroy();
	}
}
