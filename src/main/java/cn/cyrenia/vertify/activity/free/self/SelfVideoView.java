/*
 * A button styled from the item's background picture and colour; a click opens DynVideoWebView
 * with the item's video value unchanged, or shows a toast when the value is null or blank.
 */
package cn.cyrenia.vertify.activity.free.self;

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

public class SelfVideoView extends AppCompatButton implements ISelfView{
	private Context context;
	private SelfDefineItemVo itemVo;
	
	public SelfVideoView(Context context,SelfDefineItemVo vo) {
		super(context);
		this.itemVo = vo;
		this.context = context;
		init();
	}

	public void init(){
		FunctionPublic.setBackground(this,"2",itemVo.getStyle_bgPic(),itemVo.getStyle_bgColor());
		ButtonColorFilter.setButtonFocusChanged(this);
		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Blank means empty after trimming, so "   " is rejected just like null.
				if (itemVo.getData_videoFile()==null || "".equals(itemVo.getData_videoFile().trim())) {
					HQCHApplication.getInstance().initToast("播放地址为空", Toast.LENGTH_SHORT);
				} else {
					Intent intent = new Intent();
					// Unlike SelfMp4View, no extension test or cache-path resolution is done here.
					intent.putExtra("videourl", itemVo.getData_videoFile());
					intent.setClass(context, DynVideoWebView.class);
					context.startActivity(intent);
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
		context = null;
	}

	@Override
	public boolean isOnMethod() {
		return false;
	}

}
