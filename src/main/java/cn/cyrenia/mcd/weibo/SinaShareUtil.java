/*
 * Shares text, and optionally a local picture, to Weibo in two steps. release4Sina first runs
 * client SSO authorization through an SsoHandler. When that completes, it saves a valid token and
 * builds an ACTION_SEND intent aimed at the Weibo client. The hosting Activity must pass its
 * onActivityResult to getmSsoHandler(), or the listener never hears back. Failure and cancellation
 * only show a toast.
 */
package cn.cyrenia.mcd.weibo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

import java.io.File;

/**
 * 新浪微博分享：先经微博客户端授权，授权成功后把内容交给微博客户端发布
 */
public class SinaShareUtil {
	/** 微博客户端包名 */
	private static final String WEIBO_PACKAGE = "com.sina.weibo";
	/** 授权回调页，与登录页使用的一致 */
	private static final String REDIRECT_URL = "http://www.redirect-host.example";

	private Activity activity;
	private String appKey;
	private IWeiboShareAPI mWeiboShareAPI;
	private SsoHandler mSsoHandler;

	public SinaShareUtil(Activity activity, String appKey) {
		this.activity = activity;
		this.appKey = appKey;
		// Created once per instance; this class itself never uses it again.
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(activity, appKey);
	}

	/**
	 * 分享到微博
	 *
	 * @param content    文字(已带链接)
	 * @param imgPath    本地图片路径
	 * @param url        链接
	 * @param isSharePic "1"时带上图片
	 */
	public void release4Sina(final String content, final String imgPath, final String url, final String isSharePic) {
		// A new handler and AuthInfo are made per share, replacing any earlier one that
		// getmSsoHandler returned.
		mSsoHandler = new SsoHandler(activity, new AuthInfo(activity, appKey, REDIRECT_URL, null));
		mSsoHandler.authorizeClientSso(new WeiboAuthListener() {
			@Override
			public void onComplete(Bundle values) {
				Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
				if (accessToken.isSessionValid()) {
					AccessTokenKeeper.writeAccessToken(activity, accessToken);
				}
				// Sending happens even when the parsed token is not valid; only the saving depends
				// on validity.
				sendToWeibo(content, imgPath, isSharePic);
			}

			@Override
			public void onWeiboException(WeiboException e) {
				Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancel() {
				Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Hands the text, and the picture when asked for and present, to the Weibo client.
	 */
	private void sendToWeibo(String content, String imgPath, String isSharePic) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setPackage(WEIBO_PACKAGE);
		intent.putExtra(Intent.EXTRA_TEXT, content);
		// A null path yields no file, so the text-only branch below is taken.
		File img = imgPath == null ? null : new File(imgPath);
		// The picture goes along only when the flag is exactly "1" and the path names an existing
		// regular file; otherwise the share falls back to text/plain.
		if ("1".equals(isSharePic) && img != null && img.isFile()) {
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(img));
		} else {
			intent.setType("text/plain");
		}
		try {
			// setPackage limits the intent to the Weibo client, so without it installed the start
			// fails and the catch shows the install hint.
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, "请安装微博客户端", Toast.LENGTH_SHORT).show();
		}
	}

	/** 授权中的SsoHandler，onActivityResult时转交结果；未分享过为null */
	public SsoHandler getmSsoHandler() {
		return mSsoHandler;
	}

	public IWeiboShareAPI getmWeiboShareAPI() {
		return mWeiboShareAPI;
	}
}
