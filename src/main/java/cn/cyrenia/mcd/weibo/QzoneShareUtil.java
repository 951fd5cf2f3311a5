/*
 * Shares content to QQ friends or to Qzone through the Tencent SDK instance created in the
 * constructor. For a single picture ("1"), a worker thread loads the image with Picasso, stores it
 * in pendingBitmap and posts a message typed "1" for QQ or "2" for Qzone. messageHandler then
 * saves the bitmap as a local JPEG and sends an image share with the matching extra flag. Other
 * shares build a bundle of title, summary, target URL and icon, and a worker thread broadcasts
 * SHARE_ACTION_MSG before handing the bundle to the SDK. The host activity must pass its activity
 * results to onResult.
 */
package cn.cyrenia.mcd.weibo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;

import com.squareup.picasso.Picasso;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Qzone分享
 */
public class QzoneShareUtil {	
	Activity activity;
	Tencent tencent;
	//分享类型
    private int requestType = 1;
   
	/**
	 * Creates the SDK instance with the application context and marks permission as granted before
	 * any share call.
	 */
	public QzoneShareUtil(Activity activity,String APP_ID) {
		this.activity = activity;
        tencent = Tencent.createInstance(APP_ID, activity.getApplicationContext());
        Tencent.setIsPermissionGranted(true);
	}



	/**
	 * Call from the host activity's result callback with its three arguments so the SDK receives
	 * the share result.
	 */
	public void onResult(int requestCode, int resultCode, Intent data) {
		Tencent.onActivityResultData(requestCode, resultCode, data,  new DefaultUiListener());
	}
	
	/**
	 * 分享到qzone
	 * @param shareTitle 标题
	 * @param shareContent 文字
	 * @param shareImgUrl 链接
	 * @param shareIcon 图标 
	 * @param isOnePic 是否单张图片
	 */
	public void sharToQzone(String shareTitle,String shareContent,String shareImgUrl,String shareIcon,String isOnePic){
		//单张图片
		if("1".equals(isOnePic))
		{
			//抓取大图
			new Thread()
			{
				public void run()
				{	
					// quit() is called before loop() below, so loop() returns at once and the
					// thread ends right after posting. prepare() is still needed so that
					// myLooper() returns a looper for quit().
					Looper.prepare();
					Message message = new Message();
					Bundle bundle = new Bundle();
					message.setData(bundle);
					bundle.putString("type", "2");
					try {
						// Picasso's get() loads synchronously and may not run on the main thread,
						// hence the worker thread. The message below is sent only if the load
						// succeeded.
						pendingBitmap = Picasso.with(activity).load(shareImgUrl).get();
					} catch (IOException e) {
						e.printStackTrace();
						return;
					}
					messageHandler.sendMessage(message);
					Looper.myLooper().quit();
					Looper.loop();
				}
			}.start();			
			
		}else{
			Bundle params = new Bundle();
	        // requestType is fixed at 1 by its initializer and is not changed anywhere in this
	        // class.
	        params.putInt("req_type", requestType);
	        params.putString("title", shareTitle);//标题
	        params.putString("summary", shareContent);//摘要
	        params.putString("targetUrl", shareImgUrl);
	        ArrayList<String> urlList = new ArrayList<String>();
	        // The icon URL is the picture here, while shareImgUrl becomes the link target.
	        urlList.add(shareIcon);
	        params.putStringArrayList("imageUrl", urlList);
			shareBundleToQzone(params);
		}
		 
	}
	
