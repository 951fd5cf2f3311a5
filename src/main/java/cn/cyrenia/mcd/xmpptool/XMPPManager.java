/*
 * Holds one process-wide XMPP TCP connection in a static field and builds and connects it on
 * demand with server settings from HQCHApplication. getConnection reuses it while it is connected
 * and otherwise builds a new one. Listener events and connect failures go out as broadcasts with
 * action X_BROADCASET_CONNECTION and an int "status" extra from XmppConstant. The static checks
 * read the same field, so they describe whichever connection was built last.
 */
package cn.cyrenia.mcd.xmpptool;

import android.content.Intent;

import cn.cyrenia.ckj10901777.HQCHApplication;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

public class XMPPManager {

	private static XMPPTCPConnection connection;

	private static XMPPManager xmppConnectonManager;

	private XMPPManager() {

	}

	/**
	 * Lazy singleton; synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized XMPPManager getInstance() {
		if (xmppConnectonManager == null) {
			xmppConnectonManager = new XMPPManager();
		}
		return xmppConnectonManager;
	}

	public static boolean isXmppConnecting() {

		if (connection != null) {
			return connection.isConnected();
		}
		return false;

	}

	public static boolean isXmppLogin() {

		if (connection != null) {
			// A non-null user means the connection has been authenticated.
			return connection.getUser() != null;
		}
		return false;

	}

	public XMPPTCPConnection initConnection() {
		try {
			XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration
					.builder();
			builder.setHost(HQCHApplication.XMPP_SERVER);
			builder.setPort(HQCHApplication.XMPP_PORT);
			builder.setServiceName(HQCHApplication.XMPP_SERVER_NAME);
			builder.setResource(HQCHApplication.XMPP_DEVICETYPE);
			builder.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
			// No presence is sent automatically when logging in.
			builder.setSendPresence(false);
			// 调试器会把包括登录认证在内的全部报文写入日志
			builder.setDebuggerEnabled(false);
			connection = new XMPPTCPConnection(builder.build());
			//开启流管理（可恢复会话）
			connection.setUseStreamManagement(true);
			connection.addConnectionListener(new ConnectionListener() {
				@Override
				public void reconnectionSuccessful() {
					sendConnectBroadCast(XmppConstant.X_SERVER_RECONNECT_SECCESS);
				}

				@Override
				public void reconnectionFailed(Exception arg0) {

					// After a failed reconnection the connection is closed before the failure
					// broadcast goes out.
					connection.disconnect();
					sendConnectBroadCast(XmppConstant.X_SERVER_RECONNECT_FAIL);
				}

				@Override
				public void reconnectingIn(int arg0) {
					sendConnectBroadCast(XmppConstant.X_SERVER_RECONNECT_CONNECTING);
				}

				// 连接失败，广播通知服务器已断开
				@Override
				public void connectionClosedOnError(Exception arg0) {
					sendConnectBroadCast(XmppConstant.X_SERVER_RECONNECT_CLOSEERROR);
				}

				@Override
				public void connectionClosed() {

				}

				@Override
				public void connected(XMPPConnection connection) {
					// Initial connection and successful reconnection broadcast the same status
					// code, so receivers can't tell them apart.
					sendConnectBroadCast(XmppConstant.X_SERVER_RECONNECT_SECCESS);
				}

				@Override
				public void authenticated(XMPPConnection arg0, boolean arg1) {
				}
			});
			connection.connect();
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, including one from connect, broadcasts CLOSEERROR. The method still
			// returns the field, which may hold an unconnected connection, or the earlier value if
			// the failure came before the assignment.
			sendConnectBroadCast(XmppConstant.X_SERVER_RECONNECT_CLOSEERROR);
		}
		return connection;
	}

	public XMPPTCPConnection getConnection() {
		// Only a connected instance is reused; in every other case initConnection replaces the
		// field.
		if (connection != null && connection.isConnected()) {
			return connection;
		} else {
			return initConnection();
		}
	}

	public void disonnection() {
		if (connection != null) {
			try {
				connection.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void sendConnectBroadCast(int status) {
		// Broadcasting is skipped while the application instance is unavailable.
		if (HQCHApplication.getInstance() != null) {
			Intent intent = new Intent();
			intent.setAction(XmppConstant.X_BROADCASET_CONNECTION);
			intent.putExtra("status", status);
			HQCHApplication.getInstance().sendBroadcast(intent);
		}
	}
}
