/*
 * A button styled from the item's background picture and colour that opens a video player on
 * click. File names ending in ".mp4" (in any case) go to Mp4PlayerActivity; anything else goes to
 * DynVideoWebView as given.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.activity.free.dyn.DynVideoWebView;

/**
 * 自定义功能的视频
 */
public class SelfMp4View extends AppCompatButton implements ISelfView{
	private Context context;
	private SelfDefineItemVo itemVo;

	public SelfMp4View(Context context,SelfDefineItemVo itemVo) {
		super(context);
		this.itemVo = itemVo;
		this.context = context;
		init();
	}

	@SuppressLint("DefaultLocale")
	public void init() {
		FunctionPublic.setBackground(this, "2", itemVo.getStyle_bgPic(),
				itemVo.getStyle_bgColor());
		ButtonColorFilter.setButtonFocusChanged(this);
		this.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A null, empty or blank value shows a toast and starts nothing.
				if (itemVo.getData_videoFile() == null || "".equals(itemVo.getData_videoFile().trim())) {
					HQCHApplication.getInstance().initToast("播放地址为空", Toast.LENGTH_SHORT);
				} else {
					Intent intent = new Intent();
					String videoUrl = itemVo.getData_videoFile();
					// The value is lower-cased before the suffix test, so "clip.MP4" picks
					// Mp4PlayerActivity while "page.m3u8" falls through to the web view.
					if (videoUrl.toLowerCase().endsWith(".mp4")) {
						if(itemVo.getData_videoFile().startsWith("http://") || itemVo.getData_videoFile().startsWith("https://")){
							intent.putExtra("videourl", itemVo.getData_videoFile());
						}else{
							intent.putExtra("videourl", HQCHApplication.cacheUtil.generatePath(itemVo.getData_videoFile()));
						}
						intent.setClass(context, Mp4PlayerActivity.class);
						context.startActivity(intent);
					} else {
						intent.putExtra("videourl", itemVo.getData_videoFile());
						intent.setClass(context, DynVideoWebView.class);
						context.startActivity(intent);
					}
				}
			}
		});
		

	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onDestroy() {
		// Only the stored context is dropped; the click listener still reads this field.
		context = null;
	}

	@Override
	public boolean isOnMethod() {
		return false;
	}

}