	/**
	 * 分享给qq好友 带标题图和内容
	 * @param shareTitle 标题
	 * @param shareContent 文字
	 * @param shareImgUrl 链接
	 * @param shareIcon 图标 
	 * @param isOnePic 是否单张图片
	 */
	public void shareToQQ(String shareTitle,String shareContent,String shareImgUrl,String shareIcon,String isOnePic){
		//单张图片
		if("1".equals(isOnePic))
		{
			//抓取大图
			new Thread()
			{
				public void run()
				{					
					// A failed download jumps to the catch, so no message is posted and nothing is
					// shared.
					try {
						Looper.prepare();
						Message message = new Message();
						Bundle bundle = new Bundle();
						message.setData(bundle);
						bundle.putString("type", "1");
                        pendingBitmap = Picasso.with(activity).load(shareImgUrl).get();
						messageHandler.sendMessage(message);
						Looper.myLooper().quit();
						Looper.loop();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}.start();
		}else{

			Bundle params = new Bundle();
	        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
	        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareTitle);//标题
	        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareContent);//描述
	        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL,  shareImgUrl);//点击分享跳转链接
	        ArrayList<String> urlList = new ArrayList<String>();
	        urlList.add(shareIcon);
	        params.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, urlList);//分享封面图
	        // Uses the same key as the list put just above, so this String value replaces the list
	        // in the bundle.
	        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareIcon);
	       
	        shareBundleToQQ(params);
		}
		 
	}
	
	/**
	 * 分享一张图片到QQ 
	 * @param thisBitmap 要分享的图片
	 */
	public void shareToQQSinglePic(final Bitmap thisBitmap){
		// Skips the download and goes straight to the handler with type "1", so the given bitmap
		// is shared to QQ with the Qzone option hidden.
		new Thread()
		{
			public void run()
			{
				try{
					Looper.prepare();
					Message message = new Message();
					Bundle bundle = new Bundle();
					message.setData(bundle);
					bundle.putString("type", "1");
					pendingBitmap = thisBitmap;
					messageHandler.sendMessage(message);
					Looper.myLooper().quit();
					Looper.loop();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}.start();
		
	}
	
	/**
	 * Written on worker threads and read in handleMessage. It holds one bitmap only, so each share
	 * overwrites it before posting its message.
	 */
	private Bitmap pendingBitmap;
    
	/**
	 * Created without a Looper argument, so it binds to the looper of the thread that constructs
	 * this object, and handleMessage runs there rather than on the worker threads.
	 */
	Handler messageHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			super.handleMessage(msg);
			Bundle bun = msg.getData();
			String type = bun.getString("type");
			String imgPath = null;
			try {
				// The file name is the MD5 of the current time in milliseconds plus .jpg, placed
				// in the upload image cache folder. If saving throws, imgPath stays null and the
				// share request is still sent with it.
				imgPath = ImgUtil.saveMyBitmap(pendingBitmap,
						HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD), 
						PublicUtil.getMD5Str(System.currentTimeMillis()+"")+".jpg", ".jpg");
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			Bundle params = new Bundle();
			params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imgPath);
			params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,  QQShare.SHARE_TO_QQ_TYPE_IMAGE);
			// Any type other than "1", including "2" from sharToQzone, takes the Qzone branch.
			if("1".equals(type)){
				//分享qq，隐藏空间选项
				params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, 0x02);
			}else{
				//分享空间，自动打开空间
				params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, 0x01);
			}
			
	        // Errors and warnings both show the same long toast, while cancel and completion are
	        // silent.
	        tencent.shareToQQ(activity, params, new IUiListener() {

				@Override
				public void onError(UiError error) {
					Toast.makeText(activity, "出错了", Toast.LENGTH_LONG).show();
				}

				@Override
				public void onWarning(int code) {
					Toast.makeText(activity, "出错了", Toast.LENGTH_LONG).show();
				}
				
				@Override
				public void onCancel() {
				}

				@Override
				public void onComplete(Object response) {
				}
	        	
			});
		}
	};
	
	/**
	 * 分享信息到qq
	 * @param params
	 */
	private void shareBundleToQQ(final Bundle params) {
		// Here the SDK is called on this worker thread itself, whereas the Qzone variant posts its
		// SDK call to the UI thread.
		new Thread(new Runnable() {  
			@Override  
            public void run() {
				// Looper.myLooper() is null for worker threads unless
				// Looper.prepare() was called on this thread.
				Looper.prepare();
				//发送分享广播
				Intent intent = new Intent();
				// The broadcast goes out before the share is attempted, whatever its outcome.
				intent.setAction(YYGYContants.SHARE_ACTION_MSG);
				activity.sendBroadcast(intent);
				//发布消息
				tencent.shareToQQ(activity, params, new IUiListener() {

					@Override
					public void onError(UiError error) {
					}

					@Override
					public void onWarning(int code) {
					}

					@Override
					public void onCancel() {
					}

					@Override
					public void onComplete(Object response) {
					}

				});
				Looper.myLooper().quit();
				Looper.loop(); 
			}
         }).start();
	}
	
	/**
	 * 分享信息到空间
	 * @param params
	 */
	private void shareBundleToQzone(final Bundle params) {
		new Thread(new Runnable() {  
            @Override  
            public void run() {
				try {
					// Looper.myLooper() is null for worker threads unless
					// Looper.prepare() was called on this thread.
					Looper.prepare();
					//发送分享广播
					Intent intent = new Intent();
					intent.setAction(YYGYContants.SHARE_ACTION_MSG);
					activity.sendBroadcast(intent);
					// Only the SDK call moves to the UI thread. The broadcast has already been
					// sent from the worker thread.
					activity.runOnUiThread(new Runnable() {
						//在主线程中调用shareToQzone
						@Override
						public void run() {
							tencent.shareToQzone(activity, params, new IUiListener() {

								@Override
								public void onError(UiError error) {
								}

								@Override
								public void onWarning(int code) {
								}

								@Override
								public void onCancel() {
								}

								@Override
								public void onComplete(Object response) {
								}

							});
						}
					});
					Looper.myLooper().quit();
					Looper.loop();
				} catch (Exception e) {
					e.printStackTrace();
				}
            }  
        }).start();  
	}
	
}
